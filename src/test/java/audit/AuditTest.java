/*
 * Exercises Audit end to end in one shared actor system. Standard error is captured into an
 * in-memory buffer for the whole class, and each test triggers something asynchronous, then polls
 * that buffer for a line with the expected words. Only the first test initializes Audit, so the
 * later ones depend on running after it.
 */
package audit;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import akka.actor.ActorRef;
import akka.actor.ActorSystem;
import akka.actor.Props;

import dna.BaseActor;

import exceptions.ServiceException;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

// Audit keeps static state for the whole JVM: every test that touches it stays here, run in name order
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class AuditTest {

    /**
     * Holds everything written to standard error during the class; awaitLine rereads it in full on
     * each poll.
     */
    private static final ByteArrayOutputStream log = new ByteArrayOutputStream();
    private static final PrintStream originalErr = System.err;
    private static ActorSystem system;

    // stands for the back end's other actors
    public static class FailingActor extends BaseActor {
        @Override
        public void onReceive(final Object message) {
            throw new IllegalStateException("failed on purpose");
        }
    }

    @BeforeClass
    public static void captureLog() {
        // Redirected before the actor system starts so its output is captured too; autoflush
        // pushes each println into the buffer at once.
        System.setErr(new PrintStream(log, true));
        system = ActorSystem.create("audit-test");
    }

    @AfterClass
    public static void restoreLog() {
        system.shutdown();
        System.setErr(originalErr);
        // Replays the captured output on the real stream so it stays visible after the run.
        System.err.print(log);
    }

    private static void assertThrowsServiceException(final Runnable call) {
        try {
            call.run();
            // fail throws an AssertionError, which the ServiceException catch lets through, as it
            // does any other exception.
            fail("ServiceException expected");
        } catch (final ServiceException expected) {
        }
    }

    /**
     * Succeeds only when a single line holds every part, e.g. user-42 and signed-in together;
     * otherwise it rechecks every 50 ms for up to 10 s, since the actors log asynchronously.
     */
    private static void awaitLine(final String... parts) throws InterruptedException {
        final long deadline = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < deadline) {
            for (final String line : log.toString().split("\n")) {
                boolean all = true;
                for (final String part : parts)
                    all &= line.contains(part);
                if (all)
                    return;
            }
            Thread.sleep(50);
        }
        fail("no log line with " + String.join(", ", parts));
    }

    @Test
    public void a_refusesUseBeforeInitializeAndNullOrSecondInitialize() {
        assertThrowsServiceException(() -> Audit.audit("user-1", "too early"));
        // The null call must fail without leaving Audit initialized, because the very next call
        // has to succeed.
        assertThrowsServiceException(() -> Audit.initialize(null));
        Audit.initialize(system);
        assertThrowsServiceException(() -> Audit.initialize(system));
    }

    @Test
    public void b_logsEachAuditedEvent() throws InterruptedException {
        Audit.audit("user-42", "signed-in");
        Audit.audit("user-43", "signed-out");
        awaitLine("AuditReceiverActor", "user-42", "signed-in");
        awaitLine("AuditReceiverActor", "user-43", "signed-out");
    }

    @Test
    public void c_logsDeadLetters() throws InterruptedException {
        // actorFor on a path with no actor returns a reference whose messages become dead letters;
        // the logged line must name the message and that path.
        system.actorFor("/user/nobody").tell("lost-letter");
        awaitLine("DeadLetterReceiverActor", "lost-letter", "/user/nobody");
    }

    @Test
    public void d_logsErrorOfRestartedActor() throws InterruptedException {
        final ActorRef failing = system.actorOf(new Props(FailingActor.class), "failing-actor");
        failing.tell("crash-me");
        awaitLine("ErrorMessageReceiverActor", "crash-me");
        awaitLine("IllegalStateException: failed on purpose");
    }
}
