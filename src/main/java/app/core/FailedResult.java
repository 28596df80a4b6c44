/*
 * Marker result whose only behavior is to print as "Failed".
 */
package app.core;

public class FailedResult {
    @Override
    public String toString() {
        return "Failed";
    }
}
