// Stand-in for Qiniu's Recorder: keeps the parts of a chunked upload done so far. The stand-in
// uploads in one request, so nothing is recorded.
package com.qiniu.android.storage;

public interface Recorder {
}
