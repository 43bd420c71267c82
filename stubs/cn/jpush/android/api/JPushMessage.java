// Stand-in for JPush's JPushMessage: the result of an alias/tag/mobile-number operation handed to
// JPushMessageReceiver.
package cn.jpush.android.api;

public class JPushMessage {
}
