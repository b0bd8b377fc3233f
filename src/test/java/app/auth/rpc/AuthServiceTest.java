/*
 * Drives the bound auth service through raw binder transactions and checks what reaches the
 * caller's callbacks. assertResults sends table rows of code, expected answer and parcel fields.
 * The phone test advances the main looper clock so that sessions expire. Further tests cover the
 * hint rule, one-way delivery to callbacks in another binder, and requests the service refuses.
 */
package app.auth.rpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The auth service's jobs, each sent as a client sends it to the bound service. */
@RunWith(RobolectricTestRunner.class)
public class AuthServiceTest {
    /**
     * bind() builds a new service, and JUnit creates a new instance for every test, so each test
     * starts fresh while the rows within one test share the service.
     */
    private final IBinder service = AuthTestClient.bind();

    /** Sends each request from a fresh client and checks the one answer it gets. */
    private void assertResults(Object[][] cases) throws Exception {
        for (Object[] c : cases) {
            // A fresh client for each row keeps the answers apart, so every row must produce
            // exactly one onResult and nothing else.
            AuthTestClient client = new AuthTestClient();
            // Row layout: c[0] is the transaction code, c[1] the expected answer text, c[2] the
            // fields written after the leading 1.
            Object[] fields = (Object[]) c[2];
            assertTrue(client.send(service, (Integer) c[0], fields));
            // For example, row {101, "tok", {"tok"}} must leave exactly ["result tok"]; a second
            // callback or a codeSent fails the row, and the message names the code.
            assertEquals("code " + c[0], List.of("result " + c[1]), client.answers);
        }
    }

    private static Object[] settings(int requestType) {
        // Wrapped in an Object[] so AuthTestClient.write emits it as a nested object: a leading 1,
        // then the int that ActionSettings reads.
        return new Object[] {requestType};
    }

    @Test
    public void tokensAnswerWithTheToken() throws Exception {
        // The null tenant of 102 is written as a null string and must not change the answer.
        assertResults(new Object[][] {
                {101, "tok", new Object[] {"tok"}},
                {109, "tok", new Object[] {"tok", "tenant"}},
                {102, "custom", new Object[] {"custom", null}},
        });
    }

    @Test
    public void emailAccountsAnswerWithTheEmail() throws Exception {
        assertResults(new Object[][] {
                {107, "ann@example.com", new Object[] {"ann@example.com", "secret", null}},
                {119, "bob@example.com", new Object[] {"bob@example.com", "tenant"}},
        });
    }

    @Test
    public void accountChangesRunWithAFreshToken() throws Exception {
        // Each row's token is unique to its code, so the answer proves that request's own token
        // came back; 114 is the only row with the token in second place.
        assertResults(new Object[][] {
                {105, "t105", new Object[] {"t105", "v"}},
                {106, "t106", new Object[] {"t106", "v"}},
                {114, "t114", new Object[] {"v", "t114"}},
                {131, "t131", new Object[] {"t131", "v"}},
                {108, "t108", new Object[] {"t108", "password"}},
                {111, "t111", new Object[] {"t111", "Ann"}},
                {112, "t112", new Object[] {"t112"}},
                {115, "t115", new Object[] {"t115", "new secret"}},
                {116, "t116", new Object[] {"t116", "new@example.com"}},
                {124, "t124", new Object[] {"t124", "v"}},
                {129, "t129", new Object[] {"t129", "v"}},
        });
    }

    @Test
    public void linkingAnswersWithTheAccountToken() throws Exception {
        // Nested arrays are parcelled objects: an email credential of email and password for 104,
        // and a verification id with its code for 132 and 134.
        assertResults(new Object[][] {
                {104, "t104", new Object[] {"t104", new Object[] {"ann@example.com", "secret"}}},
                {132, "t132", new Object[] {"t132", new Object[] {"vid", "123456"}, null}},
                {134, "t134", new Object[] {"t134", new Object[] {"vid", "123456"}}},
        });
    }

    @Test
    public void accountQueriesAnswerWithTheToken() throws Exception {
        assertResults(new Object[][] {
                {113, "t113", new Object[] {"t113"}},
                {117, "t117", new Object[] {"t117"}},
        });
    }

    @Test
    public void emailCodesAreSentAndApplied() throws Exception {
        // 135 sends settings before token and email, and 128 carries no email and expects its
        // token back.
        assertResults(new Object[][] {
                {103, "ann@example.com", new Object[] {"ann@example.com", null}},
                {126, "ann@example.com", new Object[] {"ann@example.com", settings(4)}},
                {128, "t128", new Object[] {"t128", settings(6), null}},
                {135, "ann@example.com", new Object[] {settings(1), "t135", "ann@example.com"}},
                {120, "oob", new Object[] {"oob", null}},
                {123, "oob", new Object[] {"oob", "new secret", null}},
        });
    }

    @Test
    public void revokeAnswersWithTheToken() throws Exception {
        assertResults(new Object[][] {{127, "t127", new Object[] {"t127"}}});
    }

    /** Sends a phone request of code 122, 130 or 133 for a key. */
    private AuthTestClient sendPhone(int code, String key, boolean forceResend, long timeoutMillis, boolean autoRetrieval) throws Exception {
        // For 130 and 133 the key is a plain string for 130 or a nested {uid, key} for 133,
        // followed by forceResend, timeout, autoRetrieval, a token and three nulls.
        Object[] fields = {code == 130 ? key : new Object[] {"uid", key}, forceResend, timeoutMillis, autoRetrieval, "t", null, null, null};
        if (code == 122) {
            // 122 instead wraps the phone number and the three options in one nested object and
            // sends no token.
            fields = new Object[] {new Object[] {key, forceResend, timeoutMillis, autoRetrieval}};
        }
        AuthTestClient client = new AuthTestClient();
        assertTrue(client.send(service, code, fields));
        return client;
    }

    @Test
    public void phoneSessionsJoinResendAndExpire() throws Exception {
        for (int request : new int[] {122, 130, 133}) {
            // Each code gets its own key, for example +380122, so sessions of different codes
            // never meet in the shared service.
            String key = "+380" + request;
            AuthTestClient first = sendPhone(request, key, false, 1000, true);
            // The same key without forceResend joins the running session, so each caller hears
            // codeSent exactly once.
            AuthTestClient joined = sendPhone(request, key, false, 1000, true);
            assertEquals(List.of("codeSent " + key), first.answers);
            assertEquals(List.of("codeSent " + key), joined.answers);

            // forceResend starts a new session for the same key, and first receives no second
            // codeSent.
            AuthTestClient resent = sendPhone(request, key, true, 1000, true);
            assertEquals(List.of("codeSent " + key), resent.answers);
            assertEquals(1, first.answers.size());

            // 1001 ms passes the 1000 ms timeout by one millisecond, so the pending timeout runs
            // on the main looper.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1001));
            // The forced resend replaced the first session: only its caller is told.
            assertEquals(1, first.answers.size());
            assertEquals(List.of("codeSent " + key, "timeout " + key), resent.answers);

            String quiet = key + "0";
            // With autoRetrieval false, no timeout callback arrives even after the whole period
            // has passed.
            AuthTestClient unretrieved = sendPhone(request, quiet, false, 1000, false);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1001));
            assertEquals(List.of("codeSent " + quiet), unretrieved.answers);
            // Expired, the key starts a new session.
            assertEquals(List.of("codeSent " + quiet), sendPhone(request, quiet, false, 1000, false).answers);
        }
    }

    @Test
    public void hintOnlyWithAutoRetrievalAndATimeout() {
        // A timeout of 0 or autoRetrieval false each block the hint on its own; only 1000 with
        // true allows it.
        assertTrue(AuthServiceImpl.shouldAttachHint(1000, true));
        assertFalse(AuthServiceImpl.shouldAttachHint(0, true));
        assertFalse(AuthServiceImpl.shouldAttachHint(1000, false));
    }

    @Test
    public void callbacksInAnotherProcessGetOneWayTransactions() throws Exception {
        List<String> received = new ArrayList<>();
        // This Binder attaches no interface, so the service cannot reach it as a local object and
        // must send it real transactions, as it would to another process.
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // Fails the transaction unless the service wrote the AuthCallbacks descriptor
                // first.
                data.enforceInterface(AuthCallbacks.DESCRIPTOR);
                received.add(code + " " + flags + " " + data.readString());
                return true;
            }
        };
        assertTrue(AuthTestClient.send(service, AuthTestClient.SERVICE, 101, remote, "tok"));
        // The answer tok arrives as transaction 1 flagged FLAG_ONEWAY, so the service does not
        // wait on the remote caller.
        assertEquals(List.of("1 " + IBinder.FLAG_ONEWAY + " tok"), received);
    }

    @Test
    public void refusals() throws Exception {
        AuthTestClient client = new AuthTestClient();
        // An empty string where one is required comes back through the reply as
        // IllegalArgumentException, for 121's first field and for 108's second.
        assertThrows(IllegalArgumentException.class, () -> client.send(service, 121, "", "secret", null));
        assertThrows(IllegalArgumentException.class, () -> client.send(service, 108, "tok", ""));
        // A null callbacks binder is refused with NullPointerException, both for 102 and for 115.
        assertThrows(NullPointerException.class, () -> AuthTestClient.send(service, AuthTestClient.SERVICE, 102, null, "tok", null));
        assertThrows(NullPointerException.class, () -> AuthTestClient.send(service, AuthTestClient.SERVICE, 115, null, "tok", "pw"));
        // A wrong interface token is refused with SecurityException.
        assertThrows(SecurityException.class, () -> AuthTestClient.send(service, "other.Service", 101, client, "tok"));
        // Code 110 is not handled: transact returns false, and the empty answers show that no
        // callback ran.
        assertFalse(client.send(service, 110, "tok"));
        assertTrue(client.answers.isEmpty());
    }
}
