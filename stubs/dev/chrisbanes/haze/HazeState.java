/*
 * Stand-in for the Haze library (dev.chrisbanes.haze, a blur effect behind content), which no
 * registry serves. It offers the members the app calls; the source element leaves the content as
 * it is, and the effect fills its area with the style's colours (no blur is drawn).
 */
package dev.chrisbanes.haze;

/** Shared state between the blurred source area and its effect areas. */
public final class HazeState {
}
