// Stand-in for Qiniu's UploadManager (cloud storage): put() POSTs the bytes to the backend stand-in
// (ApiUrls.baseUrl + "/qiniu/upload?key=K&token=T", body = the raw bytes) on a background thread and
// hands its reply ({"key","hash"} or {"error"}) to the completion handler on the main thread.
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;

import com.brivolin.quicklyhelp.util.ApiUrls;
import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public class UploadManager {
    private final Configuration config;

    public UploadManager(Configuration config) {
        this.config = config;
    }

    /** A null key lets the server name the file; the handler gets the key the server stored it under. */
    public void put(byte[] data, String key, String token, UpCompletionHandler handler, UploadOptions options) {
        new Thread(() -> {
            ResponseInfo info;
            JSONObject response = null;
            try {
                String url = ApiUrls.baseUrl + "/qiniu/upload?token=" + URLEncoder.encode(token, "UTF-8")
                        + (key == null ? "" : "&key=" + URLEncoder.encode(key, "UTF-8"));
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(config.connectTimeout * 1000);
                connection.setReadTimeout(config.responseTimeout * 1000);
                connection.setDoOutput(true);
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Content-Type", "application/octet-stream");
                OutputStream out = connection.getOutputStream();
                out.write(data);
                out.close();
                int status = connection.getResponseCode();
                InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, n);
                }
                in.close();
                response = new JSONObject(body.toString("UTF-8"));
                info = new ResponseInfo(status);
            } catch (Exception e) {
                info = new ResponseInfo(-1);
            }
            ResponseInfo doneInfo = info;
            JSONObject doneResponse = response;
            String doneKey = response == null ? key : response.optString("key", key);
            new Handler(Looper.getMainLooper()).post(() -> handler.complete(doneKey, doneInfo, doneResponse));
        }).start();
    }
}
