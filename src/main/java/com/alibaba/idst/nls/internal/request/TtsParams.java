/*
 * Text-to-speech settings carried as params.tts. Fields start at the defaults below, and only
 * voice, speed, format, sampleRate, taskId and volume have setters. Any instance, even an
 * unmodified one, adds tts to the signed service list.
 */
package com.alibaba.idst.nls.internal.request;

public class TtsParams {
    public TtsParams() {
    }

    private String  taskId;
    private String  protocolVersion     = "1.0";
    private String  voice               = null;
    private String  mode                = "normal";
    private String  sampleRate          = "16000";
    private String  format              = "pcm";
    private int     volume              = 0;
    private int     pitch               = 50;
    private int     speed               = 1;
    private int     sentenceBreak       = 0;
    private int     silenceTimeout      = -1;
    private int     volumeLevel         = 50;

    public void setVolume(int vol) {
        volume = vol;
    }
    
    public void setVoice(String voice) {
    	this.voice = voice;
    }

    /**
     * No range check here; RequestBuilder.setSpeechRate clamps to the range -500 to 500 before
     * calling.
     */
    public void setSpeed(int speed) {
        this.speed = speed;
    }

	public void setFormat(String format) {
		this.format = format;
	}
	
	public void setSampleRate(String sampleRate) {
		this.sampleRate = sampleRate;
	}

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
