/* Stand-in for Compose runtime's OperationArgContainer (internal to the changelist); only the dead decompiled copy ResetOperation uses it. */
package app.core;

public interface ResetContext {
}
