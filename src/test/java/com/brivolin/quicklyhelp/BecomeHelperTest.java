/*
 * Drives the helper sign-up flow screen by screen through its screens and checks what each step
 * leaves on the server (backend.user) and in SpUtils. The flow runs from agreeing to the helper
 * protocol, through real name and ID photos, vehicle and licences, and emergency contact, to
 * training site, booking and confirmation. Each test logs in a fresh phone number and finishes the
 * steps it does not test through server-side helpers on the login token (realName, vehicle,
 * contact, site, book). It then opens the screen under test and waits for server replies before
 * asserting. The private helpers at the end open screens, pick up started intents, take photos and
 * find laid-out list rows.
 */
package com.brivolin.quicklyhelp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.brivolin.quicklyhelp.activity.AppointmentTimeActivity;
import com.brivolin.quicklyhelp.activity.BasicInformationActivity;
import com.brivolin.quicklyhelp.activity.CityActivity;
import com.brivolin.quicklyhelp.activity.FragmentActivity;
import com.brivolin.quicklyhelp.activity.HelperProtocolActivity;
import com.brivolin.quicklyhelp.activity.PerfectInformationActivity;
import com.brivolin.quicklyhelp.activity.RealNameAuthenticationActivity;
import com.brivolin.quicklyhelp.activity.SignUpHelperActivity;
import com.brivolin.quicklyhelp.activity.SupplementaryInformationActivity;
import com.brivolin.quicklyhelp.util.SpUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import backend.State;

public class BecomeHelperTest extends AppTest {
    @Test
    public void helperTabAgreementOpensSignUp() {
        String phone = newPhone();
        loginAs(phone);
        FragmentActivity main = open(FragmentActivity.class);
        View helperTab = openTab(main, R.id.rl_help_other);
        // Discards intents the main screen has already started, so that follow only sees the
        // screen opened by the click below.
        drain(main);
        helperTab.findViewById(R.id.become_helper).performClick();
        HelperProtocolActivity protocol = follow(main, HelperProtocolActivity.class);
        // The agreement body comes from the server, so the test polls until the text is filled in
        // rather than reading it once.
        waitUntil("agreement text", () -> text(protocol, R.id.protocol_content).contains("帮客服务协议"));
        View agree = protocol.findViewById(R.id.agree);
        // The agree button stays disabled until the check box is ticked; the next two steps prove
        // the tick alone enables it.
        assertFalse("Agree needs the tick", agree.isEnabled());
        click(protocol, R.id.check_box);
        assertTrue(agree.isEnabled());
        click(protocol, R.id.agree);
        // Finishing the protocol screen is the sign that the server reply arrived, so the server
        // flag and the local flag are asserted only after it.
        waitUntil("agreement recorded", protocol::isFinishing);
        assertTrue(backend.user(phone).helperAgreed);
        // This stored flag is what the My tab reads to skip the protocol screen; see
        // myTabStatusRowsRouteByServerState.
        assertTrue(SpUtils.getBoolean(context(), "agree_helper_protocol", false));
        follow(protocol, SignUpHelperActivity.class);
    }

    @Test
    public void signUpOpensFirstUnfinishedStepAndConfirmMakesHelper() {
        String phone = newPhone();
        // until the server says every step is passed (here it doesn't know the session), confirm is off
        SpUtils.put(context(), "user_token", "expired");
        assertFalse(open(SignUpHelperActivity.class).findViewById(R.id.congratulation_to_be_helper).isEnabled());
        String token = loginAs(phone);
        SignUpHelperActivity signUp = signUp();
        // A new user has only the information step open; training site, appointment and
        // confirmation stay locked until earlier steps pass.
        assertFalse(signUp.findViewById(R.id.selecte_training_site).isEnabled());
        assertFalse(signUp.findViewById(R.id.make_appointment).isEnabled());
        assertFalse(signUp.findViewById(R.id.congratulation_to_be_helper).isEnabled());
        // Each tap on the information step opens the first sub-form not yet passed: real name,
        // then vehicle, then contact. A step is passed on the server and a new sign-up screen is
        // opened to pick up the changed state.
        click(signUp, R.id.perfect_information);
        follow(signUp, PerfectInformationActivity.class);
        realName(token);
        signUp = signUp();
        click(signUp, R.id.perfect_information);
        follow(signUp, BasicInformationActivity.class);
        vehicle(token);
        signUp = signUp();
        click(signUp, R.id.perfect_information);
        follow(signUp, SupplementaryInformationActivity.class);
        contact(token);
        signUp = signUp();
        // Once all three sub-forms are done, the information step is disabled and the training
        // site unlocks; the appointment stays locked until a site is chosen.
        assertFalse(signUp.findViewById(R.id.perfect_information).isEnabled());
        assertTrue(signUp.findViewById(R.id.selecte_training_site).isEnabled());
        assertFalse(signUp.findViewById(R.id.make_appointment).isEnabled());
        site(token);
        signUp = signUp();
        assertFalse(signUp.findViewById(R.id.selecte_training_site).isEnabled());
        assertTrue(signUp.findViewById(R.id.make_appointment).isEnabled());
        assertFalse(signUp.findViewById(R.id.congratulation_to_be_helper).isEnabled());
        book(token);
        signUp = signUp();
        View confirm = signUp.findViewById(R.id.congratulation_to_be_helper);
        assertTrue(confirm.isEnabled());
        // An enabled confirm button is also drawn fully opaque.
        assertEquals(1f, confirm.getAlpha(), 0f);
        click(signUp, R.id.congratulation_to_be_helper);
        assertTrue(signUp.isFinishing());
        // Confirming writes the helper flag both locally and on the server (isHelper 1).
        assertTrue(SpUtils.getBoolean(context(), "is_helper_boolean", false));
        assertEquals(1, backend.user(phone).isHelper);
    }

    @Test
    public void realNameWithThreeIdPhotos() throws IOException {
        String phone = newPhone();
        loginAs(phone);
        SignUpHelperActivity signUp = signUp();
        click(signUp, R.id.perfect_information);
        PerfectInformationActivity form = follow(signUp, PerfectInformationActivity.class);
        // Sizes 8, 9 and 10 give three different images, so assertStored can tell which bytes went
        // into which slot; the face photo comes from the camera and the others from the gallery,
        // covering both sources.
        byte[] face = photo(form, R.id.id_face, true, 8);
        byte[] emblem = photo(form, R.id.id_emblem, false, 9);
        byte[] hold = photo(form, R.id.hold_id, false, 10);
        type(form, R.id.name, "张三");
        type(form, R.id.id_number, "11010519491231002X");
        click(form, R.id.next_step);
        // The form finishes only after the server accepted the submission, so the user record is
        // read after this wait.
        waitUntil("real name recorded", form::isFinishing);
        follow(form, BasicInformationActivity.class);
        State.User u = backend.user(phone);
        assertEquals("张三", u.realName);
        assertEquals("11010519491231002X", u.idNumber);
        assertStored(face, u.idPic);
        assertStored(emblem, u.idPicBack);
        assertStored(hold, u.idPicHand);
    }

    @Test
    public void realNameFormRulesAndSettingPath() throws IOException {
        String phone = newPhone();
        loginAs(phone);
        // With "from" set to "setting" the form is opened as from the My tab, and after submitting
        // it goes to the confirmation screen instead of the next sign-up step.
        PerfectInformationActivity form = open(PerfectInformationActivity.class,
                new Intent(context(), PerfectInformationActivity.class).putExtra("from", "setting"));
        type(form, R.id.name, "张三");
        type(form, R.id.id_number, "110105194912310021");
        click(form, R.id.next_step);
        // Without photos, the form stops at the photo check before it validates name or ID number.
        assertEquals("请添加身份证照片", ShadowToast.getTextOfLatestToast());
        photo(form, R.id.id_face, false, 8);
        photo(form, R.id.id_emblem, false, 9);
        photo(form, R.id.hold_id, false, 10);
        // Two rejected inputs: a name in Latin letters, and an ID number of 16 characters instead
        // of 18.
        for (String[] bad : new String[][]{{"Tom", "110105194912310021"}, {"张三", "1101051949123100"}}) {
            // Resetting makes the latest toast come from this iteration only, so a toast left by
            // the previous case cannot satisfy the assertion.
            ShadowToast.reset();
            type(form, R.id.name, bad[0]);
            type(form, R.id.id_number, bad[1]);
            click(form, R.id.next_step);
            assertEquals("请核实姓名或身份证号是否正确", ShadowToast.getTextOfLatestToast());
        }
        // nameStatus still 0 shows that neither rejected attempt was recorded.
        assertEquals(0, backend.user(phone).nameStatus);
        type(form, R.id.name, "欧阳娜娜");
        type(form, R.id.id_number, "110105194912310021");
        click(form, R.id.next_step);
        waitUntil("real name recorded", form::isFinishing);
        // The four-character name is accepted and the user now counts as real-named.
        assertEquals(1, backend.user(phone).isReal());
        RealNameAuthenticationActivity done = follow(form, RealNameAuthenticationActivity.class);
        assertEquals("实名认证已提交", text(done, R.id.text));
        // On the setting path the confirmation screen hides its become-helper button.
        assertEquals(View.GONE, done.findViewById(R.id.become_helper).getVisibility());
    }

    @Test
    public void licencesAndVehicle() throws IOException {
        String phone = newPhone();
        realName(loginAs(phone));
        SignUpHelperActivity signUp = signUp();
        click(signUp, R.id.perfect_information);
        BasicInformationActivity basic = follow(signUp, BasicInformationActivity.class);
        click(basic, R.id.next_step);
        assertEquals("请添加驾驶证或行驶证", ShadowToast.getTextOfLatestToast());
        // The car type is picked from the grid first, so each of the toasts below is about licence
        // photos.
        row(basic.findViewById(R.id.recyclerview), "小轿车").performClick();
        byte[] driver = photo(basic, R.id.driver_license, true, 11);
        ShadowToast.reset();
        click(basic, R.id.next_step);
        // With only the driver's licence added, the same toast still shows, so both licence photos
        // are required.
        assertEquals("请添加驾驶证或行驶证", ShadowToast.getTextOfLatestToast());
        byte[] driving = photo(basic, R.id.driving_license, false, 12);
        click(basic, R.id.next_step);
        waitUntil("licences recorded", basic::isFinishing);
        follow(basic, SupplementaryInformationActivity.class);
        State.User u = backend.user(phone);
        // The picked car-type row is stored on the server as car id 1.
        assertEquals(1, u.carId);
        assertStored(driver, u.driverLicense);
        assertStored(driving, u.drivingLicense);
    }

    @Test
    public void emergencyContactAddressAndChannel() {
        String phone = newPhone();
        String token = loginAs(phone);
        realName(token);
        vehicle(token);
        SignUpHelperActivity signUp = signUp();
        click(signUp, R.id.perfect_information);
        SupplementaryInformationActivity form = follow(signUp, SupplementaryInformationActivity.class);
        String contact = newPhone();
        type(form, R.id.emergency_contact, "李四");
        type(form, R.id.emergency_contact_phone, contact);
        click(form, R.id.get_verification_code);
        // The code button turns disabled once sending has started, which is used as the signal
        // that the server produced a code for this number.
        waitUntil("code sent", () -> !form.findViewById(R.id.get_verification_code).isEnabled());
        // The code is read from what the backend recorded for the contact's number.
        type(form, R.id.verification_code, backend.lastSmsCode(contact));
        type(form, R.id.present_address, "深圳市福田区福中三路1号");
        row(form.findViewById(R.id.recyclerview), "朋友推荐").performClick();
        click(form, R.id.next_step);
        waitUntil("contact recorded", form::isFinishing);
        follow(form, SignUpHelperActivity.class);
        State.User u = backend.user(phone);
        assertEquals("李四", u.contactName);
        assertEquals(contact, u.contactPhone);
        assertEquals("深圳市福田区福中三路1号", u.address);
        // Channel 1 is the stored value for the picked channel row; info 1 is the step marker the
        // server holds after this form.
        assertEquals(1, u.channel);
        assertEquals(1, u.info);
    }

    @Test
    public void chooseTrainingSite() {
        String phone = newPhone();
        String token = loginAs(phone);
        realName(token);
        vehicle(token);
        contact(token);
        SignUpHelperActivity signUp = signUp();
        click(signUp, R.id.selecte_training_site);
        CityActivity city = follow(signUp, CityActivity.class);
        ListView list = city.findViewById(R.id.listview);
        // Polls until the adapter holds the full list of 12 cities, so the item search below sees
        // every row.
        waitUntil("cities", () -> list.getAdapter() != null && list.getAdapter().getCount() == 12);
        shadowOf(list).performItemClick(shadowOf(list).findIndexOfItemContainingText("深圳"));
        waitUntil("site recorded", city::isFinishing);
        // The city screen returns result code 1 with the chosen city name under "select_city".
        assertEquals(1, shadowOf(city).getResultCode());
        assertEquals("深圳", shadowOf(city).getResultIntent().getStringExtra("select_city"));
        assertEquals(1, backend.user(phone).place);
        assertTrue(backend.user(phone).trainingSite.startsWith("深圳市福田区"));
    }

    @Test
    public void bookTrainingTime() {
        String phone = newPhone();
        String token = loginAs(phone);
        realName(token);
        vehicle(token);
        contact(token);
        // without a training site the server refuses, and the screen says so
        AppointmentTimeActivity refused = open(AppointmentTimeActivity.class);
        waitForToast("请先选择培训地点");
        assertEquals("当前状态：未预约", text(refused, R.id.tv));
        site(token);
        SignUpHelperActivity signUp = signUp();
        click(signUp, R.id.make_appointment);
        AppointmentTimeActivity booking = follow(signUp, AppointmentTimeActivity.class);
        // The booked status starts with today's date in yyyy-MM-dd, followed by an HH:mm time and
        // the success text, for example "当前状态：" + today + " 09:30 预约成功".
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        waitUntil("the booked status", () -> text(booking, R.id.tv).matches("当前状态：" + today + " \\d\\d:\\d\\d 预约成功"));
        // On the server, booking is what sets isHelper to 1, so the test waits for it rather than
        // reading it once.
        waitUntil("booking recorded", () -> backend.user(phone).isHelper == 1);
        assertFalse(backend.user(phone).trainingTime.isEmpty());
        click(booking, R.id.activity_back);
        assertTrue(booking.isFinishing());
    }

    @Test
    public void myTabStatusRowsRouteByServerState() {
        String phone = newPhone();
        String token = loginAs(phone);
        FragmentActivity main = open(FragmentActivity.class);
        View my = openTab(main, R.id.rl_my);
        // Without a real name, the My tab's real-name row opens the form on the setting path.
        Intent next = tap(main, my, R.id.real_name_authentication);
        assertEquals(PerfectInformationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("setting", next.getStringExtra("from"));
        // Without the stored agreement flag, the sign-up row first goes to the protocol; setting
        // the flag by hand sends it straight to sign-up.
        assertEquals(HelperProtocolActivity.class.getName(), tap(main, my, R.id.sign_up_helper).getComponent().getClassName());
        SpUtils.putBoolean(context(), "agree_helper_protocol", true);
        assertEquals(SignUpHelperActivity.class.getName(), tap(main, my, R.id.sign_up_helper).getComponent().getClassName());
        realName(token);
        next = tap(main, my, R.id.real_name_authentication);
        assertEquals(RealNameAuthenticationActivity.class.getName(), next.getComponent().getClassName());
        // After a real name is recorded, the row opens the confirmation screen without the "from"
        // extra.
        assertNull(next.getStringExtra("from"));
        vehicle(token);
        contact(token);
        site(token);
        book(token);
        next = tap(main, my, R.id.sign_up_helper);
        // After every step is done, the sign-up row's intent opens the confirmation screen with
        // the "already a helper" text.
        RealNameAuthenticationActivity passed = open(RealNameAuthenticationActivity.class, next);
        assertEquals("您已通过帮客报名，快去接单吧", text(passed, R.id.text));
    }

    // ---- helpers ----

    /** Opens the sign-up screen and waits for the server's steps (every state disables a done or locked step). */
    private static SignUpHelperActivity signUp() {
        SignUpHelperActivity signUp = open(SignUpHelperActivity.class);
        // A freshly opened screen has both first steps enabled; waiting until at least one is
        // disabled means the server's reply has been applied.
        waitUntil("sign-up steps", () -> !signUp.findViewById(R.id.perfect_information).isEnabled()
                || !signUp.findViewById(R.id.selecte_training_site).isEnabled());
        return signUp;
    }

    /** Taps a My-tab row and returns the screen it opens once the server has answered. */
    private static Intent tap(Activity main, View tab, int row) {
        drain(main);
        tab.findViewById(row).performClick();
        // peekNextStartedActivity leaves the intent queued; getNextStartedActivity then removes
        // and returns it, so every call to tap consumes exactly one started screen.
        waitUntil("screen for the row", () -> shadowOf(main).peekNextStartedActivity() != null);
        return shadowOf(main).getNextStartedActivity();
    }

    /** Forgets the screens the activity has started so far. */
    private static void drain(Activity activity) {
        // Each call removes one queued intent, so the loop stops at the first empty queue; idle
        // runs pending main-looper work between removals.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            idle();
        }
    }

    /** Takes a new size × size photo for the slot and waits until it is uploaded and shown; returns its bytes. */
    private static byte[] photo(Activity screen, int slot, boolean camera, int size) throws IOException {
        ImageView view = screen.findViewById(slot);
        Drawable before = view.getDrawable();
        byte[] picture = takePhoto(screen, slot, camera, png(size));
        // The slot gets a new Drawable object only after the upload finished, so identity against
        // the old one shows completion.
        waitUntil("photo uploaded", () -> view.getDrawable() != before);
        return picture;
    }

    /** The grid row (laid out on screen) showing this name, once the list has come. */
    private static View row(RecyclerView list, String name) {
        waitUntil("list", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // RecyclerView creates child views only during layout, so the list is measured and laid
        // out at 480×800 before its children are searched; rows beyond that height are not found.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (name.equals(text(list.getChildAt(i), R.id.car_type))) return list.getChildAt(i).findViewById(R.id.ll_root);
        }
        // Failing here names the missing row instead of returning null to the click.
        throw new AssertionError("no row " + name);
    }
}
