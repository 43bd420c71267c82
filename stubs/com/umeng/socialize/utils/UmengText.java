// Stand-in for Umeng's share-SDK log texts.
package com.umeng.socialize.utils;

public class UmengText {
    public static class IMAGE {
        public static final String GET_IMAGE_SCALE_ERROR = "could not read the image file size";
        public static final String GET_FILE_FROM_BINARY = "could not write the image bytes to a file";
        public static final String CLOSE = "could not close the stream";
        public static final String TOOBIG = "the image is too big to decode";
        public static final String THUMB_ERROR = "the compressed image is empty";
        public static final String FILE_TO_BINARY_ERROR = "could not turn the image file into bytes";
        public static final String BINARYTOFILE = "could not save the image bytes to the cache";
        public static final String BITMAOTOBINARY = "could not turn the bitmap into bytes";
    }
}
