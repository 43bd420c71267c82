// Stand-in for the NLS SDK's JNI speech codec (libztcodec2): handles are plain counters and a frame is
// encoded as G.711 mu-law, one byte a sample, in Java.
package com.nlspeech.nlscodec;

import java.util.HashSet;
import java.util.Set;

public class NlsCodec2 {
    private static final NlsCodec2 instance = new NlsCodec2();
    private final Set<Long> encoders = new HashSet<>();
    private long nextHandle = 1;

    public static NlsCodec2 getInstance() {
        return instance;
    }

    public synchronized long createEncoder() {
        encoders.add(nextHandle);
        return nextHandle++;
    }

    public synchronized long createDecoder() {
        return nextHandle++;
    }

    public synchronized void destroyEncoder(long handle) {
        encoders.remove(handle);
    }

    /** Nothing decodes here (only encode is done), so a decoder handle holds nothing to free. */
    public synchronized void destroyDecoder(long handle) {
    }

    /**
     * Encodes the samples from offset on into out, leaving out's last byte for the caller's length
     * byte. Returns the number of bytes written, 0 for an unknown handle.
     */
    public synchronized int encode(long handle, short[] raw, int offset, byte[] out) {
        if (!encoders.contains(handle)) {
            return 0;
        }
        int n = Math.min(raw.length - offset, out.length - 1);
        for (int i = 0; i < n; i++) {
            int sample = raw[offset + i];
            int sign = sample < 0 ? 0x80 : 0;
            int magnitude = Math.min(Math.abs(sample), 32635) + 0x84;
            int exponent = 7;
            while (exponent > 0 && (magnitude & (0x4000 >> (7 - exponent))) == 0) {
                exponent--;
            }
            int mantissa = (magnitude >> (exponent + 3)) & 0x0F;
            out[i] = (byte) ~(sign | (exponent << 4) | mantissa);
        }
        return n;
    }
}
