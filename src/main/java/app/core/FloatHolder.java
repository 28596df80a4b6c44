/*
 * Mutable box for a single Float; value stays null until assigned.
 */
package app.core;

public final class FloatHolder {
    public Float value;
}
