/* Stand-in for foundation's HandleState enum (internal); only the dead decompiled copy SelectionUpdateAction uses it. */
package app.core;

public enum HandleMode {
    None,
    Selection,
    Cursor
}
