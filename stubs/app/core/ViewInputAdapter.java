package app.core;

import android.view.View;

/**
 * Stand-in (stubs/) for an R8-merged holder of the view DispatchTask's dead copy (kind 15) opens a
 * BaseInputConnection on (its library identity is not settled). Only dead decompiled copies use it.
 */
public abstract class ViewInputAdapter {
    public View view;
}
