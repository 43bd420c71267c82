/*
 * Shows a guide made of a ViewPager over four image pages supplied by BannerPagerAdapter; item
 * clicks go to a GuideItemClickListener and page changes to a GuidePageChangeListener, both built
 * with this activity.
 */
package com.brivolin.quicklyhelp.activity;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.view.ViewPager;

import com.brivolin.quicklyhelp.R;
import com.brivolin.quicklyhelp.adapter.BannerPagerAdapter;

public class GuideActivity extends BaseActivity {

    ViewPager viewPager;
    private String loginName = "";
    private String loginPassword = "";
    private SharedPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        viewPager = (ViewPager) findViewById(R.id.main_viewpager);
        // Private preferences file named is_login, kept in a field of this activity.
        preferences = getSharedPreferences("is_login", MODE_PRIVATE);

        // Array order is page order, so these four ids give four pages.
        Integer[] imgIds = {
                R.mipmap.guide_page_one,
                R.mipmap.guide_page_two,
                R.mipmap.guide_page_three,
                R.mipmap.guide_page_four
        };

        BannerPagerAdapter adapter = new BannerPagerAdapter(this, imgIds);
        adapter.setListener(new GuideItemClickListener(this));
        viewPager.setAdapter(adapter);
        viewPager.setOnPageChangeListener(new GuidePageChangeListener(this));

        // Runtime permission requests exist only from API 23 (Android M); older versions grant
        // permissions at install time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] permissions = {};
            // Android refuses an empty request (IllegalArgumentException), so only ask when the list names one.
            if (permissions.length > 0) ActivityCompat.requestPermissions(this, permissions, 1);
        }
    }
}
