// Stand-in for Qiniu's UploadOptions (extra params, mime type, progress): the app passes none.
package com.qiniu.android.storage;

public class UploadOptions {
}
