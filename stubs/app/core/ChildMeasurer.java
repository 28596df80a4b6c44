package app.core;

import java.util.List;

/**
 * Stand-in (stubs/) for MeasurePolicy.measure as Options' dead copy calls it (the library member is
 * name-mangled for its Constraints parameter). Only dead decompiled copies use it.
 */
public interface ChildMeasurer {
    Object measure(Object scope, List measurables, long constraints);
}
