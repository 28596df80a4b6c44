/*
 * Three constants marking use inside a measure block, a layout block, or neither.
 */
package app.core;

public enum BlockUsage {
    InMeasureBlock,
    InLayoutBlock,
    NotUsed
}
