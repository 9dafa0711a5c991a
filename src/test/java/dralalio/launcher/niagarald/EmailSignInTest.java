/*
 * Runs e-mail sign-in end to end against a backend started in the same process on a loopback port.
 * The test has the backend issue a code, reads that code from the backend's static state by
 * reflection, passes it to the account repository, then waits for the signed-in account.
 */
package dralalio.launcher.niagarald;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;

import app.launcher.AccountRepository;
import app.launcher.AccountService;
import dralalio.launcher.LauncherTestRunner;
import kotlin.jvm.internal.Reflection;
import org.koin.core.context.GlobalContext;

/**
 * E-mail sign-in against the backend stand-in on loopback: the backend has mailed a sign-in link,
 * and opening it (the deep link's sign-in command, AccountRepository.linkEmailFromDeepLink) signs
 * in with the backend and stores the account it answers with.
 */
@RunWith(LauncherTestRunner.class)
public class EmailSignInTest {
    static final String EMAIL = "user@example.org";

    @Test
    public void signInLinkStoresTheAccount() throws Exception {
        int port;
        // Binding port 0 lets the system pick a free port, and closing the socket at once leaves
        // that port for the backend to bind.
        try (ServerSocket free = new ServerSocket(0)) {
            port = free.getLocalPort();
        }
        Class<?> backend = Class.forName("BackendStandIn");
        backend.getMethod("main", String[].class).invoke(null, (Object) new String[] {String.valueOf(port)});
        // Points the app's backend address at the loopback server before the sign-in call below.
        System.setProperty("launcher.backend.url", "http://127.0.0.1:" + port);

        // The backend mails the link (the request the add-email dialog sends), with its code.
        HttpURLConnection mail = (HttpURLConnection) new URL("http://127.0.0.1:" + port + "/v2/account/verify-email").openConnection();
        // Enabling output makes HttpURLConnection send a POST carrying the JSON body, and the
        // backend answers 204 with no content.
        mail.setDoOutput(true);
        try (OutputStream out = mail.getOutputStream()) {
            out.write(("{\"email\":\"" + EMAIL + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(204, mail.getResponseCode());
        java.lang.reflect.Field state = backend.getDeclaredField("state"), codes = state.getType().getDeclaredField("emailCodes");
        state.setAccessible(true);
        codes.setAccessible(true);
        // The regex cuts the stored entry's text down to the digits after "code":. If the text had
        // no such field, replaceAll would return it whole.
        String code = ((Map<String, Object>) codes.get(state.get(null))).get(EMAIL).toString().replaceAll(".*\"code\":\\s*\"(\\d+)\".*", "$1");

        ((AccountRepository) GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(AccountRepository.class), null, null))
                .linkEmailFromDeepLink(EMAIL, code);
        AccountService accounts = (AccountService) GlobalContext.INSTANCE.get().get(Reflection.getOrCreateKotlinClass(AccountService.class), null, null);
        // Sign-in finishes asynchronously, so the loop drains the main looper and sleeps up to 50
        // times, about 5 seconds, until a current user appears.
        for (int i = 0; i < 50 && accounts.getCurrentUser() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        assertEquals(EMAIL, accounts.getCurrentUser().email);
    }
}
