// Stand-in for Umeng's share-image set-up: init() makes the folder the image cache writes to.
package com.umeng.socialize.image.manager;

import java.io.File;

public class AppManager {
    static File cacheDir;

    public static void init() {
        cacheDir = new File(System.getProperty("java.io.tmpdir"), "umeng_image");
        cacheDir.mkdirs();
    }
}
