package com.brivolin.quicklyhelp.util;

/**
 * The supplementary-information and transaction-record addresses, on the same server as ApiUrls.
 */
public class Constants {
    public static final String KNOW_CHANNEL_URL = ApiUrls.baseUrl + "/api/helper/channels";
    public static final String VERIFICATION_CODE_URL = ApiUrls.baseUrl + "/api/sms/contact-code";
    public static final String SUPPLEMENTARY_INFO_URL = ApiUrls.baseUrl + "/api/helper/supplementary-information";
    public static final String TRANSACTION_RECORD_URL = ApiUrls.baseUrl + "/api/wallet/transactions";
}
