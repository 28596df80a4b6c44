/*
 * Declares a copy method that returns another Copyable.
 */
package app.core;

public interface Copyable {
    Copyable copy();
}
