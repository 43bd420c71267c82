/*
 * Splash screen that reads the guide and login flags in onCreate and posts a SplashJumpRunnable to
 * run 2000 ms later. jumpToNextPage uses those flags to pick the guide, login or main screen, and
 * onDestroy clears anything still pending on the handler.
 */
package com.brivolin.quicklyhelp.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import com.brivolin.quicklyhelp.R;
import com.brivolin.quicklyhelp.util.SpUtils;

//欢迎界面
public class SplashActivity extends BaseActivity {
    TextView splashText;
    private boolean loggedIn;
    private SharedPreferences loginPrefs;
    private SplashCountDownTimer timer;
    boolean showGuidePage;
    boolean showLoginPage;

    /**
     * Created on the thread that builds the activity, so posted runnables run on that thread.
     */
    private Handler handler = new Handler();
    private Runnable jumpRunnable;

    public void jumpToNextPage() {
        // The guide flag wins over the login flag; both default to true, so when neither is stored
        // the guide screen opens.
        if (showGuidePage) {
            Intent intent = new Intent(this, GuideActivity.class);
            startActivity(intent);
        } else if (showLoginPage) {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, FragmentActivity.class);
            startActivity(intent);
        }
        // Finishing removes the splash from the back stack, so pressing back on the next screen
        // does not return here.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);

        // 获取保存的登录状态
        loginPrefs = getSharedPreferences("is_login", MODE_PRIVATE);
        loggedIn = loginPrefs.getBoolean("islogin", false);

        showGuidePage = SpUtils.getBoolean(this, "show_guide_page", true);
        showLoginPage = SpUtils.getBoolean(this, "show_login_page", true);

        handler.postDelayed(jumpRunnable = new SplashJumpRunnable(this), 2000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending callback and message, so a runnable still waiting
        // from onCreate never runs after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
        if (null != timer) {
            timer.cancel();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
