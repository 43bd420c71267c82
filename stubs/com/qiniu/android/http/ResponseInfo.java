// Stand-in for Qiniu's ResponseInfo: the HTTP status of an upload (-1 when the server could not be
// reached) and the error the server or the connection gave.
package com.qiniu.android.http;

public class ResponseInfo {
    public final int statusCode;
    public final String error;

    public ResponseInfo(int statusCode, String error) {
        this.statusCode = statusCode;
        this.error = error;
    }

    public boolean isOK() {
        return statusCode == 200;
    }
}
