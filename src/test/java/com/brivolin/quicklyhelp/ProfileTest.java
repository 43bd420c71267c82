/*
 * Exercises the My tab and the screens reached from it in Robolectric: profile display, avatar,
 * nickname and phone-number changes, settings pages, feedback, notices, the push switch, sharing,
 * push-opened screens and a few demo screens. Each test logs in a new phone number with loginAs
 * and drives screens with clicks and typed text. It picks up each screen the previous one started
 * with follow, then checks both the views and what the shared backend object recorded. Results
 * that depend on a backend reply are passed to waitUntil as conditions rather than asserted
 * straight away. The private helpers at the end bundle recurring steps: answering the phone-state
 * permission prompt, the new-number code step, building push broadcasts, and reading laid-out list
 * rows or all shown text.
 */
package com.brivolin.quicklyhelp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.brivolin.quicklyhelp.activity.BindPhoneNumberActivity;
import com.brivolin.quicklyhelp.activity.ChangePhoneNumberActivity;
import com.brivolin.quicklyhelp.activity.ChangeUserNameActivity;
import com.brivolin.quicklyhelp.activity.FeedBackActivity;
import com.brivolin.quicklyhelp.activity.FragmentActivity;
import com.brivolin.quicklyhelp.activity.HelpCenterActivity;
import com.brivolin.quicklyhelp.activity.JPushActivity;
import com.brivolin.quicklyhelp.activity.LoginActivity;
import com.brivolin.quicklyhelp.activity.NewTestActivity;
import com.brivolin.quicklyhelp.activity.NoticeActivity;
import com.brivolin.quicklyhelp.activity.PayActivity;
import com.brivolin.quicklyhelp.activity.PendingOrderActivity;
import com.brivolin.quicklyhelp.activity.PersonalInfoActivity;
import com.brivolin.quicklyhelp.activity.PoiSearchActivity;
import com.brivolin.quicklyhelp.activity.ProtocolActivity;
import com.brivolin.quicklyhelp.activity.PushSetActivity;
import com.brivolin.quicklyhelp.activity.SettingsActivity;
import com.brivolin.quicklyhelp.activity.TestActivity;
import com.brivolin.quicklyhelp.activity.VerifyPhoneNumberActivity;
import com.brivolin.quicklyhelp.util.ApiUrls;
import com.brivolin.quicklyhelp.util.SpUtils;
import com.wx.wheelview.widget.WheelView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.text.SimpleDateFormat;

import backend.State;

public class ProfileTest extends AppTest {
    /**
     * Android id that tabsOnAPhone writes into secure settings; the push-switch tests expect the
     * backend to hold exactly this string as the user's deviceId once the permission is granted,
     * and an empty one while it is refused.
     */
    private static final String ANDROID_ID = "3f2a9c1d7e5b4a60";

    @Test
    public void myTabShowsProfile() {
        String phone = newPhone(), pic = ApiUrls.IMAGE_DOMAIN + "/static/avatar.png";
        loginAs(phone);
        // The picture is set on the backend record after login but before the tab opens, so the
        // profile the tab loads carries it and the test can find it again in SpUtils under
        // photoPath.
        backend.user(phone).pic = pic;
        View my = openTab(open(FragmentActivity.class), R.id.rl_my);
        // The name matching the backend is the sign that the profile has been loaded, so the
        // checks below it see the loaded values and not the layout defaults.
        waitUntil("profile", () -> text(my, R.id.user_name).equals(backend.user(phone).name));
        // masked keeps the first three and the last four digits, e.g. 13812345678 is shown as
        // 138****5678.
        assertEquals("手机号：" + masked(phone), text(my, R.id.phone_number));
        assertEquals(R.drawable.on, drawable(my, R.id.push_switch));
        assertEquals(pic, SpUtils.getString(context(), "photoPath", ""));
        ImageView avatar = my.findViewById(R.id.circle_image);
        // A created-from resource id of -1 means the drawable was not inflated from a resource, so
        // the avatar is no longer a layout drawable but an image set in code.
        waitUntil("avatar", () -> avatar.getDrawable() != null && shadowOf(avatar.getDrawable()).getCreatedFromResId() == -1);
    }

    @Test
    public void changeAvatarFromAlbumAndCamera() throws IOException {
        String phone = newPhone();
        loginAs(phone);
        PersonalInfoActivity info = open(PersonalInfoActivity.class);
        // The two calls differ in the boolean flag and in the png argument, so the second upload
        // yields other bytes than the first and assertStored can tell the stored pictures apart.
        byte[] album = takePhoto(info, R.id.rl_head_portrait, false, png(20));
        waitForToast("头像修改成功");
        assertStored(album, backend.user(phone).pic);
        // The first stored path is kept so the wait below only ends when the second upload has
        // replaced it; without it the old path would satisfy the check at once.
        String first = backend.user(phone).pic;
        byte[] camera = takePhoto(info, R.id.rl_head_portrait, true, png(30));
        waitUntil("second picture", () -> !backend.user(phone).pic.equals(first));
        assertStored(camera, backend.user(phone).pic);
    }

    @Test
    public void changeNickname() {
        String phone = newPhone();
        loginAs(phone);
        PersonalInfoActivity info = open(PersonalInfoActivity.class);
        click(info, R.id.rl_username);
        ChangeUserNameActivity change = follow(info, ChangeUserNameActivity.class);
        type(change, R.id.et_username, "小王_2024");
        click(change, R.id.submit);
        // The change screen finishing is taken as the sign that the rename round trip has ended
        // before the backend is read.
        waitUntil("renamed", change::isFinishing);
        assertEquals("小王_2024", backend.user(phone).name);
        // A newly opened info screen shows the name read back, not the text just typed.
        assertEquals("小王_2024", text(open(PersonalInfoActivity.class), R.id.tv_user_name));
    }

    @Test
    public void changePhoneNumberAndLogInWithIt() {
        String old = newPhone(), phone = newPhone();
        loginAs(old);
        // The account record is held before the change so assertSame can prove that the new number
        // points at the same record and not at a new account.
        State.User user = backend.user(old);
        PersonalInfoActivity info = open(PersonalInfoActivity.class);
        click(info, R.id.rl_phone_number);
        ChangePhoneNumberActivity change = follow(info, ChangePhoneNumberActivity.class);
        assertEquals("手机号：" + masked(old), text(change, R.id.user_phone_number));
        click(change, R.id.change_phone_number);
        // Asserted right after the click without waiting: this screen finishes as soon as it
        // starts the verification screen.
        assertTrue(change.isFinishing());
        VerifyPhoneNumberActivity verify = follow(change, VerifyPhoneNumberActivity.class);
        codeStep(verify, phone);
        type(verify, R.id.et_verification_code, backend.lastSmsCode(phone));
        click(verify, R.id.next_step1);
        waitUntil("changed", verify::isFinishing);
        BindPhoneNumberActivity bound = follow(verify, BindPhoneNumberActivity.class);
        assertEquals("绑定的手机号：+86 " + phone, text(bound, R.id.bind_phone_number));
        // The backend re-keys the same user under the new number, and the old number no longer
        // finds anyone.
        assertSame(user, backend.user(phone));
        assertNull(backend.user(old));
        click(bound, R.id.complete);
        assertTrue(bound.isFinishing());
        // the next login with the new number is the same account
        SpUtils.put(context(), "user_token", "");
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.et_phonenumber, phone);
        tap(login, R.id.send_verification_code);
        // The login screen shows the code form only after the code request, so entering the code
        // before that would hit a hidden view.
        waitUntil("code form", () -> login.findViewById(R.id.ll_login).getVisibility() == View.VISIBLE);
        enterCode(login.findViewById(R.id.verification_code_view), backend.lastSmsCode(phone));
        // user.token belongs to the record held since the start, so a match proves the new number
        // logs into the original account.
        waitUntil("logged in", () -> user.token.equals(SpUtils.getString(context(), "user_token", "")));
    }

    @Test
    public void readAgreementAboutUsAndHelpCentre() {
        loginAs(newPhone());
        PersonalInfoActivity info = open(PersonalInfoActivity.class);
        click(info, R.id.rl_user_protocol);
        ProtocolActivity agreement = follow(info, ProtocolActivity.class);
        // Opened from personal info, the agreement screen hides its agree bar, so it is only for
        // reading here.
        assertEquals(View.GONE, agreement.findViewById(R.id.ll_agree).getVisibility());
        waitUntil("agreement", () -> text(agreement, R.id.protocol_content).startsWith("用户服务协议"));
        SettingsActivity settings = settings();
        click(settings, R.id.rl_about_us);
        ProtocolActivity about = follow(settings, ProtocolActivity.class);
        assertEquals("关于我们", text(about, R.id.activity_title));
        // The leading newline checks that the contact line starts on its own line within the
        // loaded text.
        waitUntil("about us", () -> text(about, R.id.protocol_content).contains("\n客服电话：400-000-0000"));
        click(settings, R.id.rl_help_center);
        RecyclerView list = follow(settings, HelpCenterActivity.class).findViewById(R.id.recyclerview);
        // The adapter is set only when the questions arrive, so its absence means the list has not
        // loaded yet.
        waitUntil("questions", () -> list.getAdapter() != null);
        assertEquals(6, list.getAdapter().getItemCount());
        // row measures and lays out the list first; before that a RecyclerView in Robolectric has
        // no children to read.
        assertEquals("1.如何下单？", text(row(list, 0), R.id.question));
    }

    @Test
    public void sendFeedbackNotBlank() {
        String phone = newPhone();
        loginAs(phone);
        SettingsActivity settings = settings();
        click(settings, R.id.rl_feed_back);
        FeedBackActivity feedback = follow(settings, FeedBackActivity.class);
        // Both counts are snapshotted because the backend state and the toast log outlive a single
        // test; the final checks compare against them so only this test's additions count.
        int before = backend.state.feedback.size(), toasts = ShadowToast.shownToastCount();
        // Three spaces count as three characters, yet the submit below must produce neither a
        // toast nor a stored entry; the later checks for exactly one more of each prove it.
        type(feedback, R.id.et_enter_feedback, "   ");
        assertEquals("3/300", text(feedback, R.id.word_count));
        click(feedback, R.id.feedback_submit);
        type(feedback, R.id.et_enter_feedback, "");
        assertEquals("0/300", text(feedback, R.id.word_count));
        // Empty input disables the submit button outright.
        assertFalse(feedback.findViewById(R.id.feedback_submit).isEnabled());
        type(feedback, R.id.et_enter_feedback, " 希望增加夜间配送 ");
        // Eight characters plus a leading and a trailing space give 10, so the counter counts the
        // untrimmed text.
        assertEquals("10/300", text(feedback, R.id.word_count));
        click(feedback, R.id.feedback_submit);
        waitForToast("感谢您的反馈，我们会尽快处理");
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals(before + 1, backend.state.feedback.size());
        State.Feedback sent = lastFeedback();
        assertEquals(phone, sent.phone);
        // The stored content is the trimmed text, without the surrounding spaces that were typed.
        assertEquals("希望增加夜间配送", sent.content);
    }

    @Test
    public void noticesListTheServersNotices() {
        loginAs(newPhone());
        SettingsActivity settings = settings();
        click(settings, R.id.rl_notice);
        RecyclerView list = follow(settings, NoticeActivity.class).findViewById(R.id.recyclerview);
        waitUntil("notices", () -> list.getAdapter() != null);
        // Three notices are expected from the server, and the first row checked is the first of
        // them.
        assertEquals(3, list.getAdapter().getItemCount());
        View first = row(list, 0);
        assertEquals("春节期间配送服务安排", text(first, R.id.question));
        assertTrue(text(first, R.id.content).startsWith("春节期间平台照常提供配送服务"));
        // The timestamp is formatted with the default time zone, as the screen presumably does, so
        // the expected date holds in any zone the test runs in.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(1737936000000L), text(first, R.id.time));
    }

    /** A first tap asks for the phone-state permission; once granted the choice goes to the server. */
    @Test
    public void pushSwitchIsKeptByTheServer() throws Exception {
        String phone = newPhone();
        FragmentActivity main = tabsOnAPhone(phone);
        // The switch is read from the My tab only after profile has seen the masked number, so its
        // first state comes from the loaded profile.
        View my = profile(main);
        my.findViewById(R.id.push_switch).performClick();
        // The drawable flips to off at once on the tap, before the permission prompt has been
        // answered.
        assertEquals(R.drawable.off, drawable(my, R.id.push_switch));
        answerPermission(main, true);
        waitUntil("push off", () -> backend.user(phone).push == 0);
        assertEquals(ANDROID_ID, backend.user(phone).deviceId);
        freshProcess();
        // A newly opened main screen after freshProcess must get the off state back from the
        // backend, which is why its check waits.
        View again = profile(open(FragmentActivity.class));
        waitUntil("push state from the server", () -> drawable(again, R.id.push_switch) == R.drawable.off);
    }

    @Test
    public void inviteFriendsSaysNoPlatformAppIsPresent() {
        loginAs(newPhone());
        openTab(open(FragmentActivity.class), R.id.rl_my).findViewById(R.id.ll_invite).performClick();
        idle();
        // The share choices are the list of the latest dialog; four entries are expected in this
        // order.
        ListView platforms = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals(4, platforms.getCount());
        String[] words = {"微信", "微信朋友圈", "QQ", "QQ空间"};
        for (int i = 0; i < words.length; i++) assertEquals(words[i], platforms.getItemAtPosition(i).toString());
        // Position 1 is the second entry; with no such app installed under Robolectric, sharing
        // fails and the toast appends the Throwable's text.
        shadowOf(platforms).performItemClick(1);
        idle();
        assertEquals("分享失败java.lang.Throwable: no platform app is present", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pushNotificationOpensWaitingOrders() {
        loginAs(newPhone());
        // Extra test "1" on an opened notification makes TestActivity finish itself and start the
        // waiting-orders screen.
        TestActivity test = openedByPush("cn.jpush.android.intent.NOTIFICATION_OPENED", "{\"test\":\"1\"}");
        assertTrue(test.isFinishing());
        PendingOrderActivity pending = follow(test, PendingOrderActivity.class);
        assertEquals("待接单", text(pending, R.id.activity_title));
    }

    @Test
    public void pushConsole() {
        JPushActivity console = open(JPushActivity.class);
        click(console, R.id.init);
        click(console, R.id.getRegistrationId);
        // Any registration id made only of word characters passes; only the label format is
        // checked.
        assertTrue(text(console, R.id.tv_regId).matches("RegId:\\w+"));
        click(console, R.id.stopPush);
        click(console, R.id.resumePush);
        click(console, R.id.setting);
        PushSetActivity set = follow(console, PushSetActivity.class);
        type(set, R.id.et_alias, "user_1001");
        click(set, R.id.bt_alias);
        // The alias result is only visible in the log, so the check looks for a line under that
        // tag naming the typed alias.
        assertTrue(ShadowLog.getLogsForTag("JPushResultHandler").stream()
                .anyMatch(l -> l.msg.startsWith("alias done: ") && l.msg.contains("alias='user_1001'")));
    }

    @Test
    public void weChatPayDemoSaysWeChatIsMissing() {
        PayActivity pay = open(PayActivity.class);
        click(pay, R.id.appay_btn);
        // Both toasts come from the pay demo finding no matching app installed under Robolectric.
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
        click(pay, R.id.check_pay_btn);
        assertEquals("当前微信不支持支付", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void poiSearchAndWheelScreensOpen() {
        // shown gathers every text in the window, so the search screen is identified by its
        // visible title.
        assertTrue(shown(open(PoiSearchActivity.class).getWindow().getDecorView()).contains("地点搜索"));
        NewTestActivity wheels = open(NewTestActivity.class);
        for (int id : new int[]{R.id.wheelview, R.id.wheelview1, R.id.wheelview2}) {
            assertTrue(wheels.findViewById(id) instanceof WheelView);
        }
    }

    @Test
    public void nicknamePattern() {
        loginAs(newPhone());
        ChangeUserNameActivity change = open(ChangeUserNameActivity.class);
        // Refused: empty, a space inside, punctuation, and an emoji; the value itself is the
        // assertion message.
        for (String bad : new String[]{"", "小王 2024", "wang!", "😀"}) {
            type(change, R.id.et_username, bad);
            assertFalse(bad, change.findViewById(R.id.submit).isEnabled());
        }
        // Sixteen Chinese characters still enable submit, so such length is accepted.
        type(change, R.id.et_username, "一二三四五六七八九十一二三四五六");
        assertTrue(change.findViewById(R.id.submit).isEnabled());
    }

    @Test
    public void phoneChangeRefusals() {
        String mine = newPhone(), taken = newPhone(), phone = newPhone();
        loginAs(mine);
        // Giving the second number a token makes it a registered account, so binding it is refused
        // with the already-registered toast.
        backend.tokenFor(taken);
        VerifyPhoneNumberActivity verify = open(VerifyPhoneNumberActivity.class);
        // A ten-digit number keeps the next button disabled; codeStep then asserts it enables for
        // a full number.
        type(verify, R.id.et_phonenumber, "1234567890");
        assertFalse(verify.findViewById(R.id.next_step).isEnabled());
        codeStep(verify, taken);
        type(verify, R.id.et_verification_code, backend.lastSmsCode(taken));
        click(verify, R.id.next_step1);
        waitForToast("该手机号已被注册");

        // A new screen is opened so the second attempt does not start from the refused state of
        // the first.
        verify = open(VerifyPhoneNumberActivity.class);
        codeStep(verify, phone);
        String code = backend.lastSmsCode(phone);
        // The wrong code is picked to differ from the real one in every case: 000001 if the real
        // code happens to be 000000.
        type(verify, R.id.et_verification_code, code.equals("000000") ? "000001" : "000000");
        click(verify, R.id.next_step1);
        waitForToast("验证码错误");
        // After both refusals the account still has its original number.
        assertEquals(mine, backend.user(mine).phone);
        type(verify, R.id.et_verification_code, code);
        click(verify, R.id.next_step1);
        waitUntil("changed", verify::isFinishing);
        // The successful change also writes the new number to SpUtils under phonenumber.
        assertEquals(phone, SpUtils.getString(context(), "phonenumber", ""));
    }

    /** Denied: nothing is sent; granted: each tap sends the switch's new state. */
    @Test
    public void pushSwitchPermissionAndToggles() {
        String phone = newPhone();
        FragmentActivity main = tabsOnAPhone(phone);
        View my = profile(main);
        my.findViewById(R.id.push_switch).performClick();
        // Denied: the app toasts a request for the permission and nothing reaches the backend, so
        // deviceId stays empty.
        answerPermission(main, false);
        assertEquals("请授予程序所需权限", ShadowToast.getTextOfLatestToast());
        assertEquals("", backend.user(phone).deviceId);
        // The second tap asks for the permission again; the first tap left the switch off, so this
        // one turns it back on.
        my.findViewById(R.id.push_switch).performClick();
        assertEquals(R.drawable.on, drawable(my, R.id.push_switch));
        answerPermission(main, true);
        waitUntil("device id", () -> ANDROID_ID.equals(backend.user(phone).deviceId));
        // The granted request carries the switch's current state, on, recorded as push 1.
        assertEquals(1, backend.user(phone).push);
        my.findViewById(R.id.push_switch).performClick();
        waitUntil("push off", () -> backend.user(phone).push == 0);
    }

    /** Only an opened notification whose extra has test "1" leads on to the waiting orders. */
    @Test
    public void pushOpensWaitingOrdersOnlyForTestOne() {
        loginAs(newPhone());
        // A different test value, an empty object, text that is not JSON and a null extra all
        // leave TestActivity open with its own text and nothing started.
        for (String extra : new String[]{"{\"test\":\"2\"}", "{}", "not json", null}) {
            TestActivity test = openedByPush("cn.jpush.android.intent.NOTIFICATION_OPENED", extra);
            assertFalse(extra, test.isFinishing());
            assertTrue(shown(test.getWindow().getDecorView()).contains("用户自定义打开的Activity"));
            assertNull(shadowOf(test).getNextStartedActivity());
        }
        // A received, not opened, notification starts nothing even with test "1".
        context().sendBroadcast(push("cn.jpush.android.intent.NOTIFICATION_RECEIVED", "{\"test\":\"1\"}"));
        idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    // ---- helpers ----

    private static String masked(String phone) {
        // Keeps indexes 0 to 2 and from 7 on, so it needs at least eight characters; an 11-digit
        // number becomes 3 digits, four asterisks, 4 digits.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /** The My tab once the server's profile has come. */
    private static View profile(FragmentActivity main) {
        View my = openTab(main, R.id.rl_my);
        // The masked number appears only after the profile arrives, so it serves as the load sign.
        waitUntil("profile", () -> text(my, R.id.phone_number).contains("****"));
        return my;
    }

    /** Answers the system's permission prompt the screen raised, as the user does. */
    private static void answerPermission(Activity screen, boolean grant) {
        // Robolectric records a permission request as an activity started for result whose intent
        // lists the requested names under this extra.
        Intent prompt = shadowOf(screen).getNextStartedActivityForResult().intent;
        String[] asked = prompt.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        // Exactly one permission, READ_PHONE_STATE, must be requested.
        assertArrayEquals(new String[]{Manifest.permission.READ_PHONE_STATE}, asked);
        // Permissions are granted only on yes; on no the app's later permission checks still fail.
        if (grant) shadowOf(screen.getApplication()).grantPermissions(asked);
        // Answering the recorded request intent with names and results extras delivers the outcome
        // to the activity as a permission result, then idle lets it act on it.
        shadowOf(screen).receiveResult(prompt, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS",
                        new int[]{grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED}));
        idle();
    }

    /**
     * The main tabs of a logged-in user who has let the app use the location (asked when they open), on a phone
     * with an Android id, as every phone has.
     */
    private static FragmentActivity tabsOnAPhone(String phone) {
        loginAs(phone);
        // Written before the activity opens so the app reads this id when it sends the push
        // setting.
        Settings.Secure.putString(context().getContentResolver(), Settings.Secure.ANDROID_ID, ANDROID_ID);
        allowLocation();
        return open(FragmentActivity.class);
    }

    private static SettingsActivity settings() {
        FragmentActivity main = open(FragmentActivity.class);
        // The setting view on the My tab starts the settings screen, which follow then opens.
        openTab(main, R.id.rl_my).findViewById(R.id.setting).performClick();
        return follow(main, SettingsActivity.class);
    }

    /** Types the new number and asks for its code; the code step shows once the server has sent it. */
    private static void codeStep(VerifyPhoneNumberActivity verify, String phone) {
        type(verify, R.id.et_phonenumber, phone);
        // A full number enables the next button; phoneChangeRefusals checks that a ten-digit one
        // does not.
        assertTrue(verify.findViewById(R.id.next_step).isEnabled());
        click(verify, R.id.next_step);
        // The code-entry section turns visible once the code has been sent, so the caller can then
        // read backend.lastSmsCode for the number.
        waitUntil("code step", () -> verify.findViewById(R.id.ll_enter_verification_code).getVisibility() == View.VISIBLE);
    }

    private static State.Feedback lastFeedback() {
        // Size and get run under the backend's monitor, so both see the same list even if the
        // backend appends meanwhile.
        synchronized (backend) {
            return backend.state.feedback.get(backend.state.feedback.size() - 1);
        }
    }

    private static Intent push(String action, String extra) {
        // setPackage keeps the broadcast to the app's own receivers; the extra carries the JSON
        // text, or null, the receiver parses.
        return new Intent(action).setPackage(context().getPackageName()).putExtra("cn.jpush.android.EXTRA", extra);
    }

    /** The screen a push broadcast opens. */
    private static TestActivity openedByPush(String action, String extra) {
        context().sendBroadcast(push(action, extra));
        idle();
        // A receiver starts the screen from the application context, so the started intent is
        // looked up on the application, not on an activity.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TestActivity.class.getName(), next.getComponent().getClassName());
        // The recorded intent is then used to create TestActivity, so it sees the same extras as
        // the app would pass.
        return open(TestActivity.class, next);
    }

    private static int drawable(View parent, int id) {
        // Returns the resource id the ImageView's drawable was inflated from, compared with
        // R.drawable.on and off, or -1 for an image set in code.
        return shadowOf(((ImageView) parent.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** The list's row at the position, laid out on a screen. */
    private static View row(RecyclerView list, int position) {
        // Measured at an exact 480 by 1600 and laid out, the list creates its visible rows;
        // getChildAt then takes a child index, so position must be among the rows that fit.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        return list.getChildAt(position);
    }

    /** Every text the view shows. */
    private static String shown(View v) {
        // Each TextView adds its text and a newline; groups add their children's texts depth
        // first; any other view adds nothing.
        if (v instanceof TextView) return ((TextView) v).getText() + "\n";
        StringBuilder all = new StringBuilder();
        // The loop condition doubles as the type test, so a non-group view runs no iterations.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            all.append(shown(((ViewGroup) v).getChildAt(i)));
        }
        return all.toString();
    }
}
