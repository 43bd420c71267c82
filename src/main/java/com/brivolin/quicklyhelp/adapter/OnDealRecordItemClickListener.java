/*
 * Declares no methods, so implementing it adds no behaviour.
 */
package com.brivolin.quicklyhelp.adapter;

public interface OnDealRecordItemClickListener {
}
