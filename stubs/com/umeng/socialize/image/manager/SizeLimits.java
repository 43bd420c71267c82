// Stand-in for Umeng's share-image size limit: the raw size, in KB, of a MAX_WIDTH x MAX_HEIGHT
// ARGB_8888 bitmap; larger bitmaps are encoded at a lower quality.
package com.umeng.socialize.image.manager;

public class SizeLimits {
    public static final float MAX_BITMAP_KB = 768 * 1024 * 4 / 1024f;
}
