/*
 * Ordered service names whose JSON SignedRequest hashes into the signature.
 */
package com.alibaba.idst.nls.internal.request;

import java.util.ArrayList;

class ServiceList {
    public ArrayList<String> items = new ArrayList<String>();
}
