/*
 * Publishes an update offer from the fetched phone build info. If the response or its phone entry
 * is null, updateInfo is left as it was.
 */
package app.core

class UpdateNotifier(
    private val owner: MainController,
) {
    suspend fun invokeSuspend() {
        val build = owner.api.fetchAppInfo()?.phone ?: return
        val candidate = build.let { info ->
            if (info.available && info.versionCode > 10) {
                UpdateInfo(
                    version = info.versionName.ifBlank { "новая" },
                    versionCode = info.versionCode,
                )
            } else {
                // Example: an unavailable build, or versionCode 10, clears any earlier offer.
                null
            }
        }
        owner.updateInfo.value = candidate
    }
}
