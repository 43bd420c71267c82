/*
 * Inflates activity_new_test and binds three WheelView widgets. No data, adapter or listener is
 * attached to them here, so they show only what the layout defines.
 */
package com.brivolin.quicklyhelp.activity;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wx.wheelview.widget.WheelView;
import com.brivolin.quicklyhelp.R;

public class NewTestActivity extends BaseActivity {



    @BindView(R.id.wheelview)
    WheelView wheelview;
    @BindView(R.id.wheelview1)
    WheelView wheelview1;
    @BindView(R.id.wheelview2)
    WheelView wheelview2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_test);
        ButterKnife.bind(this);
    }

}
