/* Stand-in for Compose runtime's RememberManager (internal); only the dead decompiled copy ResetOperation uses it. */
package app.core;

public interface ResetHelper {
}
