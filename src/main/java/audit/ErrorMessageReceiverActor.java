/*
 * Logs each ErrorMessage it receives at error level with when it occurred and the message whose
 * handling failed; any other message is passed to unhandled instead.
 */
package audit;

import audit.messages.ErrorMessage;

import dna.BaseActor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ErrorMessageReceiverActor extends BaseActor {

    private static final Logger logger = LoggerFactory.getLogger(ErrorMessageReceiverActor.class);

    @Override
    public void onReceive(final Object message) {
        if (message instanceof ErrorMessage) {
            final ErrorMessage errorMessage = (ErrorMessage) message;
            logger.error("Error : {} while handling {}", errorMessage.getWhen(), errorMessage.getMessage(), errorMessage.getReason());
        } else
            unhandled(message);
    }
}
