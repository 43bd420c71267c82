/*
 * Binds views from the select-pay layout to SelectPayActivity fields and clears them again, in the
 * shape ButterKnife's Unbinder expects. The constructor looks up each view by id through the
 * Finder, and findRequiredViewAsType throws at once if a view is missing or has another type. Any
 * layout change must therefore keep these ids and view types. unbind nulls the view fields so the
 * activity stops referring to the views after teardown.
 */
package com.brivolin.quicklyhelp.activity;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.brivolin.quicklyhelp.R;

/**
 * T lets a subclass of SelectPayActivity reuse this binding and receive the same fields.
 */
public class SelectPayActivityBinding<T extends SelectPayActivity> implements Unbinder {
    protected T target;
    protected SelectPayActivityBinding(T target, Finder finder, Object source) {
        this.target = target;
        target.activity_back =finder.findRequiredViewAsType(source, R.id.activity_back, "field 'activity_back'", RelativeLayout.class);
        // The field activity_titlel is bound to the view with id activity_title;
        // SelectPayTimerHandler writes the countdown text into it.
        target.activity_titlel=finder.findRequiredViewAsType(source, R.id.activity_title, "field 'activity_titlel'", TextView.class);
        target.app_pay = finder.findRequiredViewAsType(source, R.id.app_pay, "field 'app_pay'", LinearLayout.class);
        target.app_wallet = finder.findRequiredViewAsType(source, R.id.app_wallet, "field 'app_wallet'", TextView.class);
        target.select_app_pay = finder.findRequiredViewAsType(source, R.id.select_app_pay, "field 'select_app_pay'", ImageView.class);
        target.weixin_pay = finder.findRequiredViewAsType(source, R.id.weixin_pay, "field 'weixin_pay'", LinearLayout.class);
        target.select_weixin_pay = finder.findRequiredViewAsType(source, R.id.select_weixin_pay, "field 'select_weixin_pay'", ImageView.class);
        target.ali_pay = finder.findRequiredViewAsType(source, R.id.ali_pay, "field 'ali_pay'", LinearLayout.class);
        target.select_ali_pay = finder.findRequiredViewAsType(source, R.id.select_ali_pay, "field 'select_ali_pay'", ImageView.class);
        // Field names differ from the ids here: distance, price and submit go to tv_distance,
        // tv_price and tv_submit.
        target.tv_distance = finder.findRequiredViewAsType(source, R.id.distance, "field 'tv_distance'", TextView.class);
        target.tv_price = finder.findRequiredViewAsType(source, R.id.price, "field 'tv_price'", TextView.class);
        target.tv_submit = finder.findRequiredViewAsType(source, R.id.submit, "field 'tv_submit'", TextView.class);
        target.rl_root = finder.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", RelativeLayout.class);
        target.recharge = finder.findRequiredViewAsType(source, R.id.recharge, "field 'recharge'", TextView.class);
        target.ll_charge = finder.findRequiredViewAsType(source, R.id.ll_charge, "field 'll_charge'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.activity_back=null;
        target.activity_titlel= null;
        target.app_pay = null;
        target.select_app_pay = null;
        target.weixin_pay = null;
        target.select_weixin_pay=null;
        target.ali_pay = null;
        target.select_ali_pay = null;
        target.tv_submit = null;
        target.tv_distance = null;
        target.tv_price = null;
        target.rl_root = null;
        target.recharge = null;
        target.ll_charge = null;
    }
}
