/*
 * Settings screen. After the layout is inflated and its views are bound, each row gets this
 * activity as its click listener, and onClick routes by view id either to the back action or to
 * one of four other screens. None of the routes asks for a result, and only the about-us route
 * adds an extra to its Intent.
 */
package com.brivolin.quicklyhelp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivolin.quicklyhelp.R;

public class SettingsActivity extends BaseActivity implements View.OnClickListener{

    @BindView(R.id.activity_back)
    RelativeLayout activity_back;   //返回
    @BindView(R.id.activity_title)
    TextView activity_title;        //标题
    @BindView(R.id.rl_notice)
    RelativeLayout rl_notice;       //消息通知
    @BindView(R.id.rl_about_us)
    RelativeLayout rl_about_us;     //关于我们
    @BindView(R.id.rl_help_center)
    RelativeLayout rl_help_center;  //帮助中心
    @BindView(R.id.rl_feed_back)
    RelativeLayout rl_feed_back;    //意见反馈

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        // Binding has to come before initView, because initView dereferences the bound fields and
        // they are null until then.
        ButterKnife.bind(this);
        initView();
    }

    private void initView(){
        activity_title.setText("设置");
        activity_back.setOnClickListener(this);
        rl_about_us.setOnClickListener(this);
        rl_help_center.setOnClickListener(this);
        rl_feed_back.setOnClickListener(this);
        rl_notice.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // Only the five views registered in initView reach this switch; the title is never given
        // this listener.
        switch (v.getId()){
            case R.id.activity_back: //返回
                // Back only closes this screen and sets no result.
                finish();
                break;
            case R.id.rl_notice://消息通知
                intent = new Intent(SettingsActivity.this,NoticeActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_about_us://关于我们
                intent = new Intent(SettingsActivity.this,ProtocolActivity.class);
                // The from extra is the only data this screen sends anywhere; here it carries
                // about_us into ProtocolActivity.
                intent.putExtra("from","about_us");
                startActivity(intent);
                break;
            case R.id.rl_help_center://帮助中心
                intent = new Intent(SettingsActivity.this,HelpCenterActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_feed_back://意见反馈
                intent = new Intent(SettingsActivity.this,FeedBackActivity.class);
                startActivity(intent);
                break;
        }
    }
}
