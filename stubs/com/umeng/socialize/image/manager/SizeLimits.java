// Stand-in for Umeng's share-image size limit: the raw size, in KB, of a MAX_WIDTH x MAX_HEIGHT
// ARGB_8888 bitmap; larger bitmaps are encoded at a lower quality.
package com.umeng.socialize.image.manager;

import com.umeng.socialize.media.UMImage;

public class SizeLimits {
    public static final float MAX_BITMAP_KB = UMImage.MAX_WIDTH * UMImage.MAX_HEIGHT * 4 / 1024f;
}
