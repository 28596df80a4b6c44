/*
 * An IllegalStateException whose getMessage returns the text given at construction, since the
 * superclass is built with no message.
 */
package app.core;

public final class DetailedIllegalStateException extends IllegalStateException {
    public final String detailMessage;

    public DetailedIllegalStateException(String detailMessage) {
        this.detailMessage = detailMessage;
    }

    @Override
    public final String getMessage() {
        return this.detailMessage;
    }
}
