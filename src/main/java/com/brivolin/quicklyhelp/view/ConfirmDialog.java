/*
 * Shows a two-button confirmation dialog with a given message and reports the choice through
 * DialogConfirmListener.onAction, passing true for submit and false for cancel. onCreate inflates
 * the layout first and only then wires the buttons, because findViewById finds them only after
 * setContentView. Cancel dismisses the dialog itself, but submit leaves it open, so the listener
 * decides when to close it.
 */
package com.brivolin.quicklyhelp.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.brivolin.quicklyhelp.R;

public class ConfirmDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private DialogConfirmListener listener;
    private TextView cancelView, submitView, contentView;
    /**
     * submitText and cancelText replace the layout's button labels only when non-empty; otherwise
     * the layout's own text stays.
     */
    private String submitText, cancelText, content;

    public ConfirmDialog(Context context, int themeResId,String content, DialogConfirmListener listener){
        super(context, themeResId);
        this.context = context;
        this.content=content;
        this.listener = listener;
    }

    private void initViews() {
        contentView= (TextView) findViewById(R.id.content);
        submitView = (TextView) findViewById(R.id.submit);
        submitView.setOnClickListener(this);
        cancelView = (TextView) findViewById(R.id.cancel);
        cancelView.setOnClickListener(this);

        contentView.setText(content);
        if (!TextUtils.isEmpty(submitText)) {
            submitView.setText(submitText);
        }
        if (!TextUtils.isEmpty(cancelText)) {
            cancelView.setText(cancelText);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.submit:
                if (listener != null) {
                    listener.onAction(this, true);
                }
                break;
            case R.id.cancel:
                if (listener != null) {
                    listener.onAction(this, false);
                }
                dismiss();
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_commom);
        // A touch outside the dialog does not close it, so a choice has to go through the buttons;
        // the back key can still cancel, since setCancelable keeps its default.
        setCanceledOnTouchOutside(false);
        initViews();
    }
}
