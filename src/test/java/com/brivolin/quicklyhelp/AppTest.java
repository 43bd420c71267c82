package com.brivolin.quicklyhelp;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.TextView;

import com.brivolin.quicklyhelp.activity.FragmentActivity;
import com.brivolin.quicklyhelp.fragment.HelpOtherFragment;
import com.brivolin.quicklyhelp.fragment.MyFragment;
import com.brivolin.quicklyhelp.fragment.NearbyHelpFragment;
import com.brivolin.quicklyhelp.fragment.OrderFragment;
import com.brivolin.quicklyhelp.util.SpUtils;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/** Drives the app's screens against the backend stand-in, started once per test JVM on a free port. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static final BackendServer backend;
    private static final AtomicInteger phones = new AtomicInteger(1000);

    static {
        // The address is set before anything loads ApiUrls; each Robolectric sandbox gets its own server.
        try (ServerSocket free = new ServerSocket(0)) {
            System.setProperty("quicklyhelp.server", "http://127.0.0.1:" + free.getLocalPort());
            free.close();
            backend = BackendServer.start(free.getLocalPort());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The app keeps its tab fragments and tab flags in statics, as one process would; each test starts anew. */
    @Before
    public void freshProcess() throws Exception {
        for (Class<?> tab : new Class<?>[]{NearbyHelpFragment.class, HelpOtherFragment.class, OrderFragment.class,
                MyFragment.class}) {
            Field instance = tab.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
        FragmentActivity.showNearbyHelp = FragmentActivity.showHelpOther = FragmentActivity.showOrder = false;
        FragmentActivity.pendingTab = 0;
        // FileProvider keeps its roots from the first test, but each test has its own external storage folder.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /** A phone number no other test uses. */
    protected static String newPhone() {
        return "1380013" + phones.incrementAndGet();
    }

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Stores a session for the phone as a login would, past the guide and login pages. */
    protected static String loginAs(String phone) {
        String token = backend.tokenFor(phone);
        SpUtils.put(context(), "user_token", token);
        SpUtils.put(context(), "phonenumber", phone);
        SpUtils.put(context(), "show_guide_page", false);
        SpUtils.put(context(), "show_login_page", false);
        return token;
    }

    protected static <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent(context(), screen));
    }

    protected static <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        idle();
        return controller.get();
    }

    /** Opens the screen the activity started last, as Android would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started from " + from.getClass().getSimpleName(), next);
        if (!expected.getName().equals(next.getComponent().getClassName())) {
            fail("expected " + expected.getSimpleName() + " but " + next.getComponent().getClassName() + " was started");
        }
        return open(expected, next);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (replies from the backend arrive on it), 10 s at most. */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    protected static void waitForToast(String text) {
        waitUntil("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    protected static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    protected static void type(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
    }

    protected static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }
}
