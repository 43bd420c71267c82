/*
 * Feeds a ViewPager with one page per drawable id in the given array. It inflates a fresh image
 * page whenever the pager asks for one and removes the page when the pager destroys it. Only the
 * last page gets a click listener, which reports to the listener set through setListener.
 */
package com.brivolin.quicklyhelp.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.brivolin.quicklyhelp.R;

public class BannerPagerAdapter extends PagerAdapter {
    /**
     * Package-visible so BannerClickListener reads it at tap time. A listener set after the pages
     * are built is therefore still used.
     */
    BannerItemListener listener = null;
    private Context context;
    private Integer[] images;

    public BannerPagerAdapter(Context context, Integer[] imgIdArray) {
        this.context = context;
        this.images = imgIdArray;
    }

    public void setListener(BannerItemListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page object is the inflated view itself, so an identity check matches what
        // instantiateItem returns.
        return view == object;
    }

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = View.inflate(context, R.layout.main_viewpager_item, null);
        ImageView iv = (ImageView) view.findViewById(R.id.iv);
        // Each array entry is a drawable resource id, used as the image's background.
        iv.setBackgroundResource(images[position]);
        //只有最后一张图片响应点击
        if (position == images.length - 1) {
            // With three images, only the page at position 2 gets a listener.
            iv.setOnClickListener(new BannerClickListener(this, position));
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
