// Stand-in for Qiniu's ResponseInfo: the HTTP status of an upload (-1 when the server could not be
// reached).
package com.qiniu.android.http;

public class ResponseInfo {
    public final int statusCode;

    public ResponseInfo(int statusCode) {
        this.statusCode = statusCode;
    }

    public boolean isOK() {
        return statusCode == 200;
    }
}
