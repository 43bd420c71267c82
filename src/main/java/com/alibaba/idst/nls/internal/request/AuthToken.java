/*
 * Holds the token that buildRequest writes under requests, keyed by appKey.
 */
package com.alibaba.idst.nls.internal.request;

public class AuthToken {
    public String token;
}
