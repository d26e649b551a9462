/*
 * Writes each AuditMessage it receives to the log at info level as its time, unique id and
 * description. Any other message is passed to unhandled, leaving it to the actor framework.
 */
package audit;

import audit.messages.AuditMessage;

import dna.BaseActor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AuditReceiverActor extends BaseActor {

    private static final Logger logger = LoggerFactory.getLogger(AuditReceiverActor.class);

    @Override
    public void onReceive(final Object message) {
        if (message instanceof AuditMessage) {
            final AuditMessage auditMessage = (AuditMessage) message;
            logger.info("Audit : {} {} {}", auditMessage.getWhen(), auditMessage.getUniqueId(), auditMessage.getDescription());
        } else
            unhandled(message);
    }
}
