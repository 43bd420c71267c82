/*
 * Covers the wallet screens in Robolectric: balance display, recharge, transaction and withdrawal
 * records, withdrawal, the Alipay account and the pay password. Recharges only credit money when a
 * test runs with the PaidAlipay shadow; without it the payment fails and nothing is recorded. The
 * backend keeps amounts in hundredths of the shown unit, so 105.0 on screen is 10500 in
 * backend.user(...).balance. Withdrawal only opens on a day of the month containing 8, so dayWith8
 * moves the default time zone to reach such a day and restoreZone puts the saved zone back after
 * each test. recharge, setPayPassword and bindAlipay are package-visible so other tests can build
 * the same wallet state.
 */
package com.brivolin.quicklyhelp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.brivolin.quicklyhelp.activity.BalanceActivity;
import com.brivolin.quicklyhelp.activity.BindAccountActivity;
import com.brivolin.quicklyhelp.activity.ChangePayPasswordActivity;
import com.brivolin.quicklyhelp.activity.FragmentActivity;
import com.brivolin.quicklyhelp.activity.PersonalInfoActivity;
import com.brivolin.quicklyhelp.activity.RechargeActivity;
import com.brivolin.quicklyhelp.activity.SelectPayActivity;
import com.brivolin.quicklyhelp.activity.SetPayPassWordActivity;
import com.brivolin.quicklyhelp.activity.TransactionRecordActivity;
import com.brivolin.quicklyhelp.activity.WithDrawActivity;
import com.brivolin.quicklyhelp.activity.WithDrawProcessActivity;
import com.brivolin.quicklyhelp.activity.WithdrawRecordActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import backend.State;

/** Balance, recharge, records, withdrawal, Alipay account, pay password. */
public class WalletTest extends AppTest {
    /**
     * One day in milliseconds; the long suffix keeps the day arithmetic in dayWith8 in long.
     */
    private static final long DAY = 24 * 3600 * 1000L;
    /**
     * Saved per test instance before any test changes the default zone, and restored in
     * restoreZone.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        // Without this, the zone set by dayWith8 would leak into later tests' date formatting.
        TimeZone.setDefault(zone);
    }

    // ---- helpers other tests may use (money needs @Config(shadows = PaidAlipay.class)) ----

    /** Recharges the option at `position` (0: 50元, 1: 100元 + 5元 bonus, ...) on the Recharge screen. */
    static void recharge(int position) {
        // Payment ends with a toast; waiting for it means the credit has been reported before the
        // caller goes on.
        pay(open(RechargeActivity.class), position);
        waitForToast("支付成功");
    }

    /** Sets the logged-in user's pay password: PersonalInfo → ChangePayPassword (SMS code) → SetPayPassWord. */
    static void setPayPassword(String phone, String password) {
        // The right SMS code leads to the set-password screen; typing the password twice and
        // submitting must finish it.
        SetPayPassWordActivity set = passwordScreen(phone, true);
        typePasswords(set, password, password);
        tapEnabled(set, R.id.submit);
        waitUntil("password saved", set::isFinishing);
        assertEquals(password, backend.user(phone).payPassword);
    }

    /** Binds an Alipay account as a user without one does: Balance → 提现 → BindAccount. */
    static void bindAlipay(String account) {
        BalanceActivity balance = open(BalanceActivity.class);
        click(balance, R.id.ll_withdraw);
        // A user without a bound account is sent to BindAccount; next waits for that start, which
        // only happens after a backend reply.
        BindAccountActivity bind = next(balance, BindAccountActivity.class);
        // Submit stays disabled until an account is typed.
        assertFalse(bind.findViewById(R.id.tv_submit).isEnabled());
        type(bind, R.id.alipay_account, account);
        tapEnabled(bind, R.id.tv_submit);
        waitUntil("bound", bind::isFinishing);
    }

    @Test
    @Config(shadows = PaidAlipay.class)
    public void balanceShowsOnMyTabBalanceScreenAndSelectPay() {
        loginAs(newPhone());
        recharge(1);
        FragmentActivity tabs = myTab();
        // Option 1 is 100 plus a 5 bonus, so the tab shows 105.0.
        waitUntil("My tab balance", () -> "105.0".equals(text(tabs, R.id.balance)));
        BalanceActivity balance = open(BalanceActivity.class);
        waitUntil("Balance screen", () -> "105.0".equals(text(balance, R.id.balance)));
        Intent intent = new Intent(context(), SelectPayActivity.class).putExtra("id", 1).putExtra("price", "1200").putExtra("body", "1");
        SelectPayActivity select = open(SelectPayActivity.class, intent);
        // SelectPay reads the same balance and shows it in the wallet option's label.
        waitUntil("SelectPay wallet", () -> text(select, R.id.app_wallet).equals("极客帮钱包（余105.0元）"));
    }

    @Test
    public void rechargeThroughAlipayStandInStaysUnpaid() {
        String phone = newPhone();
        loginAs(phone);
        FragmentActivity tabs = myTab();
        click(tabs, R.id.recharge);
        RechargeActivity recharge = follow(tabs, RechargeActivity.class);
        // The recharge button is disabled until an option is picked.
        assertFalse(recharge.findViewById(R.id.recharge).isEnabled());
        pay(recharge, 2);
        waitForToast("支付失败");
        // Without the paid shadow nothing is credited and no record is written.
        assertEquals(0, backend.user(phone).balance);
        assertTrue(backend.user(phone).records.isEmpty());
    }

    @Test
    @Config(shadows = PaidAlipay.class)
    public void paidRechargeCreditsAmountAndBonus() {
        String phone = newPhone();
        loginAs(phone);
        FragmentActivity tabs = myTab();
        click(tabs, R.id.recharge);
        RechargeActivity recharge = follow(tabs, RechargeActivity.class);
        // Option 2 reads 200.0 with a 15.0 bonus.
        View option = row(recharge, 2);
        assertEquals("200.0元", text(option, R.id.recharge_num));
        assertEquals("送15.0元", text(option, R.id.give_num));
        // Option 0 is picked first so the background checks below prove the selection moved to
        // option 2.
        row(recharge, 0).performClick();
        pay(recharge, 2);
        waitForToast("支付成功");
        // 200 + 15 = 215, stored as 21500.
        assertEquals(21500, backend.user(phone).balance);
        assertEquals(R.drawable.bg_theme_text, shadowOf(row(recharge, 0).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.bg_theme_text_enable, shadowOf(row(recharge, 2).getBackground()).getCreatedFromResId());
    }

    @Test
    @Config(shadows = PaidAlipay.class)
    public void transactionRecordsListRechargeAndBonus() {
        String phone = newPhone();
        loginAs(phone);
        recharge(0);
        recharge(1);
        FragmentActivity tabs = myTab();
        click(tabs, R.id.transaction_record);
        TransactionRecordActivity records = follow(tabs, TransactionRecordActivity.class);
        // The day comes from the first backend record's time, formatted in the default zone as the
        // screen shows it; all rows share it.
        String day = new SimpleDateFormat("yyyy-MM-dd").format(backend.user(phone).records.get(0).time);
        // Rows list newest first: the 5.0 bonus, then the 100.0 and 50.0 recharges; income rows
        // show 0 in the sell column.
        assertRow(row(records, 0), day, "奖励", "+5.0", "0");
        assertRow(row(records, 1), day, "支付宝充值", "+100.0", "0");
        assertRow(row(records, 2), day, "支付宝充值", "+50.0", "0");
        assertEquals(3, ((RecyclerView) records.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
    }

    @Test
    @Config(shadows = PaidAlipay.class)
    public void withdrawToBoundAlipayAccount() {
        String phone = newPhone();
        loginAs(phone);
        recharge(1);
        setPayPassword(phone, "246810");
        bindAlipay("me@example.com");
        // 105 − 30 = 75 remains, stored as 7500, and the withdrawal records 3000.
        WithDrawProcessActivity done = withdraw("30", "246810");
        assertEquals("me@example.com", text(done, R.id.account));
        assertEquals("30元", text(done, R.id.amount));
        assertEquals(7500, backend.user(phone).balance);
        State.Withdrawal w = backend.state.withdrawals.get(backend.state.withdrawals.size() - 1);
        assertEquals(phone, w.phone);
        assertEquals("me@example.com", w.account);
        assertEquals(3000, w.amount);
        click(done, R.id.complete);
        assertTrue(done.isFinishing());
    }

    @Test
    @Config(shadows = PaidAlipay.class)
    public void withdrawalRecordsListWithdrawals() {
        String phone = newPhone();
        loginAs(phone);
        recharge(1);
        setPayPassword(phone, "135790");
        bindAlipay("rec@example.com");
        withdraw("12.5", "135790");
        BalanceActivity balance = open(BalanceActivity.class);
        click(balance, R.id.withdraw_record);
        WithdrawRecordActivity records = follow(balance, WithdrawRecordActivity.class);
        // Index 2 is the third record: the recharge and its bonus come first, then the withdrawal.
        String day = new SimpleDateFormat("yyyy-MM-dd").format(backend.user(phone).records.get(2).time);
        assertRow(row(records, 0), day, "提现", "0", "-12.5");
        // The row's balance is after the withdrawal: 105.0 − 12.5 = 92.5.
        assertEquals("92.5", text(row(records, 0), R.id.balance));
        // Only withdrawals are listed, not the two recharge records.
        assertEquals(1, ((RecyclerView) records.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
    }

    @Test
    public void bindAlipayFromBalanceAndUnbindFromPersonalInfo() {
        String phone = newPhone();
        loginAs(phone);
        bindAlipay("bind@example.com");
        waitForToast("绑定成功");
        assertEquals("bind@example.com", backend.user(phone).alipayAccount);

        PersonalInfoActivity info = open(PersonalInfoActivity.class);
        waitUntil("account shown", () -> "bind@example.com".equals(text(info, R.id.tv_bind_account)));
        click(info, R.id.rl_bind_account);
        BindAccountActivity unbind = follow(info, BindAccountActivity.class);
        assertEquals("bind@example.com", text(unbind, R.id.tv_alipay_account));
        assertEquals("解绑", text(unbind, R.id.tv_submit));
        tapEnabled(unbind, R.id.tv_submit);
        waitUntil("unbound", unbind::isFinishing);
        assertEquals("解绑成功", ShadowToast.getTextOfLatestToast());
        // Unbinding leaves an empty string, not a missing value, on the backend record.
        assertEquals("", backend.user(phone).alipayAccount);
    }

    @Test
    public void setPayPasswordWithSmsCode() {
        String phone = newPhone();
        loginAs(phone);
        setPayPassword(phone, "112233");
    }

    @Test
    @Config(shadows = PaidAlipay.class)
    public void withdrawalOnlyOnDaysWith8ForAValidAmountAndThePayPassword() {
        String phone = newPhone();
        loginAs(phone);
        recharge(0);
        setPayPassword(phone, "654321");
        bindAlipay("rule@example.com");

        // On a day without 8 the tap only toasts the allowed days and starts no screen.
        dayWith8(false);
        BalanceActivity balance = open(BalanceActivity.class);
        click(balance, R.id.ll_withdraw);
        waitForToast("提现时间为每月的8/18/28号");
        assertNull(shadowOf(balance).getNextStartedActivity());

        // recharge(0) gives a balance of 50.0, which the amount hint must show.
        WithDrawActivity screen = withdrawScreen("50.0");
        // 50.01 is above the balance, so it is refused before the password popup opens.
        type(screen, R.id.withdraw_amount, "50.01");
        click(screen, R.id.btn_withdraw);
        assertEquals("请输入正确的提现金额", ShadowToast.getTextOfLatestToast());
        assertNull(popup());

        type(screen, R.id.withdraw_amount, "50");
        click(screen, R.id.btn_withdraw);
        // 123456 is not the password set above, so the server refuses and no result screen starts.
        enterCode(popup().getContentView().findViewById(R.id.verification_code_view), "123456");
        waitForToast("支付密码错误");
        assertNull(shadowOf(screen).getNextStartedActivity());
        // The refused withdrawal leaves the 50 balance, 5000, and records nothing.
        assertEquals(5000, backend.user(phone).balance);
        assertTrue(backend.state.withdrawals.stream().noneMatch(w -> w.phone.equals(phone)));
    }

    @Test
    public void payPasswordNeedsSixMatchingDigitsAndTheSmsCode() {
        String phone = newPhone();
        loginAs(phone);
        SetPayPassWordActivity set = passwordScreen(phone, false);
        assertFalse(set.findViewById(R.id.submit).isEnabled());
        // Five digits keep submit disabled, as do six digits that do not match.
        typePasswords(set, "12345", "12345");
        assertFalse(set.findViewById(R.id.submit).isEnabled());
        typePasswords(set, "123456", "123457");
        assertFalse(set.findViewById(R.id.submit).isEnabled());
        // Six matching digits enable submit, but the code typed on the previous screen was wrong,
        // so the server refuses at submit.
        typePasswords(set, "123456", "123456");
        tapEnabled(set, R.id.submit);
        waitForToast("验证码错误");
        assertFalse(set.isFinishing());
        // The refused request leaves no pay password stored.
        assertEquals("", backend.user(phone).payPassword);
    }

    // ---- small helpers ----

    /** Picks a recharge option and taps 立即充值. */
    private static void pay(RechargeActivity recharge, int position) {
        row(recharge, position).performClick();
        idle();
        // Earlier toasts are cleared so one left from a previous recharge cannot satisfy the
        // following toast check.
        ShadowToast.reset();
        tapEnabled(recharge, R.id.recharge);
    }

    /** ChangePayPassword from PersonalInfo: sends the code, types it (or a wrong one) and goes on. */
    private static SetPayPassWordActivity passwordScreen(String phone, boolean rightCode) {
        PersonalInfoActivity info = open(PersonalInfoActivity.class);
        click(info, R.id.rl_change_pay_password);
        ChangePayPasswordActivity change = follow(info, ChangePayPasswordActivity.class);
        click(change, R.id.send_verification_code);
        // The activity's identify field being set is taken as the sign that the code request has
        // returned.
        waitUntil("code sent", () -> ReflectionHelpers.getField(change, "identify") != null);
        String code = backend.lastSmsCode(phone);
        // Dropping the first digit leaves five characters, which keeps next disabled.
        type(change, R.id.et_verification_code, code.substring(1));
        assertFalse(change.findViewById(R.id.next_step).isEnabled());
        // The wrong code always differs from the real one: 111111 when the real code is 000000,
        // else 000000.
        type(change, R.id.et_verification_code, rightCode ? code : code.equals("000000") ? "111111" : "000000");
        tapEnabled(change, R.id.next_step);
        return follow(change, SetPayPassWordActivity.class);
    }

    private static void typePasswords(SetPayPassWordActivity set, String password, String confirm) {
        type(set, R.id.password, password);
        type(set, R.id.confirm_password, confirm);
    }

    /** Balance → 提现 on a day with 8, with an account bound; the amount hint shows the balance. */
    private static WithDrawActivity withdrawScreen(String yuan) {
        dayWith8(true);
        BalanceActivity balance = open(BalanceActivity.class);
        // The balance text matching the expected amount means the balance has loaded before 提现 is
        // tapped.
        waitUntil("balance", () -> yuan.equals(text(balance, R.id.balance)));
        click(balance, R.id.ll_withdraw);
        WithDrawActivity screen = next(balance, WithDrawActivity.class);
        // The amount field's hint carries the available balance, e.g. 可提现105.0元.
        assertEquals("可提现" + yuan + "元", ((EditText) screen.findViewById(R.id.withdraw_amount)).getHint().toString());
        return screen;
    }

    private static WithDrawProcessActivity withdraw(String amount, String password) {
        // Expects a balance of 105.0, so callers first run recharge(1).
        WithDrawActivity screen = withdrawScreen("105.0");
        type(screen, R.id.withdraw_amount, amount);
        click(screen, R.id.btn_withdraw);
        PopupWindow popup = popup();
        // The popup repeats the typed amount after the currency sign, e.g. ￥30.
        assertEquals("￥" + amount, text(popup.getContentView(), R.id.price));
        // The pay password is entered into the popup's code view; the result screen starts only
        // after the backend accepts it.
        enterCode(popup.getContentView().findViewById(R.id.verification_code_view), password);
        return next(screen, WithDrawProcessActivity.class);
    }

    /** Makes "now" noon of a nearby day whose number does (or does not) contain 8, through the default time zone. */
    private static void dayWith8(boolean with8) {
        long now = System.currentTimeMillis();
        // d runs 0, 1, −1, 2, −2, ..., so the nearest matching day is found first in either
        // direction.
        for (int d = 0; ; d = d <= 0 ? 1 - d : -d) {
            // The offset turns now into noon of the day d days away: with now at 03:00 UTC and d =
            // 0, the offset is +9 h, so local time is 12:00 of the same day.
            TimeZone day = new SimpleTimeZone((int) (d * DAY + DAY / 2 - Math.floorMod(now, DAY)), "test");
            // Calendar in that zone gives the day of month the app will see; it is matched as
            // text, so 8, 18 and 28 all count.
            if (String.valueOf(Calendar.getInstance(day).get(Calendar.DAY_OF_MONTH)).contains("8") == with8) {
                // Setting the default makes the app's own date checks see the chosen day.
                TimeZone.setDefault(day);
                return;
            }
        }
    }

    private static FragmentActivity myTab() {
        FragmentActivity tabs = open(FragmentActivity.class);
        click(tabs, R.id.rl_my);
        return tabs;
    }

    /** Waits until the screen starts another (after a backend reply), then opens it. */
    private static <T extends Activity> T next(Activity from, Class<T> expected) {
        // peek leaves the intent in place, so follow can still take it after the wait.
        waitUntil(expected.getSimpleName(), () -> shadowOf(from).peekNextStartedActivity() != null);
        return follow(from, expected);
    }

    /** A tap as the user can make it: only on an enabled view. */
    private static void tapEnabled(Activity a, int id) {
        // The failure message names the view's resource entry, so a disabled control is
        // identified.
        assertTrue("disabled: " + a.getResources().getResourceEntryName(id), a.findViewById(id).isEnabled());
        click(a, id);
    }

    /** The list's row at `position`, once the backend's reply has filled it. */
    private static View row(Activity a, int position) {
        RecyclerView list = a.findViewById(R.id.recyclerview);
        // Waits until the adapter holds more than position items, so the requested row exists.
        waitUntil("list rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        // A 1080 by 10000 exact size lays out enough rows for the positions used;
        // findViewByPosition then maps an adapter position to its row view.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 10000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /**
     * Checks a record row's day, type text, income column and sell column in turn.
     */
    private static void assertRow(View row, String day, String type, String income, String sell) {
        assertEquals(day, text(row, R.id.time));
        assertEquals(type, text(row, R.id.type));
        assertEquals(income, text(row, R.id.income));
        assertEquals(sell, text(row, R.id.sell));
    }
}
