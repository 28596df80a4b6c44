package app.core;

/**
 * Stand-in (stubs/) for an R8-merged default value of CompositionLocalDefault's dead copy (id 12;
 * its library identity is not settled). Only dead decompiled copies use it.
 */
public final class LayoutSettings {
    public final int first;
    public final int second;
    public final boolean flag;

    public LayoutSettings(int first, int second, boolean flag) {
        this.first = first;
        this.second = second;
        this.flag = flag;
    }
}
