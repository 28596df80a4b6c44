package app.core;

/**
 * Stand-in (stubs/) for BoxWithConstraintsScopeImpl (its constructor takes the Constraints value
 * class, which Java cannot pass). Only dead decompiled copies use it (Options).
 */
public final class ConstraintsScope {
    public final Object density;
    public final long constraints;

    public ConstraintsScope(Object density, long constraints) {
        this.density = density;
        this.constraints = constraints;
    }
}
