/*
 * Reads is_real from a response parsed as an IsHelperBean and acts on it when the bean is
 * non-null, its code is 0 and its data is present. A value of 0 opens PerfectInformationActivity
 * with from set to setting, and 1 opens RealNameAuthenticationActivity. A value of 2 shows a toast
 * asking for the documents to be resubmitted after a failed check, and 3 shows one saying the
 * check is under review.
 */
package com.brivolin.quicklyhelp.fragment;

import android.content.Intent;
import android.widget.Toast;

import com.android.volley.Response;
import com.brivolin.quicklyhelp.activity.PerfectInformationActivity;
import com.brivolin.quicklyhelp.activity.RealNameAuthenticationActivity;
import com.brivolin.quicklyhelp.bean.IsHelperBean;
import com.brivolin.quicklyhelp.util.JsonUtil;
import com.brivolin.quicklyhelp.util.LogUtil;

class RealNameResponseListener implements Response.Listener<String> {

	RealNameResponseListener(MyFragment fragment) {
		this.fragment = fragment;
	}

	final MyFragment fragment;

	@Override
	public void onResponse(String response) {
		LogUtil.log("tag", "isRealNameRequest:" + response);
		IsHelperBean isRealBean = JsonUtil.fromJson(response, IsHelperBean.class);
		if (isRealBean != null && isRealBean.getCode() == 0) {
			IsHelperBean.DataBean data = isRealBean.getData();
			if (data != null) {
				// Values other than 0 to 3 fall through every branch with no feedback.
				int is_real = data.getIs_real();
				if (is_real == 0) {
					Intent intent = new Intent(fragment.context, PerfectInformationActivity.class);
					intent.putExtra("from", "setting");
					fragment.startActivity(intent);
				} else if (is_real == 1) {
					Intent intent = new Intent(fragment.context, RealNameAuthenticationActivity.class);
					fragment.startActivity(intent);
				} else if (is_real == 2) {
					Toast.makeText(fragment.context, "实名认证失败,请重新提交资料", Toast.LENGTH_SHORT).show();
				} else if (is_real == 3) {
					Toast.makeText(fragment.context, "实名认证审核中", Toast.LENGTH_SHORT).show();
				}
			}
		}
	}
}
