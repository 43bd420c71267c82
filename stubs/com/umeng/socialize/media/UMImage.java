// Stand-in for Umeng's share image: an image from the app's resources, turned into bytes (and a cache
// file) through ImageUtils on first use.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

import com.umeng.socialize.image.ImageUtils;

import java.io.File;

public class UMImage {
    public static final int FILE_IMAGE = 1;
    private static final int RES_IMAGE = 2;
    public static final float MAX_WIDTH = 768f;
    public static final float MAX_HEIGHT = 1024f;

    public enum CompressStyle { SCALE, QUALITY }

    public CompressStyle compressStyle = CompressStyle.SCALE;
    public Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
    private final Context context;
    private final int resId;
    private byte[] bytes;

    public UMImage(Context context, int resId) {
        this.context = context;
        this.resId = resId;
    }

    public int getImageStyle() {
        return RES_IMAGE;
    }

    public File asFileImage() {
        return ImageUtils.saveToFile(asBinImage());
    }

    public byte[] asBinImage() {
        if (bytes == null) {
            bytes = ImageUtils.getResourceBytes(context, resId, false, compressFormat);
        }
        return bytes;
    }
}
