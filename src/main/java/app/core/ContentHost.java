/*
 * A ContentSource subtype that adds no members of its own.
 */
package app.core;

public interface ContentHost extends ContentSource {}
