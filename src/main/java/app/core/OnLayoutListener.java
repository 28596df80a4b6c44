/*
 * Modifier element with one callback that receives a node's LayoutCoordinates.
 */
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutCoordinates;

public interface OnLayoutListener extends Modifier.Element {
    void onLayout(LayoutCoordinates layoutCoordinates);
}
