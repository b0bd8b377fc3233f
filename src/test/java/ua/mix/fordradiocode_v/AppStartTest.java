/*
 * Boots the app under Robolectric from its launcher intent and checks that the launched activity
 * is MainActivity. It then binds the service through AuthTestClient and sends one call carrying an
 * email and a second string. It passes only if the send reports success and the client recorded
 * exactly one answer that echoes the email.
 */
package ua.mix.fordradiocode_v;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.auth.rpc.AuthTestClient;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void launcherStartsMainActivityAndBoundServiceSignsInByEmail() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher class comes from the package manager's launch intent instead of being named
        // directly, so the check below tests which activity the manifest really declares as
        // launcher.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start and resume, so any start-up work in
        // those callbacks runs before the check.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        assertTrue(activity instanceof MainActivity);

        IBinder service = AuthTestClient.bind();
        AuthTestClient client = new AuthTestClient();
        assertTrue(client.send(service, 121, "ann@example.com", "secret", null));
        // Comparing with List.of needs exactly one answer, so an extra or a missing callback also
        // fails the test.
        assertEquals(List.of("result ann@example.com"), client.answers);
    }
}
