/*
 * Starts the actor system, initializes Audit, audits the first two arguments, then blocks until
 * the system terminates.
 */
package dna;

import akka.actor.ActorSystem;

import audit.Audit;

public class Main {

    public static void main(final String[] args) {
        final ActorSystem system = ActorSystem.create("back-end");
        Audit.initialize(system);
        Audit.audit(args[0], args[1]);
        system.awaitTermination();
    }
}
