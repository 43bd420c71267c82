/*
 * Only string constants, with no behaviour. Because baseUrl comes from a runtime property, each
 * field is computed when the class is first initialised rather than inlined at compile time.
 * Constants builds on the same baseUrl. Several names do not match their paths and some pairs
 * differ only by letter case, so pick a constant by its path.
 */
package com.brivolin.quicklyhelp.util;

/**
 * Every server address the app calls. The server is one setting, the system property
 * quicklyhelp.server, read once here; each endpoint is baseUrl + "/api/...".
 */
public class ApiUrls {
    /**
     * Falls back to the loopback address on port 8080 when the property is absent. Set
     * quicklyhelp.server before anything touches ApiUrls or Constants, since every value is fixed
     * at class initialisation.
     */
    public static final String baseUrl = System.getProperty("quicklyhelp.server", "http://127.0.0.1:8080");
    /** Uploaded files are served at IMAGE_DOMAIN + "/" + key. */
    public static final String IMAGE_DOMAIN = baseUrl + "/image";
    /** Stands where the AMap REST host was, for the distance query. */
    public static final String AMAP_REST = baseUrl + "/amap";

    // Login and account
    public static final String SEND_VERIFICATION_CODE = baseUrl + "/api/sms/login-code";
    public static final String LOGIN = baseUrl + "/api/user/login";
    public static final String VERIFICATION_CODE_LOGIN = baseUrl + "/api/user/code-login";
    public static final String protocolUrl = baseUrl + "/api/protocol/user";
    public static final String agreeUrl = baseUrl + "/api/protocol/user/agree";
    public static final String userInfoUrl = baseUrl + "/api/user/info";
    /**
     * Points at push-switch; the name mentions a device id, the path does not.
     */
    public static final String deviceIdUrl = baseUrl + "/api/user/push-switch";
    public static final String CHANGE_USERNAME_URL = baseUrl + "/api/user/change-name";
    public static final String CHANGE_PHONE_NUMBER = baseUrl + "/api/user/change-phone";
    public static final String UPDATE_HEAD_PORTRAIT_URL = baseUrl + "/api/user/head-portrait";
    public static final String userAuthUrl = baseUrl + "/api/user/auth-status";

    // Upload tokens
    public static final String QINIU_TOKEN = baseUrl + "/api/upload/qiniu-token";
    public static final String UPLOAD_TOKEN = baseUrl + "/api/upload/token";
    /**
     * GET_UPLOAD_TOKEN is the goods-token path, a different endpoint from UPLOAD_TOKEN and
     * QINIU_TOKEN.
     */
    public static final String GET_UPLOAD_TOKEN = baseUrl + "/api/upload/goods-token";

    // Helper sign-up, status and dashboard
    public static final String IS_HELPER_URL = baseUrl + "/api/helper/is-helper";
    /**
     * IS_HELPER is order-auth, unlike IS_HELPER_URL above, which is is-helper.
     */
    public static final String IS_HELPER = baseUrl + "/api/helper/order-auth";
    public static final String HELPER_PROTOCOL = baseUrl + "/api/protocol/helper";
    public static final String AGREE_HELPER_PROTOCOL = baseUrl + "/api/protocol/helper/agree";
    public static final String HELPER_STEP_URL = baseUrl + "/api/helper/steps";
    public static final String REAL_NAME_AUTH = baseUrl + "/api/helper/real-name";
    public static final String ID_CARD_PICTURES_URL = baseUrl + "/api/helper/id-card-pictures";
    public static final String VEHICLE_LIST = baseUrl + "/api/helper/vehicles";
    public static final String SUBMIT_BASIC_INFORMATION = baseUrl + "/api/helper/basic-information";
    public static final String CITY_LIST_URL = baseUrl + "/api/city/list";
    public static final String CHOOSE_CITY_URL = baseUrl + "/api/city/choose";
    public static final String APPOINTMENT_TIME = baseUrl + "/api/helper/appointment";
    /**
     * helperInfoUrl points at unfinished-orders.
     */
    public static final String helperInfoUrl = baseUrl + "/api/helper/unfinished-orders";
    public static final String todayIncomeUrl = baseUrl + "/api/helper/today-income";
    /**
     * oneKeyRobUrl is the grab-order path.
     */
    public static final String oneKeyRobUrl = baseUrl + "/api/helper/grab-order";

    // Orders
    public static final String WEIGHT_LIST = baseUrl + "/api/order/weights";
    public static final String DISTRIBUTION_TOOLS = baseUrl + "/api/order/tools";
    public static final String ORDER_PRICE = baseUrl + "/api/order/price";
    public static final String SUBMIT_ORDER = baseUrl + "/api/order/submit";
    public static final String RECEIVE_ORDER = baseUrl + "/api/order/receive";
    /**
     * RECEIVE_ORDER_URL is receive-pending, a separate path from RECEIVE_ORDER's receive.
     */
    public static final String RECEIVE_ORDER_URL = baseUrl + "/api/order/receive-pending";
    public static final String ORDER_LIST = baseUrl + "/api/order/list";
    public static final String CANCEL_ORDER_URL = baseUrl + "/api/order/cancel";
    public static final String SUBMIT_GOODS_PHOTOS = baseUrl + "/api/order/goods-photos";
    public static final String RECEIVING_CODE_URL = baseUrl + "/api/order/receiving-code";
    public static final String HELPER_ORDER_DETAIL = baseUrl + "/api/order/helper-detail";
    public static final String ORDER_COMPLAINT = baseUrl + "/api/order/complaint";
    public static final String ADD_REWARD_URL = baseUrl + "/api/order/add-reward";

    // Wallet and payment
    public static final String balanceUrl = baseUrl + "/api/wallet/balance";
    public static final String USER_BALANCE = baseUrl + "/api/wallet/user-balance";
    /**
     * BALANCE is pay-balance; the plain balance lookups are balanceUrl and USER_BALANCE.
     */
    public static final String BALANCE = baseUrl + "/api/wallet/pay-balance";
    /**
     * WITHDRAW is the alipay-status path, while withdraw below, differing only in case, is the
     * withdraw path itself.
     */
    public static final String WITHDRAW = baseUrl + "/api/wallet/alipay-status";
    /**
     * PERSONAL_INFO sits under /api/user/ but is the alipay-account path.
     */
    public static final String PERSONAL_INFO = baseUrl + "/api/user/alipay-account";
    public static final String BIND_ALIPAY = baseUrl + "/api/wallet/bind-alipay";
    public static final String UNBIND_ALIPAY = baseUrl + "/api/wallet/unbind-alipay";
    public static final String withdraw = baseUrl + "/api/wallet/withdraw";
    public static final String WITHDRAW_RECORD = baseUrl + "/api/wallet/withdraw-records";
    public static final String APP_PAY_URL = baseUrl + "/api/wallet/pay-order";
    /**
     * APP_PAY is pay-password-status; APP_PAY_URL above is pay-order.
     */
    public static final String APP_PAY = baseUrl + "/api/wallet/pay-password-status";
    /**
     * The pay-password SMS code lives under /api/sms/, not /api/wallet/.
     */
    public static final String SEND_CODE_URL = baseUrl + "/api/sms/pay-password-code";
    public static final String SET_PAY_PASSWORD = baseUrl + "/api/wallet/pay-password";
    public static final String RECHARGE_OPTIONS = baseUrl + "/api/wallet/recharge-options";
    public static final String ORDER_PAY = baseUrl + "/api/pay/order";
    /**
     * CONFIRM_MONEY_URL is under pay/order, while confirmMoneyUrl below, differing only in case,
     * is under pay/recharge.
     */
    public static final String CONFIRM_MONEY_URL = baseUrl + "/api/pay/order/confirm";
    public static final String RECHARGE = baseUrl + "/api/pay/recharge";
    public static final String confirmMoneyUrl = baseUrl + "/api/pay/recharge/confirm";

    // Content and home tab
    public static final String aboutUsUrl = baseUrl + "/api/content/about-us";
    public static final String HELP_CENTER_URL = baseUrl + "/api/content/help-center";
    public static final String FEEDBACK_URL = baseUrl + "/api/content/feedback";
    public static final String NOTICE_LIST = baseUrl + "/api/content/notices";
    public static final String bannersUrl = baseUrl + "/api/home/banners";
    public static final String adsUrl = baseUrl + "/api/home/ads";
    public static final String helpListUrl = baseUrl + "/api/home/help-list";
    public static final String categoriesUrl = baseUrl + "/api/home/categories";
    /**
     * nearbyHelpUrl is the home/location path.
     */
    public static final String nearbyHelpUrl = baseUrl + "/api/home/location";
}
