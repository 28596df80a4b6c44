/*
 * Callback type whose subclasses receive each ChangeEvent through onChanged.
 */
package app.core;

public abstract class ChangeListener {
    public abstract void onChanged(ChangeEvent changeEvent);
}
