// Stands in for the app's backend server (which can't be had): a small HTTP server on 127.0.0.1 with in-memory state
// that serves every endpoint of util.ApiUrls / util.Constants (form-encoded POSTs, {"code","msg","data"} replies),
// the Qiniu upload, the uploaded images (/image/KEY), the data set's pages and AMap's REST distance call.
package backend;

import static backend.DataSet.DATA;

import backend.State.Order;
import backend.State.Payment;
import backend.State.Sms;
import backend.State.Transaction;
import backend.State.User;

import com.brivolin.quicklyhelp.util.ApiUrls;
import com.brivolin.quicklyhelp.util.Constants;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;
import javax.imageio.ImageIO;

/**
 * Keeps all users, tokens, SMS codes, orders, payments and files in one State object and handles
 * each request inside a block synchronized on the server, so handlers never overlap and the
 * synchronized test accessors see settled state. exchange serves upload, image, page and distance
 * paths directly and looks every other path up in the apis map. That map is filled on the first
 * request through on(), which strips ApiUrls.baseUrl from each URL. Form fields from the query and
 * body are merged, with body values winning. A thrown Fail becomes a code/msg/data reply with its
 * code, and code -1 also adds a message field.
 */
public class BackendServer {
    private static final String JSON = "application/json; charset=utf-8";
    public final State state = new State();
    private final HttpServer http;
    private final Map<String, Api> apis = new HashMap<>();
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final Random random = new Random();

    interface Api {
        Map<String, Object> call(Req r);
    }

    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    final class Req {
        final Map<String, String> params;
        final String auth;

        Req(Map<String, String> params, String auth) {
            this.params = params;
            this.auth = auth;
        }

        String p(String key) {
            return params.getOrDefault(key, "").trim();
        }

        int i(String key) {
            try {
                return Integer.parseInt(p(key));
            } catch (NumberFormatException e) {
                throw fail("参数错误");
            }
        }

        User me() {
            return byToken(auth);
        }
    }

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::exchange);
    }

    /** Registered on the first request, so that the app's address (ApiUrls.baseUrl, read once) is still free to set after start. */
    private void apis() {
        accountApis();
        helperApis();
        orderApis();
        walletApis();
        contentApis();
    }

    public static BackendServer start(int port) {
        try {
            BackendServer server = new BackendServer(port);
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public static void main(String[] args) {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in listening on http://127.0.0.1:" + server.port());
    }

    // ---- for tests: read and seed state in-process (the records' fields are public) ----

    public synchronized String lastSmsCode(String phone) {
        for (int i = state.sms.size() - 1; i >= 0; i--) {
            if (state.sms.get(i).phone.equals(phone)) return state.sms.get(i).code;
        }
        return null;
    }

    public synchronized String lastReceivingCode(int orderId) {
        Order o = state.orders.get(orderId);
        return o == null ? null : o.receivingCode;
    }

    /** Logs the user with this phone in (creating them on first use) and returns their token. */
    public synchronized String tokenFor(String phone) {
        return userFor(phone).token;
    }

    public synchronized User user(String phone) {
        return state.users.get(phone);
    }

    public synchronized List<Order> orders() {
        return new ArrayList<>(state.orders.values());
    }

    public synchronized Order order(int id) {
        return state.orders.get(id);
    }

    // ---- HTTP plumbing ----

    private void on(String url, Api api) {
        apis.put(url.substring(ApiUrls.baseUrl.length()), api);
    }

    private void exchange(HttpExchange ex) {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> params = form(ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            synchronized (this) {
                if (apis.isEmpty()) apis();
                if (path.equals("/qiniu/upload")) {
                    upload(ex, params, body);
                } else if (path.startsWith("/image/")) {
                    String key = path.substring("/image/".length());
                    byte[] file = state.files.containsKey(key) || !key.startsWith("static/") ? state.files.get(key) : placeholder(key);
                    String type = URLConnection.guessContentTypeFromName(key);
                    if (file == null) send(ex, 404, "text/plain; charset=utf-8", "没有这个文件".getBytes(StandardCharsets.UTF_8));
                    else send(ex, 200, type == null ? "image/jpeg" : type, file);
                } else if (path.startsWith("/page/") || path.equals("/setting/api/share-page")) {
                    JsonElement page = DATA.getAsJsonObject("pages").get(path.substring(path.lastIndexOf('/') + 1));
                    String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" "
                            + "content=\"width=device-width\"></head><body>" + (page == null ? "<p>页面不存在</p>" : page.getAsString()) + "</body></html>";
                    send(ex, page == null ? 404 : 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
                } else if (path.equals("/amap/v3/distance")) {
                    send(ex, 200, JSON, gson.toJson(distance(params)).getBytes(StandardCharsets.UTF_8));
                } else {
                    Api api = apis.get(path);
                    Map<String, Object> reply;
                    if (api == null) {
                        reply = reply(404, "接口不存在", null);
                    } else {
                        params.putAll(form(new String(body, StandardCharsets.UTF_8)));
                        reply = call(api, new Req(params, ex.getRequestHeaders().getFirst("authorization")));
                    }
                    send(ex, api == null ? 404 : 200, JSON, gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            try {
                send(ex, 500, JSON, gson.toJson(reply(500, "服务器错误", null)).getBytes(StandardCharsets.UTF_8));
            } catch (IOException ignored) {
                // the reply had already started
            }
        } finally {
            ex.close();
        }
    }

    private static Map<String, Object> call(Api api, Req r) {
        try {
            return api.call(r);
        } catch (Fail f) {
            Map<String, Object> reply = reply(f.code, f.getMessage(), null);
            if (f.code == -1) reply.put("message", f.getMessage());
            return reply;
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
    }

    /** Volley's form encoding (also a query string); an empty body or a trailing '&' is fine. */
    private static Map<String, String> form(String text) {
        Map<String, String> map = new HashMap<>();
        if (text == null) return map;
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            map.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    private static Map<String, Object> reply(Object code, String msg, Object data) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("code", code);
        map.put("msg", msg);
        map.put("data", data);
        return map;
    }

    private static Map<String, Object> ok(String msg, Object data) {
        return reply(0, msg, data);
    }

    private static Map<String, Object> ok(Object data) {
        return reply(0, "成功", data);
    }

    private static Fail fail(String msg) {
        return new Fail(1, msg);
    }

    // ---- shared helpers ----

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    private static String now() {
        return String.valueOf(System.currentTimeMillis());
    }

    private String base() {
        return "http://127.0.0.1:" + port();
    }

    private User userFor(String phone) {
        return state.users.computeIfAbsent(phone, p -> {
            User u = new User(++state.lastUserId, p, hex(16));
            state.tokens.put(u.token, u);
            return u;
        });
    }

    private User byToken(String token) {
        User u = token == null ? null : state.tokens.get(token);
        if (u == null) throw new Fail(-1, "请先登录");
        return u;
    }

    private User helper(Req r) {
        User u = r.me();
        if (u.isHelper != 1) throw fail("请先完成帮客报名");
        return u;
    }

    private static String required(Req r, String key, String msg) {
        if (r.p(key).isEmpty()) throw fail(msg);
        return r.p(key);
    }

    private static double num(Req r, String key, String msg) {
        try {
            return Double.parseDouble(r.p(key));
        } catch (NumberFormatException e) {
            throw fail(msg);
        }
    }

    private static String text(String name) {
        return DATA.get(name).getAsString();
    }

    private static long rate(String name) {
        return DATA.getAsJsonObject("rates").get(name).getAsLong();
    }

    private static JsonObject find(String list, String id, String msg) {
        for (JsonElement e : DATA.getAsJsonArray(list)) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        throw fail(msg);
    }

    /** A list of the data set with its image and page names made into this server's URLs. */
    private JsonArray list(String name) {
        JsonArray items = DATA.getAsJsonArray(name).deepCopy();
        for (JsonElement e : items) {
            JsonObject o = e.getAsJsonObject();
            for (String key : new String[]{"icon", "icon_select", "img", "pic"}) {
                if (o.has(key)) o.addProperty(key, base() + "/image/" + o.get(key).getAsString());
            }
            if (o.has("img")) {
                JsonArray imgX = new JsonArray();
                imgX.add(o.get("img"));
                o.add("imgX", imgX);
            }
            if (o.has("url")) o.addProperty("url", base() + "/page/" + o.get("url").getAsString());
        }
        return items;
    }

    private static byte[] placeholder(String key) throws IOException {
        BufferedImage image = new BufferedImage(240, 160, BufferedImage.TYPE_INT_RGB);
        int rgb = 0x808080 | key.hashCode() & 0x7f7f7f;
        for (int x = 0; x < 240; x++) {
            for (int y = 0; y < 160; y++) image.setRGB(x, y, rgb);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** "a,b" as two numbers. */
    private static double[] pair(String text, String msg) {
        try {
            String[] parts = text.split(",");
            return new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
        } catch (RuntimeException e) {
            throw fail(msg);
        }
    }

    /** Great-circle (haversine) distance in metres between two "lat,lng" points. */
    private static double metres(String from, String to) {
        double[] a = pair(from, "坐标格式错误"), b = pair(to, "坐标格式错误");
        double dLat = Math.toRadians(b[0] - a[0]), dLng = Math.toRadians(b[1] - a[1]);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    private Sms sendSms(String phone, String purpose) {
        Sms sms = new Sms(phone, purpose, String.format("%06d", random.nextInt(1_000_000)), hex(8));
        state.sms.add(sms);
        System.out.println("SMS to " + phone + ": " + sms.code);
        return sms;
    }

    /** Sends a code and returns its "identify", which the app echoes back with the typed code. */
    private String smsCode(String phone, String purpose) {
        if (!phone.matches("1\\d{10}")) throw fail("请输入正确的手机号");
        return sendSms(phone, purpose).identify;
    }

    /** The code must be the last one sent to the phone for this purpose, unused (and match its identify when given). */
    private void checkCode(String phone, String purpose, String code, String identify) {
        for (int i = state.sms.size() - 1; i >= 0; i--) {
            Sms sms = state.sms.get(i);
            if (sms.phone.equals(phone) && sms.purpose.equals(purpose)) {
                if (sms.used || !sms.code.equals(code) || !identify.isEmpty() && !identify.equals(sms.identify)) break;
                sms.used = true;
                return;
            }
        }
        throw fail("验证码错误");
    }

    private static void credit(User u, long fen, String kind) {
        u.balance += fen;
        u.records.add(new Transaction(kind, fen, u.balance));
    }

    private static void debit(User u, long fen, String kind) {
        if (u.balance < fen) throw fail("余额不足");
        u.balance -= fen;
        u.records.add(new Transaction(kind, fen, u.balance));
    }

    private static void checkPwd(User u, String pwd) {
        if (u.payPassword.isEmpty()) throw fail("请先设置支付密码");
        if (!u.payPassword.equals(pwd)) throw fail("支付密码错误");
    }

    private Order own(User u, int id) {
        Order o = state.orders.get(id);
        if (o == null || o.owner != u) throw fail("订单不存在");
        return o;
    }

    private Order taken(User u, int id) {
        Order o = state.orders.get(id);
        if (o == null || o.helper != u) throw fail("订单不存在");
        return o;
    }

    /** Matching orders, newest first. */
    private List<Order> orders(Predicate<Order> filter) {
        return state.orders.values().stream().filter(filter)
                .sorted(Comparator.comparingInt((Order o) -> o.id).reversed()).toList();
    }

    // ---- login and account ----

    private void accountApis() {
        on(ApiUrls.SEND_VERIFICATION_CODE, r -> ok("验证码已发送", smsCode(r.p("phone"), "login")));
        Api login = r -> {
            checkCode(r.p("phone"), "login", r.p("code"), r.p("identify"));
            User u = userFor(r.p("phone"));
            u.token = hex(16); // each login opens a new session (a token the server forgot stays unknown); earlier ones stay valid
            state.tokens.put(u.token, u);
            return ok("登录成功", Map.of("token", u.token, "deal", u.deal));
        };
        on(ApiUrls.LOGIN, login);
        on(ApiUrls.VERIFICATION_CODE_LOGIN, login);
        on(ApiUrls.protocolUrl, r -> ok(Map.of("id", 1, "content", text("user_agreement"))));
        on(ApiUrls.agreeUrl, r -> {
            r.me().deal = 1;
            return ok("已同意用户协议", null);
        });
        on(ApiUrls.userInfoUrl, r -> {
            User u = r.me();
            return ok(Map.of("name", u.name, "phone", u.phone, "pic", u.pic, "key", u.push));
        });
        on(ApiUrls.deviceIdUrl, r -> {
            User u = r.me();
            u.push = r.i("key") == 0 ? 0 : 1;
            u.deviceId = r.p("android_id");
            return ok(u.push == 1 ? "已开启推送" : "已关闭推送", null);
        });
        on(ApiUrls.CHANGE_USERNAME_URL, r -> {
            User u = r.me();
            if (!r.p("name").matches("[a-zA-Z0-9_\u4e00-\u9fa5]{1,16}")) throw fail("昵称为1-16位中英文、数字或下划线");
            u.name = r.p("name");
            return ok("昵称修改成功", null);
        });
        on(ApiUrls.CHANGE_PHONE_NUMBER, r -> {
            User u = r.me();
            String phone = r.p("phone");
            if (state.users.containsKey(phone)) throw fail("该手机号已被注册");
            checkCode(phone, "login", r.p("code"), r.p("identify"));
            state.users.remove(u.phone);
            u.phone = phone;
            state.users.put(phone, u);
            return ok("手机号修改成功", null);
        });
        on(ApiUrls.UPDATE_HEAD_PORTRAIT_URL, r -> {
            r.me().pic = required(r, "pic", "请先上传头像");
            return ok("头像修改成功", null);
        });
        Api auth = r -> {
            User u = r.me();
            return ok(Map.of("is_helper", u.isHelper, "is_real", u.isReal()));
        };
        on(ApiUrls.userAuthUrl, auth);
        on(ApiUrls.IS_HELPER, auth);
        on(ApiUrls.IS_HELPER_URL, auth);
        // upload tokens (no token, no params); the complaint screen reads UPLOAD_TOKEN's code "200"
        on(ApiUrls.QINIU_TOKEN, r -> uploadToken(0));
        on(ApiUrls.GET_UPLOAD_TOKEN, r -> uploadToken(0));
        on(ApiUrls.UPLOAD_TOKEN, r -> uploadToken("200"));
    }

    private Map<String, Object> uploadToken(Object code) {
        String token = "up-" + hex(16);
        state.uploadTokens.add(token);
        Map<String, Object> reply = reply(code, "", null);
        reply.put("uptoken", token);
        reply.put("token", token);
        reply.put("filename", System.currentTimeMillis() + hex(3) + ".jpg");
        return reply;
    }

    /** Qiniu's upload: raw bytes stored under the key (or a name of the server's), for tokens this server issued. */
    private void upload(HttpExchange ex, Map<String, String> query, byte[] body) throws Exception {
        if (!state.uploadTokens.contains(query.getOrDefault("token", ""))) {
            send(ex, 401, JSON, gson.toJson(Map.of("error", "bad token")).getBytes(StandardCharsets.UTF_8));
            return;
        }
        String key = query.getOrDefault("key", "");
        if (key.isEmpty()) key = System.currentTimeMillis() + hex(3);
        state.files.put(key, body);
        String hash = HexFormat.of().formatHex(MessageDigest.getInstance("SHA-1").digest(body));
        send(ex, 200, JSON, gson.toJson(Map.of("key", key, "hash", hash)).getBytes(StandardCharsets.UTF_8));
    }

    // ---- helper sign-up, status and dashboard ----

    private void helperApis() {
        on(ApiUrls.HELPER_PROTOCOL, r -> ok(Map.of("id", 2, "content", text("helper_agreement"))));
        on(ApiUrls.AGREE_HELPER_PROTOCOL, r -> {
            r.me().helperAgreed = true;
            return ok("已同意帮客协议", null);
        });
        on(ApiUrls.HELPER_STEP_URL, r -> {
            User u = byToken(r.p("token"));
            return ok(Map.of("nameStatus", u.nameStatus, "identityStatus", u.identityStatus, "carStatus", u.carStatus,
                    "carImageStatus", u.carImageStatus, "contactStatus", u.contactStatus,
                    "info", u.info, "place", u.place, "wait", u.wait, "pass", u.pass));
        });
        on(ApiUrls.REAL_NAME_AUTH, r -> {
            User u = r.me();
            if (!r.p("realname").matches("[\u4e00-\u9fa5·]{1,15}")) throw fail("请输入正确的真实姓名");
            if (!r.p("carNo").matches("\\d{15}|\\d{17}[\\dXx]")) throw fail("请输入正确的身份证号");
            u.realName = r.p("realname");
            u.idNumber = r.p("carNo");
            u.nameStatus = 1;
            u.updateInfo();
            return ok("实名信息已提交", null);
        });
        on(ApiUrls.ID_CARD_PICTURES_URL, r -> {
            User u = r.me();
            if (u.nameStatus != 1) throw fail("请先提交实名信息");
            String front = required(r, "id_pic", "请上传身份证照片"), back = required(r, "id_pic_back", "请上传身份证照片");
            u.idPicHand = required(r, "id_pic_hand", "请上传手持身份证照片");
            u.idPic = front;
            u.idPicBack = back;
            u.identityStatus = 1;
            u.updateInfo();
            return ok("身份证照片已提交", null);
        });
        on(ApiUrls.VEHICLE_LIST, r -> ok(list("vehicles")));
        on(ApiUrls.SUBMIT_BASIC_INFORMATION, r -> {
            User u = r.me();
            find("vehicles", r.p("car_id"), "请选择车辆类型");
            int car = r.i("car_id");
            String driver = r.p("driver_license"), driving = r.p("driving_license");
            // the electric bike (7) needs no licence, only a photo of the bike
            if (car == 7 ? driver.isEmpty() && driving.isEmpty() : driver.isEmpty() || driving.isEmpty()) {
                throw fail(car == 7 ? "请上传电动车照片" : "请上传驾驶证和行驶证照片");
            }
            u.carId = car;
            u.driverLicense = driver;
            u.drivingLicense = driving;
            u.carStatus = 1;
            u.carImageStatus = 1;
            u.updateInfo();
            return ok("车辆资料已提交", null);
        });
        on(Constants.KNOW_CHANNEL_URL, r -> ok(list("channels")));
        on(Constants.VERIFICATION_CODE_URL, r -> ok("验证码已发送", smsCode(r.p("phone"), "contact")));
        on(Constants.SUPPLEMENTARY_INFO_URL, r -> {
            User u = r.me();
            String name = required(r, "name", "请填写紧急联系人"), address = required(r, "address", "请填写现住址");
            find("channels", r.p("type"), "请选择了解渠道");
            checkCode(r.p("phone"), "contact", r.p("code"), r.p("identify"));
            u.contactName = name;
            u.contactPhone = r.p("phone");
            u.address = address;
            u.channel = r.i("type");
            u.contactStatus = 1;
            u.updateInfo();
            return ok("资料已提交", null);
        });
        on(ApiUrls.CITY_LIST_URL, r -> ok(list("cities")));
        // the city picker serves the home city and, during sign-up, the training site (each city has one)
        on(ApiUrls.CHOOSE_CITY_URL, r -> {
            User u = r.me();
            JsonObject city = find("cities", r.p("id"), "请选择城市");
            u.city = city.get("name").getAsString();
            if (u.info == 1 && u.pass == 0) {
                u.trainingSite = city.get("site").getAsString();
                u.place = 1;
            }
            return ok("已选择" + u.city, null);
        });
        // booking the training completes the sign-up: the stand-in has no examiner, so the user becomes a helper
        on(ApiUrls.APPOINTMENT_TIME, r -> {
            User u = r.me();
            if (u.place != 1) throw fail("请先选择培训地点");
            u.trainingTime = LocalDate.now().plusDays(1) + " " + DATA.getAsJsonArray("appointment_times").get(0).getAsString();
            u.wait = 1;
            u.pass = 1;
            u.isHelper = 1;
            return ok("预约成功", u.trainingTime + " " + u.trainingSite);
        });
        on(ApiUrls.helperInfoUrl, r -> {
            User u = r.me();
            return ok(orders(o -> o.helper == u && (o.order_status == 2 || o.order_status == 3)));
        });
        on(ApiUrls.todayIncomeUrl, r -> {
            User u = r.me();
            long start = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
            long num = state.orders.values().stream()
                    .filter(o -> o.helper == u && !o.recieved_at.isEmpty() && Long.parseLong(o.recieved_at) >= start).count();
            long total = u.records.stream().filter(x -> x.kind.equals("earning") && x.time >= start).mapToLong(x -> x.money).sum();
            return ok(Map.of("num", num, "total", total));
        });
        // the waiting order nearest to the helper's last uploaded location (the oldest when none is known)
        on(ApiUrls.oneKeyRobUrl, r -> {
            User u = helper(r);
            return ok(state.orders.values().stream().filter(o -> o.order_status == 1 && o.owner != u)
                    .min(Comparator.comparingDouble((Order o) -> u.location.isEmpty() ? 0 : metres(u.location, o.get_scoord)))
                    .orElseThrow(() -> fail("暂无可抢的订单")));
        });
    }

    // ---- orders ----

    private record Quote(JsonObject tool, JsonObject weight, float km, long distancePrice, long weightPrice) {
    }

    /** The price from the data set's rates: the tool's start price and per-km price, plus the weight's price. */
    private static Quote quote(Req r) {
        JsonObject tool = find("tools", r.p("car_id"), "请选择配送工具"), weight = find("weights", r.p("wid"), "请选择物品重量");
        double km = num(r, "distance", "请先选择取件和收件地址");
        if (tool.has("max_km") && km > tool.get("max_km").getAsDouble()) {
            throw fail("超过" + tool.get("max_km").getAsInt() + "公里不能选择" + tool.get("name").getAsString());
        }
        long over = (long) Math.ceil(Math.max(0, km - tool.get("start_km").getAsDouble()));
        return new Quote(tool, weight, (float) km, tool.get("start_price").getAsLong() + over * tool.get("per_km").getAsLong(),
                weight.get("price").getAsLong());
    }

    private void orderApis() {
        on(ApiUrls.WEIGHT_LIST, r -> ok(list("weights")));
        on(ApiUrls.DISTRIBUTION_TOOLS, r -> ok(list("tools")));
        on(ApiUrls.ORDER_PRICE, r -> {
            Quote q = quote(r);
            return ok(Map.of("total", "" + (q.distancePrice + q.weightPrice), "distance_price", "" + q.distancePrice,
                    "weight_price", "" + q.weightPrice));
        });
        on(ApiUrls.SUBMIT_ORDER, r -> {
            User u = r.me();
            JsonObject type = find("help_types", r.p("cid"), "请选择帮助类型");
            Quote q = quote(r);
            Order o = new Order();
            o.get_address = required(r, "get_address", "请填写取件地址");
            o.arr_address = required(r, "arr_address", "请填写收件地址");
            o.get_number = required(r, "get_number", "请填写发件人电话");
            o.arr_number = required(r, "arr_number", "请填写收件人电话");
            o.get_scoord = r.p("get_scoord");
            o.arr_scoord = r.p("arr_scoord");
            metres(o.get_scoord, o.arr_scoord);
            o.get_name = r.p("get_name");
            o.get_etc = r.p("get_etc");
            o.arr_name = r.p("arr_name");
            o.arr_etc = r.p("arr_etc");
            o.content = r.p("content");
            o.immediately = r.p("immediately");
            o.id = ++state.lastOrderId;
            o.num = new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%06d", o.id);
            o.owner = u;
            o.price = q.distancePrice + q.weightPrice;
            o.distance = q.km;
            o.wid = q.weight.get("value").getAsString();
            o.car_name = q.tool.get("name").getAsString();
            o.c_name = type.get("name").getAsString();
            o.c_picture = base() + "/image/" + type.get("icon").getAsString();
            o.created_at = now();
            o.publish_at = r.p("publish_at").isEmpty() ? o.created_at : r.p("publish_at");
            state.orders.put(o.id, o);
            return ok("下单成功", Map.of("id", o.id, "distance", o.distance, "price", "" + o.price));
        });
        Api receive = r -> {
            User u = helper(r);
            Order o = state.orders.get(r.i("id"));
            if (o == null) throw fail("订单不存在");
            if (o.owner == u) throw fail("不能接自己发布的订单");
            if (o.order_status != 1) throw fail(o.helper != null ? "该订单已被其他帮客接走" : "该订单当前不可接");
            o.helper = u;
            o.order_status = 2;
            o.get_at = now();
            o.receivingCode = sendSms(o.arr_number, "receive").code;
            return ok("接单成功", null);
        };
        on(ApiUrls.RECEIVE_ORDER, receive);
        on(ApiUrls.RECEIVE_ORDER_URL, receive);
        // is_get=1: waiting orders for helpers; else the user's (is_user) or the helper's (is_helper) orders by tab
        on(ApiUrls.ORDER_LIST, r -> {
            User u = r.me();
            int page = r.p("page").isEmpty() ? 1 : Math.max(1, r.i("page"));
            List<Order> found;
            if ("1".equals(r.p("is_get"))) {
                helper(r);
                found = orders(o -> o.order_status == 1 && o.owner != u);
            } else {
                boolean asHelper = "1".equals(r.p("is_helper"));
                int tab = r.p("order_status").isEmpty() ? 0 : r.i("order_status");
                found = orders(o -> (asHelper ? o.helper == u : o.owner == u) && switch (tab) {
                    case 1 -> o.order_status <= 3;
                    case 2 -> o.order_status == 4;
                    case 3 -> o.order_status == 9;
                    case 4 -> o.order_status >= 5 && o.order_status <= 8;
                    default -> true;
                });
            }
            return ok(found.stream().skip((page - 1) * 10L).limit(10).toList());
        });
        // before a helper takes it the whole price goes back; after, 30% of it goes to the helper
        on(ApiUrls.CANCEL_ORDER_URL, r -> {
            User u = r.me();
            Order o = own(u, r.i("id"));
            switch (o.order_status) {
                case 0 -> {
                }
                case 1 -> credit(u, o.price, "refund");
                case 2, 3 -> {
                    o.earning = o.price * rate("cancel_cut_percent") / 100;
                    credit(u, o.price - o.earning, "refund");
                    credit(o.helper, o.earning, "earning");
                }
                default -> throw fail("订单已结束，无法取消");
            }
            o.order_status = 9;
            state.payments.remove("order:" + o.id);
            return ok("订单已取消", null);
        });
        on(ApiUrls.SUBMIT_GOODS_PHOTOS, r -> {
            Order o = taken(r.me(), r.i("id"));
            if (o.order_status != 2 && o.order_status != 3) throw fail("订单状态已变更");
            o.goodsPhotos = required(r, "pic", "请上传货物照片");
            o.order_status = 3;
            o.arrive_at = now();
            return ok("已确认取货", null);
        });
        on(ApiUrls.RECEIVING_CODE_URL, r -> {
            User u = r.me();
            Order o = taken(u, r.i("id"));
            if (o.order_status != 3) throw fail(o.order_status == 2 ? "请先上传货物照片" : "订单状态已变更");
            if (!o.receivingCode.equals(r.p("code"))) throw fail("收货码错误");
            o.order_status = 4;
            o.recieved_at = now();
            o.earning = o.price * rate("helper_share_percent") / 100;
            credit(u, o.earning, "earning");
            return ok("订单已完成", null);
        });
        on(ApiUrls.HELPER_ORDER_DETAIL, r -> {
            User u = r.me();
            Order o = state.orders.get(r.i("id"));
            if (o == null || o.owner != u && o.helper != u) throw fail("订单不存在");
            return ok(Map.of("content", o.complaint));
        });
        on(ApiUrls.ORDER_COMPLAINT, r -> {
            Order o = own(byToken(r.p("userToken")), r.i("complaintId"));
            if (o.order_status != 4) throw fail(o.order_status >= 5 && o.order_status <= 8 ? "该订单已投诉" : "只能投诉已完成的订单");
            o.complaint = required(r, "content", "请填写投诉内容");
            o.complaintPic = r.p("pic");
            o.order_status = 5;
            return reply("200", "投诉已提交，我们会尽快处理", null);
        });
        on(ApiUrls.ADD_REWARD_URL, r -> {
            User u = r.me();
            Order o = own(u, r.i("id"));
            if (o.order_status < 1 || o.order_status > 3) throw fail(o.order_status == 0 ? "请先支付订单" : "订单已结束，无法加赏");
            long fen = Math.round(num(r, "price", "请输入赏金金额"));
            if (fen <= 0) throw fail("请输入赏金金额");
            checkPwd(u, r.p("pwd"));
            debit(u, fen, "pay");
            o.price += fen;
            return ok("赏金增加成功", null);
        });
    }

    // ---- wallet and payment ----

    /** Transaction-record actions: 1 recharge, 2 payment, 3 refund, 4 reward (bonus, earning), 7 Alipay (withdrawal). */
    private static final Map<String, String> ACTIONS = Map.of("recharge", "1", "pay", "2", "refund", "3", "bonus", "4",
            "earning", "4", "withdraw", "7");

    private void walletApis() {
        Api balance = r -> ok("成功", String.valueOf(r.me().balance));
        on(ApiUrls.balanceUrl, balance);
        on(ApiUrls.USER_BALANCE, balance);
        on(ApiUrls.BALANCE, balance);
        Api alipay = r -> {
            User u = r.me();
            return ok(Map.of("is_auth", u.alipayAccount.isEmpty() ? 1 : 0, "username", u.alipayAccount));
        };
        on(ApiUrls.WITHDRAW, alipay);
        on(ApiUrls.PERSONAL_INFO, alipay);
        on(ApiUrls.BIND_ALIPAY, r -> {
            User u = r.me();
            if (!u.alipayAccount.isEmpty()) throw fail("已绑定支付宝账户，请先解绑");
            u.alipayAccount = required(r, "username", "请输入支付宝账户");
            return ok("绑定成功", null);
        });
        on(ApiUrls.UNBIND_ALIPAY, r -> {
            User u = r.me();
            if (u.alipayAccount.isEmpty()) throw fail("尚未绑定支付宝账户");
            u.alipayAccount = "";
            return ok("解绑成功", null);
        });
        on(ApiUrls.withdraw, r -> {
            User u = r.me();
            try {
                if (u.alipayAccount.isEmpty()) throw fail("请先绑定支付宝账户");
                long fen = Math.round(num(r, "price", "请输入正确的提现金额") * 100); // typed in yuan
                if (fen <= 0) throw fail("请输入正确的提现金额");
                checkPwd(u, r.p("pwd"));
                debit(u, fen, "withdraw");
                state.withdrawals.add(new State.Withdrawal(u.phone, u.alipayAccount, fen));
                return ok("提现申请已提交，预计1-3个工作日到账", null);
            } catch (Fail f) {
                throw new Fail(2, f.getMessage()); // the withdrawal screen shows the message of code 2 only
            }
        });
        on(ApiUrls.WITHDRAW_RECORD, r -> {
            List<Map<String, String>> rows = new ArrayList<>();
            for (Transaction x : r.me().records) {
                if (x.kind.equals("earning") || x.kind.equals("withdraw")) {
                    rows.add(Map.of("created_at", "" + x.time, "action", x.kind.equals("withdraw") ? "4" : "1",
                            "price", "" + x.money, "balance", "" + x.balance));
                }
            }
            Collections.reverse(rows);
            return ok(rows);
        });
        on(Constants.TRANSACTION_RECORD_URL, r -> {
            List<Map<String, String>> rows = new ArrayList<>();
            for (Transaction x : r.me().records) {
                rows.add(Map.of("created_at", "" + x.time, "action", ACTIONS.get(x.kind), "money", "" + x.money));
            }
            Collections.reverse(rows);
            return ok(rows);
        });
        on(ApiUrls.APP_PAY, r -> ok("成功", r.me().payPassword.isEmpty() ? "0" : "1"));
        on(ApiUrls.APP_PAY_URL, r -> {
            User u = r.me();
            Order o = own(u, r.i("id"));
            if (o.order_status != 0) throw fail("订单已支付或已取消");
            checkPwd(u, r.p("pwd"));
            debit(u, o.price, "pay");
            o.order_status = 1;
            return ok("支付成功", null);
        });
        on(ApiUrls.SEND_CODE_URL, r -> ok("验证码已发送", smsCode(r.me().phone, "paypwd")));
        on(ApiUrls.SET_PAY_PASSWORD, r -> {
            User u = r.me();
            if (!r.p("password").matches("\\d{6}")) throw fail("支付密码为6位数字");
            checkCode(u.phone, "paypwd", r.p("code"), r.p("identify"));
            u.payPassword = r.p("password");
            return ok("支付密码设置成功", null);
        });
        on(ApiUrls.RECHARGE_OPTIONS, r -> ok(list("recharge")));
        // Alipay/WeChat: the server hands out a payment order and applies it when the app confirms it was paid
        on(ApiUrls.ORDER_PAY, r -> {
            User u = r.me();
            Order o = own(u, r.i("order_id"));
            boolean reward = "2".equals(r.p("body"));
            long fen = reward ? Math.round(num(r, "price", "请输入赏金金额")) : o.price;
            if (reward ? o.order_status < 1 || o.order_status > 3 || fen <= 0 : o.order_status != 0) {
                throw fail(reward ? "该订单不能加赏" : "订单已支付或已取消");
            }
            state.payments.put("order:" + o.id, new Payment(u, reward, fen, 0));
            return ok(payInfo(r.p("way"), o.num, fen, reward ? "订单加赏" : "订单支付"));
        });
        on(ApiUrls.CONFIRM_MONEY_URL, r -> {
            User u = r.me();
            Order o = own(u, r.i("id"));
            Payment p = state.payments.get("order:" + o.id);
            if (p == null || !p.reward() && o.order_status != 0) throw fail("没有待确认的支付");
            state.payments.remove("order:" + o.id);
            if (p.reward()) o.price += p.amount();
            else o.order_status = 1;
            return ok(p.reward() ? "赏金增加成功" : "支付成功", null);
        });
        on(ApiUrls.RECHARGE, r -> {
            User u = r.me();
            JsonObject option = find("recharge", r.p("id"), "请选择充值金额");
            long fen = option.get("price").getAsLong();
            state.payments.put("recharge:" + u.id + ":" + r.p("id"), new Payment(u, false, fen, option.get("give").getAsLong()));
            return ok(payInfo(r.p("way"), "R" + u.id + now(), fen, "钱包充值"));
        });
        on(ApiUrls.confirmMoneyUrl, r -> {
            User u = r.me();
            Payment p = state.payments.remove("recharge:" + u.id + ":" + r.p("id"));
            if (p == null) throw fail("没有待确认的充值");
            credit(u, p.amount(), "recharge");
            if (p.give() > 0) credit(u, p.give(), "bonus");
            return ok("充值成功", null);
        });
    }

    /** An Alipay order string (data.str); for WeChat (way 2) also the fields of a WeChat pay request. */
    private Map<String, Object> payInfo(String way, String tradeNo, long fen, String subject) {
        // The Alipay string has no app_id or sign, and the WeChat sign is random hex. The real
        // Alipay and WeChat Pay SDKs need a signature computed over the order fields and refuse a
        // request whose signature does not verify.
        String str = "method=alipay.trade.app.pay&out_trade_no=" + tradeNo + "&total_amount="
                + String.format("%d.%02d", fen / 100, fen % 100) + "&subject=" + subject;
        if (!"2".equals(way)) return Map.of("str", str);
        return Map.of("str", str, "appid", "YOUR_WECHAT_APP_ID", "partnerid", "platform", "prepayid", "wx" + tradeNo, "package", "Sign=WXPay",
                "noncestr", hex(8), "timestamp", "" + System.currentTimeMillis() / 1000, "sign", hex(16));
    }

    // ---- content, home tab, location ----

    private void contentApis() {
        on(ApiUrls.aboutUsUrl, r -> ok(Map.of("content", text("about_us"))));
        on(ApiUrls.HELP_CENTER_URL, r -> ok(DATA.get("help_center")));
        on(ApiUrls.FEEDBACK_URL, r -> {
            User u = r.me();
            state.feedback.add(new State.Feedback(u.phone, required(r, "content", "请填写反馈内容")));
            return ok("感谢您的反馈，我们会尽快处理", null);
        });
        on(ApiUrls.NOTICE_LIST, r -> {
            byToken(r.p("userToken"));
            return ok(DATA.get("notices"));
        });
        Api banners = r -> ok(list("banners"));
        on(ApiUrls.bannersUrl, banners);
        on(ApiUrls.categoriesUrl, banners);
        on(ApiUrls.adsUrl, r -> {
            List<String> ads = new ArrayList<>();
            DATA.getAsJsonArray("ads").forEach(e -> ads.add(e.getAsString()));
            return ok("成功", String.join("　　", ads));
        });
        on(ApiUrls.helpListUrl, r -> ok(list("help_types")));
        // the uploaded location is kept (one-key grab uses it) and answered with the nearest posts
        on(ApiUrls.nearbyHelpUrl, r -> {
            User u = r.me();
            u.location = num(r, "latitude", "定位失败") + "," + num(r, "longitude", "定位失败");
            List<JsonElement> posts = new ArrayList<>(list("posts").asList());
            posts.sort(Comparator.comparingDouble(e -> metres(u.location, e.getAsJsonObject().get("at").getAsString())));
            return ok(posts.subList(0, Math.min(10, posts.size())));
        });
    }

    /** AMap's REST distance (v3/distance): straight-line metres from each origin ("lng,lat", '|'-separated). */
    private static Map<String, Object> distance(Map<String, String> query) {
        // Any non-empty key passes here, whereas AMap rejects keys it did not issue. The type
        // parameter is ignored, so every result is a straight-line distance, while AMap's default
        // type measures driving distance. Duration here is only the metres divided by 8, rounded.
        if (query.getOrDefault("key", "").isEmpty()) return Map.of("status", "0", "info", "INVALID_USER_KEY", "infocode", "10001");
        try {
            double[] to = pair(query.getOrDefault("destination", ""), "");
            List<Map<String, String>> results = new ArrayList<>();
            String[] origins = query.getOrDefault("origins", "").split("\\|");
            for (int i = 0; i < origins.length; i++) {
                double[] from = pair(origins[i], "");
                long m = Math.round(metres(from[1] + "," + from[0], to[1] + "," + to[0]));
                results.add(Map.of("origin_id", "" + (i + 1), "dest_id", "1", "distance", "" + m, "duration", "" + Math.round(m / 8.0)));
            }
            return Map.of("status", "1", "info", "OK", "infocode", "10000", "count", "" + results.size(), "results", results);
        } catch (Fail f) {
            return Map.of("status", "0", "info", "INVALID_PARAMS", "infocode", "20000");
        }
    }
}
