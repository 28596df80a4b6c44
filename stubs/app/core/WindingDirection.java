/* Stand-in for Compose's Path.Direction under the name PathShapes gives it; only the dead decompiled copy PathShapes uses it. */
package app.core;

public enum WindingDirection {
    CounterClockwise,
    Clockwise
}
