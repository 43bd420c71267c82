/*
 * Shows the real-name verification screen with its back button hidden. The message depends on the
 * "from" intent extra. For "perfect_info" it reports a submitted verification, reveals a second
 * line of text and removes the become-helper button. For "my2helper" it says the helper sign-up
 * passed. Any other value, or none, keeps the layout's own text.
 */
package com.brivolin.quicklyhelp.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivolin.quicklyhelp.R;

/**
 * 实名认证
 */

public class RealNameAuthenticationActivity extends BaseActivity{
    @BindView(R.id.activity_back)
    RelativeLayout activity_back;
    @BindView(R.id.activity_title)
    TextView activity_title;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.become_helper)
    TextView become_helper;

    String fromSource;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_name_authentication);
        ButterKnife.bind(this);
        activity_back.setVisibility(View.INVISIBLE);
        activity_title.setText("实名认证");
        // This is null when the caller passed no "from" extra. The literal-first equals calls
        // below then simply match nothing.
        fromSource = getIntent().getStringExtra("from");
        if("perfect_info".equals(fromSource)){
            text.setText("实名认证已提交");
            text1.setVisibility(View.VISIBLE);
            become_helper.setVisibility(View.GONE);
        }else if("my2helper".equals(fromSource)){
            text.setText("您已通过帮客报名，快去接单吧");
        }
        // The listener is attached in every case, but with "perfect_info" the button is GONE and
        // cannot be tapped.
        become_helper.setOnClickListener(new RealNameHelperClickListener(this));
    }
}
