/*
 * Stand-in for the app's own server (the paths of ApiService, the APK download and the H5 pages),
 * not the real service. It keeps a small data set (seed.json) and per-user state in memory and
 * answers with the envelope the app reads. Standalone: main(port); in-process: start(0).
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;

public final class ApiServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    static final int PACKET_WAIT_SECONDS = 30;
    static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    final HttpServer http;
    final JsonObject seed;
    final List<JsonObject> users = new ArrayList<>(), tasks = new ArrayList<>(), rolls = new ArrayList<>(),
            claims = new ArrayList<>(), records = new ArrayList<>();
    final Map<String, String> codes = new HashMap<>();
    final Random random = new Random();
    int ids = 1000;
    String msg;

    static final class Fail extends RuntimeException {
        Fail(String message) {
            super(message);
        }
    }

    private ApiServer(int port) throws IOException {
        try (InputStreamReader in = new InputStreamReader(ApiServer.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(in).getAsJsonObject();
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", ex -> {
            try {
                handle(ex);
            } finally {
                ex.close();
            }
        });
        http.start();
    }

    /** Starts on the port (0: a free one) of 127.0.0.1. */
    public static ApiServer start(int port) throws IOException {
        return new ApiServer(port);
    }

    /** The app's base URL with only host and port changed; the H5 pages are served here too. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** The last code new/getCode issued for a phone, or null. */
    public synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    /** Publishes an app version: the version entry (dictionary dcat_pkid 13) gets dcat_value_int. */
    public synchronized void publishVersion(int version) {
        known("dictionary", "dcat_pkid", "13", "").addProperty("dcat_value_int", String.valueOf(version));
    }

    /** For tests: credits a logged-in user's balance, with its record, as a red packet does. */
    public synchronized void creditForTest(String phone, String amount) {
        credit(first(users, x -> phone.equals(s(x, "usio_phone"))), new BigDecimal(amount), "2");
    }

    public static void main(String[] args) throws Exception {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stubserver: listening at " + server.baseUrl());
        Thread.currentThread().join();
    }

    synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String host = ex.getRequestHeaders().getFirst("Host");
        String base = host == null ? baseUrl() : "http://" + host + "/";
        String type = "application/json;charset=utf-8";
        byte[] out;
        if ("GET".equals(ex.getRequestMethod())) {
            if (path.startsWith("/static/")) {
                type = path.endsWith(".mp4") ? "video/mp4" : "image/png";
                out = path.endsWith(".mp4") ? new byte[16] : PNG;
            } else if (path.startsWith("/apk/")) {
                type = "application/vnd.android.package-archive";
                out = new byte[64];
            } else if (path.equals("/oauth/2.0/token")) {
                out = "{\"access_token\":\"stub-access-token\",\"expires_in\":2592000}".getBytes(StandardCharsets.UTF_8);
            } else if (path.equals("/") || path.endsWith(".html")) {
                type = "text/html;charset=utf-8";
                String title = path.equals("/yhys.html") ? "用户协议与隐私政策" : "乐呵商城";
                out = ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                        + title + "</h1><p>stubserver page " + path + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
            } else {
                ex.sendResponseHeaders(404, -1);
                return;
            }
        } else {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String contentType = ex.getRequestHeaders().getFirst("Content-Type");
            JsonObject answer;
            msg = "操作成功";
            try {
                JsonObject p = new JsonObject();
                if (contentType != null && contentType.contains("form-urlencoded")) {
                    for (String pair : body.split("&")) {
                        int eq = pair.indexOf('=');
                        if (eq > 0) p.addProperty(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                                URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                    }
                } else if (!body.isBlank()) {
                    JsonElement e = JsonParser.parseString(body);
                    if (e.isJsonObject()) p = e.getAsJsonObject();
                }
                Object data = api(path, p, ex.getRequestHeaders().getFirst("token"));
                answer = envelope(true, msg, data);
            } catch (RuntimeException f) {
                answer = envelope(false, f instanceof Fail ? f.getMessage() : "参数错误", null);
                if (!(f instanceof Fail || f instanceof NumberFormatException)) f.printStackTrace();
                System.out.println("stubserver: " + path + " -> " + answer.get("msg").getAsString());
            }
            out = GSON.toJson(answer).replace("{base}", base).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    Object api(String path, JsonObject p, String token) {
        switch (path) {
            case "/new/getCode": {
                String phone = need(p, "usio_phone");
                String code = String.format("%06d", random.nextInt(1000000));
                codes.put(phone, code);
                System.out.println("stubserver: code for " + phone + " is " + code);
                msg = "发送成功";
                return code;
            }
            case "/new/logAndInsert": {
                String phone = need(p, "usio_phone");
                if (!need(p, "code_number").equals(codes.get(phone))) throw new Fail("验证码错误");
                codes.remove(phone);
                JsonObject u = first(users, x -> phone.equals(s(x, "usio_phone")));
                if (u == null) {
                    u = obj("usio_pkid", id(), "usio_phone", phone, "usio_user_name", phone,
                            "usio_nick_name", "用户" + phone.substring(Math.max(0, phone.length() - 4)),
                            "usio_img", "{base}static/avatar.png", "usio_lon", loc("lon"), "usio_lat", loc("lat"),
                            "usio_area", loc("city"), "usio_is_promoter", "1", "usio_is_face", "1",
                            "usio_balance_money", "0.00", "usio_income_money", "0.00", "usio_zfb_name", "",
                            "usio_zfb_phone", "", "usio_consignee_name", "", "usio_consignee_phone", "",
                            "usio_consignee_address", "", "is_used", "0", "created_date", now(0));
                    users.add(u);
                }
                u.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
                msg = "登录成功";
                return u;
            }
            case "/admin/LhUserInfo/get/selectSy": {
                double[] at = at(p);
                JsonObject me = user(token, false);
                String cat = s(p, "mcty_pkid"), name = s(p, "mcio_nick_name"), type = s(p, "mc_type");
                Predicate<JsonObject> inCat = m -> blank(cat) || "0".equals(cat) || cat.equals(s(m, "mcty_pkid"));
                List<JsonObject> ms = new ArrayList<>(), gs = new ArrayList<>();
                for (JsonObject m : list("merchants")) {
                    if (inCat.test(m) && (blank(name) || s(m, "mcio_nick_name").contains(name))) ms.add(merchant(m, at));
                }
                for (JsonObject g : list("goods")) {
                    JsonObject m = find("merchants", "mcio_pkid", s(g, "mcio_pkid"));
                    if (inCat.test(m) && (!"0".equals(type) && !"1".equals(type) || type.equals(s(g, "mcgs_type")))
                            && (blank(name) || s(g, "mcgs_name").contains(name) || s(m, "mcio_nick_name").contains(name))) {
                        gs.add(goods(g, at, me));
                    }
                }
                Comparator<JsonObject> near = Comparator.comparingDouble(x -> Double.parseDouble(s(x, "distance")));
                ms.sort(near);
                gs.sort(near);
                return obj("listMCTY", list("categories"), "listMCIO", page(ms, p), "listMCGS", page(gs, p));
            }
            case "/admin/LhMerchantInfo/get/selectDetails": {
                JsonObject me = user(token, false), m = known("merchants", "mcio_pkid", need(p, "mcio_pkid"), "商户不存在");
                double[] at = at(p);
                m = merchant(m, at);
                String name = s(p, "mcgs_name");
                List<JsonObject> gs = new ArrayList<>();
                for (JsonObject g : list("goods")) {
                    if (s(m, "mcio_pkid").equals(s(g, "mcio_pkid")) && match(p, g, "mcgs_type")
                            && (blank(name) || s(g, "mcgs_name").contains(name))) gs.add(goods(g, at, me));
                }
                JsonArray pictures = new JsonArray();
                for (JsonElement e : m.remove("pictures").getAsJsonArray()) pictures.add(obj("mcfe_address", e.getAsString()));
                m.add("listmMCGS", GSON.toJsonTree(page(gs, p)));
                m.add("listmMCFE", pictures);
                m.addProperty("ustk_countdown_video", now(0));
                m.addProperty("date_time_now", now(0));
                return m;
            }
            case "/admin/LhMerchantGoods/get/selectdetails":
                return goods(knownGoods(p), at(p), user(token, false));
            case "/admin/SysCarouselInfo/get/selectAll":
                return filter(list("carousels"), c -> match(p, c, "clio_type"));
            case "/admin/SysDictionaryInfo/get/selectById":
                return known("dictionary", "dcat_pkid", need(p, "dcat_pkid"), "字典项不存在");
            case "/admin/LhMerchantVideo/get/selectRm": {
                String area = s(p, "mcvo_area");
                JsonObject v = first(list("videos"), x -> s(x, "mcvo_area").equals(area));
                if (v == null) v = list("videos").get(0);
                v.addProperty("mcvo_video_number", String.valueOf(Integer.parseInt(s(v, "mcvo_video_number")) + 1));
                return v;
            }
            case "/admin/LhCouponInfo/get/selectAppCpio": {
                JsonObject me = user(token, false);
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject c : list("coupons")) {
                    JsonObject view = c.deepCopy();
                    view.remove("cpio_password");
                    view.addProperty("is_get", me != null && mine(claims, me, "cpio_pkid", s(c, "cpio_pkid")) != null ? "0" : "1");
                    out.add(view);
                }
                return page(out, p);
            }
        }
        JsonObject me = user(token, true);
        switch (path) {
            case "/admin/LhUserInfo/get/selectDetails":
            case "/admin/LhUserInfo/get/selectAddress":
                return me;
            case "/admin/LhUserInfo/modify/updateAddress":
                return set(me, p, "usio_consignee_name", "usio_consignee_phone", "usio_consignee_address");
            case "/admin/LhUserInfo/modify/updateZfb":
                return set(me, p, "usio_zfb_name", "usio_zfb_phone");
            case "/admin/LhUserInfo/modify/updateFace":
                set(me, p, "usio_nick_name", "usio_idcard");
                me.addProperty("usio_is_face", "0");
                return null;
            case "/admin/LhUserInfo/modify/updatePromoter":
                if ("0".equals(s(me, "usio_is_promoter"))) throw new Fail("当前用户已经成为推广员");
                // Only the order: no payment reaches this stand-in (billing answers unpaid), so the flag stays.
                return alipayOrder("P" + id(), "promoter", "0.01");
            case "/admin/LhPaymentInfo/new/zfbPay":
            case "/admin/LhPaymentInfo/new/wxPay": {
                JsonObject g = knownGoods(p);
                BigDecimal amount = new BigDecimal(s(g, "mcgs_price"));
                if (!blank(s(p, "cpgl_pkid"))) {
                    JsonObject c = mine(claims, me, "cpgl_pkid", s(p, "cpgl_pkid"));
                    if (c == null || !"0".equals(s(c, "is_used"))) throw new Fail("优惠券不可用");
                    amount = amount.subtract(new BigDecimal(s(c, "cpgl_money"))).max(new BigDecimal("0.01"));
                }
                String order = "O" + id();
                if (path.endsWith("zfbPay")) {
                    return alipayOrder(order, s(g, "mcgs_name"), money(amount));
                }
                return obj("appid", "stub", "partnerId", "stub", "prepayId", "wx" + order, "packageVal", "Sign=WXPay",
                        "nonceStr", UUID.randomUUID().toString().replace("-", ""),
                        "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", "stub", "total_amount", money(amount));
            }
            case "/admin/LhCouponGetLog/modify/getCpio":
            case "/admin/LhCouponGetLog/modify/getPasswordCpio": {
                JsonObject c = path.endsWith("getCpio") ? known("coupons", "cpio_pkid", need(p, "cpio_pkid"), "优惠券不存在")
                        : first(list("coupons"), x -> !blank(s(x, "cpio_password")) && s(x, "cpio_password").equals(need(p, "cpio_password")));
                if (c == null) throw new Fail("口令错误");
                if (path.endsWith("getCpio") && !blank(s(c, "cpio_password"))) throw new Fail("该券需凭口令领取");
                if (mine(claims, me, "cpio_pkid", s(c, "cpio_pkid")) != null) throw new Fail("已领取过该优惠券");
                int left = Integer.parseInt(s(c, "cpio_residue_number"));
                if (left <= 0) throw new Fail("优惠券已领完");
                c.addProperty("cpio_residue_number", String.valueOf(left - 1));
                claims.add(obj("cpgl_pkid", id(), "cpio_pkid", s(c, "cpio_pkid"), "usio_pkid", s(me, "usio_pkid"),
                        "cpgl_name", s(c, "cpio_name"), "cpgl_money", s(c, "cpio_money"),
                        "cpgl_expire_date", s(c, "cpio_expire_date"), "is_used", "0", "created_date", now(0), "updated_date", now(0)));
                msg = "领取成功";
                return null;
            }
            case "/admin/LhCouponGetLog/get/selectByUsioPkid":
                return filter(claims, c -> owns(me, c));
            case "/admin/LhUserTask/new/insertTask":
            case "/admin/LhUserTask/new/insertTaskLe": {
                JsonObject g = knownGoods(p);
                if (!match(p, g, "mcio_pkid")) throw new Fail("商品不属于此商家");
                JsonObject t = mine(tasks, me, "mcgs_pkid", s(g, "mcgs_pkid"));
                if (t != null) {
                    if (path.endsWith("insertTask")) throw new Fail("已领取该任务");
                    t.addProperty("ustk_countdown_video", now(0));
                    return t;
                }
                boolean invite = seed.getAsJsonArray("invite_goods").contains(g.get("mcgs_pkid"));
                t = obj("ustk_pkid", id(), "usio_pkid", s(me, "usio_pkid"), "mcgs_pkid", s(g, "mcgs_pkid"),
                        "mcio_pkid", s(g, "mcio_pkid"), "ustk_type", path.endsWith("Le") ? "0" : "1", "ustk_static", "0",
                        "ustk_goods_state", invite ? "1" : "0", "ustk_money_finsh", s(g, "mcgs_price"),
                        "ustk_money_schedule", "0.00", "ustk_goods_money_show", s(g, "mcgs_show_money"),
                        "ustk_number_people", "0", "ustk_is_end", "0", "usio_pkid_one", "0", "usio_pkid_two", "0",
                        "ustk_countdown", now(0), "ustk_countdown_video", now(0), "created_date", now(0));
                t.add("rct", p.get("rct")); // insertTaskLe's report, its z the risk token
                tasks.add(t);
                msg = "领取成功";
                return t;
            }
            case "/admin/LhUserTask/remove/deleteTask":
                tasks.remove(task(me, p));
                return null;
            case "/admin/LhUserTask/get/selectTask": {
                List<JsonObject> out = new ArrayList<>();
                for (JsonObject t : filter(tasks, t -> owns(me, t) && match(p, t, "ustk_type"))) out.add(taskView(t));
                return page(out, p).get("records");
            }
            case "/admin/LhUserInviteLog/new/insert": {
                String phone = need(p, "usil_phone");
                JsonObject t = task(me, p);
                if (phone.equals(s(me, "usio_phone"))) throw new Fail("不能邀请自己");
                String slot = "0".equals(s(t, "usio_pkid_one")) ? "usio_pkid_one" : "0".equals(s(t, "usio_pkid_two")) ? "usio_pkid_two" : null;
                if (slot == null) throw new Fail("邀请人数已满");
                if (phone.equals(s(t, "usio_pkid_one"))) throw new Fail("该用户已邀请");
                t.addProperty(slot, phone);
                t.addProperty("ustk_number_people", String.valueOf(Integer.parseInt(s(t, "ustk_number_people")) + 1));
                if (slot.endsWith("two")) t.addProperty("ustk_money_schedule", s(t, "ustk_money_finsh"));
                msg = "邀请成功";
                return null;
            }
            case "/admin/LhUserGetMoney/new/insertRedPacket":
            case "/admin/LhUserGetMoney/new/insertMcioPacket": {
                knownGoods(p);
                JsonObject t = mine(tasks, me, "mcgs_pkid", s(p, "mcgs_pkid"));
                if (t == null) throw new Fail("请先领取任务");
                BigDecimal amount = blank(s(p, "usgm_money")) ? BigDecimal.ZERO : new BigDecimal(s(p, "usgm_money"));
                if (amount.signum() <= 0) amount = new BigDecimal("0.10");
                BigDecimal finish = new BigDecimal(s(t, "ustk_money_finsh")), schedule = new BigDecimal(s(t, "ustk_money_schedule"));
                if (schedule.compareTo(finish) >= 0) throw new Fail("任务已完成");
                t.addProperty("ustk_money_schedule", money(finish.min(schedule.add(amount))));
                t.addProperty("ustk_countdown", now(PACKET_WAIT_SECONDS));
                credit(me, amount, "2");
                me.addProperty("usio_income_money", money(new BigDecimal(s(me, "usio_income_money")).add(amount)));
                msg = "红包已到账";
                JsonObject view = taskView(t);
                view.addProperty("usgm_money", money(amount));
                return view;
            }
            case "/admin/LhUserRoll/new/insertRoll": {
                JsonObject t = mine(tasks, me, "mcgs_pkid", need(p, "mcgs_pkid"));
                if (t == null) throw new Fail("任务不存在");
                if (new BigDecimal(s(t, "ustk_money_schedule")).compareTo(new BigDecimal(s(t, "ustk_money_finsh"))) < 0) {
                    throw new Fail("任务未完成");
                }
                JsonObject g = find("goods", "mcgs_pkid", s(t, "mcgs_pkid"));
                JsonObject r = taskView(t);
                int days = blank(s(p, "mcgs_date")) ? Integer.parseInt(s(g, "mcgs_date")) : Integer.parseInt(s(p, "mcgs_date"));
                obj("usrl_pkid", id(), "usrl_status", "0", "usrl_money", s(g, "mcgs_price"),
                        "usrl_goods_type", s(g, "mcgs_type"), "usrl_begin_time", now(0), "usrl_end_time", now(days * 86400L),
                        "usrl_express_delivery", "", "usrl_express_delivery_number", "", "is_used", "0")
                        .entrySet().forEach(e -> r.add(e.getKey(), e.getValue()));
                rolls.add(r);
                tasks.remove(t);
                msg = "生成消费券成功";
                return r;
            }
            case "/admin/LhUserRoll/get/selectRollInfo":
                return filter(rolls, r -> owns(me, r)
                        && match(p, r, "usrl_status") && match(p, r, "usrl_goods_type") && match(p, r, "mcio_pkid"));
            case "/admin/LhUserRoll/modify/updateHxYh":
                redeem(List.of(roll(me, need(p, "usrl_pkid"), s(p, "mcio_pkid"))));
                msg = "核销成功";
                return null;
            case "/admin/LhUserRoll/modify/updatePlHxYh": {
                List<JsonObject> batch = new ArrayList<>();
                if (p.has("usrl_pkids") && p.get("usrl_pkids").isJsonArray()) {
                    for (JsonElement e : p.getAsJsonArray("usrl_pkids")) {
                        batch.add(roll(me, e.isJsonObject() ? need(e.getAsJsonObject(), "usrl_pkid") : e.getAsString(), s(p, "mcio_pkid")));
                    }
                }
                if (batch.isEmpty()) throw new Fail("请选择消费券");
                redeem(batch);
                msg = "核销成功";
                return null;
            }
            case "/admin/LhUserInfo/get/selectBalanceMoney": {
                String month = s(p, "created_date"), type = s(p, "ustd_type");
                List<JsonObject> out = filter(records, r -> owns(me, r) && List.of("0", "1").contains(s(r, "ustd_type"))
                        && (blank(month) || s(r, "created_date").startsWith(month))
                        && (blank(type) || "-1".equals(type) || type.equals(s(r, "ustd_type"))));
                out.sort(Comparator.comparing((JsonObject r) -> s(r, "created_date")).reversed());
                return page(out, p);
            }
            case "/admin/LhUserInfo/modify/updateBalanceMoney": {
                BigDecimal amount;
                try {
                    amount = new BigDecimal(need(p, "money"));
                } catch (NumberFormatException e) {
                    throw new Fail("请输入正确的金额");
                }
                if (amount.signum() <= 0) throw new Fail("请输入正确的金额");
                if (amount.compareTo(new BigDecimal(s(me, "usio_balance_money"))) > 0) throw new Fail("余额不足");
                credit(me, amount.negate(), "0");
                msg = "提现申请已提交";
                return null;
            }
        }
        throw new Fail("接口不存在: " + path);
    }

    /** The answer the app reads: success, code "0" or "1", msg and data. */
    static JsonObject envelope(boolean ok, String msg, Object data) {
        return obj("success", ok, "code", ok ? "0" : "1", "msg", msg, "data", data);
    }

    JsonObject user(String token, boolean required) {
        JsonObject u = blank(token) ? null : first(users, x -> token.equals(s(x, "token")));
        if (u == null && required) throw new Fail("请先登录");
        return u;
    }

    /** The order string an Alipay pay call takes. */
    static String alipayOrder(String no, String subject, String amount) {
        return "app_id=stub&method=alipay.trade.app.pay&out_trade_no=" + no + "&subject=" + subject + "&total_amount=" + amount;
    }

    /** The goods the request's mcgs_pkid names. */
    JsonObject knownGoods(JsonObject p) {
        return known("goods", "mcgs_pkid", need(p, "mcgs_pkid"), "商品不存在");
    }

    JsonObject task(JsonObject me, JsonObject p) {
        JsonObject t = mine(tasks, me, "ustk_pkid", need(p, "ustk_pkid"));
        if (t == null) throw new Fail("任务不存在");
        return t;
    }

    JsonObject roll(JsonObject me, String pkid, String mcio) {
        JsonObject r = mine(rolls, me, "usrl_pkid", pkid);
        if (r == null) throw new Fail("消费券不存在");
        if (!"0".equals(s(r, "usrl_status"))) throw new Fail("该券已核销");
        if (!blank(mcio) && !mcio.equals(s(r, "mcio_pkid"))) throw new Fail("该券不属于此商家");
        if (s(r, "usrl_end_time").compareTo(now(0)) < 0) throw new Fail("该券已过期");
        return r;
    }

    void redeem(List<JsonObject> batch) {
        for (JsonObject r : batch) {
            r.addProperty("usrl_status", "3");
            r.addProperty("usrl_hx_time", now(0));
        }
    }

    void credit(JsonObject me, BigDecimal amount, String type) {
        me.addProperty("usio_balance_money", money(new BigDecimal(s(me, "usio_balance_money")).add(amount)));
        records.add(obj("ustd_pkid", id(), "usio_pkid", s(me, "usio_pkid"), "ustd_type", type,
                "ustd_money", money(amount.abs()), "is_used", "0", "created_date", now(0)));
    }

    /** A task as selectTask lists it, with its goods (lmgs) and merchant (lmct). */
    JsonObject taskView(JsonObject t) {
        JsonObject v = t.deepCopy(), g = find("goods", "mcgs_pkid", s(t, "mcgs_pkid")), m = find("merchants", "mcio_pkid", s(t, "mcio_pkid"));
        v.add("lmgs", obj("mcgs_pkid", s(g, "mcgs_pkid"), "mcgs_name", s(g, "mcgs_name"), "mcgs_img", s(g, "mcgs_img"),
                "mcgs_price", s(g, "mcgs_price"), "mcgs_date", s(g, "mcgs_date")));
        v.add("lmct", obj("mcio_pkid", s(m, "mcio_pkid"), "mcio_nick_name", s(m, "mcio_nick_name"), "user_code", s(m, "user_code"),
                "user_pkid", s(m, "user_pkid"), "mcio_phone", s(m, "mcio_phone")));
        v.addProperty("date_time_now", now(0));
        return v;
    }

    JsonObject merchant(JsonObject m, double[] at) {
        JsonObject v = m.deepCopy();
        v.addProperty("distance", String.format(Locale.ROOT, "%.1f", meters(at, Double.parseDouble(s(m, "mcio_lon")), Double.parseDouble(s(m, "mcio_lat")))));
        return v;
    }

    JsonObject goods(JsonObject g, double[] at, JsonObject me) {
        JsonObject v = g.deepCopy(), m = merchant(find("merchants", "mcio_pkid", s(g, "mcio_pkid")), at);
        for (String k : new String[]{"user_code", "user_pkid", "distance", "mcio_nick_name"}) v.add(k, m.get(k));
        String id = s(g, "mcgs_pkid");
        v.addProperty("ing_people", String.valueOf(filter(tasks, t -> id.equals(s(t, "mcgs_pkid"))).size()));
        v.addProperty("finsh_people", String.valueOf(filter(rolls, r -> id.equals(s(r, "mcgs_pkid"))).size()));
        JsonObject t = me == null ? null : mine(tasks, me, "mcgs_pkid", id);
        if (t != null) v.add("ustk", t.deepCopy());
        return v;
    }

    JsonObject page(List<JsonObject> all, JsonObject p) {
        long size = blank(s(p, "size")) ? 10 : Long.parseLong(s(p, "size")), current = blank(s(p, "current")) ? 1 : Long.parseLong(s(p, "current"));
        int from = (int) Math.min(all.size(), Math.max(0, (current - 1) * size));
        List<JsonObject> records = all.subList(from, (int) Math.min(all.size(), from + size));
        return obj("records", records, "total", String.valueOf(all.size()), "size", String.valueOf(size), "current", String.valueOf(current));
    }

    Object set(JsonObject me, JsonObject p, String... keys) {
        for (String k : keys) need(p, k);
        for (String k : keys) me.addProperty(k, s(p, k));
        return null;
    }

    double[] at(JsonObject p) {
        double lon = blank(s(p, "lon")) ? 0 : Double.parseDouble(s(p, "lon")), lat = blank(s(p, "lat")) ? 0 : Double.parseDouble(s(p, "lat"));
        return lon == 0 && lat == 0 ? new double[]{Double.parseDouble(loc("lon")), Double.parseDouble(loc("lat"))} : new double[]{lon, lat};
    }

    static double meters(double[] a, double lon, double lat) {
        double dLat = Math.toRadians(lat - a[1]), dLon = Math.toRadians(lon - a[0]);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(a[1])) * Math.cos(Math.toRadians(lat)) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    String loc(String key) {
        return s(seed.getAsJsonObject("location"), key);
    }

    List<JsonObject> list(String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(key)) out.add(e.getAsJsonObject());
        return out;
    }

    JsonObject find(String key, String field, String value) {
        return first(list(key), x -> value.equals(s(x, field)));
    }

    JsonObject known(String key, String field, String value, String message) {
        JsonObject o = find(key, field, value);
        if (o == null) throw new Fail(message);
        return o;
    }

    static JsonObject mine(List<JsonObject> all, JsonObject me, String field, String value) {
        return first(all, x -> owns(me, x) && value.equals(s(x, field)));
    }

    static boolean owns(JsonObject me, JsonObject x) {
        return s(me, "usio_pkid").equals(s(x, "usio_pkid"));
    }

    /** A list filter: true when the request leaves key blank or gives the item's value. */
    static boolean match(JsonObject p, JsonObject x, String key) {
        return blank(s(p, key)) || s(p, key).equals(s(x, key));
    }

    static JsonObject first(List<JsonObject> all, Predicate<JsonObject> test) {
        for (JsonObject o : all) if (test.test(o)) return o;
        return null;
    }

    static List<JsonObject> filter(List<JsonObject> all, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all) if (test.test(o)) out.add(o);
        return out;
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    static String s(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String need(JsonObject p, String key) {
        String v = s(p, key);
        if (blank(v)) throw new Fail("缺少参数: " + key);
        return v;
    }

    static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    static String money(BigDecimal amount) {
        return amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static String now(long plusSeconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + plusSeconds * 1000));
    }

    String id() {
        return String.valueOf(++ids);
    }
}
