/*
 * Immutable record of one audit entry, holding an id, a timestamp and a text. Audit.audit fills
 * the timestamp with DateTime.now() when it builds the entry.
 */
package audit.messages;

import org.joda.time.DateTime;

public class AuditMessage {

    private final String uniqueId;
    private final DateTime when;
    private final String description;

    public AuditMessage(final String uniqueId, final DateTime when, final String description) {
        this.uniqueId = uniqueId;
        this.when = when;
        this.description = description;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public DateTime getWhen() {
        return when;
    }

    public String getDescription() {
        return description;
    }
}
