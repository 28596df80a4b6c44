/*
 * Shared layout params using -2, the ViewGroup.LayoutParams value for WRAP_CONTENT, for width and
 * height.
 */
package app.core;

import android.view.ViewGroup;

public abstract class WrapContentParams {
    public static final ViewGroup.LayoutParams WRAP_CONTENT = new ViewGroup.LayoutParams(-2, -2);
}
