/*
 * Per-service parameters: fillRequest signs one service for each non-null asr, ds, gds or tts
 * field. auth and appKey stay out of JSON and only feed buildRequest's requests entry.
 */
package com.alibaba.idst.nls.internal.request;

import com.alibaba.fastjson.annotation.JSONField;

public class RequestParams {
    public AsrParams            asr         = null;
    public RecognitionOptions   options     = null;
    public TtsParams            tts         = null;
    public DsParams             ds          = null;
    @JSONField(serialize = false)
    public AuthToken            auth        = null;
    @JSONField(serialize = false)
    public String               appKey      = null;
    public GdsParams            gds         = null;
}
