package app.core

/** An update offered by the server (MainController.updateInfo). */
data class UpdateInfo(
    @JvmField val version: String,
    @JvmField val versionCode: Int,
)
