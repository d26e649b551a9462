/*
 * Logs at warn level each DeadLetter it receives, a message that could not be delivered, with its
 * content, sender and intended recipient; other messages are left to unhandled.
 */
package audit;

import akka.actor.DeadLetter;

import dna.BaseActor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DeadLetterReceiverActor extends BaseActor {

    private static final Logger logger = LoggerFactory.getLogger(DeadLetterReceiverActor.class);

    @Override
    public void onReceive(final Object message) {
        if (message instanceof DeadLetter) {
            final DeadLetter deadLetter = (DeadLetter) message;
            logger.warn("Dead letter : {} from {} to {}", deadLetter.message(), deadLetter.sender(), deadLetter.recipient());
        } else
            unhandled(message);
    }
}
