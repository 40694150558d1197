// Stand-in for the app's server (none can be had): an HTTP server on 127.0.0.1 that answers the app's calls
// (checkAppVersion, getUserData, getCircleData, getVerifyCode, verifyCode, feedBack, cancellation, getConfigData,
// loginByUserId, loginByWechat, registerByWechat, /img/*.png) and WeChat's /sns/oauth2/access_token and /sns/userinfo from the data file
// stubserver/data.json on the class path (stubs/server) and from what it computes. Run alone: main([port]).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import javax.imageio.ImageIO;

public class ApiServer {

    private static HttpServer server;
    private static JsonObject version, config;
    private static JsonArray users, posts, wechat;
    private static volatile String channelStatus;
    private static volatile boolean startUpAd;
    private static final AtomicLong nextUniqueId = new AtomicLong();
    private static final Map<String, String> codes = new ConcurrentHashMap<>();
    /** WeChat codes issued and not yet used, and access tokens issued: each to its WeChat account. */
    private static final Map<String, JsonObject> wechatCodes = new ConcurrentHashMap<>(), wechatTokens = new ConcurrentHashMap<>();
    private static final List<JsonObject> feedback = Collections.synchronizedList(new ArrayList<>());
    private static final Random random = new Random();

    /** Starts on 127.0.0.1:port (0 = any free port) unless running; returns the port. */
    public static synchronized int start(int port) throws IOException {
        if (server != null)
            return port();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        reset();
        server.createContext("/", ApiServer::handle);
        server.start();
        return port();
    }

    /** Goes back to the data file: its users, posts, config and WeChat accounts, no codes or tokens issued, no feedback. */
    public static synchronized void reset() throws IOException {
        try (InputStream in = ApiServer.class.getResourceAsStream("data.json")) {
            JsonObject data = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)
                    .replace("{server}", url())).getAsJsonObject();
            version = data.getAsJsonObject("version");
            users = data.getAsJsonArray("users");
            posts = data.getAsJsonArray("posts");
            config = data.getAsJsonObject("config");
            wechat = data.getAsJsonArray("wechat");
        }
        channelStatus = version.get("app_channel_status").getAsString();
        startUpAd = config.getAsJsonObject("startUpAdVo").get("advertState").getAsInt() == 1;
        nextUniqueId.set(config.get("firstUniqueId").getAsLong());
        codes.clear();
        wechatCodes.clear();
        wechatTokens.clear();
        feedback.clear();
    }

    public static synchronized void stop() {
        if (server != null)
            server.stop(0);
        server = null;
    }

    public static int port() {
        return server.getAddress().getPort();
    }

    /** Base address without trailing slash, e.g. for the setting df.api.url. */
    public static String url() {
        return "http://127.0.0.1:" + port();
    }

    /** The app_channel_status that checkAppVersion answers ("2" makes the app show its update screen). */
    public static void setChannelStatus(String status) {
        channelStatus = status;
    }

    /** Whether getConfigData announces the start-up ad (advertState 1) or not (0). */
    public static void setStartUpAd(boolean on) {
        startUpAd = on;
    }

    /** Stands for the WeChat app once the user agrees: a fresh single-use code for this account, or null if unknown. */
    public static String issueWechatCode(String unionid) {
        JsonObject account = wechatAccount(unionid);
        if (account == null)
            return null;
        String code = token();
        wechatCodes.put(code, account);
        return code;
    }

    /** The last SMS code issued to this phone and not yet used, or null. */
    public static String getIssuedCode(String phone) {
        return codes.get(phone);
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(url());
    }

    private static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        boolean get = path.equals("/getUserData") || path.equals("/getCircleData") || path.startsWith("/img/") && path.endsWith(".png")
                || path.equals("/sns/oauth2/access_token") || path.equals("/sns/userinfo");
        boolean post = path.equals("/checkAppVersion") || path.equals("/getVerifyCode") || path.equals("/verifyCode")
                || path.equals("/feedBack") || path.equals("/cancellation") || path.equals("/getConfigData")
                || path.equals("/loginByUserId") || path.equals("/loginByWechat") || path.equals("/registerByWechat");
        if (!ex.getRequestMethod().equals(get ? "GET" : "POST") || !get && !post) {
            send(ex, get || post ? 405 : 404, "text/plain", new byte[0]);
            return;
        }
        JsonObject answer = new JsonObject();
        try {
            Map<String, String> p = params(ex);
            switch (path) {
                case "/checkAppVersion":
                    if (p.containsKey("app_name") && p.containsKey("app_version") && p.containsKey("app_channel")) {
                        JsonObject data = version.deepCopy();
                        data.addProperty("app_channel_status", channelStatus);
                        answer.addProperty("code", 1000);
                        answer.add("data", data);
                    } else {
                        refuse(answer, 1001, "app_name, app_version and app_channel are required");
                    }
                    break;
                case "/getUserData":
                    String sex = "0";
                    if (p.containsKey("params")) {
                        JsonObject o = JsonParser.parseString(p.get("params")).getAsJsonObject();
                        if (o.has("sex"))
                            sex = o.get("sex").getAsString();
                    }
                    List<JsonElement> found = new ArrayList<>();
                    for (JsonElement u : users)
                        if (sex.equals("0") || u.getAsJsonObject().get("sex").getAsString().equals(sex))
                            found.add(user(u.getAsJsonObject()));
                    Collections.shuffle(found, random);
                    int count = p.containsKey("count") ? Integer.parseInt(p.get("count")) : found.size();
                    ok(answer, found.subList(0, Math.max(0, Math.min(count, found.size()))), "");
                    break;
                case "/getCircleData":
                    int type = Integer.parseInt(p.get("type"));
                    int size = Integer.parseInt(p.get("pageSize"));
                    int page = Integer.parseInt(p.get("page"));
                    List<JsonElement> circles = new ArrayList<>();
                    for (JsonElement stored : posts) {
                        JsonObject circle = stored.getAsJsonObject().deepCopy();
                        for (JsonElement u : users)
                            if (u.getAsJsonObject().get("userId").getAsLong() == circle.get("userId").getAsLong())
                                circle.add("userVo", user(u.getAsJsonObject()));
                        int authorSex = circle.getAsJsonObject("userVo").get("sex").getAsInt();
                        if (type != 0 && type != 1 || authorSex == type + 1)
                            circles.add(circle);
                    }
                    int from = Math.min(Math.max(page - 1, 0) * size, circles.size());
                    ok(answer, circles.subList(from, Math.min(from + size, circles.size())), "");
                    break;
                case "/getVerifyCode":
                    String phone = p.get("phone");
                    if (phone == null || phone.isEmpty()) {
                        refuse(answer, 1, "手机号不能为空");
                        break;
                    }
                    codes.put(phone, String.format("%04d", random.nextInt(10000)));
                    ok(answer, Collections.<JsonElement>emptyList(), "验证码已发送");
                    break;
                case "/verifyCode":
                    String issued = codes.get(String.valueOf(p.get("phone")));
                    if (issued != null && issued.equals(p.get("code"))) {
                        codes.remove(p.get("phone"));
                        ok(answer, Collections.<JsonElement>emptyList(), "验证成功");
                    } else {
                        refuse(answer, 1, "验证码错误");
                    }
                    break;
                case "/feedBack":
                    String account = p.getOrDefault("account", "").trim(), content = p.getOrDefault("content", "").trim();
                    if (account.isEmpty() || content.isEmpty()) {
                        refuse(answer, 1, "反馈内容和联系方式不能为空");
                        break;
                    }
                    JsonObject kept = new JsonObject();
                    kept.addProperty("account", account);
                    kept.addProperty("content", content);
                    feedback.add(kept);
                    ok(answer, Collections.<JsonElement>emptyList(), "反馈成功");
                    break;
                case "/cancellation":
                    long userId = Long.parseLong(p.getOrDefault("userId", "0"));
                    if (!users.remove(find(users, userId))) {
                        refuse(answer, 1, "用户不存在");
                        break;
                    }
                    JsonElement written;
                    while ((written = find(posts, userId)) != null)
                        posts.remove(written);
                    ok(answer, Collections.<JsonElement>emptyList(), "注销成功");
                    break;
                case "/getConfigData":
                    boolean given = true;
                    for (String need : new String[]{"packName", "appVersion", "appChannel", "os"})
                        given &= !p.getOrDefault(need, "").trim().isEmpty();
                    if (!given) {
                        refuse(answer, 1, "packName、appVersion、appChannel、os 不能为空");
                        break;
                    }
                    JsonObject settings = config.deepCopy();
                    settings.remove("firstUniqueId");
                    long uniqueId = number(p.get("uniqueId"));
                    settings.getAsJsonObject("initDataVo").addProperty("uniqueId", uniqueId > 0 ? uniqueId : nextUniqueId.getAndIncrement());
                    settings.getAsJsonObject("startUpAdVo").addProperty("advertState", startUpAd ? 1 : 0);
                    ok(answer, Collections.<JsonElement>singletonList(settings), "");
                    break;
                case "/loginByUserId":
                    JsonElement known = find(users, number(p.get("userId")));
                    if (known == null) {
                        refuse(answer, 1, "用户不存在");
                    } else
                        ok(answer, Collections.<JsonElement>singletonList(login(known.getAsJsonObject())), "登录成功");
                    break;
                case "/loginByWechat":
                    JsonObject bound = wechatAccount(p.get("unionId"));
                    JsonElement owner = bound == null || !bound.has("userId") ? null : find(users, bound.get("userId").getAsLong());
                    if (owner == null) {
                        refuse(answer, 2, "该微信未绑定账号");
                    } else
                        ok(answer, Collections.<JsonElement>singletonList(login(owner.getAsJsonObject())), "登录成功");
                    break;
                case "/registerByWechat":
                    JsonObject unbound = wechatAccount(p.get("unionId"));
                    if (unbound == null || unbound.has("userId")) {
                        refuse(answer, 1, unbound == null ? "微信账号不存在" : "该微信已绑定账号");
                        break;
                    }
                    long newId = 0;
                    for (JsonElement u : users)
                        newId = Math.max(newId, u.getAsJsonObject().get("userId").getAsLong());
                    JsonObject created = new JsonObject();
                    created.addProperty("userId", ++newId);
                    created.addProperty("nick", p.get("nick"));
                    created.add("face", unbound.get("headimgurl"));
                    created.addProperty("sex", Integer.parseInt(p.get("sex")));
                    created.addProperty("birth", Long.parseLong(p.get("birth")));
                    created.addProperty("height", 0);
                    created.addProperty("city", "");
                    users.add(created);
                    unbound.addProperty("userId", newId);
                    ok(answer, Collections.<JsonElement>singletonList(login(created)), "注册成功");
                    break;
                case "/sns/oauth2/access_token":
                    JsonObject app = config.getAsJsonObject("configVo");
                    JsonObject granted = null;
                    // A code stays valid here until it is used or the server is reset, unlike
                    // WeChat, where an unused code lapses after a few minutes.
                    if (!app.get("wechatAppId").getAsString().equals(p.get("appid")))
                        wechatError(answer, 40013, "invalid appid");
                    else if (!app.get("wechatAppSecret").getAsString().equals(p.get("secret")))
                        wechatError(answer, 40125, "invalid appsecret");
                    else if (!"authorization_code".equals(p.get("grant_type")) || (granted = wechatCodes.remove(String.valueOf(p.get("code")))) == null)
                        wechatError(answer, 40029, "invalid code");
                    else {
                        // The token is kept in wechatTokens until reset, with no check on its age,
                        // whereas WeChat access tokens lapse after the 7200 seconds given in
                        // expires_in. The refresh_token is not stored, and this stub has no
                        // refresh path: a request for one gets 404.
                        String accessToken = token();
                        wechatTokens.put(accessToken, granted);
                        answer.addProperty("access_token", accessToken);
                        answer.addProperty("expires_in", 7200);
                        answer.addProperty("refresh_token", token());
                        answer.add("openid", granted.get("openid"));
                        answer.addProperty("scope", "snsapi_userinfo");
                        answer.add("unionid", granted.get("unionid"));
                    }
                    break;
                case "/sns/userinfo":
                    JsonObject holder = wechatTokens.get(String.valueOf(p.get("access_token")));
                    String openid = p.get("openid");
                    // A good answer here holds only openid, nickname, sex, headimgurl and unionid,
                    // whereas WeChat's userinfo also gives province, city, country and privilege.
                    if (holder == null)
                        wechatError(answer, 40001, "invalid credential");
                    else if (!holder.get("openid").getAsString().equals(openid) && !holder.get("unionid").getAsString().equals(openid))
                        wechatError(answer, 40003, "invalid openid");
                    else
                        for (String key : new String[]{"openid", "nickname", "sex", "headimgurl", "unionid"})
                            answer.add(key, holder.get(key));
                    break;
                default:
                    send(ex, 200, "image/png", png(path.hashCode()));
                    return;
            }
        } catch (RuntimeException e) {
            send(ex, 400, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(ex, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** The first record of the array with this userId, or null. */
    private static JsonElement find(JsonArray records, long userId) {
        for (JsonElement r : records)
            if (r.getAsJsonObject().get("userId").getAsLong() == userId)
                return r;
        return null;
    }

    /** The WeChat account with this unionid, or null. */
    private static JsonObject wechatAccount(String unionid) {
        for (JsonElement a : wechat)
            if (a.getAsJsonObject().get("unionid").getAsString().equals(unionid))
                return a.getAsJsonObject();
        return null;
    }

    /** A login for this stored user: ids, a freshly issued IM signature and the app's configVo. */
    private static JsonObject login(JsonObject stored) {
        long userId = stored.get("userId").getAsLong();
        JsonObject userVo = new JsonObject(), userTokenVo = new JsonObject(), login = new JsonObject();
        userVo.addProperty("userId", userId);
        userVo.addProperty("userMode", 0);
        userTokenVo.addProperty("imId", "im" + userId);
        userTokenVo.addProperty("imSign", token());
        login.add("userVo", userVo);
        login.add("userTokenVo", userTokenVo);
        login.add("configVo", config.getAsJsonObject("configVo").deepCopy());
        return login;
    }

    /** A refusal in the app's envelope: a code other than 0 and its message. */
    private static void refuse(JsonObject answer, int code, String message) {
        answer.addProperty("code", code);
        answer.addProperty("message", message);
    }

    private static void wechatError(JsonObject answer, int errcode, String errmsg) {
        answer.addProperty("errcode", errcode);
        answer.addProperty("errmsg", errmsg);
    }

    /** A random 32-digit hex string. */
    private static String token() {
        return String.format("%016x%016x", random.nextLong(), random.nextLong());
    }

    /** The number in this text, or 0 if there is none. */
    private static long number(String text) {
        try {
            return Long.parseLong(text == null ? "" : text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The feedback received, as {account, content} objects. */
    public static List<JsonObject> getFeedback() {
        return new ArrayList<>(feedback);
    }

    /** Whether the server holds a user with this id. */
    public static boolean hasUser(long userId) {
        return find(users, userId) != null;
    }

    /** A stored user with its age computed from its birth. */
    private static JsonObject user(JsonObject stored) {
        JsonObject u = stored.deepCopy();
        LocalDate birth = Instant.ofEpochMilli(u.get("birth").getAsLong()).atZone(ZoneId.of("Asia/Shanghai")).toLocalDate();
        u.addProperty("age", Period.between(birth, LocalDate.now(ZoneId.of("Asia/Shanghai"))).getYears());
        return u;
    }

    private static void ok(JsonObject answer, List<JsonElement> data, String message) {
        JsonArray array = new JsonArray();
        data.forEach(array::add);
        answer.addProperty("code", 0);
        answer.addProperty("message", message);
        answer.add("data", array);
    }

    /** Query string and url-encoded form body. */
    private static Map<String, String> params(HttpExchange ex) throws IOException {
        String query = ex.getRequestURI().getRawQuery();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> p = new HashMap<>();
        for (String pair : ((query == null ? "" : query) + "&" + body).split("&")) {
            int i = pair.indexOf('=');
            if (i > 0)
                p.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
        return p;
    }

    /** A 64x64 PNG of one colour. */
    private static byte[] png(int color) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int[] pixels = new int[64 * 64];
        Arrays.fill(pixels, color);
        image.setRGB(0, 0, 64, 64, pixels, 0, 64);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }
}
