/*
 * Base actor class whose preRestart first runs the default handling, then publishes an
 * ErrorMessage to the system event stream. The ErrorMessage carries the failure cause and the
 * current message when one exists.
 */
package dna;

import akka.actor.UntypedActor;

import audit.messages.ErrorMessage;

import scala.Option;

public abstract class BaseActor extends UntypedActor {

    @Override
    public void preRestart(final Throwable reason, final Option<Object> message) {
        super.preRestart(reason, message);

        final ErrorMessage errorMessage;
        if (message.isDefined())
            errorMessage = new ErrorMessage(reason, message.get());
        else
            errorMessage = new ErrorMessage(reason);

        getContext().system().eventStream().publish(errorMessage);
    }
}
