/*
 * Two shared static ResetGroup instances, each built with 14.
 */
package app.core;

public abstract class ObjectPools {
    public static final ResetGroup primaryPool = new ResetGroup(14);
    public static final ResetGroup secondaryPool = new ResetGroup(14);
}
