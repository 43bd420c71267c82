/*
 * Empty callback interface; with no methods it serves only as a marker type.
 */
package com.brivolin.quicklyhelp.adapter;

public interface OnTransactionRecordItemClickListener {
}
