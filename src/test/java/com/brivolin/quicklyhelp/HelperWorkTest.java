package com.brivolin.quicklyhelp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brivolin.quicklyhelp.activity.FragmentActivity;
import com.brivolin.quicklyhelp.activity.HelperOrderDetailActivity;
import com.brivolin.quicklyhelp.activity.PendingOrderActivity;
import com.brivolin.quicklyhelp.activity.TakeNavigationActivity;
import com.brivolin.quicklyhelp.activity.UploadPhotoGoodsActivity;
import com.brivolin.quicklyhelp.bean.PendingOrderBean;
import com.brivolin.quicklyhelp.fragment.HelpOtherFragment;
import com.brivolin.quicklyhelp.fragment.OrderFragment;
import com.brivolin.quicklyhelp.util.ApiUrls;
import com.brivolin.quicklyhelp.util.SpUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import backend.State;

public class HelperWorkTest extends AppTest {
    /** Car (2), 0-20 kg (1), 5 km: 20 yuan start + 2 km × 3 yuan. */
    private static final long PRICE = 2600;

    @Test
    public void helperTabShowsTodaysOrderCountAndIncome() {
        String helper = helper();
        finish(helper, take(helper, paidOrder()));
        take(helper, paidOrder()); // taken, not delivered: not counted
        View tab = helperTab(main());
        waitUntil("today's figures", () -> "1".equals(text(tab, R.id.order_num)));
        assertEquals("" + PRICE * 80 / 100 / 100.0F, text(tab, R.id.today_income));
    }

    @Test
    public void unfinishedDeliveryReopensNavigation() {
        String helper = helper();
        State.Order order = backend.order(take(helper, paidOrder()));
        FragmentActivity main = main();
        RecyclerView list = helperTab(main).findViewById(R.id.recyclerview);
        waitUntil("unfinished list", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        row(list, order.num).performClick();
        TakeNavigationActivity nav = follow(main, TakeNavigationActivity.class);
        assertEquals("未完成订单", text(nav, R.id.activity_title));
        assertEquals("订单号：" + order.num, text(nav, R.id.order_num));
        click(nav, R.id.next_step);
        assertEquals("取货导航", text(nav, R.id.activity_title));
    }

    @Test
    public void oneTapGrabTakesTheOfferedOrder() {
        String helper = helper();
        paidOrder();
        FragmentActivity main = main();
        helperTab(main).findViewById(R.id.ll_onekey_rob).performClick();
        waitUntil("grab dialog", () -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        String num = ((TextView) dialog.findViewById(R.id.order_num)).getText().toString().replace("订单号：", "");
        assertEquals("抢单", ((TextView) dialog.findViewById(R.id.take_order)).getText().toString());
        dialog.findViewById(R.id.take_order).performClick();
        waitUntil("navigation", () -> !dialog.isShowing());
        TakeNavigationActivity nav = follow(main, TakeNavigationActivity.class);
        assertEquals("取货导航", text(nav, R.id.activity_title));
        State.Order order = backend.orders().stream().filter(o -> o.num.equals(num)).findFirst().get();
        assertEquals(helper, order.helper.phone);
        assertEquals(2, order.order_status);
    }

    @Test
    public void pendingOrderTakenFromTheList() {
        String helper = helper();
        State.Order order = backend.order(paidOrder());
        FragmentActivity main = main();
        helperTab(main).findViewById(R.id.ll_pending_order).performClick();
        PendingOrderActivity pending = follow(main, PendingOrderActivity.class);
        RecyclerView list = pending.findViewById(R.id.right_ground_list_configure);
        waitUntil("waiting orders", () -> list.getAdapter() != null);
        row(list, order.num).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.take_order).performClick();
        waitUntil("order taken", pending::isFinishing);
        TakeNavigationActivity nav = follow(pending, TakeNavigationActivity.class);
        assertEquals("订单号：" + order.num, text(nav, R.id.order_num));
        assertEquals(helper, order.helper.phone);
        assertEquals(2, order.order_status);
    }

    @Test
    public void navigationRowSaysNoMapAppAndPhoneRowDials() {
        String helper = helper();
        State.Order order = backend.order(take(helper, paidOrder()));
        TakeNavigationActivity nav = navigation(order);
        click(nav, R.id.rl_map_navigation);
        assertEquals("请安装地图app", ShadowToast.getTextOfLatestToast());
        click(nav, R.id.ll_phone);
        Intent dial = shadowOf(nav).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + order.get_number, dial.getDataString());
    }

    @Test
    public void pickupWithGoodsPhotosStartsDelivery() throws IOException {
        String helper = helper();
        State.Order order = backend.order(take(helper, paidOrder()));
        TakeNavigationActivity nav = navigation(order);
        click(nav, R.id.next_step);
        ShadowActivity.IntentForResult toUpload = shadowOf(nav).getNextStartedActivityForResult();
        UploadPhotoGoodsActivity upload = open(UploadPhotoGoodsActivity.class, toUpload.intent);
        assertFalse(upload.findViewById(R.id.next_step).isEnabled()); // no photo yet
        int files = backend.state.files.size();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(upload, R.id.continue_to_add);
        popupButton(R.id.first_tv).performClick();
        ShadowActivity.IntentForResult capture = shadowOf(upload).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        // the camera app writes into the file the FileProvider Uri names (the provider's root is external storage)
        Uri shot = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("content", shot.getScheme());
        picture(new File(Environment.getExternalStorageDirectory(), shot.getLastPathSegment()));
        shadowOf(upload).receiveResult(capture.intent, Activity.RESULT_OK, null);
        click(upload, R.id.continue_to_add);
        popupButton(R.id.second_tv).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(upload).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        File album = picture(new File(context().getCacheDir(), "album.png"));
        shadowOf(upload).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(album)));
        waitUntil("two uploads", () -> backend.state.files.size() == files + 2);
        waitUntil("both uploads handed back", () -> uploadKey(upload).split(",").length == 2);
        click(upload, R.id.next_step);
        waitUntil("pickup confirmed", upload::isFinishing);
        assertEquals(3, order.order_status);
        String[] photos = order.goodsPhotos.split(",");
        assertEquals(2, photos.length);
        for (String photo : photos) {
            assertTrue(photo, photo.startsWith(ApiUrls.IMAGE_DOMAIN + "/"));
            assertTrue(backend.state.files.containsKey(photo.substring(ApiUrls.IMAGE_DOMAIN.length() + 1)));
        }
        shadowOf(nav).receiveResult(toUpload.intent, shadowOf(upload).getResultCode(), shadowOf(upload).getResultIntent());
        assertEquals("送货导航", text(nav, R.id.activity_title));
        assertEquals("完成", text(nav, R.id.next_step));
        assertEquals(order.arr_name, text(nav, R.id.consignor));
        assertEquals(2, ((RecyclerView) nav.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
    }

    /** The keys the screen collected from the upload replies (the Qiniu handler runs after the server stored the file). */
    private static String uploadKey(UploadPhotoGoodsActivity upload) {
        try {
            java.lang.reflect.Field key = UploadPhotoGoodsActivity.class.getDeclaredField("uploadKey");
            key.setAccessible(true);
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
        ActivityController<FragmentActivity> main = Robolectric.buildActivity(FragmentActivity.class).setup();
        TakeNavigationActivity nav = arrived(order);
        click(nav, R.id.next_step);
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        TextView confirm = popup.findViewById(R.id.confirm);
        ((TextView) popup.findViewById(R.id.receiving_code)).setText(backend.lastReceivingCode(id));
        assertTrue(confirm.isEnabled());
        confirm.performClick();
        waitUntil("delivery done", nav::isFinishing);
        assertEquals(4, order.order_status);
        assertEquals(PRICE * 80 / 100, backend.user(helper).balance);
        Intent back = shadowOf(nav).getNextStartedActivity();
        assertEquals(FragmentActivity.class.getName(), back.getComponent().getClassName());
        main.newIntent(back); // singleTask: the open main screen gets the intent
        idle();
        View tab = OrderFragment.getInstance().getView();
        RecyclerView list = tab.findViewById(R.id.recyclerview);
        waitUntil("orders tab", () -> list.getAdapter() != null);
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
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        TextView code = window.getContentView().findViewById(R.id.receiving_code);
        TextView confirm = window.getContentView().findViewById(R.id.confirm);
        assertFalse(confirm.isEnabled());
        code.setText("000000".equals(backend.lastReceivingCode(id)) ? "111111" : "000000");
        confirm.performClick();
        waitForToast("收货码错误");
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
        waitUntil("waiting orders", () -> list.getAdapter() != null);
        String other = newPhone();
        backend.tokenFor(other);
        backend.user(other).isHelper = 1;
        take(other, order.id);
        row(list, order.num).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.take_order).performClick();
        waitForToast("该订单已被其他帮客接走");
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(pending).getNextStartedActivity());
        assertEquals(other, order.helper.phone);
    }

    @Test
    public void waitingOrdersPageOnPullUpAndReloadOnPullDown() {
        helper();
        String requester = requester();
        String[] nums = new String[11];
        for (int i = 0; i < nums.length; i++) nums[i] = backend.order(paidOrder(requester)).num;
        PendingOrderActivity pending = open(PendingOrderActivity.class);
        RecyclerView list = pending.findViewById(R.id.right_ground_list_configure);
        waitUntil("first page", () -> list.getAdapter() != null);
        assertEquals(10, list.getAdapter().getItemCount());
        list.scrollToPosition(9);
        idle();
        View refresh = pending.findViewById(R.id.refreshLayout);
        drag(refresh, -2000);
        waitUntil("second page", () -> list.getAdapter().getItemCount() > 10);
        list.scrollToPosition(10);
        idle();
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
        post(ApiUrls.ORDER_COMPLAINT, null, "userToken", backend.tokenFor(requester), "complaintId", "" + id,
                "orderNum", backend.order(id).num, "content", "货物外包装破损", "pic", "");
        FragmentActivity main = main();
        View tab = orderTab(main);
        RecyclerView list = tab.findViewById(R.id.recyclerview);
        waitUntil("user's orders", () -> list.getAdapter() != null);
        waitUntil("helper mode", () -> {
            tab.findViewById(R.id.rl_switch_order).performClick();
            return "帮客订单".equals(text(tab, R.id.activity_title));
        });
        waitUntil("helper's orders", () -> row(list, backend.order(id).num) != null);
        row(list, backend.order(id).num).performClick();
        HelperOrderDetailActivity detail = follow(main, HelperOrderDetailActivity.class);
        assertEquals("订单号：" + backend.order(id).num, text(detail, R.id.order_num));
        waitUntil("complaint", () -> detail.findViewById(R.id.ll_complaint).getVisibility() == View.VISIBLE);
        assertEquals("货物外包装破损", text(detail, R.id.because));
    }

    // ---- helpers ----

    /** A logged-in user the server counts as a helper (the helper tab reads the stored flag). */
    private static String helper() {
        String phone = newPhone();
        loginAs(phone);
        backend.user(phone).isHelper = 1;
        SpUtils.put(context(), "is_helper_boolean", true);
        return phone;
    }

    /** Another user with money in the wallet and a pay password. */
    private static String requester() {
        String phone = newPhone();
        String token = backend.tokenFor(phone);
        backend.user(phone).balance = 1000000;
        String identify = post(ApiUrls.SEND_CODE_URL, token).get("data").getAsString();
        post(ApiUrls.SET_PAY_PASSWORD, token, "password", "123456", "code", backend.lastSmsCode(phone), "identify", identify);
        return phone;
    }

    private static int paidOrder() {
        return paidOrder(requester());
    }

    /** Submits and pays an order as the requester does; it then waits for a helper. */
    private static int paidOrder(String requester) {
        String token = backend.tokenFor(requester);
        int id = post(ApiUrls.SUBMIT_ORDER, token, "cid", "1", "wid", "1", "car_id", "2", "distance", "5",
                "get_name", "张先生", "get_number", "13900000001", "get_address", "福田中心区", "get_etc", "A座1楼前台",
                "get_scoord", "22.543096,114.057865", "arr_name", "李女士", "arr_number", "13900000002",
                "arr_address", "南山科技园", "arr_etc", "B栋12楼", "arr_scoord", "22.533560,113.936000",
                "content", "文件一袋", "immediately", "1").getAsJsonObject("data").get("id").getAsInt();
        post(ApiUrls.APP_PAY_URL, token, "id", "" + id, "pwd", "123456");
        return id;
    }

    private static int take(String helper, int id) {
        post(ApiUrls.RECEIVE_ORDER, backend.tokenFor(helper), "id", "" + id);
        return id;
    }

    private static void pickedUp(String helper, int id) {
        post(ApiUrls.SUBMIT_GOODS_PHOTOS, backend.tokenFor(helper), "id", "" + id, "pic", ApiUrls.IMAGE_DOMAIN + "/goods.jpg");
    }

    private static void finish(String helper, int id) {
        pickedUp(helper, id);
        post(ApiUrls.RECEIVING_CODE_URL, backend.tokenFor(helper), "id", "" + id, "code", backend.lastReceivingCode(id));
    }

    /** A form POST to the stand-in as the app sends it; fails on a non-zero code. */
    private static JsonObject post(String url, String token, String... params) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            if (token != null) c.setRequestProperty("authorization", token);
            StringBuilder body = new StringBuilder();
            for (int i = 0; i < params.length; i += 2) {
                body.append(URLEncoder.encode(params[i], "UTF-8")).append('=').append(URLEncoder.encode(params[i + 1], "UTF-8")).append('&');
            }
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            JsonObject reply = JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            String code = reply.get("code").getAsString();
            if (!code.equals("0") && !code.equals("200")) throw new AssertionError(url + ": " + reply);
            return reply;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    private static FragmentActivity main() {
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    private static View helperTab(FragmentActivity main) {
        click(main, R.id.rl_help_other);
        return HelpOtherFragment.getInstance().getView();
    }

    private static View orderTab(FragmentActivity main) {
        click(main, R.id.rl_order);
        return OrderFragment.getInstance().getView();
    }

    /** Navigation for an order the helper has taken, as the grab screens open it. */
    private static TakeNavigationActivity navigation(State.Order order) {
        PendingOrderBean.DataBean data = new Gson().fromJson(new Gson().toJson(order), PendingOrderBean.DataBean.class);
        return open(TakeNavigationActivity.class, new Intent(context(), TakeNavigationActivity.class).putExtra("data", data));
    }

    /** Navigation after the goods photos came back from the upload screen. */
    private static TakeNavigationActivity arrived(State.Order order) {
        TakeNavigationActivity nav = navigation(order);
        click(nav, R.id.next_step);
        ShadowActivity.IntentForResult upload = shadowOf(nav).getNextStartedActivityForResult();
        shadowOf(nav).receiveResult(upload.intent, 1, new Intent().putExtra("data", order.goodsPhotos));
        return nav;
    }

    /** The list row showing this order number (laid out on screen), or null. */
    private static View row(RecyclerView list, String num) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (num.equals(text(row, R.id.order_id))) return row.findViewById(R.id.ll_root);
        }
        return null;
    }

    private static View popupButton(int id) {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id);
    }

    private static File picture(File file) throws IOException {
        try (OutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** A finger drag on the view: dy > 0 pulls down, dy < 0 pulls up. */
    private static void drag(View view, float dy) {
        long t = SystemClock.uptimeMillis();
        float y = dy > 0 ? 100 : 700;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, y + dy / 4, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 100, y + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 100, y + dy, 0));
        idle();
    }
}
