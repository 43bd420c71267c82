/*
 * Drives the order form end to end under Robolectric. Each test logs in a fresh user, fetches the
 * 帮我送 help type from the server's list and opens HelpGetActivity with it. Sender and receiver are
 * filled in through ShipperInformation, MapMark and PoiKeywordSearch, and the test checks both the
 * screens and the order the backend stores. A finished child screen reaches its parent only
 * through back(), so the helpers call it in start order: map into info, then info into form. The
 * location property that one test sets is cleared after every test.
 */
package com.brivolin.quicklyhelp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.brivolin.quicklyhelp.activity.ChargeStandardActivity;
import com.brivolin.quicklyhelp.activity.HelpGetActivity;
import com.brivolin.quicklyhelp.activity.MapMarkActivity;
import com.brivolin.quicklyhelp.activity.OrderRemarksActivity;
import com.brivolin.quicklyhelp.activity.PoiKeywordSearchActivity;
import com.brivolin.quicklyhelp.activity.PriceDetailActivity;
import com.brivolin.quicklyhelp.activity.SelectPayActivity;
import com.brivolin.quicklyhelp.activity.ShipperInformationActivity;
import com.brivolin.quicklyhelp.bean.HelpGetBean;
import com.brivolin.quicklyhelp.bean.ShipperAdressBean;
import com.brivolin.quicklyhelp.util.ApiUrls;
import com.google.gson.Gson;
import com.wx.wheelview.widget.WheelView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import backend.State;

/** Posting an order, from the help type the home grid hands over to SelectPay. */
public class PostOrderTest extends AppTest {
    /**
     * The address MapMark shows when no quicklyhelp.location property is set, as
     * keywordSearchMovesTheMap checks on opening the map; addresses() therefore puts the sender
     * here.
     */
    private static final String CENTRE = "广东省深圳市福田区福中三路2012号深圳市民中心";
    /**
     * The address for the 世界 keyword's first tip, and for the position 22.536350,113.973140 that
     * mapPinConfirmReturnsTheDevicesPlace sets.
     */
    private static final String WINDOW = "广东省深圳市南山区深南大道9037号世界之窗";
    private String phone, token;

    /**
     * Runs before each test, so every test has its own phone number and token. It grants the
     * location and contacts permissions up front; incompleteEntriesAreRefused revokes
     * READ_CONTACTS itself to check the refusal.
     */
    @Before
    public void user() {
        phone = newPhone();
        token = loginAs(phone);
        shadowOf((Application) context()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_CONTACTS);
    }

    /**
     * Removes the position set by mapPinConfirmReturnsTheDevicesPlace, so tests that expect CENTRE
     * pass whatever order the tests run in.
     */
    @After
    public void deviceBackHome() {
        System.clearProperty("quicklyhelp.location");
    }

    /** The phone book: one contact, 王五, with two numbers (the picker keeps the last). */
    public static class PhoneBook extends ContentProvider {
        /**
         * Returning true reports the provider as ready, so setupContentProvider can register it.
         */
        @Override public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Paths under /contacts get the contact list itself; every other URI is treated as the
            // phone-number query.
            if (uri.getPath().startsWith("/contacts")) {
                MatrixCursor c = new MatrixCursor(new String[]{"_id", "display_name", "has_phone_number"});
                // Id 7 is the id that the phone-number query below must name for its numbers to be
                // found.
                c.addRow(new Object[]{7, "王五", "1"});
                return c;
            }
            // The cursor always has the data1 column, so a query that matches nothing gets an
            // empty cursor, not null.
            MatrixCursor c = new MatrixCursor(new String[]{"data1"});
            // Only this exact selection string matches; any other spelling returns no numbers.
            if ("contact_id = 7".equals(selection)) {
                c.addRow(new Object[]{"13700000000"});
                // The second number is the one the receiver screen is expected to show,
                // 13700000007.
                c.addRow(new Object[]{"13700000007"});
            }
            return c;
        }

        /**
         * The write methods do nothing: the picker only reads.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** The order form as the home grid opens it for 帮我送: extra "data" = that help type from the server's list. */
    private HelpGetActivity form() throws Exception {
        // The help list is fetched straight over HTTP with the user's token in the authorization
        // header, not through the app's screens.
        HttpURLConnection c = (HttpURLConnection) new URL(ApiUrls.helpListUrl).openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty("authorization", token);
        String json;
        // try-with-resources closes the stream even when reading fails.
        try (InputStream in = c.getInputStream()) {
            json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // Scans the parsed list for 帮我送 and opens the form with that DataBean as the "data" extra,
        // as the home grid hands it over.
        for (HelpGetBean.DataBean d : new Gson().fromJson(json, HelpGetBean.class).getData()) {
            if (d.getName().equals("帮我送")) {
                HelpGetActivity a = open(HelpGetActivity.class, new Intent(context(), HelpGetActivity.class).putExtra("data", d));
                // The weight and tool rows are filled after the form opens; the helpers that read
                // or change them need both labels non-empty first.
                waitUntil("weights and tools", () -> !text(a, R.id.tv_goods_weight).isEmpty() && !text(a, R.id.tv_distribution_tools).isEmpty());
                return a;
            }
        }
        // Reached only when the server's list has no 帮我送 entry.
        throw new AssertionError("no help type 帮我送");
    }

    /** Hands the finished child's result back to the screen that started it. */
    private static void back(Activity parent, Activity child) {
        // A child that is still open means its confirm was refused, so passing on its result would
        // hide that failure.
        assertTrue(child.isFinishing());
        // Passes the child's own start intent, result code and result data, so the parent handles
        // them as it would a real returned result.
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idle();
    }

    /** The content of the popup shown last, which is still showing. */
    private static View shownPopup() {
        // Fails if the last popup has already been dismissed, so a stale popup is never read.
        assertTrue(popup().isShowing());
        return popup().getContentView();
    }

    /**
     * A RecyclerView lays out no child rows until it is measured and laid out. Measuring at a
     * fixed 1080 px width with unspecified height lays out every row.
     */
    private static List<String> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        List<String> rows = new ArrayList<>();
        // Labels come back in adapter order, so an index from this list is also a child index for
        // choose().
        for (int i = 0; i < list.getChildCount(); i++) rows.add(text(list.getChildAt(i), R.id.tv_weight));
        return rows;
    }

    /** Opens a popup row (weight or tool), taps the row so labelled and confirms. */
    private static void choose(HelpGetActivity form, int row, String label) {
        click(form, row);
        RecyclerView list = shownPopup().findViewById(R.id.recyclerview);
        // A label that is not offered gives index -1. getChildAt(-1) returns null, so the tap then
        // fails with a NullPointerException.
        list.getChildAt(rows(list).indexOf(label)).findViewById(R.id.tv_weight).performClick();
        // Confirm is looked up again after the tap, and the popup must still be showing at that
        // point.
        shownPopup().findViewById(R.id.confirm).performClick();
        idle();
    }

    /**
     * Builds the row view from the adapter and fires the item click directly, with both position
     * and id equal to i, so no layout pass is needed.
     */
    private static void tapItem(AdapterView<?> list, int i) {
        list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
        idle();
    }

    /** ShipperInformation → MapMark (the pin on the device's position) → confirm. */
    private static ShipperInformationActivity mapPick(HelpGetActivity form, int row) {
        // Opens ShipperInformation for the given row, which is either the sender or the receiver
        // row.
        click(form, row);
        ShipperInformationActivity info = follow(form, ShipperInformationActivity.class);
        click(info, R.id.ll_location_info);
        MapMarkActivity map = follow(info, MapMarkActivity.class);
        // Confirms the pin where the map opened, at the device's position.
        click(map, R.id.confirm);
        // Only the map's result is handed back, to info; the caller must still confirm info and
        // call back(form, info).
        back(info, map);
        return info;
    }

    /** MapMark's search: the keyword's first input tip; returns the map moved there. */
    private static MapMarkActivity search(MapMarkActivity map, String keyword) {
        // Opens the keyword search from the map.
        click(map, R.id.ll_search);
        PoiKeywordSearchActivity search = follow(map, PoiKeywordSearchActivity.class);
        click(search, R.id.tv_keyWord);
        type(search, R.id.keyWord, keyword);
        ListView tips = search.findViewById(R.id.listview);
        // The tip list is filled after typing, so the helper waits for its adapter before tapping.
        waitUntil("input tips", () -> tips.getAdapter() != null);
        // Tapping tip 0 finishes the search screen, which must be finished for back() to pass.
        tapItem(tips, 0);
        // Handing the search result to the map is what moves it; the map's address changes only
        // after this.
        back(map, search);
        return map;
    }

    /**
     * The door number may be empty: mapPinConfirmReturnsTheDevicesPlace and
     * incompleteEntriesAreRefused both confirm with "".
     */
    private static void contact(ShipperInformationActivity info, String door, String name, String phone) {
        type(info, R.id.door_number, door);
        type(info, R.id.shipper_name, name);
        type(info, R.id.shipper_phone, phone);
    }

    /** Sender at the device's position, receiver at the place the keyword finds. */
    private void addresses(HelpGetActivity form, String receiverKeyword) {
        // The sender is pinned at the device's position, which is CENTRE unless the location
        // property is set.
        ShipperInformationActivity info = mapPick(form, R.id.ll_shipping_address);
        contact(info, "3楼", "张三", "13800000001");
        click(info, R.id.confirm);
        back(form, info);
        receiver(form, receiverKeyword);
    }

    private static void receiver(HelpGetActivity form, String keyword) {
        // Also used to replace a receiver that the form already holds, as
        // electricBikeOnlyUpTo15KmAndOnlyForLightGoods does.
        click(form, R.id.ll_receiver_adress);
        ShipperInformationActivity info = follow(form, ShipperInformationActivity.class);
        click(info, R.id.ll_location_info);
        // The map is moved by the keyword before confirm, unlike mapPick, which keeps the starting
        // pin.
        MapMarkActivity map = search(follow(info, MapMarkActivity.class), keyword);
        click(map, R.id.confirm);
        back(info, map);
        contact(info, "5楼", "李四", "13800000002");
        click(info, R.id.confirm);
        back(form, info);
    }

    private static void quoted(HelpGetActivity form, String distance, String price) {
        // Distance and price are matched together, so a new distance shown beside an old price
        // does not pass. For example, 8.7km with 20.0元 becomes 8.7km with 30.0元 after the weight
        // changes.
        waitUntil("the quote " + price, () -> text(form, R.id.distance).equals(distance) && text(form, R.id.price).equals(price));
    }

    private static State.Order submit(HelpGetActivity form) {
        // The backend's order count is read before the tap, to check that exactly one order is
        // added.
        int before = backend.orders().size();
        click(form, R.id.submit);
        // The form finishes once it opens the pay screen, which marks the submit as done.
        waitUntil("the pay screen", form::isFinishing);
        assertEquals(before + 1, backend.orders().size());
        // Returns the entry at the old size, which is the order this submit appended.
        return backend.orders().get(before);
    }

    /**
     * Fills the sender by hand and the receiver from the phone book, then checks what the form
     * shows.
     */
    @Test
    public void senderAndReceiverComeBackToTheForm() throws Exception {
        HelpGetActivity form = form();
        ShipperInformationActivity sender = mapPick(form, R.id.ll_shipping_address);
        assertEquals("添加发货人信息", text(sender, R.id.activity_title));
        contact(sender, "3楼", "张三", "13800000001");
        click(sender, R.id.confirm);
        back(form, sender);
        assertEquals(CENTRE, text(form, R.id.shipping_address));
        assertEquals("3楼", text(form, R.id.shipping_door_num));
        // The shipper line is the name, three spaces, then the phone number.
        assertEquals("张三   13800000001", text(form, R.id.shipper));

        // the receiver from the phone book
        Robolectric.setupContentProvider(PhoneBook.class, ContactsContract.AUTHORITY);
        ShipperInformationActivity receiver = mapPick(form, R.id.ll_receiver_adress);
        assertEquals("添加收货人信息", text(receiver, R.id.activity_title));
        click(receiver, R.id.Look_phone_book);
        // The pick intent is only recorded, not run, so its result is delivered by hand below.
        Intent pick = shadowOf(receiver).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The URI ends in contact id 7, which PhoneBook answers with two numbers.
        shadowOf(receiver).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7")));
        idle();
        assertEquals("王五", text(receiver, R.id.shipper_name));
        assertEquals("13700000007", text(receiver, R.id.shipper_phone));
        click(receiver, R.id.confirm);
        // The receiver screen confirms with result code 2, where the sender's screen uses 1
        // (checked in mapPinConfirmReturnsTheDevicesPlace).
        assertEquals(2, shadowOf(receiver).getResultCode());
        back(form, receiver);
        assertEquals("王五   13700000007", text(form, R.id.receiver));
        // Once both addresses are set, the submit bar shows and submit is enabled.
        assertEquals(View.VISIBLE, form.findViewById(R.id.rl_submit).getVisibility());
        assertTrue(form.findViewById(R.id.submit).isEnabled());
    }

    @Test
    public void mapPinConfirmReturnsTheDevicesPlace() throws Exception {
        // Puts the device at these coordinates, which map to WINDOW.
        System.setProperty("quicklyhelp.location", "22.536350,113.973140");
        HelpGetActivity form = form();
        click(form, R.id.ll_shipping_address);
        ShipperInformationActivity info = follow(form, ShipperInformationActivity.class);
        click(info, R.id.ll_location_info);
        MapMarkActivity map = follow(info, MapMarkActivity.class);
        assertEquals(WINDOW, text(map, R.id.address));
        assertEquals("深南大道9037号", text(map, R.id.street));
        click(map, R.id.confirm);
        back(info, map);
        assertEquals(WINDOW, text(info, R.id.adress));
        contact(info, "", "张三", "13800000001");
        click(info, R.id.confirm);
        // The confirmed place comes back as a ShipperAdressBean in the "data" extra.
        ShipperAdressBean place = (ShipperAdressBean) shadowOf(info).getResultIntent().getSerializableExtra("data");
        assertEquals(1, shadowOf(info).getResultCode());
        // The coordinates must match the set position to within 1e-9 degrees.
        assertEquals(22.53635, place.getLatitude(), 1e-9);
        assertEquals(113.97314, place.getLongitude(), 1e-9);
        back(form, info);
        assertEquals(WINDOW, text(form, R.id.shipping_address));
    }

    @Test
    public void keywordSearchMovesTheMap() throws Exception {
        HelpGetActivity form = form();
        click(form, R.id.ll_receiver_adress);
        ShipperInformationActivity info = follow(form, ShipperInformationActivity.class);
        click(info, R.id.ll_location_info);
        MapMarkActivity map = follow(info, MapMarkActivity.class);
        assertEquals(CENTRE, text(map, R.id.address));
        search(map, "世界");
        assertEquals(WINDOW, text(map, R.id.address));
        click(map, R.id.confirm);
        back(info, map);
        assertEquals(WINDOW, text(info, R.id.adress));
    }

    /**
     * With the sender at CENTRE and the receiver at WINDOW, the trip is 8.7 km. The quote goes
     * from 20.0元 to 30.0元 with 20–50 kg, then to 66.0元 with 面包车, and is stored as 6600 fen.
     */
    @Test
    public void weightToolTimeAndRemarksGoWithTheOrder() throws Exception {
        HelpGetActivity form = form();
        addresses(form, "世界");
        quoted(form, "8.7km", "20.0元");
        choose(form, R.id.ll_weight, "20kg~50kg");
        assertEquals("20kg~50kg", text(form, R.id.tv_goods_weight));
        quoted(form, "8.7km", "30.0元");
        choose(form, R.id.ll_distribution_tools, "面包车");
        assertEquals("面包车", text(form, R.id.tv_distribution_tools));
        quoted(form, "8.7km", "66.0元");

        click(form, R.id.ll_pickup_time);
        View time = shownPopup();
        WheelView<?> minutes = time.findViewById(R.id.wheelview2);
        // The minute wheel stays hidden until an hour is picked.
        assertEquals(View.INVISIBLE, minutes.getVisibility());
        // Picks day row 1, then hour row 9, then minute row 3; the label must then end in "
        // 09:30".
        tapItem(time.findViewById(R.id.wheelview), 1);
        tapItem(time.findViewById(R.id.wheelview1), 9);
        assertEquals(View.VISIBLE, minutes.getVisibility());
        tapItem(minutes, 3);
        time.findViewById(R.id.confirm).performClick();
        idle();
        String label = text(form, R.id.pickup_time);
        assertTrue(label, label.endsWith(" 09:30"));

        click(form, R.id.ll_remarks);
        OrderRemarksActivity remarks = follow(form, OrderRemarksActivity.class);
        type(remarks, R.id.et_enter_feedback, "易碎，轻放");
        // The five characters typed, counted against a limit of 300.
        assertEquals("5/300", text(remarks, R.id.word_count));
        click(remarks, R.id.feedback_submit);
        back(form, remarks);
        assertEquals("易碎，轻放", text(form, R.id.tv_remarks));

        State.Order o = submit(form);
        assertEquals("20kg~50kg", o.wid);
        assertEquals("面包车", o.car_name);
        assertEquals(6600, o.price);
        assertEquals("易碎，轻放", o.content);
        // The label is parsed in the default time zone to whole minutes. publish_at must equal
        // exactly those epoch milliseconds and lie in the future.
        long at = new SimpleDateFormat("yyyy/MM/dd HH:mm").parse(label).getTime();
        assertTrue(at > System.currentTimeMillis());
        assertEquals("" + at, o.publish_at);
        // A chosen time, rather than 立即取件, stores immediately as "0".
        assertEquals("0", o.immediately);
    }

    /**
     * The breakdown for 8.7 km is a 20.0元 distance price plus 0.0元 for 0–20 kg, for a total of
     * 20.0元.
     */
    @Test
    public void quoteShowsDistancePriceAndBreakdown() throws Exception {
        HelpGetActivity form = form();
        addresses(form, "世界");
        quoted(form, "8.7km", "20.0元");
        click(form, R.id.dis_and_price);
        PriceDetailActivity detail = follow(form, PriceDetailActivity.class);
        assertEquals("8.7公里", text(detail, R.id.tv_distance));
        assertEquals("帮我送", text(detail, R.id.tv_type));
        assertEquals("0kg~20kg", text(detail, R.id.tv_weight));
        assertEquals("20.0元", text(detail, R.id.distance_price));
        assertEquals("0.0元", text(detail, R.id.weight_price));
        assertEquals("20.0元", text(detail, R.id.total_price));
        assertEquals("您需要支付：20.0元", text(detail, R.id.pay_amount));
        click(detail, R.id.charge_standard);
        ChargeStandardActivity rates = follow(detail, ChargeStandardActivity.class);
        assertEquals("收费标准", text(rates, R.id.activity_title));
    }

    /**
     * Checks a failed submit, a double tap, and then every field of the single stored order.
     */
    @Test
    public void submitStoresAnUnpaidOrderAndOpensPay() throws Exception {
        HelpGetActivity form = form();
        addresses(form, "世界");
        quoted(form, "8.7km", "20.0元");
        int before = backend.orders().size();
        // with the network down the user is told, and the form stays
        offline(() -> {
            tap(form, R.id.submit);
            waitForToast("网络错误");
        });
        assertFalse(form.isFinishing());
        // two quick taps send one order
        tap(form, R.id.submit);
        click(form, R.id.submit);
        waitUntil("the pay screen", form::isFinishing);
        // The wait and idle give a second request time to reach the backend before the count is
        // checked.
        Thread.sleep(500);
        idle();
        assertEquals(before + 1, backend.orders().size());
        State.Order o = backend.orders().get(before);
        SelectPayActivity pay = follow(form, SelectPayActivity.class);
        // Exactly one screen was started, so the second tap opened no second pay screen.
        assertNull(shadowOf(form).getNextStartedActivity());
        assertTrue(form.isFinishing());
        assertEquals(o.id, pay.getIntent().getIntExtra("id", 0));
        assertEquals("8.7km", text(pay, R.id.distance));
        assertEquals("20.0元", text(pay, R.id.price));
        assertEquals(0, o.order_status);
        assertEquals(backend.user(phone), o.owner);
        // 20.0元 is stored in fen: 20.0 × 100 = 2000.
        assertEquals(2000, o.price);
        assertEquals("帮我送", o.c_name);
        assertEquals("电动车", o.car_name);
        // The sender is at the default position. The receiver's coordinates are stored as
        // 22.53635,113.97314.
        assertEquals(CENTRE + " 3楼 张三 13800000001 22.543096,114.057865",
                o.get_address + " " + o.get_etc + " " + o.get_name + " " + o.get_number + " " + o.get_scoord);
        assertEquals(WINDOW + " 5楼 李四 13800000002 22.53635,113.97314",
                o.arr_address + " " + o.arr_etc + " " + o.arr_name + " " + o.arr_number + " " + o.arr_scoord);
    }

    /**
     * At 27.5 km (机场) the quote is 95.0元, the default tool is 小轿车, and 电动车 is not offered. Going
     * back to 8.7 km offers it again as the default.
     */
    @Test
    public void electricBikeOnlyUpTo15KmAndOnlyForLightGoods() throws Exception {
        HelpGetActivity form = form();
        addresses(form, "机场");
        quoted(form, "27.5km", "95.0元");
        assertEquals("小轿车", text(form, R.id.tv_distribution_tools));
        click(form, R.id.ll_distribution_tools);
        assertEquals(List.of("小轿车", "面包车", "小货车"), rows(shownPopup().findViewById(R.id.recyclerview)));
        shownPopup().findViewById(R.id.cancel).performClick();

        // back within 15 km the bike is offered again
        receiver(form, "世界");
        quoted(form, "8.7km", "20.0元");
        assertEquals("电动车", text(form, R.id.tv_distribution_tools));
        click(form, R.id.ll_distribution_tools);
        assertEquals(List.of("电动车", "小轿车", "面包车", "小货车"), rows(shownPopup().findViewById(R.id.recyclerview)));
        shownPopup().findViewById(R.id.cancel).performClick();

        // choosing it pins the weight to 0-20 kg and locks the weight row
        choose(form, R.id.ll_weight, "20kg~50kg");
        quoted(form, "8.7km", "30.0元");
        choose(form, R.id.ll_distribution_tools, "电动车");
        assertEquals("0kg~20kg", text(form, R.id.tv_goods_weight));
        assertFalse(form.findViewById(R.id.ll_weight).isEnabled());
        // Resetting the weight to 0–20 kg brings the quote back from 30.0元 to 20.0元, and the
        // stored weight matches.
        quoted(form, "8.7km", "20.0元");
        assertEquals("0kg~20kg", submit(form).wid);
    }

    /**
     * The first hour row, 立即取件, keeps the minute wheel hidden. The order is stored with
     * immediately "1", and publish_at still comes from the label's parsed time.
     */
    @Test
    public void pickingUpNowMarksTheOrderImmediate() throws Exception {
        HelpGetActivity form = form();
        addresses(form, "世界");
        quoted(form, "8.7km", "20.0元");
        click(form, R.id.ll_pickup_time);
        View time = shownPopup();
        WheelView<?> hours = time.findViewById(R.id.wheelview1);
        assertEquals("立即取件", hours.getAdapter().getItem(0));
        tapItem(hours, 0);
        assertEquals(View.INVISIBLE, time.findViewById(R.id.wheelview2).getVisibility());
        time.findViewById(R.id.confirm).performClick();
        idle();
        State.Order o = submit(form);
        assertEquals("1", o.immediately);
        assertEquals("" + new SimpleDateFormat("yyyy/MM/dd HH:mm").parse(text(form, R.id.pickup_time)).getTime(), o.publish_at);
    }

    /**
     * Checks that each screen refuses to go on with missing entries.
     */
    @Test
    public void incompleteEntriesAreRefused() throws Exception {
        HelpGetActivity form = form();
        ShipperInformationActivity info = mapPick(form, R.id.ll_shipping_address);
        // Confirming with no name or phone is refused, and the screen stays open.
        click(info, R.id.confirm);
        assertEquals("请完善发货人信息", ShadowToast.getTextOfLatestToast());
        assertFalse(info.isFinishing());
        // the phone book needs its permission
        shadowOf((Application) context()).denyPermissions(Manifest.permission.READ_CONTACTS);
        click(info, R.id.Look_phone_book);
        // The denied permission result is delivered by hand with request code 1, which makes the
        // screen show its permission toast.
        info.onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_CONTACTS}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("请授予程序所需权限", ShadowToast.getTextOfLatestToast());
        contact(info, "", "张三", "13800000001");
        click(info, R.id.confirm);
        back(form, info);
        // one address only: no quote, no submit bar
        assertEquals(View.GONE, form.findViewById(R.id.rl_submit).getVisibility());
        assertEquals("", text(form, R.id.price));

        // blank remarks go nowhere, nor does an empty search
        click(form, R.id.ll_remarks);
        OrderRemarksActivity remarks = follow(form, OrderRemarksActivity.class);
        // Remarks made only of spaces do not close the remarks screen.
        type(remarks, R.id.et_enter_feedback, "   ");
        click(remarks, R.id.feedback_submit);
        assertFalse(remarks.isFinishing());
        click(form, R.id.ll_receiver_adress);
        ShipperInformationActivity receiver = follow(form, ShipperInformationActivity.class);
        // a name and phone without a picked address are not enough
        contact(receiver, "", "李四", "13800000002");
        click(receiver, R.id.confirm);
        // The receiver screen shows the same 发货人 wording when no address has been picked.
        assertEquals("请完善发货人信息", ShadowToast.getTextOfLatestToast());
        assertFalse(receiver.isFinishing());
        click(receiver, R.id.ll_location_info);
        MapMarkActivity map = follow(receiver, MapMarkActivity.class);
        click(map, R.id.ll_search);
        PoiKeywordSearchActivity search = follow(map, PoiKeywordSearchActivity.class);
        click(search, R.id.tv_keyWord);
        // Searching with an empty keyword is refused, and the search screen stays open.
        click(search, R.id.searchButton);
        assertEquals("请输入搜索关键字", ShadowToast.getTextOfLatestToast());
        assertFalse(search.isFinishing());
    }
}
