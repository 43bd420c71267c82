/*
 * Handles a withdrawal: it takes the amount the user types, checks it against the balance the
 * caller passed in, and only then opens a full-screen popup that asks for the pay password.
 * onCreate reads the stored user token and the "balance" and "account" intent extras into fields.
 * It then fills the title, the account and the hint, and registers the activity as the click
 * handler for back and withdraw. onClick parses the amount. A valid amount leads to
 * showPasswordPopup, which hands this activity to separate cancel, code-complete and dismiss
 * listener objects.
 */
package com.brivolin.quicklyhelp.activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivolin.quicklyhelp.R;
import com.brivolin.quicklyhelp.application.MyApplication;
import com.brivolin.quicklyhelp.util.RequestManager;
import com.brivolin.quicklyhelp.util.SpUtils;
import com.brivolin.quicklyhelp.view.VerificationCodeView;

/**
 * Withdrawal to the bound Alipay account. The amount (yuan, at most the balance passed in) is
 * confirmed with the six-digit pay password typed in a popup, which sends the request.
 */
public class WithDrawActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.activity_back)
    RelativeLayout activity_back;
    @BindView(R.id.activity_title)
    TextView activity_title;
    @BindView(R.id.alipay_account)
    TextView alipay_account;
    @BindView(R.id.withdraw_amount)
    EditText withdraw_amount;
    @BindView(R.id.btn_withdraw)
    TextView btn_withdraw;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;

    /**
     * Replaced each time showPasswordPopup runs; kept so that onDestroy can dismiss a popup that
     * is still open.
     */
    PopupWindow popupWindow;
    /**
     * Read from preferences under "user_token"; this is an empty string when nothing is stored.
     */
    String token;
    String account;
    /**
     * Upper bound for a valid amount in onClick; it is 0 when the "balance" extra is absent, and
     * then every amount is rejected.
     */
    float balance;
    RequestManager requestManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw);
        ButterKnife.bind(this);
        requestManager = MyApplication.getInstance().getRequestManager();
        token = SpUtils.getString(this, "user_token", "");
        balance = getIntent().getFloatExtra("balance", 0);
        account = getIntent().getStringExtra("account");
        activity_title.setText("提现");
        alipay_account.setText(account);
        // Uses Java's default float text, so a balance of 100 reads 可提现100.0元 and a balance of
        // 12.5 reads 可提现12.5元.
        withdraw_amount.setHint("可提现" + balance + "元");
        activity_back.setOnClickListener(this);
        btn_withdraw.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_back:
                finish();
                break;
            case R.id.btn_withdraw:
                String amount = withdraw_amount.getText().toString().trim();
                float value;
                try {
                    // Empty text counts as 0 and never reaches parseFloat. Text that does not
                    // parse, such as "abc", also ends up as 0 through the catch below, so both
                    // fail the range check.
                    value = TextUtils.isEmpty(amount) ? 0 : Float.parseFloat(amount);
                } catch (NumberFormatException e) {
                    value = 0;
                }
                // Only 0 < value <= balance passes. With a balance of 50, an entry of 50 opens the
                // popup, while 0, -1 or 50.01 shows the toast.
                if (value <= 0 || value > balance) {
                    Toast.makeText(this, "请输入正确的提现金额", Toast.LENGTH_SHORT).show();
                } else {
                    showPasswordPopup();
                }
                break;
        }
    }

    /**
     * Popup holding the pay-password cells; a full password sends the withdrawal.
     */
    private void showPasswordPopup() {
        View view = getLayoutInflater().inflate(R.layout.popup_withdraw, null);
        TextView price = (TextView) view.findViewById(R.id.price);
        TextView cancel = (TextView) view.findViewById(R.id.cancel);
        VerificationCodeView codeView = (VerificationCodeView) view.findViewById(R.id.verification_code_view);
        // Shows the trimmed text as typed, not the parsed float, so an entry of "05" appears as
        // ￥05.
        price.setText("￥" + withdraw_amount.getText().toString().trim());
        cancel.setOnClickListener(new WithDrawCancelListener(this));
        codeView.setInputCompleteListener(new WithDrawCodeListener(this, codeView));
        // Sized to fill the screen. The transparent background and focusable setting below let the
        // popup take key input, so back dismisses it and runs the dismiss listener.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setOnDismissListener(new WithDrawDismissListener(this));
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setFocusable(true);
        // Centred over ll_root's window. This only runs from a click, so the window is already
        // attached.
        popupWindow.showAtLocation(ll_root, Gravity.CENTER, 0, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // popupWindow stays null if no popup was ever opened; otherwise the last one is dismissed
        // so it does not outlive the activity's window.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }
}
