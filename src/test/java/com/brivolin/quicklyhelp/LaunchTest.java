/*
 * Startup routing: on a first start without a login, the splash leads to the guide and then to
 * login, and with a login it leads straight to the main tabs.
 */
package com.brivolin.quicklyhelp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.brivolin.quicklyhelp.activity.FragmentActivity;
import com.brivolin.quicklyhelp.activity.GuideActivity;
import com.brivolin.quicklyhelp.activity.LoginActivity;
import com.brivolin.quicklyhelp.activity.SplashActivity;

import org.junit.Test;

import java.time.Duration;

public class LaunchTest extends AppTest {
    @Test
    public void firstStartGoesSplashGuideLogin() {
        SplashActivity splash = open(SplashActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        GuideActivity guide = follow(splash, GuideActivity.class);
        assertTrue(splash.isFinishing());
        ViewPager pager = guide.findViewById(R.id.main_viewpager);
        assertEquals(4, pager.getAdapter().getCount());
        // Item 3 is the last of the four guide pages. The pager's children are the current page
        // and its neighbours, so every page image among them that has a click listener is clicked.
        pager.setCurrentItem(3);
        idle();
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i).findViewById(R.id.iv);
            if (page.hasOnClickListeners()) page.performClick();
        }
        follow(guide, LoginActivity.class);
    }

    @Test
    public void loggedInStartGoesToMainTabs() {
        loginAs(newPhone());
        SplashActivity splash = open(SplashActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        follow(splash, FragmentActivity.class);
    }
}
