/*
 * Collects a free-text remark and hands it back to the calling screen. The text watcher keeps a
 * character count and enables submit while the field is non-empty. Submit returns the trimmed text
 * as extra "data" with result code 1 and finishes. Views are found with findViewById rather than
 * binding, and back finishes with no result set.
 */
package com.brivolin.quicklyhelp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivolin.quicklyhelp.R;

public class OrderRemarksActivity extends BaseActivity implements View.OnClickListener {

    private TextView titleView;
    private RelativeLayout backLayout;

    EditText feedbackEdit;
    TextView wordCountView;

    TextView submitView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_remarks);

        // Views are looked up after setContentView, since before it findViewById returns null.
        titleView = (TextView) findViewById(R.id.activity_title);
        backLayout = (RelativeLayout) findViewById(R.id.activity_back);
        feedbackEdit = (EditText) findViewById(R.id.et_enter_feedback);
        submitView = (TextView) findViewById(R.id.feedback_submit);
        wordCountView = (TextView) findViewById(R.id.word_count);

        titleView.setText("备注");

        backLayout.setOnClickListener(this);
        submitView.setOnClickListener(this);

        feedbackEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Example: "ab " shows 3/300 and enables submit, because both the count and the
                // check use the untrimmed text.
                int length = 0;
                String content = feedbackEdit.getText().toString();
                if (!TextUtils.isEmpty(content)) length = content.length();
                wordCountView.setText(length + "/300");
                if (!TextUtils.isEmpty(feedbackEdit.getText().toString())) {
                    submitView.setEnabled(true);
                    submitView.setBackgroundResource(R.drawable.bg_theme_button_enable);
                } else {
                    submitView.setEnabled(false);
                    submitView.setBackgroundResource(R.drawable.bg_theme_button);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.activity_back:
                finish();
                break;
            case R.id.feedback_submit:
                // Whitespace-only text can enable the button, but trimming leaves it empty here,
                // so the click returns nothing and the screen stays open.
                String remarks = feedbackEdit.getText().toString().trim();
                if (!TextUtils.isEmpty(remarks)) {
                    Intent intent = new Intent();
                    intent.putExtra("data", remarks);
                    // The caller receives result code 1 with the trimmed remark under "data".
                    setResult(1, intent);
                    finish();
                }
                break;
        }
    }
}
