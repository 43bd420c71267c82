/*
 * Tests of the user's order list and of the screens each order opens. Orders are seeded in each
 * state by posting to the backend's endpoints in order: submit, pay and confirm, have a helper
 * receive it, then goods photo and receiving code. Screens are then driven from the orders tab,
 * and the views, toasts and the backend's recorded state are checked. The backend holds amounts in
 * hundredths of a yuan, so an 8.00 yuan order has price 800. ordersTab must run before tapOrder
 * and tab, because it sets the tabs field and opens the fragment they read.
 */
package com.brivolin.quicklyhelp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.brivolin.quicklyhelp.activity.CancelOrderSuccessActivity;
import com.brivolin.quicklyhelp.activity.FragmentActivity;
import com.brivolin.quicklyhelp.activity.IncreaseReward;
import com.brivolin.quicklyhelp.activity.OrderComplaintActivity;
import com.brivolin.quicklyhelp.activity.RechargeActivity;
import com.brivolin.quicklyhelp.activity.SelectPayActivity;
import com.brivolin.quicklyhelp.activity.TakeNavigationActivity;
import com.brivolin.quicklyhelp.activity.UnPayActivity;
import com.brivolin.quicklyhelp.activity.UserOrderDetailActivity;
import com.brivolin.quicklyhelp.fragment.OrderFragment;
import com.brivolin.quicklyhelp.util.ApiUrls;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import backend.State.Order;

public class MyOrdersTest extends AppTest {
    /**
     * The pay password set by wallet and typed by payWith; tests pass a different six digits to
     * get a refusal.
     */
    private static final String PWD = "135790";
    /**
     * Pickup and drop-off coordinates of every seeded order; the map test checks the markers at
     * these points and a camera longitude between them.
     */
    private static final String FROM = "22.545110,114.085947", TO = "22.543096,114.057865";

    // seeding through the stand-in's own endpoints

    /** An unpaid order (8.00 yuan) with the remark given, which the list shows. */
    private static int order(String token, String remark) {
        // Returns the new order's id from data.id of the reply; the remark goes in "content", and
        // the order list shows it in the pick_up_time view.
        return post(ApiUrls.SUBMIT_ORDER, token, "cid", 4, "car_id", 1, "wid", 1, "distance", 2.9, "immediately", 1,
                "get_address", "华强北电子世界", "get_etc", "3楼前台", "get_name", "李女士", "get_number", "13900000001",
                "get_scoord", FROM, "arr_address", "福田中心区会展中心", "arr_etc", "南门", "arr_name", "王先生",
                "arr_number", "13900000002", "arr_scoord", TO, "content", remark).getAsJsonObject("data").get("id").getAsInt();
    }

    /** Paid by Alipay: the test plays the paid Alipay app and confirms. */
    private static int paid(String token, String remark) {
        int id = order(token, remark);
        // Confirming the money must follow the pay request; the seeded order counts as paid only
        // after both.
        post(ApiUrls.ORDER_PAY, token, "order_id", id, "way", 1);
        post(ApiUrls.CONFIRM_MONEY_URL, token, "id", id);
        return id;
    }

    /** A user who went through the helper sign-up. */
    private static String helper() {
        // Each call completes one sign-up step for the same fresh user, whose token is then used
        // to receive and deliver orders.
        String token = backend.tokenFor(newPhone());
        realName(token);
        vehicle(token);
        contact(token);
        site(token);
        book(token);
        return token;
    }

    private static int taken(String token, String helper, String remark) {
        int id = paid(token, remark);
        // The helper receives the paid order, which is what puts it in delivery.
        post(ApiUrls.RECEIVE_ORDER, helper, "id", id);
        return id;
    }

    private static int finished(String token, String helper, String remark) {
        int id = taken(token, helper, remark);
        // The goods photo goes first, and the receiving code the server last issued for this order
        // is read back and submitted, which ends the order.
        post(ApiUrls.SUBMIT_GOODS_PHOTOS, helper, "id", id, "pic", ApiUrls.IMAGE_DOMAIN + "/goods.jpg");
        post(ApiUrls.RECEIVING_CODE_URL, helper, "id", id, "code", backend.lastReceivingCode(id));
        return id;
    }

    // driving the screens

    private FragmentActivity tabs;

    /** The main tabs, the orders tab chosen: its list once shown. */
    private RecyclerView ordersTab() {
        tabs = open(FragmentActivity.class);
        RecyclerView list = openTab(tabs, R.id.rl_order).findViewById(R.id.recyclerview);
        waitUntil("the order list", () -> list.getAdapter() != null);
        return list;
    }

    private static View tab() {
        // Reads the orders fragment through its static instance, so it holds only after ordersTab
        // has opened the tab.
        return OrderFragment.getInstance().rootView;
    }

    private static void filter(int id, RecyclerView list) {
        // Each reload sets a new adapter, so waiting for a different adapter instance is how the
        // filtered list is known to have arrived.
        RecyclerView.Adapter<?> before = list.getAdapter();
        tab().findViewById(id).performClick();
        waitUntil("the filtered list", () -> list.getAdapter() != before);
    }

    /** The remarks of the orders listed, top to bottom. */
    private static List<String> remarks(RecyclerView list) {
        List<String> shown = new ArrayList<>();
        // Each row is read through rowAt, and its pick_up_time text is the order's remark.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) shown.add(text(rowAt(list, i), R.id.pick_up_time));
        return shown;
    }

    /** Taps the order and opens the screen it started. */
    private <T extends Activity> T tapOrder(RecyclerView list, int i, Class<T> screen) {
        rowAt(list, i).performClick();
        return follow(tabs, screen);
    }

    /** Does the action and returns the content of the popup it shows. */
    private static View popupOf(Runnable action) {
        // The popup is compared by identity, so the wait ends once the action has shown a new
        // popup.
        PopupWindow before = popup();
        action.run();
        waitUntil("a popup", () -> popup() != before);
        return popup().getContentView();
    }

    /** A pay password set with its SMS code; 50 yuan recharged through the app and the paid Alipay app. */
    private static void wallet(String phone, String token) {
        setPayPassword(phone, token, PWD);
        RechargeActivity recharge = open(RechargeActivity.class);
        RecyclerView options = recharge.findViewById(R.id.recyclerview);
        waitUntil("the recharge options", () -> options.getAdapter() != null);
        rowAt(options, 0).performClick();
        click(recharge, R.id.recharge);
        waitForToast("支付成功");
        // 5000 is 50.00 yuan; tests calling wallet use the PaidAlipay shadow so that the recharge
        // succeeds.
        assertEquals(5000, backend.user(phone).balance);
    }

    /** Types the reward, goes to pay and waits for the wallet's balance. */
    private static SelectPayActivity payReward(IncreaseReward reward, String yuan) {
        type(reward, R.id.et_reward_amount, yuan);
        click(reward, R.id.cancel_order);
        SelectPayActivity pay = follow(reward, SelectPayActivity.class);
        // The wallet balance arrives after the screen opens; waiting for "50.0" ensures the wallet
        // option is usable before paying.
        waitUntil("the balance", () -> text(pay, R.id.app_wallet).contains("50.0"));
        return pay;
    }

    /** Pays from the wallet with the password typed into the popup. */
    private static void payWith(SelectPayActivity pay, String password) {
        // Submit shows the password popup, its pay button is tapped, and the password digits are
        // then entered into its code view.
        View popup = popupOf(() -> click(pay, R.id.submit));
        popup.findViewById(R.id.pay).performClick();
        enterCode(popup.findViewById(R.id.verification_code_view), password);
    }

    private static OrderComplaintActivity complaintOf(UserOrderDetailActivity detail) {
        click(detail, R.id.right_text);
        return follow(detail, OrderComplaintActivity.class);
    }

    /** Picks a photo from the album for the slot, then types the text: Submit is on once the photo is uploaded. */
    private static void attach(OrderComplaintActivity complaint, int slot, String text) throws IOException {
        // The 7-byte photo is chosen from the album rather than taken with the camera;
        // complainsAboutAFinishedOrderWithPhotos later checks that the stored file is 7 bytes
        // long.
        takePhoto(complaint, slot, false, new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9});
        // The text is typed again on each poll, and the wait ends once Submit is enabled, which
        // happens after the upload.
        waitUntil("the upload", () -> {
            type(complaint, R.id.et_enter_feedback, text);
            return complaint.findViewById(R.id.submit).isEnabled();
        });
    }

    @Test
    public void listsMyOrdersByStatusAndOpensEachAsItsStatusCallsFor() {
        String token = loginAs(newPhone()), helper = helper();
        order(token, "未付款");
        paid(token, "待接单");
        taken(token, helper, "配送中");
        // Goods photo without the receiving code: picked up but not finished.
        post(ApiUrls.SUBMIT_GOODS_PHOTOS, helper, "id", taken(token, helper, "已取货"), "pic", "goods.jpg");
        finished(token, helper, "已完成");
        post(ApiUrls.CANCEL_ORDER_URL, token, "id", paid(token, "已取消"));
        // The complaint is posted with no header token; the user's token travels as the userToken
        // field instead.
        post(ApiUrls.ORDER_COMPLAINT, null, "userToken", token, "complaintId", finished(token, helper, "已投诉"), "content", "迟到");
        // Another user's order, which must not appear in this user's list.
        paid(backend.tokenFor(newPhone()), "别人的");

        RecyclerView list = ordersTab();
        assertEquals(List.of("已投诉", "已取消", "已完成", "已取货", "配送中", "待接单", "未付款"), remarks(list));
        String detail = UserOrderDetailActivity.class.getName(), nav = TakeNavigationActivity.class.getName();
        // One pair per row in list order: the screen class and the "from" extra; the unpaid order
        // opens UnPayActivity with no extra.
        String[][] opens = {{detail, "complaint"}, {detail, "cancel"}, {detail, "finished"}, {nav, "distribution"},
                {nav, "distribution"}, {nav, "unanswer_order"}, {UnPayActivity.class.getName(), null}};
        for (int i = 0; i < opens.length; i++) {
            rowAt(list, i).performClick();
            // getNextStartedActivity takes the intent off the queue, so each iteration sees only
            // the screen its own row started.
            Intent next = shadowOf(tabs).getNextStartedActivity();
            assertEquals(opens[i][0], next.getComponent().getClassName());
            assertEquals(opens[i][1], next.getStringExtra("from"));
        }
        filter(R.id.unfinish_order, list);
        assertEquals(List.of("已取货", "配送中", "待接单", "未付款"), remarks(list));
        filter(R.id.finished_order, list);
        assertEquals(List.of("已完成"), remarks(list));
        filter(R.id.cacel_order, list);
        assertEquals(List.of("已取消"), remarks(list));
        filter(R.id.complaint_order, list);
        assertEquals(List.of("已投诉"), remarks(list));

        // pull down reloads; ten a page, pull up at the end loads the next
        filter(R.id.all_order, list);
        // Four new orders make eleven in all: 新4 to 新1 on top, then the seven seeded ones.
        for (int i = 1; i <= 4; i++) order(token, "新" + i);
        View refresh = tab().findViewById(R.id.refreshLayout);
        RecyclerView.Adapter<?> before = list.getAdapter();
        // Dragging down by the layout's height pulls to refresh; with ten orders per page, the
        // reload shows the first ten, starting with 新4.
        drag(refresh, refresh.getHeight());
        waitUntil("the refreshed list", () -> list.getAdapter() != before);
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("新4", remarks(list).get(0));
        RecyclerView.Adapter<?> firstPage = list.getAdapter();
        // Scrolling to the tenth row and dragging up loads the second page; rows 9 and 10 are then
        // the two oldest orders, 待接单 and 未付款.
        list.scrollToPosition(9);
        idle();
        drag(refresh, -refresh.getHeight());
        waitUntil("the next page", () -> list.getAdapter() != firstPage);
        assertEquals(List.of("待接单", "未付款"), remarks(list).subList(9, 11));
    }

    @Test
    public void tracksAnOrderInDeliveryOnTheMap() {
        String token = loginAs(newPhone());
        int id = taken(token, helper(), "小心轻放");
        TakeNavigationActivity nav = tapOrder(ordersTab(), 0, TakeNavigationActivity.class);
        assertEquals("配送详情", text(nav, R.id.activity_title));
        assertEquals("华强北电子世界", text(nav, R.id.starting_address));
        assertEquals("订单号：" + backend.order(id).num, text(nav, R.id.order_num));
        assertEquals("支付金额：8.0元", text(nav, R.id.pay_amount));
        assertEquals("李女士", text(nav, R.id.consignor));
        assertEquals(View.VISIBLE, nav.findViewById(R.id.ll_increase_reward).getVisibility());
        // the route between the order's two points
        AMap map = ((MapView) nav.findViewById(R.id.map_view)).getMap();
        List<Marker> markers = map.getMapScreenMarkers();
        assertEquals(2, markers.size());
        assertEquals("起点", markers.get(0).getTitle());
        assertEquals(22.545110, markers.get(0).getPosition().latitude, 1e-9);
        assertEquals("终点", markers.get(1).getTitle());
        assertEquals(114.057865, markers.get(1).getPosition().longitude, 1e-9);
        // The camera's target longitude must lie strictly between the two points' longitudes,
        // 114.057865 and 114.085947.
        double lng = map.getCameraPosition().target.longitude; // the camera spans the route
        assertTrue(lng > 114.057865 && lng < 114.085947);
        click(nav, R.id.ll_phone);
        assertEquals(Uri.parse("tel:13900000001"), shadowOf(nav).getNextStartedActivity().getData());
    }

    @Test
    @Config(shadows = PaidAlipay.class)
    public void raisesTheRewardFromTheWallet() {
        String phone = newPhone(), token = loginAs(phone);
        wallet(phone, token);
        int id = paid(token, "加急");
        TakeNavigationActivity nav = tapOrder(ordersTab(), 0, TakeNavigationActivity.class);
        click(nav, R.id.increase_reward);
        SelectPayActivity pay = payReward(follow(nav, IncreaseReward.class), "2.5");
        assertEquals("2.5元", text(pay, R.id.price));
        payWith(pay, PWD);
        waitForToast("赏金增加成功");
        follow(pay, FragmentActivity.class);
        assertEquals(1050, backend.order(id).price);
        assertEquals(4750, backend.user(phone).balance);
    }

    @Test
    @Config(shadows = PaidAlipay.class)
    public void aRewardBeyondTheBalanceOrWithAWrongPasswordIsRefused() {
        String phone = newPhone(), token = loginAs(phone);
        wallet(phone, token);
        int id = paid(token, "加急");
        TakeNavigationActivity nav = tapOrder(ordersTab(), 0, TakeNavigationActivity.class);
        click(nav, R.id.increase_reward);
        IncreaseReward reward = follow(nav, IncreaseReward.class);
        click(reward, R.id.cancel_order);
        waitForToast("请输入赏金金额");
        click(payReward(reward, "60"), R.id.submit);
        waitForToast("余额不足");
        payWith(payReward(reward, "2.5"), "111111");
        waitForToast("支付密码错误");
        assertEquals(800, backend.order(id).price);
        assertEquals(5000, backend.user(phone).balance);
    }

    @Test
    public void cancelsAnOrderAHelperHasWithTheDeduction() {
        String phone = newPhone(), token = loginAs(phone), helper = helper();
        int id = taken(token, helper, "取消我");
        TakeNavigationActivity nav = tapOrder(ordersTab(), 0, TakeNavigationActivity.class);
        click(nav, R.id.cancel_order);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("帮客已接单，若取消订单，将扣除30%作为补贴", ((TextView) confirm.findViewById(R.id.content)).getText().toString());
        confirm.findViewById(R.id.submit).performClick();
        waitUntil("the cancelled screen", nav::isFinishing);
        CancelOrderSuccessActivity done = follow(nav, CancelOrderSuccessActivity.class);
        assertEquals(backend.order(id).num, text(done, R.id.order_num));
        assertEquals("￥8.0", text(done, R.id.price));
        assertEquals(9, backend.order(id).order_status);
        assertEquals(560, backend.user(phone).balance);
        assertEquals(240, backend.order(id).earning);
        click(done, R.id.complete);
        follow(done, FragmentActivity.class);
    }

    @Test
    public void cancellingWarnsOnlyOnceAHelperHasItAndRefundsByTheRule() {
        String phone = newPhone(), token = loginAs(phone), helper = helper();
        int waiting = paid(token, "待接单"), taken = taken(token, helper, "配送中");
        RecyclerView list = ordersTab();
        TakeNavigationActivity nav = tapOrder(list, 0, TakeNavigationActivity.class);
        click(nav, R.id.cancel_order);
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // delivered meanwhile: the server refuses, the screen says so and stays
        post(ApiUrls.SUBMIT_GOODS_PHOTOS, helper, "id", taken, "pic", "goods.jpg");
        post(ApiUrls.RECEIVING_CODE_URL, helper, "id", taken, "code", backend.lastReceivingCode(taken));
        click(nav, R.id.cancel_order);
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        waitForToast("订单已结束，无法取消");
        assertFalse(nav.isFinishing());
        assertEquals(4, backend.order(taken).order_status);
        // no helper yet: no warning, and the whole price back
        Dialog warning = ShadowDialog.getLatestDialog();
        TakeNavigationActivity waitingNav = tapOrder(list, 1, TakeNavigationActivity.class);
        click(waitingNav, R.id.cancel_order);
        waitUntil("the cancelled screen", waitingNav::isFinishing);
        assertSame(warning, ShadowDialog.getLatestDialog());
        follow(waitingNav, CancelOrderSuccessActivity.class);
        assertEquals(9, backend.order(waiting).order_status);
        assertEquals(800, backend.user(phone).balance);
    }

    @Test
    public void showsFinishedCancelledAndComplaintOrders() {
        String token = loginAs(newPhone()), helper = helper();
        int done = finished(token, helper, "已完成");
        post(ApiUrls.CANCEL_ORDER_URL, token, "id", paid(token, "已取消"));
        post(ApiUrls.ORDER_COMPLAINT, null, "userToken", token, "complaintId", finished(token, helper, "已投诉"), "content", "迟到");
        RecyclerView list = ordersTab();
        UserOrderDetailActivity detail = tapOrder(list, 2, UserOrderDetailActivity.class);
        Order o = backend.order(done);
        assertEquals("订单号：" + o.num, text(detail, R.id.order_num));
        assertEquals("距离：2.9", text(detail, R.id.distance));
        assertEquals("物品：文件急送", text(detail, R.id.goods_type));
        assertEquals("支付金额：8.0", text(detail, R.id.pay_amount));
        assertEquals("车辆类型：电动车", text(detail, R.id.car_type));
        assertEquals("备注：已完成", text(detail, R.id.remarks));
        // The finish time is the order's recieved_at epoch milliseconds formatted in the default
        // zone, so the check holds in any zone.
        assertEquals("订单完成时间：" + new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(Long.parseLong(o.recieved_at)),
                text(detail, R.id.finish_time));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.right_text).getVisibility());
        assertEquals("投诉成功", text(tapOrder(list, 0, UserOrderDetailActivity.class), R.id.order_status));
        UserOrderDetailActivity cancelled = tapOrder(list, 1, UserOrderDetailActivity.class);
        assertEquals("订单已取消", text(cancelled, R.id.order_status));
        assertEquals(View.GONE, cancelled.findViewById(R.id.finish_time).getVisibility());
        assertEquals(View.GONE, cancelled.findViewById(R.id.right_text).getVisibility());
    }

    @Test
    public void complainsAboutAFinishedOrderWithPhotos() throws IOException {
        String token = loginAs(newPhone());
        int id = finished(token, helper(), "投诉我");
        RecyclerView list = ordersTab();
        OrderComplaintActivity complaint = complaintOf(tapOrder(list, 0, UserOrderDetailActivity.class));
        assertEquals("订单号：" + backend.order(id).num, text(complaint, R.id.tv_order_num));
        attach(complaint, R.id.imageview, "送达时包装破损");
        // submit waits for the second photo's upload, then both go
        byte[] second = takePhoto(complaint, R.id.imageview1, false, new byte[]{(byte) 0xFF, (byte) 0xD8, 4, (byte) 0xFF, (byte) 0xD9});
        assertFalse(complaint.findViewById(R.id.submit).isEnabled());
        waitUntil("the second upload", () -> complaint.findViewById(R.id.submit).isEnabled());
        click(complaint, R.id.submit);
        waitForToast("投诉已提交，我们会尽快处理");
        assertTrue(complaint.isFinishing());
        Order o = backend.order(id);
        assertEquals(5, o.order_status);
        assertEquals("送达时包装破损", o.complaint);
        String[] pics = o.complaintPic.split(",");
        assertEquals(2, pics.length);
        // The stored URL is the image domain, a slash and the file key, so the key is read after
        // that prefix and its file must be the 7 bytes attached.
        assertEquals(7, backend.state.files.get(pics[0].substring(ApiUrls.IMAGE_DOMAIN.length() + 1)).length);
        assertStored(second, pics[1]);
        filter(R.id.complaint_order, list);
        assertEquals(List.of("投诉我"), remarks(list));
    }

    @Test
    public void aComplaintNeedsAPhotoAndIsTakenOnce() throws IOException {
        String token = loginAs(newPhone());
        int id = finished(token, helper(), "投诉我");
        UserOrderDetailActivity detail = tapOrder(ordersTab(), 0, UserOrderDetailActivity.class);
        post(ApiUrls.ORDER_COMPLAINT, null, "userToken", token, "complaintId", id, "content", "迟到");
        OrderComplaintActivity complaint = complaintOf(detail);
        type(complaint, R.id.et_enter_feedback, "又迟到了");
        assertFalse(complaint.findViewById(R.id.submit).isEnabled());
        attach(complaint, R.id.imageview1, "又迟到了");
        click(complaint, R.id.submit);
        waitForToast("该订单已投诉");
        assertFalse(complaint.isFinishing());
        assertEquals("迟到", backend.order(id).complaint);
    }
}
