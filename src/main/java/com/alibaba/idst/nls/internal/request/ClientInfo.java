/*
 * Client section of RequestConfig, created with an empty ClientExtras.
 */
package com.alibaba.idst.nls.internal.request;

public class ClientInfo {
    public ClientExtras extras = new ClientExtras();
}
