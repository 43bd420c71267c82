// Stand-in for Umeng's image-format sniffing: names the format from the file's first bytes.
package com.umeng.socialize.image.manager;

public class ImageFormats {
    public static final String[] TYPES = {"jpeg", "gif", "png", "bmp"};

    /** Null for a format not in TYPES. */
    public static String getImageType(byte[] bytes) {
        if (bytes.length < 4) {
            return null;
        }
        if ((bytes[0] & 0xFF) == 0xFF && (bytes[1] & 0xFF) == 0xD8) {
            return TYPES[0];
        }
        if (bytes[0] == 'G' && bytes[1] == 'I' && bytes[2] == 'F') {
            return TYPES[1];
        }
        if ((bytes[0] & 0xFF) == 0x89 && bytes[1] == 'P' && bytes[2] == 'N' && bytes[3] == 'G') {
            return TYPES[2];
        }
        if (bytes[0] == 'B' && bytes[1] == 'M') {
            return TYPES[3];
        }
        return null;
    }
}
