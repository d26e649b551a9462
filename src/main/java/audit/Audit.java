/*
 * Static entry point that routes audit entries into an Akka actor system. initialize must be
 * called once, with a non-null system, before audit is used. It creates the "auditor-actor" and
 * subscribes three receiver actors to the system's event stream: one for AuditMessage, one for
 * DeadLetter and one for ErrorMessage events. audit stamps each entry with the current time and
 * sends it to the auditor actor. Both static fields are shared by all callers.
 */
package audit;

import akka.actor.ActorRef;
import akka.actor.ActorSystem;
import akka.actor.DeadLetter;
import akka.actor.Props;

import audit.messages.AuditMessage;
import audit.messages.ErrorMessage;

import exceptions.ServiceException;

import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Audit {

    private static final Logger logger = LoggerFactory.getLogger(Audit.class);

    private static ActorSystem system;
    private static ActorRef auditorActor;

    public static void initialize(final ActorSystem actorSystem) {
        if (actorSystem == null)
            throw new ServiceException("actorSystem is null", null);

        // A second call throws even when it passes the same system, because both fields stay set
        // after the first call.
        if (system != null || auditorActor != null)
            throw new ServiceException("Audit system already initialized", null);

        logger.info("Audit : initialize with actor system");
        system = actorSystem;
        auditorActor = system.actorOf(new Props(AuditorActor.class), "auditor-actor");

        // receives each audit message event
        final ActorRef auditReceiver = system.actorOf(new Props(AuditReceiverActor.class), "audit-receiver-actor");
        // The event stream matches by class, so subclasses of AuditMessage also reach this
        // receiver.
        system.eventStream().subscribe(auditReceiver, AuditMessage.class);

        // receives each dead letter event
        final ActorRef deadLetterReceiver = system.actorOf(new Props(DeadLetterReceiverActor.class), "dead-letter-receiver-actor");
        system.eventStream().subscribe(deadLetterReceiver, DeadLetter.class);

        // receives each error event published when an actor restarts
        final ActorRef errorMessageReceiver = system.actorOf(new Props(ErrorMessageReceiverActor.class), "error-message-receiver-actor");
        system.eventStream().subscribe(errorMessageReceiver, ErrorMessage.class);
    }

    private static void checkInitialized() {
        if (system == null || auditorActor == null)
            throw new ServiceException("Audit has not been initialized correctly", null);
    }

    public static void audit(final String uniqueId, final String description) {
        // Throws ServiceException if audit is called before initialize has set both fields.
        checkInitialized();
        final AuditMessage message = new AuditMessage(uniqueId, DateTime.now(), description);
        // This is a fire-and-forget send with no sender, so audit returns without waiting for the
        // entry to be handled.
        auditorActor.tell(message);
    }
}
