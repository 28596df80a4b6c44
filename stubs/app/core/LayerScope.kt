package app.core

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * Stand-in (stubs/) for Compose ui's ReusableGraphicsLayerScope as DispatchTask's dead copy (kind
 * 20) uses it: shape, size, layout direction, density and the outline derived from them. Only dead
 * decompiled copies use it.
 */
class LayerScope {
    var outline: Outline? = null
    var shape: Shape = RectangleShape
    var size: Size = Size.Unspecified
    var layoutDirection: LayoutDirection = LayoutDirection.Ltr
    var density: Density = Density(1f)
}
