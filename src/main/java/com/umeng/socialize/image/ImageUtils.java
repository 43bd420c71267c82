/*
 * Turns image sources (resources, drawables, bitmaps, files, raw bytes, URLs) into encoded byte
 * arrays, measures them, and shrinks them under a byte limit. compressImage either lowers quality
 * through compressToSize or shrinks the pixel dimensions, depending on the image's compressStyle.
 * fileToBytes goes through loadFileBytes, which may re-encode through recompressBytes after
 * downsampling with getSampleOptions. saveToFile writes bytes into a cache file from CacheManager.
 * Many failures are logged through SLog and end in null, an empty array or DefaultClass bytes
 * instead of an exception reaching the caller.
 */
package com.umeng.socialize.image;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Build;

import com.umeng.socialize.image.manager.AppManager;
import com.umeng.socialize.image.manager.CacheManager;
import com.umeng.socialize.image.manager.SizeLimits;
import com.umeng.socialize.image.manager.ImageFormats;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMImage.CompressStyle;
import com.umeng.socialize.net.utils.SocializeNetUtils;
import com.umeng.socialize.utils.DefaultClass;
import com.umeng.socialize.utils.SLog;
import com.umeng.socialize.utils.SocializeUtils;
import com.umeng.socialize.utils.UmengText.IMAGE;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 与图片相关的实用方法
 */
public class ImageUtils {

    static {
        AppManager.init();
    }

    /**
     * 图片大小(字节)
     * 
     * @param image
     * @return
     */
    public static int getImageSize(UMImage image) {
        // File images are measured on disk and all other styles by their binary length; a missing
        // file or null binary both give 0.
        int result = 0;
        if (image.getImageStyle() == UMImage.FILE_IMAGE) {
            result = getFileSize(image.asFileImage());
        } else {
            result = getByteLength(image.asBinImage());
        }
        return result;
    }

    private static int getFileSize(File file) {
        int length = 0;
        if (file != null) {
            FileInputStream fis = null;
            try {
                fis = new FileInputStream(file);
                // The length is taken from available() on a freshly opened stream rather than from
                // File.length(); any failure logs and leaves 0.
                length = fis.available();
            } catch (Throwable e) {
                SLog.error(IMAGE.GET_IMAGE_SCALE_ERROR, e);
            }
        }
        return length;
    }

    private static Bitmap drawableToBitmap(Drawable drawable) {
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        // Non-opaque drawables keep an alpha channel with ARGB_8888, while opaque ones use the
        // smaller RGB_565. The intrinsic size must be positive, because Bitmap.createBitmap
        // rejects zero or negative dimensions.
        Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                : Bitmap.Config.RGB_565;
        Bitmap bitmap = Bitmap.createBitmap(w, h, config);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * 由byte数组得到图片
     * 
     * @param byteArray
     * @return
     */
    public static Bitmap decodeBitmap(byte[] byteArray) {
        Bitmap image = null;
        if (byteArray != null) {
            // BitmapFactory returns null for bytes it cannot decode, so callers must handle null
            // for both a null array and undecodable data.
            image = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
        }
        return image;
    }

    /**
     * 把二进制写入文件
     * 
     * @param data
     * @param file
     * @return
     */
    private static File writeBytesToFile(byte[] data, File file) {
        BufferedOutputStream bos = null;
        FileOutputStream fos = null;
        try {
            // The same file object is returned even when the write fails, so the caller cannot
            // tell success from the return value. Closing the buffered stream also closes the
            // underlying file stream.
            fos = new FileOutputStream(file);
            bos = new BufferedOutputStream(fos);
            bos.write(data);

        } catch (Exception e) {
            SLog.error(IMAGE.GET_FILE_FROM_BINARY, e);

        } finally {
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException e) {
                    SLog.error(IMAGE.CLOSE, e);
                }
            }
        }
        return file;
    }

    /**
     * 把资源图片转换成Byte数组
     * 
     * @param context  
     */
    public static byte[] getResourceBytes(Context context, int drawableId, boolean isBitmap,
            CompressFormat format) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        byte[] bytes = null;
        // The drawable path renders any drawable type onto a canvas. The other path decodes the
        // raw resource stream directly as RGB_565, which only works for bitmap resources.
        if (!isBitmap) {
            Resources res = context.getResources();
            Bitmap bitmap = null;
			// From API 21 the two-argument getDrawable is used with a null theme. Older releases
			// only have the one-argument form.
			if (Build.VERSION.SDK_INT >= 21) {
				bitmap = drawableToBitmap(res.getDrawable(drawableId, null));
			}else{
				bitmap = drawableToBitmap(res.getDrawable(drawableId));
			}
            if (bitmap != null) {
                // Quality 100 keeps lossy formats at their best quality; if the drawable produced
                // no bitmap, the stream stays empty and an empty array is returned.
                bitmap.compress(format, 100, os);
            }
            bytes = os.toByteArray();
        } else {
            bytes = new byte[0];
            try {
                Options opt = new Options();
                opt.inPreferredConfig = Bitmap.Config.RGB_565;
                Bitmap bitmap = BitmapFactory.decodeStream(
                        context.getResources().openRawResource(drawableId), null, opt);
                if (bitmap != null) {
                    bitmap.compress(format, 100, os);
                }
                bytes = os.toByteArray();
            } catch (Error error) {
                SLog.error(IMAGE.TOOBIG, error);
            }

        }
        return bytes;
    }

    /**
     * @param bitmap
     *            位图
     * @param format
     *            格式化位图
     * @return 字节数组
     */
    public static byte[] bitmapToBytes(Bitmap bitmap, CompressFormat format) {
        return compressBitmap(bitmap, format);
    }

    /**
     * 压缩图片到指定大小以内, 保持图片纵横比
     * 
     * @param image
     * @param allowSize
     * @return
     */
    public static byte[] compressImage(UMImage image, int allowSize) {
        byte[] resultBytes = null;

        // A null image yields DefaultClass bytes, while an image with no binary, or one already
        // under allowSize, is returned unchanged.
        if (image == null) {
            return DefaultClass.getBytes();
        }

        if (image.asBinImage() == null || getImageSize(image) < allowSize) {
            return image.asBinImage();
        }

        // QUALITY style keeps the dimensions and steps the encoder quality down. Any other style
        // keeps quality at 100 and scales the bitmap down instead.
        if (image.compressStyle == CompressStyle.QUALITY) {
            resultBytes = compressToSize(image.asBinImage(), allowSize, image.compressFormat);
        } else {
            try {
                resultBytes = image.asBinImage();
                if (resultBytes == null) {
                    resultBytes = new byte[1];

                } else if (resultBytes.length <= 0) {
                    return image.asBinImage();
                } else {
                    Bitmap bitmap = BitmapFactory.decodeByteArray(resultBytes, 0, resultBytes.length);
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    baos.write(resultBytes, 0, resultBytes.length);

                    while (baos.toByteArray().length > allowSize) {
                        // Scaling both sides by 1/k cuts the pixel count by k squared, which is
                        // about the byte ratio. Example: 400000 bytes with allowSize 100000 gives
                        // k = 2, so a 2000x1000 bitmap becomes 1000x500. The loop repeats on the
                        // new bytes until they fit.
                        double k = Math.sqrt(1.0 * resultBytes.length / allowSize);

                        bitmap = Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() / k),
                                (int) (bitmap.getHeight() / k), true);
                        baos.reset();
                        if (bitmap != null) {
                            bitmap.compress(image.compressFormat, 100, baos);
                            resultBytes = baos.toByteArray();
                        }
                    }
                    if (baos.toByteArray().length > allowSize) {
                        return null;
                    }
                }
            } catch (Throwable e) {
                SLog.error(e);

                return DefaultClass.getBytes();
            }
        }

        return resultBytes;
    }

    public static byte[] fileToBytes(File file, CompressFormat format) {
        return loadFileBytes(file, format);
    }

    public static byte[] downloadBytes(String url) {
        return SocializeNetUtils.getNetData(url);
    }

    public static byte[] compressToSize(byte[] bytes, int allowSize, CompressFormat format) {
        // Input already strictly below allowSize, or null, is returned as is, without decoding.
        if (bytes == null || bytes.length < allowSize) {
            return bytes;
        }

        boolean success = false;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        // 逐步降低质量, 直到小于允许的大小
        for (int i = 1; !success && i <= 10; i++) {
            // Quality falls geometrically over at most ten tries: 80, 64, 51, 40, 32, and so on
            // down to 10 at i = 10. It stops at the first encoding strictly smaller than
            // allowSize. Lossless PNG ignores the quality value, so every try gives the same size.
            int quality = (int) (Math.pow(0.8, i) * 100);
            if (bitmap != null) {
                bitmap.compress(format, quality, baos);
            }
            if (baos != null && baos.size() < allowSize) {
                success = true;
            } else {
                // A failed attempt is discarded so the next quality starts from an empty buffer.
                // If all ten fail, the buffer ends empty and an empty array is returned, with
                // THUMB_ERROR logged.
                baos.reset();
            }
        }
        if (baos != null) {
            bytes = baos.toByteArray();
            // The bitmap was decoded locally, so it can be recycled here to free its pixel memory
            // at once.
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }

            if (bytes != null && bytes.length <= 0) {
                SLog.E(IMAGE.THUMB_ERROR);
            }

        }
        return bytes;
    }

    /**
     * 根据文件内容返回二进制, 该功能只针对文件格式进行转换
     *
     * @param fileBytes
     * @return
     */
    private static byte[] recompressBytes(byte[] fileBytes, CompressFormat format) {
        byte[] bytes = null;
        ByteArrayOutputStream bOut = null;
        try {
            // The options carry a sample size, so large files are decoded at reduced resolution
            // before being re-encoded in the requested format at quality 100.
            Options samp = getSampleOptions(fileBytes);

            Bitmap bitmap = BitmapFactory.decodeByteArray(fileBytes, 0, fileBytes.length, samp);
            bOut = new ByteArrayOutputStream();
            if (bitmap != null) {
                bitmap.compress(format, 100, bOut);
                bitmap.recycle();
                System.gc();
            }
            bytes = bOut.toByteArray();

        } catch (Exception e) {
            // On any exception the result stays null; if decoding merely yields no bitmap, an
            // empty array is returned instead.
            SLog.error(IMAGE.FILE_TO_BINARY_ERROR, e);
        } finally {
            if (bOut != null) {
                try {
                    bOut.close();
                } catch (IOException e1) {
                    SLog.error(IMAGE.CLOSE, e1);
                }
            }
        }

        return bytes;

    }

    /**
     * 把二进制保存到缓存文件
     * 
     * @param data
     * @return
     */
    public static File saveToFile(byte[] data) {
        File file = null;
        try {
            // Returns null when the cache file cannot be created; a failed write inside
            // writeBytesToFile still returns the file.
            file = writeBytesToFile(data, CacheManager.getInstance().createCacheFile());
        } catch (IOException e) {
            SLog.error(IMAGE.BINARYTOFILE, e);
        }
        return file;
    }

    /**
     * 功能描述：把bitmap转换成Byte数组
     * 
     * @param bm
     *            输入参数
     * @return byte[] 返回类型
     */
    private static byte[] compressBitmap(Bitmap bm, CompressFormat format) {
        byte[] array = null;
        // A null or already recycled bitmap gives null, whereas an encoding exception gives
        // DefaultClass bytes.
        if (bm == null || bm.isRecycled()) {
            return array;
        }
        ByteArrayOutputStream out = null;
        try {
            out = new ByteArrayOutputStream();
            // mSize is the bitmap's pixel memory in KB. For example, a 1000x1000 ARGB_8888 bitmap
            // has 4000 row bytes, giving 4000*1000/1024 = 3906. Above SizeLimits.MAX_BITMAP_KB,
            // the quality is set from that limit divided by mSize.
            int mSize = (bm.getRowBytes() * bm.getHeight()) / 1024;
            int qual = 100;
            if (mSize > SizeLimits.MAX_BITMAP_KB) {
                double p = SizeLimits.MAX_BITMAP_KB / mSize;
                qual = (int) (100 * p);
            }

            if (bm != null) {
                bm.compress(format, qual, out);
            }
            array = out.toByteArray();
        } catch (Exception e) {
            SLog.error(IMAGE.BITMAOTOBINARY, e);
            array = DefaultClass.getBytes();
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e1) {
                    SLog.error(IMAGE.CLOSE, e1);
                }
            }
        }
        return array;
    }

    /**
     * 读取文件为Byte
     * 
     * @param f
     * @return
     */
    private static byte[] loadFileBytes(File f, CompressFormat format) {

        byte[] bytes = null;

        // A null or missing file gives null without touching the cache manager.
        if (f == null || !f.getAbsoluteFile().exists()) {
            return bytes;
        }
        bytes = CacheManager.getInstance().readBytes(f);
        // Bytes that pass assertBinaryInvalid are re-encoded through recompressBytes unless their
        // detected type equals ImageFormats.TYPES[1], which is kept byte for byte. Bytes that fail
        // the check become null.
        if (SocializeUtils.assertBinaryInvalid(bytes)) {
            String imageType = getImageType(bytes);
            if (!ImageFormats.TYPES[1].equals(imageType)) {
                bytes = recompressBytes(bytes, format);
            }
        } else {
            bytes = null;
        }

        return bytes;
    }

    /**
     * 判断图片类型 
     * 
     * @param bytes
     * @return
     */
    public static String getImageType(byte[] bytes) {

        return ImageFormats.getImageType(bytes);
    }

    /**
     * 获得sampleSize后的Options
     * @param bytes
     * @return
     */
    private static Options getSampleOptions(byte[] bytes) {
        Options samp = new Options();
        // The first decode only fills outWidth and outHeight without allocating pixels.
        // inJustDecodeBounds is cleared afterwards so the same options can decode the real bitmap.
        samp.inJustDecodeBounds = true;

        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, samp);

        int wSampleSize = (int) Math.ceil(samp.outWidth / UMImage.MAX_WIDTH);
        int hSampleSize = (int) Math.ceil(samp.outHeight / UMImage.MAX_HEIGHT);

        // When both ratios exceed 1, the larger one is used. Otherwise a single side is sampled
        // only when its ratio exceeds 2, so height 3 with width 1 gives inSampleSize 3, while
        // height 2 with width 1 leaves the default.
        if (hSampleSize > 1 && wSampleSize > 1) {
            if (hSampleSize > wSampleSize)
                samp.inSampleSize = hSampleSize;
            else
                samp.inSampleSize = wSampleSize;
        } else if (hSampleSize > 2) {
            samp.inSampleSize = hSampleSize;
        } else if (wSampleSize > 2) {
            samp.inSampleSize = wSampleSize;
        }

        samp.inJustDecodeBounds = false;
        return samp;
    }

    private static int getByteLength(byte[] bytes) {
        // Null input counts as zero bytes, so getImageSize never fails on an image without binary
        // data.
        int result = 0;

        if (bytes != null) {
            result = bytes.length;
        }

        return result;
    }

}
