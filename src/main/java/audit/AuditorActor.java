/*
 * Republishes each AuditMessage on the actor system's event stream so subscribers receive it;
 * anything else goes to unhandled.
 */
package audit;

import audit.messages.AuditMessage;

import dna.BaseActor;

public class AuditorActor extends BaseActor {

    @Override
    public void onReceive(final Object message) {
        if (message instanceof AuditMessage)
            getContext().system().eventStream().publish(message);
        else
            unhandled(message);
    }
}
