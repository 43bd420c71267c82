/*
 * POST request for a withdrawal that sends the activity's token as the authorization header and
 * the form fields way, price and pwd.
 */
package com.brivolin.quicklyhelp.activity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

class WithDrawRequest extends StringRequest {
  final WithDrawCodeListener outer;

  WithDrawRequest(WithDrawCodeListener outer, int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
    super(method, url, listener, errorListener);
    this.outer = outer;
  }

  @Override
  public Map<String, String> getHeaders() {
    Map<String, String> headers = new HashMap<>();
    headers.put("authorization", outer.activity.token);
    return headers;
  }

  @Override
  protected Map<String, String> getParams() {
    // Params are read when Volley builds the body, so price and pwd reflect the amount field and
    // code view at send time. The way value is fixed at "1".
    Map<String, String> map = new HashMap<>();
    map.put("way", "1");
    map.put("price", outer.activity.withdraw_amount.getText().toString());
    map.put("pwd",outer.codeView.getInputContent().toString());
    return map;
  }
}
