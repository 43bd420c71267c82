/*
 * Loads the ztcodec2 native library once, when the class is first initialized, if
 * SdkConfig.nativeCodecEnabled is set; any load failure is swallowed silently. getInstance creates
 * an instance on first use.
 */
package com.alibaba.idst.nls.internal.support;

public class NativeCodecLoader {

    private static boolean enabled = true;
	
	private static NativeCodecLoader instance = null;
	
	static {
		if (SdkConfig.nativeCodecEnabled) {
			try {
				System.loadLibrary("ztcodec2");
			} catch (Throwable e) {
			}
		}

	}

	public NativeCodecLoader() {
		instance = this;
	}
	
    public static NativeCodecLoader getInstance() {
        if (instance == null) {
            instance = new NativeCodecLoader();
        }
        
        return instance;
    }
    
    public boolean isEnabled() {
    	return enabled;
    }

}
