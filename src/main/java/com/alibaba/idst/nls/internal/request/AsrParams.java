/*
 * Empty marker; a non-null instance makes fillRequest sign the asr service.
 */
package com.alibaba.idst.nls.internal.request;

public class AsrParams {
}
