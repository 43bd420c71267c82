// Stand-in for Qiniu's Zone: the upload region that picks Qiniu's upload hosts. The stand-in
// uploads to the backend stand-in (ApiUrls.baseUrl), so a zone chooses nothing.
package com.qiniu.android.common;

public abstract class Zone {
}
