/*
 * Robolectric tests of the home tab, its banners and lists, and the city picker. Each test logs in
 * a fresh phone number and reaches the screens either through the splash or by opening them
 * directly. It then waits on the main looper or on adapters being set, and checks both the views
 * and the state the backend recorded. The device location comes from a system property that is set
 * before each test and cleared after it, so every test starts at the coordinates in BAY. The row
 * helper lays lists out at a fixed 1080-by-1920 size so that row views exist before they are read
 * or clicked.
 */
package com.brivolin.quicklyhelp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import com.brivolin.quicklyhelp.activity.CityActivity;
import com.brivolin.quicklyhelp.activity.FragmentActivity;
import com.brivolin.quicklyhelp.activity.HelpGetActivity;
import com.brivolin.quicklyhelp.activity.NearbyArticleActivity;
import com.brivolin.quicklyhelp.activity.SplashActivity;
import com.brivolin.quicklyhelp.activity.WebViewActivity;
import com.brivolin.quicklyhelp.bean.HelpGetBean;
import com.brivolin.quicklyhelp.util.SpUtils;
import com.tencent.smtt.sdk.WebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.text.SimpleDateFormat;
import java.time.Duration;

public class HomeTest extends AppTest {
    /**
     * The location as "latitude,longitude"; the backend stores it with trailing zeros dropped,
     * which is why tests expect "22.51362,113.95577".
     */
    private static final String BAY = "22.513620,113.955770"; // 深圳湾公园

    /**
     * Runs before each test, so a test that moves the device still leaves the next one starting at
     * BAY.
     */
    @Before
    public void deviceAtTheBay() {
        System.setProperty("quicklyhelp.location", BAY);
    }

    /**
     * Clearing after each test keeps a location set inside one test, such as the move in
     * closingTheTabsStopsTheLocation, from reaching the next.
     */
    @After
    public void clearLocation() {
        System.clearProperty("quicklyhelp.location");
    }

    /** Splash → the main tabs (home tab first), once the home tab's lists have arrived. */
    private static FragmentActivity home() {
        SplashActivity splash = open(SplashActivity.class);
        // Advancing the main looper by two seconds lets the splash's delayed step run and start
        // the next screen, which follow then picks up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        FragmentActivity home = follow(splash, FragmentActivity.class);
        RecyclerView types = home.findViewById(R.id.recyclerview);
        ViewPager banners = home.findViewById(R.id.viewpager);
        // The screen is returned only once both adapters are set, so callers can read help types
        // and banners without waiting again.
        waitUntil("help types and banners", () -> types.getAdapter() != null && banners.getAdapter() != null);
        return home;
    }

    /**
     * Nearby posts load apart from the types and banners, so tests that need them wait here on
     * their own adapter.
     */
    private static RecyclerView posts(FragmentActivity home) {
        RecyclerView posts = home.findViewById(R.id.nearby_help_recyclerview);
        waitUntil("nearby posts", () -> posts.getAdapter() != null);
        return posts;
    }

    /** The list's row at the position, laid out as on the screen. */
    private static View row(ViewGroup list, int i) {
        // An unmeasured list has no children. The ListView gets an exact 1920 height, so only the
        // rows that fit are created; other lists get an unspecified height.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, list instanceof ListView ? View.MeasureSpec.EXACTLY : View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        // The index counts laid-out children, so it matches the adapter position only while the
        // first visible position is 0; changeHomeCityFromTheCityList subtracts
        // getFirstVisiblePosition for this reason.
        return list.getChildAt(i);
    }

    /** The banner page now on the screen. */
    private static View shownBanner(ViewPager pager) {
        // A ViewPager keeps neighbouring pages as children side by side; the page on screen is the
        // one whose left edge equals the pager's horizontal scroll.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) return pager.getChildAt(i);
        }
        throw new AssertionError("no banner shown");
    }

    /**
     * Returns the index of the dot whose drawable was made from dot_focus, or -1 when none is, and
     * fails if two dots are focused.
     */
    private static int focusedDot(FragmentActivity home) {
        ViewGroup dots = home.findViewById(R.id.dot_layout);
        int focused = -1;
        for (int i = 0; i < dots.getChildCount(); i++) {
            if (shadowOf(((ImageView) dots.getChildAt(i)).getDrawable()).getCreatedFromResId() == R.drawable.dot_focus) {
                assertEquals("one focused dot", -1, focused);
                focused = i;
            }
        }
        return focused;
    }

    private static void touchLetter(CityActivity city, int index) {
        View bar = city.findViewById(R.id.index_bar);
        // The bar is split into 22 equal letter slots and y is the middle of the chosen slot; with
        // a bar height of 440, each slot is 20, so index 16 gives y = 20 × 16.5 = 330.
        float y = bar.getHeight() / 22f * (index + 0.5f);
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point and time act as a tap; idle then runs the main-thread
        // work the tap queued.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, y, 0));
        idle();
    }

    @Test
    public void locationShowsCityAndNearbyPosts() {
        String phone = newPhone();
        loginAs(phone);
        FragmentActivity home = home();
        RecyclerView posts = posts(home);
        assertEquals("深圳市", text(home, R.id.selected_city));
        assertEquals("广东省深圳市南山区滨海大道3001号", SpUtils.getString(context(), "locaton", ""));
        assertEquals("22.51362,113.95577", backend.user(phone).location);
        assertEquals(6, posts.getAdapter().getItemCount());
        View first = row(posts, 0);
        assertEquals("深圳湾公园附近帮买早餐，排队不用愁", text(first, R.id.title));
        // The expected date is formatted from the same epoch milliseconds in the default time
        // zone, so the check holds on any machine's zone.
        assertEquals(new SimpleDateFormat("yyyy/MM/dd").format(1740978000000L), text(first, R.id.time));
        assertEquals("98阅读", text(first, R.id.read));
    }

    @Test
    public void closingTheTabsStopsTheLocation() throws InterruptedException {
        String phone = newPhone();
        loginAs(phone);
        // The controller drives the activity through create, start and resume, and keeps a handle
        // so the test can later pause, stop and destroy it.
        ActivityController<FragmentActivity> tabs = Robolectric.buildActivity(FragmentActivity.class).setup();
        // The tabs are destroyed only after the first fix has reached the server, so the later
        // check compares against a known value.
        waitUntil("the first fix", () -> "22.51362,113.95577".equals(backend.user(phone).location));
        tabs.pause().stop().destroy();
        // the device moves on, but a minute later no fix reaches the server
        System.setProperty("quicklyhelp.location", "22.543096,114.057865");
        // Sixty-one seconds of looper time is just past the minute in the comment above, so any
        // periodic location upload would have been due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        // idleFor only advances the main looper; the real sleep gives any upload on another thread
        // time to reach the server before the check.
        Thread.sleep(500);
        idle();
        assertEquals("22.51362,113.95577", backend.user(phone).location);
    }

    @Test
    public void changeHomeCityFromTheCityList() {
        String phone = newPhone();
        loginAs(phone);
        FragmentActivity home = home();
        posts(home);
        click(home, R.id.fl_search);
        // peek leaves the started intent in place for follow, and keeps the request so the
        // picker's result can be handed back to home later.
        ShadowActivity.IntentForResult request = shadowOf(home).peekNextStartedActivityForResult();
        CityActivity city = follow(home, CityActivity.class);
        ListView list = city.findViewById(R.id.listview);
        waitUntil("city list", () -> list.getAdapter() != null);
        assertEquals(12, list.getAdapter().getCount());
        // The list is laid out before the touch so that the selection made by the letter can move
        // it.
        row(list, 0);
        touchLetter(city, 16); // S
        assertEquals("S", text(city, R.id.tv_index));
        // Choosing S selects position 7, the first city grouped under that letter.
        assertEquals(7, list.getSelectedItemPosition());
        // The selection may have scrolled the list, so it is laid out again and the child index is
        // the position minus the first visible position.
        row(list, 0);
        View shanghai = list.getChildAt(7 - list.getFirstVisiblePosition());
        assertEquals("上海", text(shanghai, R.id.tv_name));
        list.performItemClick(shanghai, 7, 7);
        waitUntil("city chosen", city::isFinishing);
        assertEquals("上海", backend.user(phone).city);
        // Robolectric does not return a finished activity's result by itself, so the picker's
        // result code and intent are delivered to home here.
        shadowOf(home).receiveResult(request.intent, shadowOf(city).getResultCode(), shadowOf(city).getResultIntent());
        idle();
        assertEquals("上海", text(home, R.id.selected_city));
    }

    @Test
    public void bannersAutoScrollWithDotsAndAdBar() {
        loginAs(newPhone());
        FragmentActivity home = home();
        ViewPager pager = home.findViewById(R.id.viewpager);
        assertEquals(3, ((ViewGroup) home.findViewById(R.id.dot_layout)).getChildCount());
        assertEquals(300000, pager.getCurrentItem());
        assertEquals(0, focusedDot(home));
        assertEquals("新用户首单立减5元　　充值100元送5元，多充多送　　雨雪天气配送可能延迟，请耐心等待", text(home, R.id.ad_bar));
        for (int i = 1; i <= 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertEquals(300000 + i, pager.getCurrentItem());
            assertEquals(i % 3, focusedDot(home));
        }
    }

    @Test
    public void helpTypeStartsAnOrderOfThatType() {
        loginAs(newPhone());
        FragmentActivity home = home();
        RecyclerView types = home.findViewById(R.id.recyclerview);
        assertEquals(8, types.getAdapter().getItemCount());
        View buy = row(types, 2);
        assertEquals("帮我买", text(buy, R.id.text));
        buy.performClick();
        idle();
        HelpGetActivity order = follow(home, HelpGetActivity.class);
        HelpGetBean.DataBean type = (HelpGetBean.DataBean) order.getIntent().getSerializableExtra("data");
        assertEquals(3, type.getId());
        assertEquals("帮我买", type.getName());
        assertFalse(order.isFinishing());
    }

    @Test
    public void nearbyPostOpensItsArticle() {
        loginAs(newPhone());
        FragmentActivity home = home();
        row(posts(home), 1).performClick();
        idle();
        NearbyArticleActivity article = follow(home, NearbyArticleActivity.class);
        assertEquals("南山科技园帮取快递攻略", text(article, R.id.title));
        assertEquals("平台小助手", text(article, R.id.author));
        // As at the list, the expected date comes from fixed epoch milliseconds in the default
        // zone, here in the article's dashed format.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(1741064400000L), text(article, R.id.time));
        assertTrue(text(article, R.id.content).startsWith("快递柜取件码可写在备注里"));
        click(article, R.id.activity_back);
        assertTrue(article.isFinishing());
    }

    @Test
    public void bannerOpensItsWebPage() {
        loginAs(newPhone());
        FragmentActivity home = home();
        shownBanner(home.findViewById(R.id.viewpager)).performClick();
        idle();
        WebViewActivity web = follow(home, WebViewActivity.class);
        assertEquals("详情", text(web, R.id.activity_title));
        // The page is served by the local backend, so its URL is built from the backend's port on
        // 127.0.0.1.
        String url = "http://127.0.0.1:" + backend.port() + "/page/new-user";
        assertEquals(url, web.getIntent().getStringExtra("url"));
        assertEquals(url, ((WebView) web.findViewById(R.id.webview)).getUrl());
    }

    @Test
    public void cityPickerGroupsByLetterAndKeepsTheCityWhenRefused() {
        loginAs(newPhone());
        CityActivity city = open(CityActivity.class);
        ListView list = city.findViewById(R.id.listview);
        waitUntil("city list", () -> list.getAdapter() != null);
        // one letter header a group: 长沙, 成都, 重庆 share "C"
        row(list, 0);
        assertEquals("B", text(list.getChildAt(0), R.id.tv_pinyin));
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.tv_pinyin).getVisibility());
        assertEquals("长沙", text(list.getChildAt(1), R.id.tv_name));
        assertEquals(View.GONE, list.getChildAt(2).findViewById(R.id.tv_pinyin).getVisibility());
        assertEquals(View.GONE, list.getChildAt(3).findViewById(R.id.tv_pinyin).getVisibility());
        // a letter with no city leaves the list where it is; the letter shown goes after 1 s
        touchLetter(city, 21); // Z
        assertEquals(0, list.getFirstVisiblePosition());
        assertEquals(View.VISIBLE, city.findViewById(R.id.tv_index).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, city.findViewById(R.id.tv_index).getVisibility());
        // the session has ended: the server refuses, the picker stays open and returns nothing
        SpUtils.put(context(), "user_token", "expired");
        CityActivity again = open(CityActivity.class);
        ListView list2 = again.findViewById(R.id.listview);
        waitUntil("city list", () -> list2.getAdapter() != null);
        list2.performItemClick(row(list2, 0), 0, 0);
        waitForToast("请先登录");
        assertFalse(again.isFinishing());
        assertNull(shadowOf(again).getResultIntent());
    }
}
