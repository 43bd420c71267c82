package com.brivolin.quicklyhelp.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * A row of six code cells fed by one hidden input. Typed digits fill the cells from the left, as
 * dots when the layout sets android:inputType="numberPassword". The listener hears when the last
 * cell is filled and when a digit is deleted.
 */
public class VerificationCodeView extends LinearLayout {
    private static final int CELL_COUNT = 6;

    final EditText input;
    final PwdTextView[] cells = new PwdTextView[CELL_COUNT];
    final boolean password;
    OnCodeInputListener listener;

    public VerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        int inputType = attrs == null ? InputType.TYPE_CLASS_NUMBER
                : attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "inputType", InputType.TYPE_CLASS_NUMBER);
        password = (inputType & InputType.TYPE_MASK_VARIATION) == InputType.TYPE_NUMBER_VARIATION_PASSWORD;
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < CELL_COUNT; i++) {
            PwdTextView cell = new PwdTextView(context);
            cell.setGravity(Gravity.CENTER);
            cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            GradientDrawable border = new GradientDrawable();
            border.setStroke(Math.max(1, (int) density), Color.GRAY);
            cell.setBackground(border);
            LayoutParams params = new LayoutParams(0, (int) (44 * density), 1);
            params.setMargins((int) (4 * density), 0, (int) (4 * density), 0);
            addView(cell, params);
            cells[i] = cell;
        }
        // The input itself is one pixel wide; tapping the row gives it the focus.
        input = new EditText(context);
        input.setInputType(inputType);
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CELL_COUNT)});
        input.setCursorVisible(false);
        input.setBackground(null);
        input.addTextChangedListener(new CodeTextWatcher(this));
        input.setOnKeyListener(new BackspaceKeyListener(this));
        addView(input, new LayoutParams(1, 1));
        setOnClickListener(new CodeInputFocusListener(this));
    }

    public String getInputContent() {
        return input.getText().toString();
    }

    public void setInputCompleteListener(OnCodeInputListener listener) {
        this.listener = listener;
    }

    /**
     * Removes the last digit and tells the listener.
     */
    void onBackspace() {
        Editable text = input.getText();
        if (text.length() > 0) {
            text.delete(text.length() - 1, text.length());
            if (listener != null) {
                listener.onInputDelete();
            }
        }
    }

    /**
     * Shows the current input in the cells; a full code is reported to the listener.
     */
    void showInput() {
        String content = getInputContent();
        for (int i = 0; i < CELL_COUNT; i++) {
            boolean filled = i < content.length();
            if (password) {
                if (filled) {
                    cells[i].showDots(0);
                } else {
                    cells[i].hideDots();
                }
            } else {
                cells[i].setText(filled ? String.valueOf(content.charAt(i)) : null);
            }
        }
        if (content.length() == CELL_COUNT && listener != null) {
            listener.onInputComplete();
        }
    }
}
