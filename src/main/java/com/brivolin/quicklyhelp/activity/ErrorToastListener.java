/*
 * Error callback bound to the supplementary information activity, which also serves as the toast's
 * context.
 */
package com.brivolin.quicklyhelp.activity;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Shows a short toast on any network error.
 */
class ErrorToastListener implements Response.ErrorListener {
    final SupplementaryInformationActivity activity;

    ErrorToastListener(SupplementaryInformationActivity supplementaryInformationActivity) {
        this.activity = supplementaryInformationActivity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The error is not inspected, so timeouts, lost connections and server errors all show the
        // same text.
        Toast.makeText(this.activity, "网络错误", Toast.LENGTH_SHORT).show();
    }
}
