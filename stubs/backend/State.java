// Stands in for the app's backend server (which can't be had): its in-memory state. Money in fen, times in epoch ms.
package backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class State {
    public final Map<String, User> users = new LinkedHashMap<>();
    public final Map<String, User> tokens = new HashMap<>();
    public final Map<Integer, Order> orders = new LinkedHashMap<>();
    public final List<Sms> sms = new ArrayList<>();
    public final Set<String> uploadTokens = new HashSet<>();
    public final Map<String, byte[]> files = new HashMap<>();
    public final List<Feedback> feedback = new ArrayList<>();
    public final List<Withdrawal> withdrawals = new ArrayList<>();
    /** Alipay/WeChat payments handed out and not yet confirmed: "order:ID" or "recharge:USER:OPTION". */
    final Map<String, Payment> payments = new HashMap<>();
    int lastUserId, lastOrderId;

    public static class User {
        public final int id;
        public String phone, token, name, pic = "", payPassword = "", alipayAccount = "", deviceId = "", city = "",
                location = "";
        public int deal, push = 1, isHelper;
        public long balance;
        // helper sign-up
        public boolean helperAgreed;
        public String realName = "", idNumber = "", idPic = "", idPicBack = "", idPicHand = "", driverLicense = "",
                drivingLicense = "", contactName = "", contactPhone = "", address = "", trainingSite = "", trainingTime = "";
        public int carId, channel, nameStatus, identityStatus, carStatus, carImageStatus, contactStatus, info, place, wait, pass;
        public final List<Transaction> records = new ArrayList<>();

        User(int id, String phone, String token) {
            this.id = id;
            this.phone = phone;
            this.token = token;
            name = "用户" + phone.substring(phone.length() - 4);
        }

        public int isReal() {
            return nameStatus == 1 && identityStatus == 1 ? 1 : 0;
        }

        void updateInfo() {
            info = nameStatus & identityStatus & carStatus & carImageStatus & contactStatus;
        }
    }

    /** An order as the app reads it (PendingOrderBean.DataBean); transient fields stay on the server. */
    public static class Order {
        public int id, order_status;
        public String num, wid, car_name, c_name, c_picture, content, get_name, get_number, get_address, get_etc, get_scoord,
                arr_name, arr_number, arr_address, arr_etc, arr_scoord, created_at, publish_at, immediately,
                get_at = "", arrive_at = "", recieved_at = "";
        public long price;
        public float distance;
        public transient User owner, helper;
        public transient String receivingCode = "", goodsPhotos = "", complaint = "", complaintPic = "";
        public transient long earning;
    }

    /** A change of a user's balance: kind is recharge, bonus, pay, refund, earning or withdraw. */
    public static class Transaction {
        public final String kind;
        public final long money, balance, time = System.currentTimeMillis();

        Transaction(String kind, long money, long balance) {
            this.kind = kind;
            this.money = money;
            this.balance = balance;
        }
    }

    /** A code "sent" by SMS; purpose is login (also phone change), paypwd, contact or receive. */
    public static class Sms {
        public final String phone, purpose, code, identify;
        public boolean used;

        Sms(String phone, String purpose, String code, String identify) {
            this.phone = phone;
            this.purpose = purpose;
            this.code = code;
            this.identify = identify;
        }
    }

    public static class Feedback {
        public final String phone, content;

        Feedback(String phone, String content) {
            this.phone = phone;
            this.content = content;
        }
    }

    public static class Withdrawal {
        public final String phone, account;
        public final long amount;

        Withdrawal(String phone, String account, long amount) {
            this.phone = phone;
            this.account = account;
            this.amount = amount;
        }
    }

    record Payment(User user, boolean reward, long amount, long give) {
    }
}
