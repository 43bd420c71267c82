/*
 * Fills MyFragment's profile views from the user-details response and caches the name, phone and
 * picture in SpUtils preferences. It also records the push switch value on the fragment and sets
 * the switch image to match.
 */
package com.brivolin.quicklyhelp.fragment;

import android.text.TextUtils;

import com.android.volley.Response;
import com.bumptech.glide.Glide;
import com.brivolin.quicklyhelp.R;
import com.brivolin.quicklyhelp.bean.UserInfoBean;
import com.brivolin.quicklyhelp.util.JsonUtil;
import com.brivolin.quicklyhelp.util.LogUtil;
import com.brivolin.quicklyhelp.util.SpUtils;

/*个人信息*/
class UserDetailsResponseListener implements Response.Listener<String> {
    final MyFragment fragment;
    UserDetailsResponseListener(MyFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onResponse(String response) {
        LogUtil.log("tag", "userDetailsRequest:" + response);

        UserInfoBean bean;
        if((bean = JsonUtil.fromJson(response, UserInfoBean.class)) != null && bean.getCode() == 0) {
            UserInfoBean.DataBean data = bean.getData();
            String name = data.getName();
            String phone = data.getPhone();
            String pic = data.getPic();
            // A key of 0 shows the off drawable and any other value shows the on drawable.
            fragment.pushSwitchOn = data.getKey();
            if(fragment.pushSwitchOn == 0) {
                fragment.push_switch.setImageResource(R.drawable.off);
            } else {
                fragment.push_switch.setImageResource(R.drawable.on);
            }

            // The name and the full, unmasked phone are stored before the phone is masked for
            // display.
            SpUtils.putString(fragment.context, "user_name", name);
            SpUtils.putString(fragment.context, "phonenumber", phone);
            if(!TextUtils.isEmpty(phone)) {
                // 隐藏手机号中间四位
                phone = phone.substring(0, 3) + "****" + phone.substring(7);
                fragment.phone_number.setText("手机号：" + phone);
            }

            fragment.user_name.setText(name);
            if(!TextUtils.isEmpty(pic)) {
                // When the server sends a picture, the head_portrait key is cleared and the URL is
                // stored as photoPath. Without one, Glide loads whatever head_portrait holds, and
                // bg_error appears if the load fails.
                SpUtils.putString(fragment.context, "head_portrait", "");
                SpUtils.putString(fragment.context, "photoPath", pic);
                Glide.with(this.fragment.context).load(pic).error(R.drawable.bg_error).into(fragment.circle_image);
            } else {
                Glide.with(fragment.context).load(SpUtils.getString(fragment.context, "head_portrait", "")).error(R.drawable.bg_error).into(fragment.circle_image);
            }
        }

    }
}
