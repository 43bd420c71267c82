// Stand-in for Umeng's share-image cache: new files in the folder AppManager.init() made, and whole-file
// reads.
package com.umeng.socialize.image.manager;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public class CacheManager {
    private static final CacheManager instance = new CacheManager();

    public static CacheManager getInstance() {
        return instance;
    }

    public File createCacheFile() throws IOException {
        return File.createTempFile("img", ".tmp", AppManager.cacheDir);
    }

    /** Null when the file can't be read. */
    public byte[] readBytes(File file) {
        try {
            return Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            return null;
        }
    }
}
