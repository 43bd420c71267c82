package com.alibaba.idst.nls.internal.request;

import com.amap.api.col.sln3.or;

/**
 * Each section stays null until a setter creates it. fillRequest signs only the sections that are
 * non-null.
 */
public class RequestParams {
    public AsrParams            asr         = null;
    public RecognitionOptions   options     = null;
    public TtsParams            tts         = null;
    public DsParams             ds          = null;
    @or(d = false)
    public AuthToken            auth        = null;
    @or(d = false)
    public String               appKey      = null;
    public GdsParams            gds         = null;
}
