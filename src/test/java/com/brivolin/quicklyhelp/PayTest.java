package com.brivolin.quicklyhelp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import com.brivolin.quicklyhelp.activity.ChangePayPasswordActivity;
import com.brivolin.quicklyhelp.activity.FragmentActivity;
import com.brivolin.quicklyhelp.activity.RechargeActivity;
import com.brivolin.quicklyhelp.activity.SelectPayActivity;
import com.brivolin.quicklyhelp.activity.UnPayActivity;
import com.brivolin.quicklyhelp.fragment.OrderFragment;
import com.brivolin.quicklyhelp.util.ApiUrls;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;

import backend.State;

public class PayTest extends AppTest {
    private static final String PWD = "246810";
    /** Two points 2.9 km apart in Shenzhen: within the start distance of every vehicle. */
    private static final String FROM = "22.543096,114.057865", TO = "22.545110,114.085947";


    /** Submits an order as the HelpGet screen posts it (help type 帮我送, 0-20 kg); car 2 costs 20 yuan, car 3 40 yuan. */
    private static State.Order submitOrder(String token, String carId) {
        return backend.order(post(ApiUrls.SUBMIT_ORDER, token, "cid", "1", "wid", "1", "car_id", carId, "distance", "2.9",
                "get_name", "张三", "get_address", "深圳市福田区福华路1号", "get_etc", "2楼", "get_number", "13900000001",
                "get_scoord", FROM, "arr_name", "李四", "arr_address", "深圳市福田区华强北路2号", "arr_etc", "3楼",
                "arr_number", "13900000002", "arr_scoord", TO, "content", "易碎", "publish_at", "" + System.currentTimeMillis())
                .getAsJsonObject("data").get("id").getAsInt());
    }

    /** SelectPay as SubmitOrderResponseListener opens it (body 1), or IncreaseReward (body 2, the reward in fen). */
    private static ActivityController<SelectPayActivity> selectPay(State.Order o, String body, String priceFen) {
        Intent intent = new Intent(context(), SelectPayActivity.class).putExtra("id", o.id).putExtra("distance", o.distance)
                .putExtra("price", priceFen).putExtra("type", o.c_name).putExtra("body", body);
        ActivityController<SelectPayActivity> c = Robolectric.buildActivity(SelectPayActivity.class, intent).setup();
        waitUntil("balance", () -> text(c.get(), R.id.app_wallet).startsWith("极客帮钱包"));
        return c;
    }

    /** The user comes back to the screen: its onResume reloads the balance. */
    private static void back(ActivityController<SelectPayActivity> c, String balance) {
        c.pause().resume();
        waitUntil("balance " + balance, () -> text(c.get(), R.id.app_wallet).equals("极客帮钱包（余" + balance + "元）"));
    }

    /** SelectPay's 去充值 → Recharge → the first option (50 yuan) → paid by Alipay → back on SelectPay. */
    private static void recharge50(ActivityController<SelectPayActivity> pay) {
        click(pay.get(), R.id.recharge);
        RechargeActivity recharge = follow(pay.get(), RechargeActivity.class);
        RecyclerView options = recharge.findViewById(R.id.recyclerview);
        waitUntil("recharge options", () -> options.getAdapter() != null);
        rowAt(options, 0).findViewById(R.id.ll_root).performClick();
        ShadowToast.reset();
        click(recharge, R.id.recharge);
        waitForToast("支付成功");
        back(pay, "50.0");
    }

    /** The threads of the java.util.Timer objects alive now. */
    private static Set<Thread> timerThreads() {
        Set<Thread> timers = new HashSet<>();
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getName().startsWith("Timer-")) timers.add(t);
        }
        return timers;
    }

    private static void choose(SelectPayActivity pay, int way) {
        ShadowToast.reset();
        click(pay, way);
        click(pay, R.id.submit);
    }

    /** Taps wallet pay; with a pay password set and enough balance the popup opens, 立即付款 shows the password cells. */
    private static View passwordPopup(SelectPayActivity pay) {
        PopupWindow before = popup();
        choose(pay, R.id.app_pay);
        waitUntil("pay popup", () -> popup() != before && popup().isShowing());
        View v = popup().getContentView();
        v.findViewById(R.id.pay).performClick();
        assertEquals("请输入支付密码", text(v, R.id.title));
        assertEquals(View.VISIBLE, v.findViewById(R.id.verification_code_view).getVisibility());
        return v;
    }

    /** Types the six digits into the password cells (their hidden input is the row's last child). */
    private static void typePassword(View popup, String pwd) {
        ShadowToast.reset();
        enterCode(popup.findViewById(R.id.verification_code_view), pwd);
    }

    @Test
    @Config(shadows = PaidAlipay.class)
    public void walletPaysWithPayPassword() {
        String phone = newPhone(), token = loginAs(phone);
        State.Order order = submitOrder(token, "2");
        ActivityController<SelectPayActivity> pay = selectPay(order, "1", "" + order.price);
        assertEquals("20.0元", text(pay.get(), R.id.price));
        // no pay password yet: the popup leads to setting one
        choose(pay.get(), R.id.app_pay);
        waitUntil("set-password popup", () -> popup() != null && popup().isShowing());
        popup().getContentView().findViewById(R.id.set_pay_password).performClick();
        follow(pay.get(), ChangePayPasswordActivity.class);
        setPayPassword(phone, token, PWD);
        recharge50(pay);

        typePassword(passwordPopup(pay.get()), PWD);
        waitForToast("支付成功");
        follow(pay.get(), FragmentActivity.class);
        assertEquals(2, FragmentActivity.pendingTab);
        assertTrue(pay.get().isFinishing());
        assertEquals(1, order.order_status);
        assertEquals(3000, backend.user(phone).balance);
    }

    @Test
    @Config(shadows = PaidAlipay.class)
    public void walletRulesPasswordBalanceOrderState() {
        String phone = newPhone(), token = loginAs(phone);
        setPayPassword(phone, token, PWD);
        State.Order cheap = submitOrder(token, "2"), dear = submitOrder(token, "3");
        assertEquals(4000, dear.price);
        ActivityController<SelectPayActivity> payCheap = selectPay(cheap, "1", "" + cheap.price);
        recharge50(payCheap);
        ActivityController<SelectPayActivity> payDear = selectPay(dear, "1", "" + dear.price);
        ActivityController<SelectPayActivity> payCheapAgain = selectPay(cheap, "1", "" + cheap.price);

        // back in the popup returns from the password cells to the payment details
        View popup = passwordPopup(payCheap.get());
        popup.findViewById(R.id.back).performClick();
        assertEquals("确认付款", text(popup, R.id.title));
        assertEquals(View.VISIBLE, popup.findViewById(R.id.ll_pay_info).getVisibility());
        assertEquals(View.GONE, popup.findViewById(R.id.verification_code_view).getVisibility());
        // a wrong password is refused by the server and moves nothing
        popup.findViewById(R.id.pay).performClick();
        typePassword(popup, "111111");
        waitForToast("支付密码错误");
        assertEquals(0, cheap.order_status);
        assertEquals(5000, backend.user(phone).balance);
        typePassword(popup, "");
        typePassword(popup, PWD);
        waitForToast("支付成功");
        assertEquals(1, cheap.order_status);
        assertEquals(3000, backend.user(phone).balance);

        // a screen still showing 50 yuan lets the popup open; the server refuses the short balance
        typePassword(passwordPopup(payDear.get()), PWD);
        waitForToast("余额不足");
        assertEquals(0, dear.order_status);
        // with the balance reloaded the screen itself refuses, without the password popup
        back(payDear, "30.0");
        PopupWindow before = popup();
        choose(payDear.get(), R.id.app_pay);
        waitForToast("余额不足");
        assertTrue(popup() == before);

        // an order already paid is not paid twice
        typePassword(passwordPopup(payCheapAgain.get()), PWD);
        waitForToast("订单已支付或已取消");
        assertEquals(3000, backend.user(phone).balance);

        // a reward (body 2, as IncreaseReward sends 5 yuan) goes to ADD_REWARD_URL
        ActivityController<SelectPayActivity> reward = selectPay(cheap, "2", "" + Float.valueOf("5") * 100);
        typePassword(passwordPopup(reward.get()), PWD);
        waitForToast("赏金增加成功");
        follow(reward.get(), FragmentActivity.class);
        assertEquals(2500, cheap.price);
        assertEquals(2500, backend.user(phone).balance);

        // exactly the balance is enough
        ActivityController<SelectPayActivity> all = selectPay(cheap, "2", "" + Float.valueOf("25") * 100);
        typePassword(passwordPopup(all.get()), PWD);
        waitForToast("赏金增加成功");
        assertEquals(0, backend.user(phone).balance);
    }

    @Test
    @Config(shadows = PaidAlipay.class)
    public void alipayPaysOrder() {
        String token = loginAs(newPhone());
        State.Order order = submitOrder(token, "2");
        ActivityController<SelectPayActivity> pay = selectPay(order, "1", "" + order.price);
        choose(pay.get(), R.id.ali_pay);
        waitForToast("支付成功");
        follow(pay.get(), FragmentActivity.class);
        assertEquals(1, order.order_status);
        assertEquals(0, backend.user(order.owner.phone).balance);
    }

    @Test
    public void alipayUnpaidAndWechatMissingLeaveOrderUnpaid() {
        String token = loginAs(newPhone());
        State.Order order = submitOrder(token, "2");
        Set<Thread> timers = timerThreads();
        ActivityController<SelectPayActivity> pay = selectPay(order, "1", "" + order.price);
        Set<Thread> started = timerThreads();
        started.removeAll(timers);
        assertEquals(1, started.size());
        Thread countdown = started.iterator().next();
        choose(pay.get(), R.id.ali_pay);
        waitForToast("支付失败");
        choose(pay.get(), R.id.weixin_pay);
        waitForToast("请先安装微信");
        assertNull(shadowOf(pay.get()).getNextStartedActivity());
        assertFalse(pay.get().isFinishing());
        assertEquals(0, order.order_status);
        // leaving the screen stops its countdown's thread
        pay.pause().stop().destroy();
        waitUntil("the countdown stopped", () -> !countdown.isAlive());
    }

    @Test
    @Config(shadows = PaidAlipay.class)
    public void resumeUnpaidOrderFromOrdersTab() {
        String token = loginAs(newPhone());
        State.Order order = submitOrder(token, "2");
        ActivityController<FragmentActivity> tabs = Robolectric.buildActivity(FragmentActivity.class).setup();
        RecyclerView list = openTab(tabs.get(), R.id.rl_order).findViewById(R.id.recyclerview);
        waitUntil("my orders", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        rowAt(list, 0).findViewById(R.id.ll_root).performClick();
        UnPayActivity unpay = follow(tabs.get(), UnPayActivity.class);
        assertEquals("深圳市福田区福华路1号", text(unpay, R.id.shipping_address));
        assertEquals("20.0元", text(unpay, R.id.price));
        assertEquals("继续支付", text(unpay, R.id.submit));

        click(unpay, R.id.submit);
        SelectPayActivity pay = follow(unpay, SelectPayActivity.class);
        assertEquals("20.0元", text(pay, R.id.price));
        // the 30 minutes count from the order's creation, not from now
        int minutes = Integer.parseInt(text(pay, R.id.activity_title).split(":")[0]);
        assertTrue("countdown " + text(pay, R.id.activity_title), minutes >= 28 && minutes < 30);
        choose(pay, R.id.ali_pay);
        waitForToast("支付成功");
        assertEquals(1, order.order_status);
        // the tabs, already open, come forward on the orders tab
        tabs.newIntent(shadowOf(pay).getNextStartedActivity());
        idle();
        assertFalse(tabs.get().getSupportFragmentManager().findFragmentByTag(OrderFragment.class.getName()).isHidden());
    }
}
