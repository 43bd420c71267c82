/*
 * Tests the login, user-agreement, token and main-tab flows through the real screens under
 * Robolectric, against the backend server started by AppTest. Each test takes an unused number
 * from newPhone, so SMS counts and users on the backend belong to that test alone. Tests drive the
 * screens with the AppTest helpers open, follow, tap and waitUntil. They then check both the app's
 * SpUtils preferences and backend.state, which is only read or changed inside
 * synchronized(backend). A code can only be entered after requestCode, because logIn reads it back
 * as the backend's last SMS for that phone.
 */
package com.brivolin.quicklyhelp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.brivolin.quicklyhelp.activity.FragmentActivity;
import com.brivolin.quicklyhelp.activity.LoginActivity;
import com.brivolin.quicklyhelp.activity.PersonalInfoActivity;
import com.brivolin.quicklyhelp.activity.ProtocolActivity;
import com.brivolin.quicklyhelp.activity.SplashActivity;
import com.brivolin.quicklyhelp.fragment.HelpOtherFragment;
import com.brivolin.quicklyhelp.fragment.MyFragment;
import com.brivolin.quicklyhelp.fragment.NearbyHelpFragment;
import com.brivolin.quicklyhelp.fragment.OrderFragment;
import com.brivolin.quicklyhelp.util.SpUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;
import java.time.Duration;

public class AccountTest extends AppTest {
    /** Each test starts with location allowed (and, as every AppTest, as a fresh app process). */
    @Before
    public void locationAllowed() {
        allowLocation();
    }

    /**
     * Moves the main looper's clock forward, running every timer that falls due; this steps the
     * 60-second resend countdown and the splash delay without real waiting.
     */
    private static void later(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * Peeks rather than takes the started intent, so a later follow can still open that screen.
     */
    private static String nextScreen(Activity from) {
        return shadowOf(from).peekNextStartedActivity().getComponent().getClassName();
    }

    private static long smsCount(String phone) {
        synchronized (backend) {
            return backend.state.sms.stream().filter(s -> s.phone.equals(phone)).count();
        }
    }

    /** Types the phone and taps "get code"; true when the code form came up. */
    private static boolean requestCode(LoginActivity login, String phone) {
        // A new toast means the app rejected the phone before sending anything. Counting toasts
        // instead of reading their text still catches a repeat of the same message.
        int toasts = ShadowToast.shownToastCount();
        type(login, R.id.et_phonenumber, phone);
        tap(login, R.id.send_verification_code);
        if (ShadowToast.shownToastCount() > toasts) return false;
        // The code form only shows once the backend's reply has been handled on the main looper,
        // so this polls for it.
        waitUntil("code form", () -> login.findViewById(R.id.ll_login).getVisibility() == View.VISIBLE);
        return true;
    }

    /** Logs in through the Login screen with the code the stand-in sent; returns the screen. */
    private static LoginActivity logIn(String phone) {
        return logIn(open(LoginActivity.class), phone);
    }

    private static LoginActivity logIn(LoginActivity login, String phone) {
        assertTrue(requestCode(login, phone));
        // The code typed is the last one the backend recorded for this phone; a request made later
        // for the same phone would replace it.
        enterCode(login.findViewById(R.id.verification_code_view), backend.lastSmsCode(phone));
        waitUntil("next screen", () -> shadowOf(login).peekNextStartedActivity() != null);
        return login;
    }

    @Test
    public void requestAndResendCode() {
        LoginActivity login = open(LoginActivity.class);
        String phone = newPhone();
        assertTrue(requestCode(login, phone));
        assertEquals(1, smsCount(phone));
        assertEquals("验证码已发送至" + phone, text(login, R.id.send_verification_code_text));
        TextView resend = login.findViewById(R.id.send_verification_code_timer);
        // Either value is accepted, leaving room for one tick of the countdown before the check.
        assertTrue(resend.getText().toString().matches("(60|59)S后重新发送"));
        assertFalse(resend.isEnabled());
        later(30);
        assertTrue(resend.getText().toString().matches("(30|29)S后重新发送"));
        later(30);
        assertTrue(resend.isEnabled());
        assertEquals(login.getString(R.string.resend_verification_code), resend.getText().toString());

        // tap clears ClickHelper's last-click times; click alone could be dropped as a repeat tap
        // on this id.
        tap(login, R.id.send_verification_code_timer);
        waitUntil("second code", () -> smsCount(phone) == 2);
        waitUntil("timer restarts", () -> !resend.isEnabled());
    }

    @Test
    public void logInWithCode() {
        String phone = newPhone();
        LoginActivity login = open(LoginActivity.class);
        requestCode(login, phone);
        String code = backend.lastSmsCode(phone);
        // A wrong code that surely differs from the real one: 111111 when the real code is 000000,
        // otherwise 000000.
        enterCode(login.findViewById(R.id.verification_code_view), code.equals("000000") ? "111111" : "000000");
        waitForToast("验证码错误");
        assertNull(shadowOf(login).peekNextStartedActivity());

        enterCode(login.findViewById(R.id.verification_code_view), code);
        waitUntil("next screen", () -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(backend.user(phone).token, SpUtils.getString(context(), "user_token", ""));
        assertEquals(phone, SpUtils.getString(context(), "phonenumber", ""));
        follow(login, ProtocolActivity.class); // a new user: deal 0
        assertFalse(login.isFinishing());
    }

    @Test
    public void acceptUserAgreement() {
        String phone = newPhone();
        LoginActivity login = logIn(phone);
        ProtocolActivity protocol = follow(login, ProtocolActivity.class);
        // The agreement text is loaded after the screen opens, so this polls until it appears.
        waitUntil("agreement", () -> text(protocol, R.id.protocol_content).contains("欢迎使用平台提供的同城帮送服务"));
        tap(protocol, R.id.agree);
        waitUntil("main tabs", () -> shadowOf(protocol).peekNextStartedActivity() != null);
        follow(protocol, FragmentActivity.class);
        assertEquals(1, backend.user(phone).deal);
        assertFalse(SpUtils.getBoolean(context(), "show_login_page", true));

        // Once deal is 1, a second login goes straight to the main tabs and finishes the Login
        // screen.
        LoginActivity again = logIn(phone);
        assertEquals(FragmentActivity.class.getName(), nextScreen(again));
        assertTrue(again.isFinishing());
    }

    @Test
    public void unknownTokenForcesRelogin() {
        String token = loginAs(newPhone());
        synchronized (backend) {
            // With the token gone from the backend, the app's next request with it is refused.
            backend.state.tokens.remove(token);
        }
        FragmentActivity main = open(FragmentActivity.class);
        // Opening the My tab sends a request with the stored token; the refusal makes the app
        // finish the main screen, open Login and set show_login_page back to true.
        click(main, R.id.rl_my);
        waitUntil("Login", () -> shadowOf(main).peekNextStartedActivity() != null);
        assertTrue(main.isFinishing());
        follow(main, LoginActivity.class);
        assertEquals("请重新登录", ShadowToast.getTextOfLatestToast());
        assertTrue(SpUtils.getBoolean(context(), "show_login_page", false));
    }

    @Test
    public void logOut() {
        loginAs(newPhone());
        FragmentActivity main = open(FragmentActivity.class);
        click(main, R.id.rl_my);
        click(main, R.id.circle_image);
        PersonalInfoActivity info = follow(main, PersonalInfoActivity.class);
        click(info, R.id.exit);
        // The confirm dialog is found as the latest dialog shown, not through the screen's views.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定退出？", ((TextView) confirm.findViewById(R.id.content)).getText().toString());
        confirm.findViewById(R.id.submit).performClick();
        idle();
        follow(info, LoginActivity.class);
        assertTrue(info.isFinishing());
        assertTrue(main.isFinishing());

        // After logout the splash screen routes to Login once its 2-second delay has run.
        SplashActivity splash = open(SplashActivity.class);
        later(2);
        follow(splash, LoginActivity.class);
    }

    @Test
    public void mainTabsSwitchAndBackTwiceLeaves() {
        loginAs(newPhone());
        FragmentActivity main = open(FragmentActivity.class);
        assertTrue(shownTab(main) instanceof NearbyHelpFragment);
        click(main, R.id.rl_help_other);
        assertTrue(shownTab(main) instanceof HelpOtherFragment);
        click(main, R.id.rl_order);
        assertTrue(shownTab(main) instanceof OrderFragment);
        click(main, R.id.rl_my);
        assertTrue(shownTab(main) instanceof MyFragment);
        click(main, R.id.rl_nearby_help);
        assertTrue(shownTab(main) instanceof NearbyHelpFragment);

        int toasts = ShadowToast.shownToastCount();
        // The first Back only shows a toast (-1, no exit); a second Back exits the app with status
        // 0 and finishes the screen.
        assertEquals(-1, pressBack(main));
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertFalse(main.isFinishing());
        assertEquals(0, pressBack(main));
        assertTrue(main.isFinishing());
    }

    @Test
    public void phonePattern() {
        LoginActivity login = open(LoginActivity.class);
        // Each of the first five numbers has a prefix the app rejects; the last one is one digit
        // short, at 10 digits.
        for (String bad : new String[]{"14612345678", "15412345678", "16512345678", "19012345678", "12012345678", "1381234567"}) {
            assertFalse(bad, requestCode(login, bad));
            assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
            assertNull(bad, backend.lastSmsCode(bad));
        }
        for (String prefix : new String[]{"145", "147", "150", "166", "177", "198", "199"}) {
            // newPhone gives e.g. 13800131001; dropping its first three digits leaves 00131001, so
            // each prefix makes an unused 11-digit number.
            String phone = prefix + newPhone().substring(3);
            // A fresh Login screen is used each time, because a successful request leaves the
            // previous one showing the code form.
            assertTrue(phone, requestCode(open(LoginActivity.class), phone));
            assertEquals(1, smsCount(phone));
        }
    }

    /** Declining the agreement records nothing: the next start shows Login and the next login asks again. */
    @Test
    public void routingFlagsAfterDecline() {
        String phone = newPhone();
        // Skipping the guide page makes the splash screen route on the login flag alone.
        SpUtils.put(context(), "show_guide_page", false);
        ProtocolActivity protocol = follow(logIn(phone), ProtocolActivity.class);
        click(protocol, R.id.no_agree);
        assertTrue(protocol.isFinishing());
        assertEquals(0, backend.user(phone).deal);
        SplashActivity splash = open(SplashActivity.class);
        later(2);
        follow(splash, LoginActivity.class);
        // Peeking keeps the started intent queued; the agreement screen is asked for again because
        // deal is still 0.
        assertEquals(ProtocolActivity.class.getName(), nextScreen(logIn(phone)));
    }

    /** After the server forgot a token, the next login gives one it accepts. */
    @Test
    public void tokenCheckAfterRelogin() {
        String phone = newPhone();
        String old = loginAs(phone);
        synchronized (backend) {
            backend.state.tokens.remove(old);
        }
        FragmentActivity main = open(FragmentActivity.class);
        click(main, R.id.rl_my);
        waitUntil("Login", () -> shadowOf(main).peekNextStartedActivity() != null);
        logIn(follow(main, LoginActivity.class), phone);
        String token = SpUtils.getString(context(), "user_token", "");
        // The relogin stores a new token, and the backend maps it to the same user as before.
        assertFalse(token.equals(old));
        synchronized (backend) {
            assertEquals(backend.user(phone), backend.state.tokens.get(token));
        }
    }

    /** Presses Back; returns the status the app exited with, or -1 if it stayed. */
    private static int pressBack(Activity a) {
        // An array, so the anonymous SecurityManager can record the exit status.
        int[] status = {-1};
        SecurityManager before = System.getSecurityManager();
        // Every permission is allowed, so the old manager can be put back. Only exit is stopped:
        // its status is recorded and a SecurityException takes the place of ending the JVM.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int code) {
                status[0] = code;
                throw new SecurityException("exit");
            }
        });
        try {
            a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        } catch (SecurityException e) {
            // the app called System.exit
        } finally {
            System.setSecurityManager(before);
        }
        // Runs the work the Back press posted, such as the toast, before the caller checks it.
        idle();
        return status[0];
    }
}
