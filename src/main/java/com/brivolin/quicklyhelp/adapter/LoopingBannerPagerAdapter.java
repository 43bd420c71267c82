/*
 * PagerAdapter that makes a finite banner list look endless. It reports Integer.MAX_VALUE pages
 * and maps each page back to a banner by modulo. Each page is a new center-cropped ImageView
 * loaded by Glide, with its own link click listener. Destroyed pages are removed, not reused.
 */
package com.brivolin.quicklyhelp.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.brivolin.quicklyhelp.R;
import com.brivolin.quicklyhelp.bean.BannerBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Endless banner pager: page n shows banner n % size, loaded from its picture URL; a tap opens
 * the banner's link.
 */
public class LoopingBannerPagerAdapter extends PagerAdapter {
    Context context;
    /**
     * Overwritten by the constructor's list. If that list is empty, position % size divides by
     * zero and instantiateItem throws ArithmeticException.
     */
    private List<BannerBean.DataBean> banners = new ArrayList<>();

    public LoopingBannerPagerAdapter(Context context, List banners) {
        this.context = context;
        this.banners = banners;
    }

    @Override
    public int getCount() {
        // Integer.MAX_VALUE pages let the user keep swiping; the modulo in instantiateItem maps
        // every page back into range.
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key object returned by instantiateItem is the ImageView itself, so identity
        // comparison is enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // With 3 banners, page 7 shows banner 7 % 3 = 1, and page 9 wraps back to banner 0.
        BannerBean.DataBean banner = banners.get(position % banners.size());
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // bg_error is shown if the picture fails to load.
        Glide.with(context).load(banner.getPic()).error(R.drawable.bg_error).into(imageView);
        imageView.setOnClickListener(new BannerLinkClickListener(this, banner.getUrl()));
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the ImageView that instantiateItem returned as the page's key object.
        container.removeView((View) object);
    }
}
