package com.brivolin.quicklyhelp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.util.SparseLongArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brivolin.quicklyhelp.activity.FragmentActivity;
import com.brivolin.quicklyhelp.fragment.HelpOtherFragment;
import com.brivolin.quicklyhelp.fragment.MyFragment;
import com.brivolin.quicklyhelp.fragment.NearbyHelpFragment;
import com.brivolin.quicklyhelp.fragment.OrderFragment;
import com.brivolin.quicklyhelp.util.ApiUrls;
import com.brivolin.quicklyhelp.util.ClickHelper;
import com.brivolin.quicklyhelp.util.Constants;
import com.brivolin.quicklyhelp.util.SpUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.SocketAddress;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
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

    /** The app keeps its tab fragments, tab flags and last clicks in statics, as one process would; each test starts anew. */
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
        ((SparseLongArray) ReflectionHelpers.getStaticField(ClickHelper.class, "lastClicks")).clear();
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

    /** A tap a while after the last one: ClickHelper drops a tap within a second of the last on the same id. */
    protected static void tap(Activity a, int id) {
        ((SparseLongArray) ReflectionHelpers.getStaticField(ClickHelper.class, "lastClicks")).clear();
        click(a, id);
    }

    /** Runs the step with the network down: every connection goes to a proxy on a port nothing listens on. */
    protected static void offline(Runnable step) {
        ProxySelector normal = ProxySelector.getDefault();
        try (ServerSocket closed = new ServerSocket(0)) {
            Proxy nowhere = new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", closed.getLocalPort()));
            ProxySelector.setDefault(new ProxySelector() {
                @Override
                public List<Proxy> select(URI uri) {
                    return List.of(nowhere);
                }

                @Override
                public void connectFailed(URI uri, SocketAddress address, IOException e) {
                }
            });
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        try {
            step.run();
        } finally {
            ProxySelector.setDefault(normal);
        }
    }

    /** Lets the app use the location, which the main tabs ask for when they open. */
    protected static void allowLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** Taps the tab's button on the main tabs; returns the view of the tab shown then. */
    protected static View openTab(FragmentActivity main, int button) {
        click(main, button);
        return shownTab(main).getView();
    }

    protected static Fragment shownTab(FragmentActivity main) {
        Fragment shown = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.container && !f.isHidden()) shown = f;
        }
        return shown;
    }

    /** The popup window shown last. */
    protected static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Types the code into a VerificationCodeView's cells (their hidden input is the row's last child). */
    protected static void enterCode(ViewGroup cells, String code) {
        ((EditText) cells.getChildAt(cells.getChildCount() - 1)).setText(code);
        idle();
    }

    /** The list's row at the position, laid out full width with every row. */
    protected static View rowAt(RecyclerView list, int i) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.getChildAt(i);
    }

    /** A finger drag over the view, down (dy > 0) or up. */
    protected static void drag(View view, int dy) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        int[][] moves = {{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, dy / 8}, {MotionEvent.ACTION_MOVE, dy}, {MotionEvent.ACTION_UP, dy}};
        for (int[] m : moves) view.dispatchTouchEvent(MotionEvent.obtain(t, t, m[0], x, y + m[1], 0));
        idle();
    }

    /** A size × size PNG picture. */
    protected static byte[] png(int size) {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        return png.toByteArray();
    }

    /** Taps a photo slot and answers the TakePhoto popup's camera (CAMERA granted) or album with the picture; returns it.
     * The camera writes into the file the app shares through its FileProvider (rooted in external storage); the album
     * hands back a file of its own. */
    protected static byte[] takePhoto(Activity screen, int slot, boolean camera, byte[] picture) throws IOException {
        shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(screen, slot);
        popup().getContentView().findViewById(camera ? R.id.first_tv : R.id.second_tv).performClick();
        Intent asked = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(camera ? MediaStore.ACTION_IMAGE_CAPTURE : Intent.ACTION_GET_CONTENT, asked.getAction());
        Uri shot = asked.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        if (camera) assertEquals("content", shot.getScheme());
        File file = camera ? new File(Environment.getExternalStorageDirectory(), shot.getLastPathSegment())
                : File.createTempFile("album", ".png", context().getCacheDir());
        Files.write(file.toPath(), picture);
        shadowOf(screen).receiveResult(asked, Activity.RESULT_OK, camera ? null : new Intent().setData(Uri.fromFile(file)));
        return picture;
    }

    protected static void assertStored(byte[] photo, String url) {
        assertTrue(url, url.startsWith(ApiUrls.IMAGE_DOMAIN + "/"));
        assertArrayEquals(photo, backend.state.files.get(url.substring(ApiUrls.IMAGE_DOMAIN.length() + 1)));
    }

    /** A form POST to the backend stand-in as the app sends it (with the token, if any); fails unless the code is 0 or 200. */
    protected static JsonObject post(String url, String token, Object... params) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            if (token != null) c.setRequestProperty("authorization", token);
            StringBuilder body = new StringBuilder();
            for (int i = 0; i < params.length; i += 2) {
                body.append(params[i]).append('=').append(URLEncoder.encode("" + params[i + 1], StandardCharsets.UTF_8)).append('&');
            }
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            JsonObject reply = JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            String code = reply.get("code").getAsString();
            if (!code.equals("0") && !code.equals("200")) throw new AssertionError(url + ": " + reply);
            return reply;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Sets the pay password as ChangePayPassword → SetPayPassWord post it: an SMS code, then the password. */
    protected static void setPayPassword(String phone, String token, String password) {
        String identify = post(ApiUrls.SEND_CODE_URL, token).get("data").getAsString();
        post(ApiUrls.SET_PAY_PASSWORD, token, "password", password, "code", backend.lastSmsCode(phone), "identify", identify);
    }

    // The helper sign-up steps as the screens post them to the stand-in; all five make the user a helper there
    // (the sign-up screen's confirm then sets is_helper_boolean on the device).

    protected static void realName(String token) {
        post(ApiUrls.REAL_NAME_AUTH, token, "realname", "张三", "carNo", "110105194912310021");
        post(ApiUrls.ID_CARD_PICTURES_URL, token, "id_pic", ApiUrls.IMAGE_DOMAIN + "/f.png",
                "id_pic_back", ApiUrls.IMAGE_DOMAIN + "/b.png", "id_pic_hand", ApiUrls.IMAGE_DOMAIN + "/h.png");
    }

    protected static void vehicle(String token) {
        post(ApiUrls.SUBMIT_BASIC_INFORMATION, token, "car_id", "1", "driver_license", ApiUrls.IMAGE_DOMAIN + "/d.png",
                "driving_license", ApiUrls.IMAGE_DOMAIN + "/v.png");
    }

    protected static void contact(String token) {
        String phone = newPhone();
        String identify = post(Constants.VERIFICATION_CODE_URL, null, "phone", phone).get("data").getAsString();
        post(Constants.SUPPLEMENTARY_INFO_URL, token, "name", "李四", "phone", phone, "address", "深圳市福田区",
                "code", backend.lastSmsCode(phone), "identify", identify, "type", "1");
    }

    protected static void site(String token) {
        post(ApiUrls.CHOOSE_CITY_URL, token, "id", "4");
    }

    protected static void book(String token) {
        post(ApiUrls.APPOINTMENT_TIME, token);
    }
}
