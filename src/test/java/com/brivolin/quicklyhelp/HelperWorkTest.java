/*
 * Tests a helper's day-to-day work: grabbing a paid order, navigating to pickup and delivery,
 * uploading goods photos, and finishing with the receiving code that pays the helper. Users and
 * orders are prepared directly through server posts (post with ApiUrls paths) and backend state,
 * not through the UI. Only the step under test is then driven on screen and checked against
 * backend.State. Along the way the server's order_status moves from 2 when an order is taken, to 3
 * after the goods photos, to 4 after the receiving code. Lists are checked through the local row
 * helper, which lays out the RecyclerView and returns null when a number is absent.
 */
package com.brivolin.quicklyhelp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brivolin.quicklyhelp.activity.FragmentActivity;
import com.brivolin.quicklyhelp.activity.HelperOrderDetailActivity;
import com.brivolin.quicklyhelp.activity.PendingOrderActivity;
import com.brivolin.quicklyhelp.activity.TakeNavigationActivity;
import com.brivolin.quicklyhelp.activity.UploadPhotoGoodsActivity;
import com.brivolin.quicklyhelp.bean.PendingOrderBean;
import com.brivolin.quicklyhelp.fragment.OrderFragment;
import com.brivolin.quicklyhelp.util.ApiUrls;
import com.brivolin.quicklyhelp.util.SpUtils;
import com.brivolin.quicklyhelp.view.RushBuyCountDownTimerView;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;

import backend.State;

public class HelperWorkTest extends AppTest {
    /** Car (2), 0-20 kg (1), 5 km: 20 yuan start + 2 km × 3 yuan. */
    private static final long PRICE = 2600;

    @Test
    public void helperTabShowsTodaysOrderCountAndIncome() {
        String helper = helper();
        // This order goes through take, pickup and receiving code, so it is delivered and counts
        // toward today's figures.
        finish(helper, take(helper, paidOrder()));
        take(helper, paidOrder()); // taken, not delivered: not counted
        View tab = openTab(open(FragmentActivity.class), R.id.rl_help_other);
        waitUntil("today's figures", () -> "1".equals(text(tab, R.id.order_num)));
        // Worked through: 2600 × 80 / 100 = 2080 in long arithmetic, then 2080 / 100.0F = 20.8, so
        // the tab must show "20.8", the helper's 80% share in yuan.
        assertEquals("" + PRICE * 80 / 100 / 100.0F, text(tab, R.id.today_income));
    }

    @Test
    public void unfinishedDeliveryReopensNavigation() {
        String helper = helper();
        State.Order order = backend.order(take(helper, paidOrder()));
        FragmentActivity main = open(FragmentActivity.class);
        RecyclerView list = openTab(main, R.id.rl_help_other).findViewById(R.id.recyclerview);
        // Only the taken-but-undelivered order is listed, so the count is exactly 1.
        waitUntil("unfinished list", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        row(list, order.num).performClick();
        TakeNavigationActivity nav = follow(main, TakeNavigationActivity.class);
        assertEquals("未完成订单", text(nav, R.id.activity_title));
        assertEquals("订单号：" + order.num, text(nav, R.id.order_num));
        // the pickup countdown borrows from hour 10 and from day 10 as a clock does
        RushBuyCountDownTimerView countdown = nav.findViewById(R.id.reservation_countdown);
        // 10 × 86400 + 10 × 3600 = 900000 seconds, shown after one tick as 10 days 09:59:59.
        countdown.setCountDown(10 * 86400 + 10 * 3600);
        countdown.tick();
        assertEquals("10 09:59:59", shown(countdown));
        // 864000 seconds is exactly 10 days, so one tick borrows a day and shows 09 23:59:59.
        countdown.setCountDown(10 * 86400);
        countdown.tick();
        assertEquals("09 23:59:59", shown(countdown));
        // next_step on an unfinished order moves the screen on to pickup navigation.
        click(nav, R.id.next_step);
        assertEquals("取货导航", text(nav, R.id.activity_title));
    }

    @Test
    public void oneTapGrabTakesTheOfferedOrder() {
        String helper = helper();
        paidOrder();
        FragmentActivity main = open(FragmentActivity.class);
        openTab(main, R.id.rl_help_other).findViewById(R.id.ll_onekey_rob).performClick();
        waitUntil("grab dialog", () -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog shows "订单号：" followed by the number; stripping the prefix leaves the number
        // used to find the order on the server.
        String num = ((TextView) dialog.findViewById(R.id.order_num)).getText().toString().replace("订单号：", "");
        assertEquals("抢单", ((TextView) dialog.findViewById(R.id.take_order)).getText().toString());
        dialog.findViewById(R.id.take_order).performClick();
        waitUntil("navigation", () -> !dialog.isShowing());
        TakeNavigationActivity nav = follow(main, TakeNavigationActivity.class);
        assertEquals("取货导航", text(nav, R.id.activity_title));
        State.Order order = backend.orders().stream().filter(o -> o.num.equals(num)).findFirst().get();
        assertEquals(helper, order.helper.phone);
        // Status 2 marks an order taken by this helper.
        assertEquals(2, order.order_status);
    }

    @Test
    public void pendingOrderTakenFromTheList() {
        String helper = helper();
        State.Order order = backend.order(paidOrder());
        FragmentActivity main = open(FragmentActivity.class);
        openTab(main, R.id.rl_help_other).findViewById(R.id.ll_pending_order).performClick();
        PendingOrderActivity pending = follow(main, PendingOrderActivity.class);
        RecyclerView list = pending.findViewById(R.id.right_ground_list_configure);
        waitUntil("waiting orders", () -> list.getAdapter() != null);
        row(list, order.num).performClick();
        // Tapping a row shows the take dialog, which is the latest dialog at this point.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.take_order).performClick();
        waitUntil("order taken", pending::isFinishing);
        TakeNavigationActivity nav = follow(pending, TakeNavigationActivity.class);
        assertEquals("订单号：" + order.num, text(nav, R.id.order_num));
        // The State.Order fetched before the tap is asserted afterwards, so these checks read the
        // backend's record as it stands after taking.
        assertEquals(helper, order.helper.phone);
        assertEquals(2, order.order_status);
    }

    @Test
    public void navigationRowSaysNoMapAppAndPhoneRowDials() {
        String helper = helper();
        State.Order order = backend.order(take(helper, paidOrder()));
        TakeNavigationActivity nav = navigation(order);
        click(nav, R.id.rl_map_navigation);
        // No map application is installed in the test environment, so the navigation row shows the
        // install toast.
        assertEquals("请安装地图app", ShadowToast.getTextOfLatestToast());
        click(nav, R.id.ll_phone);
        Intent dial = shadowOf(nav).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The phone row dials the pickup contact's number (get_number) without placing the call.
        assertEquals("tel:" + order.get_number, dial.getDataString());
    }

    @Test
    public void pickupWithGoodsPhotosStartsDelivery() throws IOException {
        String helper = helper();
        State.Order order = backend.order(take(helper, paidOrder()));
        TakeNavigationActivity nav = navigation(order);
        click(nav, R.id.next_step);
        // next_step at pickup opens the upload screen for a result; the request is kept so the
        // result can be handed back to nav later.
        ShadowActivity.IntentForResult toUpload = shadowOf(nav).getNextStartedActivityForResult();
        UploadPhotoGoodsActivity upload = open(UploadPhotoGoodsActivity.class, toUpload.intent);
        assertFalse(upload.findViewById(R.id.next_step).isEnabled()); // no photo yet
        // The file count before uploading lets the wait below detect exactly two new stored files.
        int files = backend.state.files.size();
        takePhoto(upload, R.id.continue_to_add, true, png(8));
        takePhoto(upload, R.id.continue_to_add, false, png(8));
        waitUntil("two uploads", () -> backend.state.files.size() == files + 2);
        // Both conditions are needed: the files reach the server before the screen records their
        // keys, and next_step would send an incomplete list if pressed earlier.
        waitUntil("both uploads handed back", () -> uploadKey(upload).split(",").length == 2);
        click(upload, R.id.next_step);
        waitUntil("pickup confirmed", upload::isFinishing);
        // Confirming the pickup with photos moves the order to status 3.
        assertEquals(3, order.order_status);
        String[] photos = order.goodsPhotos.split(",");
        assertEquals(2, photos.length);
        for (String photo : photos) {
            assertTrue(photo, photo.startsWith(ApiUrls.IMAGE_DOMAIN + "/"));
            // Each stored URL is IMAGE_DOMAIN, a slash and a key; cutting off the domain length
            // plus one leaves the key, which must exist in the backend's files.
            assertTrue(backend.state.files.containsKey(photo.substring(ApiUrls.IMAGE_DOMAIN.length() + 1)));
        }
        // The upload screen was opened on its own, so its result is delivered to nav by hand
        // through the shadow.
        shadowOf(nav).receiveResult(toUpload.intent, shadowOf(upload).getResultCode(), shadowOf(upload).getResultIntent());
        assertEquals("送货导航", text(nav, R.id.activity_title));
        assertEquals("完成", text(nav, R.id.next_step));
        assertEquals(order.arr_name, text(nav, R.id.consignor));
        // In the delivery stage the screen shows the consignee's name, a finish button and the two
        // returned photos.
        assertEquals(2, ((RecyclerView) nav.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
    }

    /** The keys the screen collected from the upload replies (the Qiniu handler runs after the server stored the file). */
    private static String uploadKey(UploadPhotoGoodsActivity upload) {
        try {
            java.lang.reflect.Field key = UploadPhotoGoodsActivity.class.getDeclaredField("uploadKey");
            key.setAccessible(true);
            // Until a key is recorded, String.valueOf of a null field gives "null", whose split
            // yields one element, so the wait for two keys keeps polling.
            return String.valueOf(key.get(upload));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void receivingCodeFinishesDeliveryAndPaysTheHelper() {
        String helper = helper();
        int id = take(helper, paidOrder());
        pickedUp(helper, id);
        State.Order order = backend.order(id);
        // The main screen is built before delivery so that the intent nav starts afterwards can be
        // delivered to it.
        ActivityController<FragmentActivity> main = Robolectric.buildActivity(FragmentActivity.class).setup();
        TakeNavigationActivity nav = arrived(order);
        click(nav, R.id.next_step);
        View popup = popup().getContentView();
        TextView confirm = popup.findViewById(R.id.confirm);
        ((TextView) popup.findViewById(R.id.receiving_code)).setText(backend.lastReceivingCode(id));
        assertTrue(confirm.isEnabled());
        confirm.performClick();
        waitUntil("delivery done", nav::isFinishing);
        assertEquals(4, order.order_status);
        // Payment is 2600 × 80 / 100 = 2080 added to the helper's balance.
        assertEquals(PRICE * 80 / 100, backend.user(helper).balance);
        Intent back = shadowOf(nav).getNextStartedActivity();
        assertEquals(FragmentActivity.class.getName(), back.getComponent().getClassName());
        main.newIntent(back); // singleTask: the open main screen gets the intent
        idle();
        // The orders tab is reached through OrderFragment.getInstance, as the fragment shown in
        // the main screen.
        View tab = OrderFragment.getInstance().getView();
        RecyclerView list = tab.findViewById(R.id.recyclerview);
        waitUntil("orders tab", () -> list.getAdapter() != null);
        // Advances the main looper clock by 200 ms so work posted with a delay runs before the
        // list is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        waitUntil("helper's finished orders", () -> "帮客订单".equals(text(tab, R.id.activity_title))
                && list.getAdapter().getItemCount() == 1 && row(list, order.num) != null);
    }

    @Test
    public void wrongReceivingCodeShowsTheServersMessage() {
        String helper = helper();
        int id = take(helper, paidOrder());
        pickedUp(helper, id);
        TakeNavigationActivity nav = arrived(backend.order(id));
        click(nav, R.id.next_step);
        PopupWindow window = popup();
        TextView code = window.getContentView().findViewById(R.id.receiving_code);
        TextView confirm = window.getContentView().findViewById(R.id.confirm);
        assertFalse(confirm.isEnabled());
        // Whatever code the backend issued, this picks the other of two six-digit strings, so the
        // entered code is always wrong.
        code.setText("000000".equals(backend.lastReceivingCode(id)) ? "111111" : "000000");
        confirm.performClick();
        waitForToast("收货码错误");
        // A wrong code keeps the popup open and leaves the order at status 3 with nothing paid.
        assertTrue(window.isShowing());
        assertFalse(nav.isFinishing());
        assertEquals(3, backend.order(id).order_status);
        assertEquals(0, backend.user(helper).balance);
    }

    @Test
    public void orderSomeoneElseTookIsRefused() {
        helper();
        State.Order order = backend.order(paidOrder());
        PendingOrderActivity pending = open(PendingOrderActivity.class);
        RecyclerView list = pending.findViewById(R.id.right_ground_list_configure);
        // The list is loaded before the second helper takes the order, so the row is still shown
        // when tapped.
        waitUntil("waiting orders", () -> list.getAdapter() != null);
        String other = newPhone();
        // Gives the second phone a session before its user record is changed and used to take the
        // order.
        backend.tokenFor(other);
        backend.user(other).isHelper = 1;
        take(other, order.id);
        row(list, order.num).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.take_order).performClick();
        waitForToast("该订单已被其他帮客接走");
        // The refusal toast leaves the dialog open and starts no navigation; the order stays with
        // the other helper.
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(pending).getNextStartedActivity());
        assertEquals(other, order.helper.phone);
    }

    @Test
    public void waitingOrdersPageOnPullUpAndReloadOnPullDown() {
        helper();
        String requester = requester();
        String[] nums = new String[11];
        // One requester pays for all 11 orders, so one wallet and pay password serve them all.
        for (int i = 0; i < nums.length; i++) nums[i] = backend.order(paidOrder(requester)).num;
        PendingOrderActivity pending = open(PendingOrderActivity.class);
        RecyclerView list = pending.findViewById(R.id.right_ground_list_configure);
        waitUntil("first page", () -> list.getAdapter() != null);
        // The first page holds 10 orders, leaving the 11th for the next page.
        assertEquals(10, list.getAdapter().getItemCount());
        list.scrollToPosition(9);
        idle();
        View refresh = pending.findViewById(R.id.refreshLayout);
        // A negative drag pulls up to load the next page; the positive one further down pulls down
        // to reload.
        drag(refresh, -2000);
        waitUntil("second page", () -> list.getAdapter().getItemCount() > 10);
        list.scrollToPosition(10);
        idle();
        // The first-submitted order appears only after paging, and after the reload the
        // last-submitted one is on the first page, so the list runs newest first.
        assertNotNull(row(list, nums[0]));
        list.scrollToPosition(0);
        idle();
        drag(refresh, 2000);
        waitUntil("first page again", () -> list.getAdapter().getItemCount() == 10);
        assertNotNull(row(list, nums[10]));
    }

    @Test
    public void helperOrdersListAndDetailShowTheComplaint() {
        String helper = helper();
        String requester = requester();
        int id = take(helper, paidOrder(requester));
        finish(helper, id);
        // This post passes no token as its second argument and sends the requester's token as a
        // "userToken" field instead.
        post(ApiUrls.ORDER_COMPLAINT, null, "userToken", backend.tokenFor(requester), "complaintId", "" + id,
                "orderNum", backend.order(id).num, "content", "货物外包装破损", "pic", "");
        FragmentActivity main = open(FragmentActivity.class);
        View tab = openTab(main, R.id.rl_order);
        RecyclerView list = tab.findViewById(R.id.recyclerview);
        waitUntil("user's orders", () -> list.getAdapter() != null);
        // The switch is clicked again on each poll until the title shows helper mode.
        waitUntil("helper mode", () -> {
            tab.findViewById(R.id.rl_switch_order).performClick();
            return "帮客订单".equals(text(tab, R.id.activity_title));
        });
        waitUntil("helper's orders", () -> row(list, backend.order(id).num) != null);
        row(list, backend.order(id).num).performClick();
        HelperOrderDetailActivity detail = follow(main, HelperOrderDetailActivity.class);
        assertEquals("订单号：" + backend.order(id).num, text(detail, R.id.order_num));
        // The complaint section appears only once the detail has loaded, and then shows the
        // requester's complaint text.
        waitUntil("complaint", () -> detail.findViewById(R.id.ll_complaint).getVisibility() == View.VISIBLE);
        assertEquals("货物外包装破损", text(detail, R.id.because));
    }

    // ---- helpers ----

    /** A logged-in user the server counts as a helper (the helper tab reads the stored flag). */
    private static String helper() {
        String phone = newPhone();
        loginAs(phone);
        // Sets both the server flag and the stored flag, since the helper tab reads the stored
        // one.
        backend.user(phone).isHelper = 1;
        SpUtils.put(context(), "is_helper_boolean", true);
        return phone;
    }

    /** Another user with money in the wallet and a pay password. */
    private static String requester() {
        String phone = newPhone();
        String token = backend.tokenFor(phone);
        // The balance is far above what any order in these tests costs, so payment never fails on
        // funds.
        backend.user(phone).balance = 1000000;
        // The same pay password is used by paidOrder when paying.
        setPayPassword(phone, token, "123456");
        return phone;
    }

    private static int paidOrder() {
        return paidOrder(requester());
    }

    /** Submits and pays an order as the requester does; it then waits for a helper. */
    private static int paidOrder(String requester) {
        String token = backend.tokenFor(requester);
        // car_id 2 and distance 5 are the inputs PRICE is worked out from; the returned JSON
        // carries the new order id under data.id.
        int id = post(ApiUrls.SUBMIT_ORDER, token, "cid", "1", "wid", "1", "car_id", "2", "distance", "5",
                "get_name", "张先生", "get_number", "13900000001", "get_address", "福田中心区", "get_etc", "A座1楼前台",
                "get_scoord", "22.543096,114.057865", "arr_name", "李女士", "arr_number", "13900000002",
                "arr_address", "南山科技园", "arr_etc", "B栋12楼", "arr_scoord", "22.533560,113.936000",
                "content", "文件一袋", "immediately", "1").getAsJsonObject("data").get("id").getAsInt();
        // Paying puts the order into the waiting list for helpers.
        post(ApiUrls.APP_PAY_URL, token, "id", "" + id, "pwd", "123456");
        return id;
    }

    private static int take(String helper, int id) {
        post(ApiUrls.RECEIVE_ORDER, backend.tokenFor(helper), "id", "" + id);
        return id;
    }

    private static void pickedUp(String helper, int id) {
        // Sends one goods photo URL under IMAGE_DOMAIN, which moves the order to status 3.
        post(ApiUrls.SUBMIT_GOODS_PHOTOS, backend.tokenFor(helper), "id", "" + id, "pic", ApiUrls.IMAGE_DOMAIN + "/goods.jpg");
    }

    private static void finish(String helper, int id) {
        pickedUp(helper, id);
        // Sends the receiving code the backend last issued for this order, completing delivery.
        post(ApiUrls.RECEIVING_CODE_URL, backend.tokenFor(helper), "id", "" + id, "code", backend.lastReceivingCode(id));
    }

    /** Navigation for an order the helper has taken, as the grab screens open it. */
    private static TakeNavigationActivity navigation(State.Order order) {
        // Turns the State.Order into JSON and back into PendingOrderBean.DataBean, so that fields
        // with matching names fill the "data" extra the grab screens pass.
        PendingOrderBean.DataBean data = new Gson().fromJson(new Gson().toJson(order), PendingOrderBean.DataBean.class);
        return open(TakeNavigationActivity.class, new Intent(context(), TakeNavigationActivity.class).putExtra("data", data));
    }

    /** Navigation after the goods photos came back from the upload screen. */
    private static TakeNavigationActivity arrived(State.Order order) {
        TakeNavigationActivity nav = navigation(order);
        click(nav, R.id.next_step);
        ShadowActivity.IntentForResult upload = shadowOf(nav).getNextStartedActivityForResult();
        // Delivers result code 1 with the order's goodsPhotos under "data" to nav's pending
        // request, moving it to the delivery stage without opening the upload screen.
        shadowOf(nav).receiveResult(upload.intent, 1, new Intent().putExtra("data", order.goodsPhotos));
        return nav;
    }

    /** The countdown's digits as "dd hh:mm:ss". */
    private static String shown(View countdown) {
        // Joins the tens and units views of each field, for example day 0 and 9 with hours 2 and 3
        // giving "09 23:…".
        return text(countdown, R.id.tv_day_decade) + text(countdown, R.id.tv_day_unit) + " "
                + text(countdown, R.id.tv_hour_decade) + text(countdown, R.id.tv_hour_unit) + ":"
                + text(countdown, R.id.tv_min_decade) + text(countdown, R.id.tv_min_unit) + ":"
                + text(countdown, R.id.tv_sec_decade) + text(countdown, R.id.tv_sec_unit);
    }

    /** The list row showing this order number (laid out on screen), or null. */
    private static View row(RecyclerView list, String num) {
        // Lays out the list at 480×800 so its rows exist as children; only rows within that area
        // are searched.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (num.equals(text(row, R.id.order_id))) return row.findViewById(R.id.ll_root);
        }
        // Returning null instead of throwing lets callers poll with waitUntil until the row
        // appears.
        return null;
    }
}
