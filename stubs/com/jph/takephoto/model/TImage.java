// Stand-in for TakePhoto's TImage: the file to use of a picked picture (the picture itself when no compression was
// needed).
package com.jph.takephoto.model;

public class TImage {
    private final String compressPath;

    public TImage(String compressPath) {
        this.compressPath = compressPath;
    }

    public String getCompressPath() {
        return compressPath;
    }
}
