/*
 * Lets the user change their nickname. onCreate binds the views, takes the shared RequestManager,
 * loads the stored user token and attaches ChangeUserNameTextWatcher to the input. On submit,
 * onClick stores the entry in newUsername and rejects it with a toast unless it matches
 * usernamePattern. Otherwise it queues a POST to the change-username endpoint, and the result goes
 * to the change-username listeners.
 */
package com.brivolin.quicklyhelp.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.brivolin.quicklyhelp.R;
import com.brivolin.quicklyhelp.application.MyApplication;
import com.brivolin.quicklyhelp.util.ApiUrls;
import com.brivolin.quicklyhelp.util.RegexUtils;
import com.brivolin.quicklyhelp.util.RequestManager;
import com.brivolin.quicklyhelp.util.SpUtils;

public class ChangeUserNameActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.activity_back)
    RelativeLayout activity_back;
    @BindView(R.id.activity_title)
    TextView activity_title;
    @BindView(R.id.et_username)
    EditText et_username;
    /**
     * This is set from the input on every submit tap, including taps that fail validation, before
     * the request is built with this activity.
     */
    String newUsername;
    private RequestManager requestManager;
    @BindView(R.id.submit)
    TextView submit;
    /**
     * onCreate reads this from the "user_token" preference, and it is empty when none is stored.
     */
    String userToken;
    /**
     * The pattern accepts 1 to 16 characters, each an ASCII letter, digit, underscore or CJK
     * ideograph from U+4E00 to U+9FA5. For example, "abc_12" passes, "a b" fails on the space, and
     * 17 letters fail on length.
     */
    String usernamePattern = "^[a-zA-Z0-9_\u4e00-\u9fa5]{1,16}$";


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_back:
                finish();
                break;
            case R.id.submit:
                newUsername = et_username.getText().toString();
                if (!RegexUtils.matches(usernamePattern, newUsername)) {
                    Toast.makeText(ChangeUserNameActivity.this, "昵称格式错误", Toast.LENGTH_SHORT).show();
                    return;
                }
                StringRequest stringRequest = new ChangeUserNameRequest(ChangeUserNameActivity.this, Request.Method.POST, ApiUrls.CHANGE_USERNAME_URL, new ChangeUserNameResponseListener(ChangeUserNameActivity.this), new ChangeUserNameErrorListener(ChangeUserNameActivity.this));
                // The policy sets a 10-second timeout and no retries, so a single failure reaches
                // ChangeUserNameErrorListener.
                stringRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 0, 1.0f));
                requestManager.addRequest(stringRequest);
            // The submit case has no break and falls through to here, so any code added to default
            // would also run after a submit that passes validation.
            default:
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_username);
        ButterKnife.bind(this);
        requestManager = MyApplication.getInstance().getRequestManager();
        userToken = SpUtils.getString(ChangeUserNameActivity.this, "user_token", "");
        activity_title.setText("修改昵称");
        et_username.addTextChangedListener(new ChangeUserNameTextWatcher(ChangeUserNameActivity.this));
        submit.setOnClickListener(this);
        activity_back.setOnClickListener(this);
    }
}
