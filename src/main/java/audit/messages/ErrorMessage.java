/*
 * Immutable record of an actor failure, holding the throwable, the message being handled at the
 * time and a creation time. Both constructors take that time from DateTime.now(). BaseActor
 * publishes these records on restart.
 */
package audit.messages;

import org.joda.time.DateTime;

public class ErrorMessage {
    private final Throwable reason;
    private final Object message;
    private final DateTime when;

    public ErrorMessage(final Throwable reason, final Object message) {
        this.reason = reason;
        this.message = message;
        this.when = DateTime.now();
    }

    /**
     * Used when no message was being handled, so getMessage returns null.
     */
    public ErrorMessage(final Throwable reason) {
        this.reason = reason;
        this.message = null;
        this.when = DateTime.now();
    }

    public Throwable getReason() {
        return reason;
    }

    public Object getMessage() {
        return message;
    }

    public DateTime getWhen() {
        return when;
    }
}
