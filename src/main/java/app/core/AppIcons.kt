package app.core

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ExitToApp
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

/** The icons of the main shell (nav bar and overflow menu). */
object AppIcons {
    /**
     * These are getters, so every read returns the library icon; nothing here is cached.
     */
    val sms: ImageVector get() = Icons.Filled.Email
    val journal: ImageVector get() = Icons.AutoMirrored.Filled.List
    val exit: ImageVector get() = Icons.Filled.Close
    val logout: ImageVector get() = Icons.AutoMirrored.Filled.ExitToApp
    val info: ImageVector get() = Icons.Filled.Info
    val more: ImageVector get() = Icons.Filled.MoreVert

    /** A power symbol: an open ring with a bar through its gap. */
    val power: ImageVector by lazy {
        val ring = PathBuilder().apply {
            // Both ends lie on a radius-6 circle around (12,12), 45 degrees either side of the top
            // (12 − 6/√2 ≈ 7.76). The large arc therefore leaves a 90-degree gap at the top.
            moveTo(7.76f, 7.76f)
            arcTo(6f, 6f, 0f, true, false, 16.24f, 7.76f)
        }.nodes
        val bar = PathBuilder().apply {
            // The bar runs from y 3 down to y 11, through the gap and stopping just short of the
            // centre.
            moveTo(12f, 3f)
            lineTo(12f, 11f)
        }.nodes
        ImageVector.Builder("Power", 24.dp, 24.dp, 24f, 24f).apply {
            // The paths are stroked and have no fill, so the ring stays open.
            addPath(ring, stroke = SolidColor(Color.Black), strokeLineWidth = 2f, strokeLineCap = StrokeCap.Round)
            addPath(bar, stroke = SolidColor(Color.Black), strokeLineWidth = 2f, strokeLineCap = StrokeCap.Round)
        }.build()
    }
}
