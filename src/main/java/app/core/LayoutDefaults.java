package app.core;

public abstract class LayoutDefaults {
    /**
     * Shared default animation spec for places that are given no spec of their own.
     */
    public static final AnimationSpec defaultAnimation = AnimationSpec.DEFAULT;
}
