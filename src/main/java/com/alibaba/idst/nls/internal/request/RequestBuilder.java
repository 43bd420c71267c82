/*
 * Assembles a speech-service request from two public sections, params and config, plus a request
 * id and a timestamp, and turns it into JSON. The usual order is: construct the builder
 * (optionally from a DeviceProfile), set service or TTS parameters, sign with prepareRequest or
 * fillRequest, then call buildRequest. Signing must come after the parameters are set, because
 * fillRequest signs only the services whose params are non-null at that moment, so any later
 * change needs another fillRequest. The TTS setters create TtsParams on demand, which also adds
 * tts to the signed services.
 */
package com.alibaba.idst.nls.internal.request;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.SimpleTimeZone;
import java.util.UUID;

public class RequestBuilder {
	public RequestParams params;
	public RequestConfig config;
    private String               version         = "4.0";
    private String               requestId;
    private Boolean              compress;
    private long                 timestamp;
    private String               signature;
    
    /**
     * Produces an HTTP-style date with an English weekday and month name, the day, year and time,
     * and the zone GMT. A new formatter is made per call, so no SimpleDateFormat instance is
     * shared across threads.
     */
    public static String formatDate(Date date) {

        SimpleDateFormat dateFormat = new SimpleDateFormat("E, dd MMM yyyy HH:mm:ss z", Locale.UK);
        dateFormat.setTimeZone(new SimpleTimeZone(0, "GMT"));

        return dateFormat.format(date);
    }

    /**
     * Converts the given builder, not this one, into a JSONObject. When its params.appKey is
     * non-empty, the JSON-encoded auth token is stored under that key in the requests object;
     * params.auth must then be non-null.
     */
    public JSONObject buildRequest(RequestBuilder build) {
        JSONObject json = (JSONObject) JSON.toJSON(build);

        // A null appKey and an empty appKey both skip the requests entry.
        if (build.params.appKey != null) {
            if (!build.params.appKey.equals("")) {
                JSONObject requests = json.getJSONObject("requests");
                // JSON.toJSONString wraps the token in quotes, so a token abc is stored as the
                // seven-character string "abc" including the quotes.
                requests.put(build.params.appKey, JSON.toJSONString(build.params.auth.token));
                json.put("requests", requests);
            }
        }
        return json;

    }
    
    public RequestBuilder() {
        this.params     = new RequestParams();
        this.config     = new RequestConfig();

        version         = "4.0";
        // Yields 32 hex characters: a random UUID with its four hyphens removed.
        requestId       = UUID.randomUUID().toString().replaceAll("-", "");
        compress        = false;
        timestamp       = System.currentTimeMillis();
    }

    public RequestBuilder(DeviceProfile deviceProfile) {

        this();
        applyDeviceProfile(deviceProfile);
    }

    /**
     * Renews the id and timestamp so a builder can be reused for a new request; the signature date
     * is separate and comes from prepareRequest.
     */
    public void refreshRequestId() {
        requestId = UUID.randomUUID().toString().replaceAll("-", "");
        timestamp = System.currentTimeMillis();
    }
    
    /**
     * Clamps the value to the range -500 to 500 before storing it, so 800 becomes 500 and -700
     * becomes -500. setTtsSpeed stores its value unclamped.
     */
    public void setSpeechRate(int speechRate){
    	if(params.tts == null){
    		params.tts = new TtsParams();
    	}
    	
    	if( speechRate > 500){
    		speechRate = 500;
    	}else if(speechRate < -500){
    		speechRate = -500;
    	}
    	
    	params.tts.setSpeed(speechRate);
    }
    
    /**
     * Copies every DeviceProfile getter into config.device, overwriting earlier values even with
     * nulls; deviceProfile must be non-null.
     */
    public void applyDeviceProfile(DeviceProfile deviceProfile) {

        config.device.userAgent       = deviceProfile.getUserAgent();
        config.device.simOperator     = deviceProfile.getSimOperator();
        config.device.networkOperator = deviceProfile.getNetworkOperator();
        config.device.resolution      = deviceProfile.getResolution();
        config.device.density         = deviceProfile.getDensity();

        config.device.buildType = deviceProfile.getBuildType();
        config.device.deviceIdFallback = deviceProfile.getDeviceIdFallback();
        config.device.brand = deviceProfile.getBrand();
        config.device.deviceId = deviceProfile.getDeviceId();
        config.device.model = deviceProfile.getModel();
        config.device.imei = deviceProfile.getImei();
        config.device.macAddress = deviceProfile.getMacAddress();
        config.device.language = deviceProfile.getLanguage();
        config.device.timeZone = deviceProfile.getTimeZone();
        config.device.displayVersion = deviceProfile.getDisplayVersion();
        config.device.osVersion = deviceProfile.getOsVersion();
        config.device.networkType = deviceProfile.getNetworkType();
    }

    public void setCompress(Boolean compress) {
        this.compress = compress;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    /**
     * Signs with the current time as the date; fillRequest takes an explicit date string instead,
     * for example to reproduce a signature.
     */
    public void prepareRequest(String appKey, String appSecret) {

        String date = formatDate(new Date());
        fillRequest(appKey, appSecret, date);
    }

    public void fillRequest(String appKey, String appSecret, String date) {

        // A fresh SignedRequest on each call keeps services from an earlier signing from piling
        // up.
        config.signed = new SignedRequest();
        // Services are added in the fixed order asr, ds, gds, tts; that order shapes the list's
        // JSON and therefore the signature.
        if(params.asr != null) config.signed.addService("asr");
        if(params.ds  != null) config.signed.addService("ds");
        if(params.gds != null) config.signed.addService("gds");
        if(params.tts != null) config.signed.addService("tts");
        // Must come last, because the signature hashes the service list built above.
        config.signed.populateHeaders(appKey, appSecret, date);
    }

    /**
     * Creating TtsParams, even with defaults, is enough for fillRequest to sign the tts service.
     */
    public void ensureTtsParams() {
    	if (params.tts == null) {
    		params.tts = new TtsParams();
    	}
    }
    
    public void setTtsSpeed(int speed) {
    	if (params.tts == null) {
    		params.tts = new TtsParams();
    	}
    	
    	params.tts.setSpeed(speed);
    }
    
    public void setTtsVoice(String voice) {
    	if (params.tts == null) {
    		params.tts = new TtsParams();
    	}
    	
    	params.tts.setVoice(voice);
    }
    
    /**
     * sampleRate is passed as a string, for example "16000", matching TtsParams' default.
     */
    public void setTtsVoiceAndRate(String voice,String sampleRate) {
    	if (params.tts == null) {
    		params.tts = new TtsParams();
    	}
    	setTtsVoice(voice);
    	params.tts.setSampleRate(sampleRate);
    }

    public void setTtsFormat(String format) {
    	if (params.tts == null) {
    		params.tts = new TtsParams();
    	}
    	
    	params.tts.setFormat(format);
    }
    
    public void setTtsTaskId(String taskId) {
    	if (params.tts == null) {
    		params.tts = new TtsParams();
    	}
    	
    	params.tts.setTaskId(taskId);
    }
}
