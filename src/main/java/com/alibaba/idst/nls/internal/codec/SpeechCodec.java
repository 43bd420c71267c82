/*
 * Wraps a native speech codec: initCodec creates an encoder or decoder handle, encodeFrame
 * compresses PCM samples into a length-prefixed frame, and release destroys both handles. A zero
 * handle means not created, so encodeFrame returns 0 until initCodec(true) succeeds.
 */
package com.alibaba.idst.nls.internal.codec;

import com.nlspeech.nlscodec.NlsCodec2;

import java.util.Arrays;

public class SpeechCodec{
	
	private NlsCodec2 codec = NlsCodec2.getInstance();
	private long encoderHandle = 0l;
	private long decoderHandle = 0l;
	
	public SpeechCodec(){
		
	}
	
	public int encodeFrame(short[] rawBuffer, int rawoffset, int rawlen, byte[] codecBuffer) {

		int len = 0;

		if (!isEncoderReady()) {
			return len;
		}
		if (codecBuffer == null) {
			return len;
		}

		// The scratch buffer matches codecBuffer's size, so the encoded length must stay below
		// codecBuffer.length for the copy after the one-byte prefix to fit.
		byte[] buffer = new byte[codecBuffer.length];
		
		len = codec.encode(encoderHandle, Arrays.copyOfRange(rawBuffer, rawoffset, rawoffset + rawlen), 0, buffer);

		// Example: 40 encoded bytes give codecBuffer[0] = 40, the payload at indexes 1 to 40, and
		// a return value of 41.
		codecBuffer[0] = (byte) len; // 首字节表示长度
		System.arraycopy(buffer, 0, codecBuffer, 1, len);
		return len + 1;// 1 byte for length
	}

	public boolean isEncoderReady() {
		return encoderHandle != 0l;
	}

    public boolean initCodec(boolean encoder) {
	    
	    if (encoder) {  
		    encoderHandle = codec.createEncoder();
			if (encoderHandle == 0) {
				return false;
			}
		} else {
			decoderHandle = codec.createDecoder();
			if (decoderHandle == 0) {
				return false;
			}
		}
	    
	    return true;
    }

	/**
	 * Zeroing each handle after destroying it makes a second release do nothing and makes
	 * isEncoderReady report false.
	 */
	public void release() {
		if (encoderHandle != 0l) {
			codec.destroyEncoder(encoderHandle);
			encoderHandle = 0l;
		}
		if (decoderHandle != 0l) {
			codec.destroyDecoder(decoderHandle);
			decoderHandle = 0l;
		}
	}
  
}
