// Stand-in for the app's servers (accounts, delivery-service, store Web Reporter/deliveryapp, SAM push, IP locator, location tracker).
package com.rennero.standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Serves its endpoints on the loopback address only, from one in-memory state built from seed.json
 * at start. Accounts, stores, delivery boys, bills, sessions, proofs of delivery and tokens are
 * kept in maps and lists here, so they are lost when the process stops. Every request goes through
 * the synchronized handle, so one request runs at a time, and route picks a handler from the
 * method and path. A RuntimeException from any handler becomes a 400 reply. OTPs and SMS texts are
 * printed to standard output rather than sent.
 */
public final class StandInServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final int MAX_IMAGE_BYTES = 4 * 1024 * 1024;
    private static final Map<String, String> STATUS_NAMES = Map.of("UD", "Yet To Pickup", "IT", "In Transit", "D", "Delivered",
            "RS", "Rescheduled", "C", "Cancelled", "PEN", "Pending", "OTW", "On The Way", "AS", "Assigned");
    private static final Map<String, String> REASON_TYPES = Map.of("C", "Delivery Cancel", "RS", "Delivery Reschedule", "R", "Delivery Return");

    private final HttpServer http;
    private final JsonObject seed;
    private final Map<String, JsonObject> accounts = new LinkedHashMap<>();
    private final Map<String, JsonObject> stores = new LinkedHashMap<>();
    private final List<JsonObject> boys = new ArrayList<>();
    private final Map<Integer, JsonObject> bills = new LinkedHashMap<>();
    private final List<JsonObject> sessions = new ArrayList<>();
    private final Map<Integer, JsonObject> pods = new LinkedHashMap<>();
    private final Map<Integer, byte[]> images = new HashMap<>();
    private final Map<Integer, JsonObject> boySettings = new HashMap<>();
    private final Map<String, String> loginOtps = new HashMap<>();
    private final Map<String, String> customerOtps = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>(); // token -> store id, "" when not bound to a store
    private final Set<String> samTokens = new HashSet<>();
    private final Set<String> devices = new HashSet<>();
    private final Map<String, JsonArray> tracks = new HashMap<>();
    private final Map<String, String> trackerTokens = new HashMap<>(); // tracker x_auth_token -> outlet
    private int nextId = 1000;

    private record Reply(int code, String type, byte[] body) {}

    private StandInServer(int port) throws IOException {
        seed = loadSeed();
        for (JsonElement e : seed.getAsJsonArray("accounts")) accounts.put(s(e.getAsJsonObject(), "mobileNumber"), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("stores")) stores.put(s(e.getAsJsonObject(), "customerId"), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("deliveryBoys")) boys.add(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("bills")) { JsonObject b = bill(e.getAsJsonObject()); bills.put(i(b, "id"), b); }
        for (JsonElement e : seed.getAsJsonArray("sessions")) sessions.add(seedSession(e.getAsJsonObject()));
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
    }

    public static StandInServer start(int port) throws IOException {
        StandInServer server = new StandInServer(port);
        server.http.start();
        System.out.println("Stand-in server on http://127.0.0.1:" + server.port() + "/");
        return server;
    }

    public int port() { return http.getAddress().getPort(); }

    public void stop() { http.stop(0); }

    /** A valid X-Auth-Token bound to a store (customer id), as the store login would give. */
    public synchronized String issueToken(String storeId) {
        String token = newToken();
        tokens.put(token, storeId);
        return token;
    }

    /** What the tracker was posted, by session id (for tests). */
    public synchronized Map<String, JsonArray> tracks() { return new HashMap<>(tracks); }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
    }

    private static JsonObject loadSeed() throws IOException {
        try (InputStream in = StandInServer.class.getResourceAsStream("/seed.json")) {
            if (in != null) return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
        List<Path> starts = new ArrayList<>(List.of(Path.of("").toAbsolutePath()));
        try { starts.add(Path.of(StandInServer.class.getProtectionDomain().getCodeSource().getLocation().toURI())); } catch (Exception ignored) { }
        for (Path p : starts)
            for (; p != null; p = p.getParent()) {
                Path f = p.resolve("stubs/server/seed.json");
                if (Files.isRegularFile(f)) return JsonParser.parseString(Files.readString(f)).getAsJsonObject();
            }
        throw new FileNotFoundException("stubs/server/seed.json");
    }

    // ---------------------------------------------------------------- HTTP

    private synchronized void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod(), path = ex.getRequestURI().getPath();
        System.out.println(method + " " + ex.getRequestURI());
        Reply r;
        try {
            r = route(ex, method, path, query(ex.getRequestURI().getRawQuery()), ex.getRequestBody().readAllBytes());
        } catch (RuntimeException e) {
            r = err(400, "Bad request: " + e.getMessage());
        }
        ex.getResponseHeaders().set("Content-Type", r.type());
        ex.sendResponseHeaders(r.code(), r.body().length == 0 ? -1 : r.body().length);
        try (OutputStream out = ex.getResponseBody()) { out.write(r.body()); }
    }

    private Reply route(HttpExchange ex, String m, String path, Map<String, String> q, byte[] raw) {
        if (m.equals("POST") && path.endsWith("/iplocator.php")) return ipLocate(ex);
        if (m.equals("POST") && path.endsWith("/accounts/v1/delivery/mobile/login")) return login(body(raw));
        if (m.equals("POST") && path.endsWith("/accounts/v1/delivery/validate-otp")) return validateLoginOtp(body(raw));
        if (m.equals("GET") && path.startsWith("/pod/")) return image(path);
        if (m.equals("POST") && path.endsWith("push_notification/push_notification_register.php")) return pushRegister(ex, body(raw));
        if (m.equals("POST") && path.endsWith("location-tracker/v1/post-location")) return track(ex, body(raw));
        if (m.equals("POST") && path.contains("location-tracker/v1/") && path.endsWith("/login")) return trackerLogin(ex, body(raw));
        if (m.equals("POST") && path.endsWith("WebReporter/mauth/login")) return storeLogin(ex, q);
        String token = header(ex, "X-Auth-Token");
        int at = path.indexOf("/delivery-service/api/");
        if (at >= 0 || path.endsWith("/accounts/v1/logout")) {
            if (!tokens.containsKey(token)) return err(401, "Invalid or expired token");
            if (at < 0) {
                if (!m.equals("POST")) return err(404, "No endpoint " + m + " " + path);
                tokens.remove(token);
                return ok(obj("status", true, "message", "Logged out successfully"));
            }
            return delivery(m + " " + path.substring(at + "/delivery-service/api/".length()), q, raw, ex);
        }
        at = path.indexOf("deliveryapp/");
        if (at >= 0) {
            String op = m + " " + path.substring(at + "deliveryapp/".length());
            if (op.equals("GET version")) return ok(seed.get("version"));
            String store = tokens.get(token);
            if (store == null || store.isEmpty()) return err(401, "Invalid or expired token");
            return webReporter(op, store, q, raw);
        }
        return err(404, "No endpoint " + m + " " + path);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null)
            for (String kv : raw.split("&")) {
                int eq = kv.indexOf('=');
                if (eq > 0) q.put(URLDecoder.decode(kv.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8));
            }
        return q;
    }

    private static JsonObject body(byte[] raw) {
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        return text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
    }

    private static String header(HttpExchange ex, String name) {
        String v = ex.getRequestHeaders().getFirst(name);
        return v == null ? "" : v;
    }

    private static Reply json(int code, JsonElement e) {
        return new Reply(code, "application/json; charset=utf-8", GSON.toJson(e).getBytes(StandardCharsets.UTF_8));
    }

    private static Reply ok(JsonElement e) { return json(200, e); }

    private static Reply err(int code, String message) { return json(code, obj("status", false, "message", message)); }

    private String base() { return "http://127.0.0.1:" + port() + "/"; }

    // ---------------------------------------------------------------- accounts, IP locator, SAM push, tracker

    private Reply ipLocate(HttpExchange ex) {
        JsonObject r = seed.getAsJsonObject("ipLocation").deepCopy();
        r.addProperty("status", "success");
        r.addProperty("ip", ex.getRemoteAddress().getAddress().getHostAddress());
        return ok(r);
    }

    private Reply login(JsonObject req) {
        String mobile = s(req, "mobileNumber");
        if (mobile.isEmpty()) return err(400, "Mobile number is required");
        JsonObject acc = accounts.get(mobile);
        if (acc == null && s(req, "requestType").equalsIgnoreCase("register")) {
            if (s(req, "verticalId").isEmpty()) return err(400, "Select a business vertical");
            JsonArray products = new JsonArray();
            products.add(seed.getAsJsonObject("signupProduct").deepCopy());
            acc = obj("mobileNumber", mobile, "emailId", s(req, "emailId"), "customerId", String.valueOf(70000 + nextId++),
                    "source", "SAM", "verticalId", s(req, "verticalId"), "products", products);
            accounts.put(mobile, acc);
        }
        JsonObject res = obj("status", true, "productVerticals", seed.get("productVerticals"), "otpMedium", "SMS");
        if (acc == null) {
            res.addProperty("source", "SAM");
            res.addProperty("isLeadExist", false);
            res.addProperty("message", "Choose your business vertical to register");
            return ok(res);
        }
        String message = "";
        if (req.has("generateOtp") && req.get("generateOtp").getAsBoolean()) {
            String otp = otp();
            loginOtps.put(mobile, otp);
            System.out.println("OTP for " + mobile + ": " + otp);
            message = "OTP sent to " + mobile.substring(0, Math.min(2, mobile.length())) + "xxxxxx" + mobile.substring(Math.max(0, mobile.length() - 2));
        }
        res.addProperty("source", s(acc, "source"));
        res.addProperty("customerId", s(acc, "customerId"));
        res.addProperty("isLeadExist", true);
        res.addProperty("message", message);
        JsonArray products = new JsonArray();
        for (JsonElement e : arr(acc, "products")) products.add(product(e.getAsJsonObject()));
        res.add("samAppResgiterResponse", obj("canEdit", false, "customerCareNo", "", "customerId", s(acc, "customerId"), "emailId", s(acc, "emailId"),
                "evaluation_user", false, "isFree", false, "message", "", "mobileNumber", mobile, "otpMedium", "SMS", "productCode", "538", "productList", products));
        return ok(res);
    }

    private JsonObject product(JsonObject p) {
        JsonObject demo = stores.get(s(p, "demoStoreId"));
        JsonArray urls = new JsonArray();
        for (JsonElement id : arr(p, "storeIds")) {
            JsonObject st = stores.get(id.getAsString());
            urls.add(obj("appExpiryDate", "", "appInstallDate", null, "appLicenseType", s(st, "appLicenseType"), "customLicenses", new JsonArray(),
                    "customerId", s(st, "customerId"), "emailIdList", new JsonArray(), "installId", "", "internetUrl", base(), "intranetUrl", base(),
                    "isLive", false, "locTracker", obj("token", "", "url", ""), "serverName", null, "shopLocation", s(st, "shopLocation"),
                    "shopName", s(st, "shopName"), "systemIp", null, "userName", s(st, "userName"), "userType", "inactive",
                    "verticalType", s(st, "verticalType"), "welcomeMessage", s(st, "welcomeMessage")));
        }
        return obj("baseProductCode", s(p, "baseProductCode"), "name", s(p, "name"), "isSignupAvailable", false, "urlExtension", "", "storeUrl", urls,
                "demoUrl", obj("customLicenses", new JsonArray(), "demoCustomerId", i(demo, "customerId"), "internetUrl", base(),
                        "shopLocation", s(demo, "shopLocation"), "shopName", s(demo, "shopName"), "welcomeMessage", s(demo, "welcomeMessage")));
    }

    private Reply validateLoginOtp(JsonObject req) {
        String mobile = s(req, "mobileNumber");
        JsonObject acc = accounts.get(mobile);
        String expected = loginOtps.get(mobile);
        if (acc == null || expected == null) return err(400, "OTP expired. Please resend the OTP");
        if (!expected.equals(s(req, "confirmCode"))) return err(400, "Incorrect OTP, please try again");
        loginOtps.remove(mobile);
        String notificationToken = newToken();
        samTokens.add(notificationToken);
        JsonArray outlets = new JsonArray();
        for (JsonElement id : arr(acc, "outletIds")) {
            JsonObject st = stores.get(id.getAsString());
            outlets.add(obj("appLicenseType", s(st, "appLicenseType"), "baseProduct", s(st, "baseProduct"), "customerId", s(st, "customerId"),
                    "domainUrl", base(), "integrationAccountId", i(st, "integrationAccountId"), "licStatus", "inactive", "mobileNo", mobile,
                    "outletName", s(st, "shopName"), "sessionToken", issueToken(s(st, "customerId")), "status", "Active",
                    "userName", s(st, "userName"), "welcomeMessage", s(st, "welcomeMessage"), "shopLocation", s(st, "shopLocation"),
                    "userLicMapStatus", "inactive"));
        }
        return ok(obj("status", true, "message", "OTP verified", "notificationToken", notificationToken,
                "sessionToken", issueToken(""), "outletList", outlets));
    }

    private Reply pushRegister(HttpExchange ex, JsonObject req) {
        if (!samTokens.contains(header(ex, "X-Auth-Token"))) return err(401, "Invalid token");
        String device = s(req, "device_id");
        if (device.isEmpty()) return err(400, "device_id is required");
        return ok(obj("newly_created", devices.add(device), "user_auth_token", newToken()));
    }

    /** The key is Base64 of "outlet:storeToken[:GoDeliver]:salesman:skew" (or "outlet:storeToken"): a store token of that outlet. */
    private Reply trackerLogin(HttpExchange ex, JsonObject req) {
        String[] key = mobileKey(ex);
        if (key.length < 2 || !key[0].equals(tokens.get(key[1])) || !key[0].equals(s(req, "outletCustomerId")))
            return ok(obj("status", false, "message", "Invalid tracker key", "x_auth_token", ""));
        String token = newToken();
        trackerTokens.put(token, key[0]);
        return ok(obj("status", true, "message", "Logged in", "x_auth_token", token));
    }

    private static String[] mobileKey(HttpExchange ex) {
        try { return new String(Base64.getDecoder().decode(header(ex, "X-Mobile-Token")), StandardCharsets.UTF_8).split(":"); }
        catch (IllegalArgumentException e) { return new String[0]; }
    }

    private Reply track(HttpExchange ex, JsonObject req) {
        String[] key = mobileKey(ex);
        if (key.length < 2 || !key[0].equals(trackerTokens.get(key[1])))
            return json(401, obj("message", "Invalid or expired X-Mobile-Token", "sessionId", ""));
        String session = s(req, "sessionId");
        if (session.isEmpty() || session.equals("0")) session = String.valueOf(nextId++);
        JsonArray locations = tracks.computeIfAbsent(session, k -> new JsonArray());
        StringBuilder points = new StringBuilder();
        for (JsonElement e : arr(req, "locations")) {
            JsonObject l = e.getAsJsonObject();
            points.append(" ").append(s(l, "latitude")).append(",").append(s(l, "longitude"));
            for (JsonElement ev : arr(l, "event")) points.append("[").append(s(ev.getAsJsonObject(), "eventName")).append("]");
        }
        locations.addAll(arr(req, "locations"));
        System.out.println("Tracker session " + session + " +" + arr(req, "locations").size() + " (" + locations.size() + " in all):" + points);
        return ok(obj("sessionId", session));
    }

    private Reply image(String path) {
        String id = path.substring("/pod/".length()).replaceAll("\\D.*", "");
        byte[] bytes = id.isEmpty() ? null : images.get(Integer.parseInt(id));
        return bytes == null ? err(404, "No such image") : new Reply(200, "image/jpeg", bytes);
    }

    private JsonObject saveImage(byte[] bytes, JsonObject pod) {
        int id = nextId++;
        images.put(id, bytes);
        String url = base() + "pod/" + id + ".jpg";
        if (pod != null) {
            pods.put(id, obj("billNo", s(pod, "billNo"), "billId", i(pod, "billId"), "cloudReference", null, "companyCode", s(pod, "companyCode"),
                    "deliveryBoyId", s(pod, "delivery_boy_id"), "fileReferenceId", String.valueOf(id), "fileUrl", url, "id", id,
                    "integrationAccountId", i(pod, "integrationAccountId"), "outletCustomerId", s(pod, "outletCustomerId"), "posSyncRemarks", "",
                    "posSyncStatus", "0", "rowSet", pods.size() + 1, "source", s(pod, "source").isEmpty() ? s(pod, "sourceType") : s(pod, "source"),
                    "timestamp", now(), "voucher", s(pod, "billNo")));
        }
        return obj("status", true, "message", "Image uploaded", "imageUrl", url);
    }

    // ---------------------------------------------------------------- store Web Reporter / deliveryapp

    private Reply storeLogin(HttpExchange ex, Map<String, String> q) {
        String id = q.getOrDefault("customerId", "");
        JsonObject st = stores.get(id);
        if (st == null) return err(404, "Store not found");
        String type = decrypt(id, header(ex, "Request-Type"));
        if (!"ExampleVendor".equals(decrypt(id, header(ex, "Reference-Key"))) || type == null) return err(401, "Invalid request key");
        if (!bool(st, "demo")) return err(403, "License is not activated for this user");
        return ok(obj("X-Auth-Token", issueToken(id), "customerId", id, "expiredIn", 0, "expiryDate", "", "expiryMessage", "",
                "shopLocation", s(st, "shopLocation"), "shopName", s(st, "shopName"), "status", "success"));
    }

    private static String decrypt(String key, String value) {
        try {
            Cipher c = Cipher.getInstance("Blowfish/ECB/PKCS5Padding");
            c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "Blowfish"));
            return new String(c.doFinal(Base64.getDecoder().decode(value)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    private Reply webReporter(String op, String store, Map<String, String> q, byte[] raw) {
        switch (op) {
            case "GET deliveryBoyInfo": {
                JsonObject b = boys.stream().filter(x -> s(x, "storeId").equals(store) && s(x, "mobile").equals(q.getOrDefault("mobile", "")))
                        .findFirst().orElse(null);
                if (b == null) return err(404, "Delivery boy not found");
                return ok(obj("employeeId", i(b, "employeeId"), "deliveryboyid", i(b, "deliveryBoyId"), "name", s(b, "name"),
                        "mobileNumber", s(b, "mobile"), "status", s(b, "status")));
            }
            case "GET reasons": {
                JsonArray a = new JsonArray();
                for (JsonElement e : seed.getAsJsonArray("reasons")) {
                    JsonObject r = e.getAsJsonObject();
                    a.add(obj("reasonName", s(r, "name"), "reasonGroup", s(r, "group"), "reasonId", i(r, "reasonId")));
                }
                return ok(a);
            }
            case "GET payments": return ok(seed.get("tenders"));
            case "GET configurations": {
                JsonArray a = seed.getAsJsonArray("configurations").deepCopy();
                a.add(obj("name", "Alert", "tagId", "ALERTINST", "value", 0));
                return ok(a);
            }
            case "GET sessions": {
                JsonArray a = new JsonArray();
                for (JsonObject x : sessions)
                    if (s(x, "storeId").equals(store) && s(x, "employeeId").equals(q.getOrDefault("userId", ""))) a.add(legacySession(x));
                return ok(a);
            }
            case "POST sessions": return legacySessionPost(store, body(raw));
            case "POST send-sms": {
                JsonObject sms = body(raw);
                if (s(sms, "mobileNo").isEmpty() || s(sms, "sCode").isEmpty()) return err(400, "mobileNo and sCode are required");
                System.out.println("SMS to " + s(sms, "mobileNo") + ": Dear " + s(sms, "customerName") + ", your delivery OTP is " + s(sms, "sCode"));
                return ok(obj("status", true, "message", "OTP sent to " + s(sms, "mobileNo")));
            }
            case "POST deliveryBills": return updateBill(body(raw), store, false);
            case "POST deliveryBillsWithConfiguration": {
                JsonObject req = body(raw);
                Predicate<JsonObject> p = new Sql(s(req, "filter")).parse();
                List<JsonObject> list = billsOf(store).stream().filter(p).toList();
                JsonArray out = new JsonArray();
                JsonObject page = page(list, i(req, "pageIndex"), i(req, "pageSize"), out);
                for (JsonElement e : out) {
                    JsonObject b = e.getAsJsonObject();
                    b.add("pickupAddressDetails", b.get("pickupAddressDetailsArray"));
                    b.add("pickUpImageList", b.get("pickupImage"));
                }
                return ok(page);
            }
            case "GET deliveryDashboardCount":
                return ok(counts(store, q.get("deliveryBoyId"), "", null, q.get("fromDate"), q.get("endDate"),
                        "true".equals(q.get("multipleDeliveryConfig")), "deliveryDate"));
            default: return err(404, "No endpoint " + op);
        }
    }

    private JsonObject legacySession(JsonObject x) {
        JsonArray payments = new JsonArray();
        for (JsonElement e : arr(x, "paymentDetails")) {
            JsonObject p = e.getAsJsonObject();
            payments.add(obj("amount", d(p, "amount"), "paymentId", i(p, "tenderId"), "sessionId", i(x, "sessionId"), "type", s(p, "tenderName")));
        }
        return obj("id", i(x, "sessionId"), "sessionId", i(x, "sessionId"), "openingCash", d(x, "openingCash"), "closingCash", d(x, "closingCash"),
                "sales", d(x, "collectedAmount"), "salesAmount", d(x, "collectedAmount"), "collectedAmount", d(x, "collectedAmount"),
                "status", s(x, "type").equals("closed") ? "1" : "0", "startTime", millis(s(x, "startTime")), "endTime", millis(s(x, "endTime")),
                "expectedCash", d(x, "expectedCash"), "discrepancy", d(x, "discrepancy"), "cashIn", 0, "cashOut", 0, "payments", payments,
                "userName", s(x, "employeeName"), "userId", i(x, "employeeId"));
    }

    private Reply legacySessionPost(String store, JsonObject req) {
        JsonObject boy = boys.stream().filter(b -> s(b, "storeId").equals(store) && s(b, "employeeId").equals(s(req, "userId"))).findFirst().orElse(null);
        if (boy == null) return err(404, "User not found");
        String type = s(req, "type").toLowerCase();
        if (type.equals("new")) return openSession(boy, d(req, "amount"));
        JsonObject x = sessions.stream().filter(y -> i(y, "sessionId") == i(req, "id") && s(y, "storeId").equals(store)).findFirst().orElse(null);
        return closeSession(x, type, d(req, "amount"), s(req, "remarks"), s(req, "disprencyReason"));
    }

    // ---------------------------------------------------------------- delivery-service

    private Reply delivery(String op, Map<String, String> q, byte[] raw, HttpExchange ex) {
        String outlet = q.getOrDefault("outletCustomerId", "");
        switch (op) {
            case "GET v1/master": return master(outlet, q.getOrDefault("mobile", ""));
            case "GET v1/get/tender-master": {
                JsonArray t = seed.getAsJsonArray("tenders");
                return ok(obj("count", t.size(), "currentPage", 1, "perPage", t.size(), "totalPages", 1, "totalRecords", t.size(), "tenderList", t));
            }
            case "GET v1/vehicle": {
                List<JsonObject> list = new ArrayList<>();
                for (JsonElement e : seed.getAsJsonArray("vehicles")) {
                    JsonObject v = e.getAsJsonObject().deepCopy();
                    if (!s(v, "storeId").equals(outlet)) continue;
                    v.addProperty("outletCustomerId", i(v, "storeId"));
                    v.addProperty("integrationAccountId", i(stores.get(outlet), "integrationAccountId"));
                    list.add(v);
                }
                JsonArray out = new JsonArray();
                JsonObject page = page(list, 1, 0, out);
                page.remove("deliveryBills");
                page.add("vehicleMaster", out);
                return ok(page);
            }
            case "POST v1/trigger-otp": {
                String mobile = q.getOrDefault("mobileNo", "");
                if (mobile.isEmpty()) return err(400, "mobileNo is required");
                String otp = otp();
                customerOtps.put(mobile, otp);
                System.out.println("OTP for " + mobile + ": " + otp);
                System.out.println("SMS to " + mobile + ": Dear " + q.getOrDefault("customerName", "customer") + ", your delivery OTP is " + otp);
                return ok(obj("status", true, "message", "OTP sent to " + mobile));
            }
            case "POST v1/validate-otp": {
                String mobile = q.getOrDefault("mobileNo", "");
                String expected = customerOtps.get(mobile);
                if (expected == null) return err(400, "OTP expired. Please resend the OTP");
                if (!expected.equals(q.get("otp"))) return err(400, "Invalid OTP");
                customerOtps.remove(mobile);
                return ok(obj("status", true, "message", "OTP verified"));
            }
            case "POST v1/create/sessions": {
                JsonObject req = body(raw);
                JsonObject boy = boy(i(req, "deliveryBoyId"));
                if (boy == null) return err(404, "Delivery boy not found");
                return openSession(boy, d(req, "amount"));
            }
            case "PUT v1/update/sessions": {
                JsonObject req = body(raw);
                JsonObject x = sessions.stream().filter(y -> i(y, "sessionId") == i(req, "sessionId") && i(y, "deliveryBoyId") == i(req, "deliveryBoyId"))
                        .findFirst().orElse(null);
                return closeSession(x, s(req, "type").toLowerCase(), d(req, "amount"), s(req, "remarks"), s(req, "discrepancyReason"));
            }
            case "GET v1/get/sessions": {
                List<JsonObject> list = sessions.stream().filter(x -> s(x, "storeId").equals(outlet)).filter(commaFilter(q.getOrDefault("filter", ""))).toList();
                JsonArray out = new JsonArray();
                for (JsonObject x : sorted(list, q.get("sort"))) out.add(x);
                return ok(obj("deliveryBoySession", out));
            }
            case "PUT v1/update/bill-status": return updateBill(body(raw), null, true);
            case "GET v1/get/bill-details": {
                List<JsonObject> list = billsOf(outlet).stream().filter(commaFilter(q.getOrDefault("filter", ""))).toList();
                String mobile = q.getOrDefault("mobileNo", "");
                if (!mobile.isEmpty()) list = list.stream().filter(b -> s(boy(i(b, "deliveryBoyId")), "mobile").equals(mobile)).toList();
                return ok(page(sorted(list, q.get("sort")), num(q.get("pageIndex")), num(q.get("pageSize")), null));
            }
            case "POST v1/get/bill-details/id", "POST v2/get/bill-details": return marketBills(body(raw));
            case "GET v1/dashboard-count":
                return ok(counts(outlet, q.get("deliveryBoyId"), q.getOrDefault("companyCode", ""), q.get("mobileNo"), q.get("startDate"),
                        q.get("endDate"), "true".equals(q.get("multipleDeliveryConfig")), "billDate"));
            case "POST v1/uploadImage": {
                byte[] file = multipartFile(header(ex, "Content-Type"), raw);
                if (file == null) return err(400, "Multipart part \"file\" is required");
                return file.length > MAX_IMAGE_BYTES ? err(413, "Image too large") : ok(saveImage(file, null));
            }
            case "GET v1/get/delivery-configuration": {
                JsonObject st = seed.getAsJsonObject("settings");
                return ok(obj("status", true, "message", "", "appSettings", obj("integrationAccountId", num(q.get("integrationAccountId")),
                        "outletCustomerId", outlet,
                        "languageSettings", obj("name", "Language", "description", "App language", "languages", st.get("languages")),
                        "billSettings", obj("name", "Bills", "description", "Days of bills to show", "billCountDays", st.get("billCountDays")))));
            }
            case "POST v1/update/delivery-configuration": {
                JsonObject req = body(raw);
                if (boy(i(req, "deliveryBoyId")) == null) return err(404, "Delivery boy not found");
                JsonObject cur = settingsOf(i(req, "deliveryBoyId"));
                if (i(req, "languageId") != 0) {
                    if (find(seed.getAsJsonObject("settings"), "languages", "languageId", i(req, "languageId")) == null) return err(400, "Unknown languageId");
                    cur.addProperty("languageId", i(req, "languageId"));
                }
                if (i(req, "billCountId") != 0) {
                    if (find(seed.getAsJsonObject("settings"), "billCountDays", "billCountId", i(req, "billCountId")) == null) return err(400, "Unknown billCountId");
                    cur.addProperty("billCountId", i(req, "billCountId"));
                }
                System.out.println("Settings of delivery boy " + i(req, "deliveryBoyId") + " <- " + req);
                return ok(obj("status", true, "message", "Settings updated"));
            }
            case "POST v1/upload-pod": {
                JsonObject req = body(raw);
                // The app names the bill by its id, or (ids it never had, 0) by its number.
                JsonObject bill = bills.containsKey(i(req, "billId")) ? bills.get(i(req, "billId"))
                        : bills.values().stream().filter(b -> s(b, "billNo").equals(s(req, "billNo"))).findFirst().orElse(null);
                if (bill == null) return err(404, "Bill not found");
                req.addProperty("billId", i(bill, "id"));
                byte[] bytes;
                try { bytes = Base64.getMimeDecoder().decode(s(req, "fileContent")); } catch (IllegalArgumentException e) { return err(400, "fileContent is not Base64"); }
                if (bytes.length == 0) return err(400, "fileContent is empty");
                return bytes.length > MAX_IMAGE_BYTES ? err(413, "Image too large") : ok(saveImage(bytes, req));
            }
            case "POST v1/delete-pod": {
                JsonObject req = body(raw);
                int id = num(s(req, "id"));
                if (pods.remove(id) == null) return err(404, "POD not found");
                images.remove(id);
                return ok(obj("status", true, "message", "POD deleted"));
            }
            case "POST v1/get-pod": {
                JsonObject req = body(raw);
                JsonArray list = new JsonArray();
                for (JsonObject p : pods.values())
                    if (i(p, "billId") == i(req, "billId") || (!s(req, "billNo").isEmpty() && s(p, "billNo").equals(s(req, "billNo")))) list.add(p);
                JsonArray outer = new JsonArray();
                outer.add(list);
                return ok(obj("message", list.isEmpty() ? "No POD found" : "", "responseList", outer, "status", true, "statusCode", 200));
            }
            case "POST v1/get-filter": return filters(body(raw));
            default: return err(404, "No endpoint " + op);
        }
    }

    private Reply master(String outlet, String mobile) {
        JsonObject st = stores.get(outlet);
        if (st == null) return err(404, "Outlet not found");
        List<JsonObject> mine = boys.stream().filter(b -> s(b, "storeId").equals(outlet) && s(b, "mobile").equals(mobile)).toList();
        if (mine.isEmpty()) return err(403, "This mobile number is not a delivery boy of this outlet");
        JsonObject b = mine.get(0), set = settingsOf(i(b, "deliveryBoyId")), settings = seed.getAsJsonObject("settings");
        JsonObject lang = find(settings, "languages", "languageId", i(set, "languageId"));
        JsonObject days = find(settings, "billCountDays", "billCountId", i(set, "billCountId"));
        JsonArray companyWise = new JsonArray(), reasons = new JsonArray();
        for (JsonObject x : mine) companyWise.add(obj("deliveryBoyCompanyCode", s(x, "companyCode"), "deliveryBoyId", s(x, "deliveryBoyId")));
        for (JsonElement e : seed.getAsJsonArray("reasons")) {
            JsonObject r = e.getAsJsonObject();
            reasons.add(obj("reasonId", i(r, "reasonId"), "reasonDescription", s(r, "name"), "type", REASON_TYPES.get(s(r, "group")), "status", "Active",
                    "integrationAccountId", i(st, "integrationAccountId"), "outletCustomerId", outlet));
        }
        JsonObject details = obj("deliveryBoyId", s(b, "deliveryBoyId"), "employeeId", s(b, "employeeId"), "name", s(b, "name"), "mobile", mobile,
                "status", s(b, "status"), "integrationAccountId", i(st, "integrationAccountId"), "outletCustomerId", i(st, "customerId"),
                "deliveryBoyUrlList", new JsonArray(), "languageCode", s(lang, "languageCode"), "languageId", i(set, "languageId"),
                "billDaysCount", i(days, "billCount"), "billCountId", i(set, "billCountId"));
        JsonObject outletDetails = obj("shopName", s(st, "shopName"), "integrationAccountId", i(st, "integrationAccountId"),
                "outletCustomerId", i(st, "customerId"), "domainUrl", base(), "city", s(st, "shopLocation"), "areaName", s(st, "area"),
                "streetName", s(st, "address"), "status", "Active", "isMarketPlace", bool(st, "isMarketPlace"));
        return ok(obj("deliveryBoyCompanyWise", companyWise, "configurations", seed.get("masterConfigurations"), "deliveryBoyDetails", details,
                "outletDetails", outletDetails, "reasonMaster", reasons, "companyMaster", st.has("companies") ? st.get("companies") : new JsonArray(),
                "alertLicense", false, "locationTrackingLicense", obj("url", "", "isLive", false, "isValid", false)));
    }

    private Reply marketBills(JsonObject req) {
        String outlet = s(req, "outletCustomerId"), billNo = s(req, "billNo"), date = s(req, "deliveryDate");
        Set<String> statuses = split(s(req, "deliveryStatus")), slots = split(s(req, "deliveryTimeSlot")), areas = split(s(req, "shippingArea"));
        int boy = i(req, "deliveryBoyId");
        List<JsonObject> list = billsOf(outlet).stream()
                .filter(b -> statuses.isEmpty() || statuses.contains(s(b, "deliveryStatus").toUpperCase()))
                .filter(b -> boy == 0 || i(b, "deliveryBoyId") == boy)
                .filter(b -> billNo.isEmpty() || s(b, "billNo").equalsIgnoreCase(billNo) || s(b, "id").equals(billNo))
                .filter(b -> date.isEmpty() || s(b, "deliveryDate").startsWith(date.length() >= 10 ? date.substring(0, 10) : date))
                .filter(b -> slots.isEmpty() || slots.contains(s(b, "deliveryTime").toUpperCase()))
                .filter(b -> areas.isEmpty() || areas.contains(s(b, "shippingArea").toUpperCase())).toList();
        return ok(page(sorted(list, "billDate " + (s(req, "filter").equalsIgnoreCase("ASC") ? "asc" : "desc")), i(req, "pageIndex"), i(req, "pageSize"), null));
    }

    private Reply filters(JsonObject req) {
        String outlet = s(req, "outletCustomerId");
        if (!stores.containsKey(outlet)) return err(404, "Outlet not found");
        Set<String> areas = new LinkedHashSet<>(), slots = new LinkedHashSet<>(), statuses = new LinkedHashSet<>();
        Map<String, Set<String>> byDay = new LinkedHashMap<>(); // areas served on each weekday
        String first = "";
        for (JsonObject b : billsOf(outlet)) {
            String st = s(b, "deliveryStatus");
            statuses.add(STATUS_NAMES.getOrDefault(st, st));
            if (st.equals("D") || st.equals("C")) continue;
            areas.add(s(b, "shippingArea"));
            byDay.computeIfAbsent(LocalDate.parse(s(b, "deliveryDate")).getDayOfWeek().getDisplayName(java.time.format.TextStyle.FULL,
                    java.util.Locale.ENGLISH), k -> new LinkedHashSet<>()).add(s(b, "shippingArea"));
            slots.add(s(b, "deliveryTime"));
            if (first.isEmpty() || s(b, "deliveryDate").compareTo(first) < 0) first = s(b, "deliveryDate");
        }
        return ok(obj("outletCustomerId", outlet, "integrationAccountId", s(req, "integrationAccountId"), "deliveryBoyId", s(req, "deliveryBoyId"),
                "shippingArea", areaModels(areas), "slotMapping", slotMapping(byDay), "timeSlots", areaModels(slots), "deliveryStatus", areaModels(statuses),
                "deliveryDate", obj("deliveryDate", first)));
    }

    private static JsonObject slotMapping(Map<String, Set<String>> byDay) {
        JsonObject o = new JsonObject();
        byDay.forEach((day, names) -> o.add(day, areaModels(names)));
        return o;
    }

    private static JsonArray areaModels(Set<String> names) {
        JsonArray a = new JsonArray();
        for (String n : names) if (!n.isEmpty()) a.add(obj("id", a.size() + 1, "name", n, "isSelected", false));
        return a;
    }

    // ---------------------------------------------------------------- bills, counts, sessions

    private JsonObject bill(JsonObject in) {
        JsonObject b = in.deepCopy(), st = stores.get(s(in, "storeId"));
        LocalDate billDay = LocalDate.now().minusDays(i(in, "days"));
        JsonArray items = new JsonArray();
        double total = 0;
        int n = 0;
        for (JsonElement e : arr(in, "items")) {
            JsonArray it = e.getAsJsonArray();
            double qty = it.get(1).getAsDouble(), price = it.get(2).getAsDouble();
            total += qty * price;
            items.add(obj("itemId", i(in, "id") * 100 + ++n, "serialNo", n, "itemName", it.get(0).getAsString(), "itemQty", qty, "itemPrice", price,
                    "itemNetAmount", qty * price, "itemEANCode", "", "returnItemQty", 0, "deliveredItemQty", 0, "delivered", 0, "batchNo", "B" + n,
                    "expiry", "", "expiryDate", "", "customerOffer", "", "remainPass", "N"));
        }
        String status = s(in, "deliveryStatus");
        boolean done = status.equals("D");
        JsonObject pickup = obj("integrationAccountId", i(st, "integrationAccountId"), "latitude", s(st, "latitude"), "longitude", s(st, "longitude"),
                "mobileNo", s(st, "mobile"), "outletCustomerId", s(st, "customerId"), "shopAddress", s(st, "address"), "shopArea", s(st, "area"),
                "shopName", s(st, "shopName"));
        JsonArray pickups = new JsonArray();
        pickups.add(pickup);
        JsonArray payments = new JsonArray();
        double payable = bool(in, "paid") ? 0 : total;
        if (done) payments.add(obj("tenderId", 1, "tenderName", "Cash", "tenderType", "Cash", "tenderTypeId", 1, "status", "A", "amount", payable));
        JsonObject company = st.has("companies") ? st.getAsJsonArray("companies").get(0).getAsJsonObject() : null;
        for (String k : List.of("items", "days", "deliverIn", "paid")) b.remove(k);
        b.addProperty("deliveryTime", s(in, "deliveryTime").replaceAll("-.*", ":00")); // the slot's start, as a time of day
        merge(b, obj("billDate", billDay.atTime(9, 30).format(STAMP), "deliveryDate", billDay.plusDays(i(in, "deliverIn")).toString(),
                "deliveryStatusName", STATUS_NAMES.get(status), "itemList", items, "totalAmount", total, "amountPayable", payable,
                "collectedAmount", done ? payable : 0, "deliveredDateTime", done ? billDay.atTime(11, 0).format(STAMP) : "",
                "tenderName", done ? "Cash" : "", "paymentDetails", payments, "sessionId", 0, "reason", "", "returnItemNetAmt", 0,
                "timeStamp", "0", "allowCredit", false, "itemReturnStatus", 0, "companyCode", company == null ? "1" : s(company, "companyCode"),
                "companyName", company == null ? s(st, "shopName") : s(company, "name"), "integrationAccountId", i(st, "integrationAccountId"),
                "outletCustomerId", s(st, "customerId"), "customerLocation", "",
                "shippingAddress", "", "shippingLocation", "", "shippingMobileNo", "", "shippingId", "", "shippinglatitude", "", "shippinglongitude", "",
                "pickupAddressDetails", pickup, "pickupAddressDetailsArray", pickups, "pickupImage", new JsonArray(),
                "billStatusHistory", new JsonArray(), "returnItemList", new JsonArray(), "tradeStatusHistory", new JsonArray(),
                "vehicleList", new JsonObject(), "orderchannel", "Online", "rowNo", i(in, "id")));
        history(b);
        return b;
    }

    private void history(JsonObject b) {
        b.getAsJsonArray("billStatusHistory").add(obj("rowNo", arr(b, "billStatusHistory").size() + 1, "id", nextId++, "deliveryBoyId", i(b, "deliveryBoyId"),
                "deliveryStatus", s(b, "deliveryStatus"), "updatedAt", now(), "timestamp", now(), "integrationAccountId", i(b, "integrationAccountId"),
                "outletCustomerId", i(b, "outletCustomerId"), "billId", i(b, "id")));
    }

    private List<JsonObject> billsOf(String store) {
        return bills.values().stream().filter(b -> s(b, "storeId").equals(store)).toList();
    }

    private Reply updateBill(JsonObject req, String store, boolean connect) {
        JsonObject b = bills.get(i(req, "billNo"));
        String outlet = connect ? s(req, "outletCustomerId") : store;
        if (b == null || (!outlet.isEmpty() && !outlet.equals("0") && !s(b, "storeId").equals(outlet))) return err(404, "Bill not found");
        String status = s(req, "deliveryStatus").toUpperCase(), old = s(b, "deliveryStatus");
        if (!STATUS_NAMES.containsKey(status)) return err(400, "Unknown delivery status " + status);
        if (old.equals("D") || old.equals("C")) return err(400, "Bill " + s(b, "billNo") + " is already " + STATUS_NAMES.get(old));
        JsonObject session = sessions.stream().filter(x -> i(x, "sessionId") == i(req, "sessionId")).findFirst().orElse(null);
        if (connect && sessionsOn() && !old.equals("PEN") && !old.equals("OTW") && (session == null || s(session, "type").equals("closed")))
            return json(409, obj("status", "failure", "message", "Session is closed. Start a new session to update the bill"));
        int boy = i(b, "deliveryBoyId");
        b.addProperty("deliveryStatus", status);
        b.addProperty("deliveryStatusName", STATUS_NAMES.get(status));
        if (i(req, "deliveryBoyId") != 0) b.addProperty("deliveryBoyId", i(req, "deliveryBoyId"));
        b.addProperty("sessionId", i(req, "sessionId"));
        b.addProperty("timeStamp", String.valueOf(System.currentTimeMillis()));
        String reason = s(req, "reason");
        if (reason.isEmpty() && i(req, "reasonId") != 0) reason = s(find(seed, "reasons", "reasonId", i(req, "reasonId")), "name");
        if (!reason.isEmpty() || !s(req, "remarks").isEmpty()) b.addProperty("reason", reason.isEmpty() ? s(req, "remarks") : reason);
        if (status.equals("RS")) {
            String day = s(req, "deliveryDate").length() >= 10 ? s(req, "deliveryDate") : s(req, "deliveredDate");
            if (day.length() >= 10) b.addProperty("deliveryDate", day.substring(0, 10));
        }
        if (status.equals("D")) {
            b.addProperty("deliveredDateTime", s(req, "deliveredDateTime").isEmpty() ? now() : s(req, "deliveredDateTime"));
            b.addProperty("collectedAmount", d(req, "collectedAmount"));
            b.addProperty("itemReturnStatus", i(req, "itemReturnStatus"));
            b.add("returnItemList", arr(req, "returnItems"));
            double returned = 0;
            for (JsonElement e : arr(req, "returnItems")) {
                JsonObject r = e.getAsJsonObject();
                for (JsonElement it : arr(b, "itemList")) {
                    JsonObject item = it.getAsJsonObject();
                    if (i(item, "itemId") == i(r, "itemId") && i(item, "serialNo") == i(r, "serialNo")) {
                        item.addProperty("returnItemQty", d(r, "itemQty"));
                        returned += d(r, "itemQty") * d(item, "itemPrice");
                    }
                }
            }
            b.addProperty("returnItemNetAmt", returned);
            JsonArray paid = new JsonArray();
            for (JsonElement e : arr(req, "payments")) {
                JsonObject p = e.getAsJsonObject();
                if (i(p, "isReturned") == 1 || i(p, "returnTenderType") > 0) continue;
                int tender = p.has("tenderId") ? i(p, "tenderId") : i(p, "id");
                JsonObject t = find(seed, "tenders", "tenderId", tender);
                String name = s(p, "tenderName").isEmpty() ? s(t, "tenderName") : s(p, "tenderName");
                paid.add(obj("tenderId", tender, "tenderName", name, "tenderType", s(t, "tenderType"), "tenderTypeId", i(t, "tenderTypeId"),
                        "status", "A", "amount", d(p, "amount")));
            }
            b.add("paymentDetails", paid);
            if (!paid.isEmpty()) b.addProperty("tenderName", s(paid.get(0).getAsJsonObject(), "tenderName"));
            if (session != null) collect(session, d(req, "collectedAmount"), paid);
        }
        history(b);
        System.out.println("Bill " + s(b, "billNo") + ": " + old + " -> " + status + (boy != i(b, "deliveryBoyId") ? " by delivery boy " + i(b, "deliveryBoyId") : "") + (reason.isEmpty() ? "" : " (" + reason + ")") + (status.equals("RS") ? " on " + s(b, "deliveryDate") : "")
                + (status.equals("D") ? ", collected " + d(req, "collectedAmount") + ", payments " + arr(req, "payments") : "")
                + (arr(req, "imageListPod").isEmpty() && arr(req, "pickUpImageList").isEmpty() ? "" : ", images " + arr(req, "imageListPod") + arr(req, "pickUpImageList")));
        return ok(obj("status", "success", "message", "Bill " + s(b, "billNo") + " updated to " + STATUS_NAMES.get(status)));
    }

    private boolean sessionsOn() {
        JsonObject c = find(seed, "masterConfigurations", "configId", 4);
        return c != null && s(c, "value").equals("true");
    }

    private JsonObject counts(String store, String boyId, String company, String mobile, String from, String to, boolean billToAll, String dateField) {
        Set<String> ids = new HashSet<>();
        if (mobile != null && !mobile.isEmpty()) {
            for (JsonObject b : boys) if (s(b, "mobile").equals(mobile)) ids.add(s(b, "deliveryBoyId"));
        } else if (boyId != null && !boyId.isEmpty()) ids.add(boyId);
        Map<String, Integer> n = new HashMap<>();
        int refunds = 0;
        for (JsonObject b : billsOf(store)) {
            String st = s(b, "deliveryStatus"), day = s(b, dateField).replaceAll(" .*", ""); // counts go by day
            if (!ids.isEmpty() && !ids.contains(s(b, "deliveryBoyId")) && !(billToAll && st.equals("UD"))) continue;
            if (!company.isEmpty() && !s(b, "companyCode").equals(company)) continue;
            if (from != null && !from.isEmpty() && cmp(day, from) < 0) continue;
            if (to != null && !to.isEmpty() && cmp(day, to) > 0) continue;
            n.merge(st, 1, Integer::sum);
            if (st.equals("D") && i(b, "itemReturnStatus") == 1) refunds++;
        }
        String first = ids.isEmpty() ? "" : ids.iterator().next();
        JsonObject boy = boy(num(first));
        JsonObject session = sessions.stream().filter(x -> ids.contains(s(x, "deliveryBoyId")))
                .max(Comparator.comparingInt(x -> i(x, "sessionId"))).orElse(null);
        JsonObject sessionModel = session == null ? null : obj("sessionId", s(session, "sessionId"), "openingCash", s(session, "openingCash"),
                "closingCash", s(session, "closingCash"), "sessionStartTime", s(session, "startTime"), "sessionEndTime", s(session, "endTime"),
                "sessionStatus", s(session, "type").equals("new") ? "active" : s(session, "type"), "collectedCash", s(session, "collectedAmount"),
                "totalCollectedCash", String.valueOf(d(session, "openingCash") + d(session, "collectedAmount")));
        return obj("unDelivered", n.getOrDefault("UD", 0), "inTransit", n.getOrDefault("IT", 0), "rescheduled", n.getOrDefault("RS", 0),
                "delivered", n.getOrDefault("D", 0), "cancelled", n.getOrDefault("C", 0), "pending", n.getOrDefault("PEN", 0),
                "onTheWay", n.getOrDefault("OTW", 0), "assignedOrders", n.getOrDefault("AS", 0), "refundOrders", refunds,
                "deliveryBoyId", num(first), "empId", i(boy, "employeeId"), "rating", "", "sessionDetails", sessionModel);
    }

    private JsonObject seedSession(JsonObject in) {
        JsonObject boy = boy(i(in, "deliveryBoyId"));
        LocalDate day = LocalDate.now().minusDays(i(in, "days"));
        JsonObject x = newSession(boy, d(in, "openingCash"), day.atTime(9, 0).format(STAMP));
        x.addProperty("sessionId", i(in, "sessionId"));
        x.addProperty("id", i(in, "sessionId"));
        x.addProperty("type", s(in, "type"));
        x.addProperty("collectedAmount", d(in, "collectedAmount"));
        x.addProperty("salesAmount", d(in, "collectedAmount"));
        x.addProperty("closingCash", d(in, "closingCash"));
        x.addProperty("expectedCash", d(in, "openingCash") + d(in, "collectedAmount"));
        if (s(in, "type").equals("closed")) x.addProperty("endTime", day.atTime(19, 0).format(STAMP));
        return x;
    }

    private JsonObject newSession(JsonObject boy, double opening, String start) {
        JsonObject st = stores.get(s(boy, "storeId"));
        int id = nextId++;
        return obj("sessionId", id, "id", id, "deliveryBoyId", i(boy, "deliveryBoyId"), "employeeId", s(boy, "employeeId"), "employeeName", s(boy, "name"),
                "storeId", s(boy, "storeId"), "integrationAccountId", i(st, "integrationAccountId"), "outletCustomerId", i(boy, "storeId"),
                "type", "new", "openingCash", opening, "closingCash", 0, "collectedAmount", 0, "salesAmount", 0, "expectedCash", opening,
                "discrepancy", 0, "amount", 0, "cashIn", 0, "cashOut", 0, "remarks", "", "startTime", start, "endTime", "",
                "lastUpdatedDate", start, "paymentDetails", new JsonArray());
    }

    private Reply openSession(JsonObject boy, double opening) {
        boolean open = sessions.stream().anyMatch(x -> i(x, "deliveryBoyId") == i(boy, "deliveryBoyId") && !s(x, "type").equals("closed"));
        if (open) return err(409, "A session is already open for this delivery boy");
        JsonObject x = newSession(boy, opening, now());
        sessions.add(x);
        return ok(obj("status", true, "message", "Session started", "sessionId", i(x, "sessionId")));
    }

    private Reply closeSession(JsonObject x, String type, double closing, String remarks, String discrepancyReason) {
        if (x == null) return err(404, "Session not found");
        if (!type.equals("collect") && !type.equals("close") && !type.equals("closed")) return err(400, "Unknown session type " + type);
        if (s(x, "type").equals("closed")) return err(409, "Session is already closed");
        x.addProperty("type", "closed");
        x.addProperty("closingCash", closing);
        x.addProperty("discrepancy", d(x, "expectedCash") - closing);
        x.addProperty("remarks", remarks);
        x.addProperty("discrepancyReason", discrepancyReason);
        x.addProperty("endTime", now());
        x.addProperty("lastUpdatedDate", now());
        return ok(obj("status", true, "message", "Session closed", "sessionId", i(x, "sessionId")));
    }

    private void collect(JsonObject session, double amount, JsonArray paid) {
        session.addProperty("collectedAmount", d(session, "collectedAmount") + amount);
        session.addProperty("salesAmount", d(session, "collectedAmount"));
        session.addProperty("expectedCash", d(session, "openingCash") + d(session, "collectedAmount"));
        session.addProperty("lastUpdatedDate", now());
        JsonArray details = session.getAsJsonArray("paymentDetails");
        for (JsonElement e : paid) {
            JsonObject p = e.getAsJsonObject(), row = find(session, "paymentDetails", "tenderId", i(p, "tenderId"));
            if (row == null) details.add(obj("tenderId", i(p, "tenderId"), "tenderName", s(p, "tenderName"), "amount", d(p, "amount")));
            else row.addProperty("amount", d(row, "amount") + d(p, "amount"));
        }
    }

    private JsonObject boy(int id) {
        return boys.stream().filter(b -> i(b, "deliveryBoyId") == id).findFirst().orElse(null);
    }

    private JsonObject settingsOf(int boyId) {
        return boySettings.computeIfAbsent(boyId, k -> obj("languageId", 1, "billCountId", 1));
    }

    // ---------------------------------------------------------------- filters, sorting, paging

    private static final Pattern TERM = Pattern.compile("([A-Za-z_][A-Za-z0-9_]*)\\s*(>=|<=|<>|!=|=|>|<)\\s*(.*)");

    /** The delivery-service filter: "deliveryStatus=UD,IT,billDate>=2024-01-01 00:00,deliveryBoyId=5". */
    private static Predicate<JsonObject> commaFilter(String filter) {
        List<String[]> terms = new ArrayList<>();
        for (String piece : filter.split(",")) {
            piece = piece.trim();
            if (piece.isEmpty()) continue;
            Matcher m = TERM.matcher(piece);
            if (m.matches()) terms.add(new String[] {m.group(1), m.group(2), m.group(3).trim()});
            else if (!terms.isEmpty()) terms.get(terms.size() - 1)[2] += "," + piece;
            else throw new IllegalArgumentException("bad filter term '" + piece + "'");
        }
        return o -> terms.stream().allMatch(t -> t[1].equals("=")
                ? List.of(t[2].split(",")).stream().anyMatch(v -> test(o, t[0], "=", v.trim()))
                : test(o, t[0], t[1], t[2]));
    }

    /** The store server's SQL-like filter: "deliveryStatus='UD' AND (deliveryDate>='2024-01-01' OR deliveryDate='1900-01-01') AND deliveryBoyId=5". */
    private static final class Sql {
        private static final Pattern TOKEN = Pattern.compile("\\s*(\\(|\\)|<>|!=|>=|<=|=|>|<|'[^']*'|[A-Za-z_][A-Za-z0-9_.]*|-?\\d+(?:\\.\\d+)?)");
        private final List<String> t = new ArrayList<>();
        private int at;

        Sql(String text) {
            Matcher m = TOKEN.matcher(text);
            int pos = 0;
            while (pos < text.length() && m.find(pos) && m.start() == pos) { t.add(m.group(1)); pos = m.end(); }
            if (!text.substring(pos).isBlank()) throw new IllegalArgumentException("bad filter near '" + text.substring(pos) + "'");
        }

        Predicate<JsonObject> parse() {
            if (t.isEmpty()) return o -> true;
            Predicate<JsonObject> p = or();
            if (at < t.size()) throw new IllegalArgumentException("unexpected '" + t.get(at) + "' in filter");
            return p;
        }

        private Predicate<JsonObject> or() {
            Predicate<JsonObject> p = and();
            while (at < t.size() && t.get(at).equalsIgnoreCase("OR")) { at++; p = p.or(and()); }
            return p;
        }

        private Predicate<JsonObject> and() {
            Predicate<JsonObject> p = factor();
            while (at < t.size() && t.get(at).equalsIgnoreCase("AND")) { at++; p = p.and(factor()); }
            return p;
        }

        private Predicate<JsonObject> factor() {
            if (at < t.size() && t.get(at).equals("(")) {
                at++;
                Predicate<JsonObject> p = or();
                if (at >= t.size() || !t.get(at++).equals(")")) throw new IllegalArgumentException("missing ')' in filter");
                return p;
            }
            if (at + 3 > t.size()) throw new IllegalArgumentException("incomplete filter");
            String field = t.get(at++), op = t.get(at++), value = t.get(at++);
            if (!op.matches("<>|!=|>=|<=|=|>|<")) throw new IllegalArgumentException("bad operator '" + op + "'");
            String v = value.startsWith("'") ? value.substring(1, value.length() - 1) : value;
            return o -> test(o, field, op, v);
        }
    }

    private static boolean test(JsonObject o, String field, String op, String value) {
        List<String> values = field.equals("id") ? List.of(s(o, "id"), s(o, "billNo")) : List.of(s(o, field));
        for (String v : values) {
            int c = cmp(v, value);
            boolean r = switch (op) {
                case "=" -> c == 0;
                case "<>", "!=" -> c != 0;
                case ">=" -> c >= 0;
                case "<=" -> c <= 0;
                case ">" -> c > 0;
                default -> c < 0;
            };
            if (r) return true;
        }
        return false;
    }

    /** Numbers compare as numbers; dates compare on their common prefix, so "2024-05-01" equals "2024-05-01 00:00". */
    private static int cmp(String a, String b) {
        if (a.matches("-?\\d+(\\.\\d+)?") && b.matches("-?\\d+(\\.\\d+)?")) return Double.compare(Double.parseDouble(a), Double.parseDouble(b));
        if (a.matches("\\d{4}-\\d{2}-\\d{2}.*") && b.matches("\\d{4}-\\d{2}-\\d{2}.*")) {
            int n = Math.min(a.length(), b.length());
            return a.substring(0, n).compareTo(b.substring(0, n));
        }
        return a.compareToIgnoreCase(b);
    }

    private static List<JsonObject> sorted(List<JsonObject> list, String sort) {
        if (sort == null || sort.isBlank()) return list;
        String[] p = sort.trim().split("\\s+");
        Comparator<JsonObject> c = (x, y) -> cmp(s(x, p[0]), s(y, p[0]));
        List<JsonObject> out = new ArrayList<>(list);
        out.sort(p.length > 1 && p[1].equalsIgnoreCase("desc") ? c.reversed() : c);
        return out;
    }

    /** One page of bills (or, with out given, of anything: the rows go to out). */
    private static JsonObject page(List<JsonObject> list, int index, int size, JsonArray out) {
        int pageSize = size > 0 ? size : Math.max(1, list.size()), pageIndex = Math.max(1, index);
        JsonArray rows = out != null ? out : new JsonArray();
        for (int k = (pageIndex - 1) * pageSize; k < Math.min(list.size(), pageIndex * pageSize); k++) rows.add(list.get(k).deepCopy());
        return obj("totalRecords", list.size(), "perPage", pageSize, "count", rows.size(), "currentPage", pageIndex,
                "totalPages", (list.size() + pageSize - 1) / pageSize, "deliveryBills", rows);
    }

    private static byte[] multipartFile(String contentType, byte[] raw) {
        int at = contentType.indexOf("boundary=");
        if (at < 0) return null;
        String text = new String(raw, StandardCharsets.ISO_8859_1), boundary = "--" + contentType.substring(at + 9).replace("\"", "").trim();
        for (String part : text.split(Pattern.quote(boundary))) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0 || !part.substring(0, headEnd).contains("name=\"file\"")) continue;
            String content = part.substring(headEnd + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            return content.getBytes(StandardCharsets.ISO_8859_1);
        }
        return null;
    }

    // ---------------------------------------------------------------- small helpers

    private static String otp() { return String.valueOf(10000 + RANDOM.nextInt(90000)); }

    private static String newToken() {
        byte[] b = new byte[18];
        RANDOM.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    private static String now() { return LocalDateTime.now().format(STAMP); }

    private static long millis(String stamp) {
        return stamp.isEmpty() ? 0 : LocalDateTime.parse(stamp, STAMP).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private static Set<String> split(String list) {
        Set<String> out = new HashSet<>();
        for (String v : list.split(",")) if (!v.isBlank()) out.add(v.trim().toUpperCase());
        return out;
    }

    private static JsonObject find(JsonObject o, String key, String field, int id) {
        for (JsonElement e : arr(o, key)) if (i(e.getAsJsonObject(), field) == id) return e.getAsJsonObject();
        return null;
    }

    private static void merge(JsonObject into, JsonObject defaults) {
        for (Map.Entry<String, JsonElement> e : defaults.entrySet()) if (!into.has(e.getKey())) into.add(e.getKey(), e.getValue());
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int k = 0; k < kv.length; k += 2) {
            Object v = kv[k + 1];
            o.add((String) kv[k], v == null ? JsonNull.INSTANCE : v instanceof JsonElement e ? e : v instanceof Number n ? new JsonPrimitive(n)
                    : v instanceof Boolean b ? new JsonPrimitive(b) : new JsonPrimitive(v.toString()));
        }
        return o;
    }

    private static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        if (e == null || e.isJsonNull()) return "";
        if (!e.isJsonPrimitive()) return e.toString();
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isNumber() && p.getAsDouble() == Math.rint(p.getAsDouble())) return String.valueOf(p.getAsLong());
        return p.getAsString();
    }

    private static double d(JsonObject o, String k) {
        try { return s(o, k).isEmpty() ? 0 : Double.parseDouble(s(o, k)); } catch (NumberFormatException e) { return 0; }
    }

    private static int i(JsonObject o, String k) { return (int) d(o, k); }

    private static int num(String v) {
        try { return v == null || v.isEmpty() ? 0 : (int) Double.parseDouble(v); } catch (NumberFormatException e) { return 0; }
    }

    private static boolean bool(JsonObject o, String k) { return s(o, k).equals("true"); }

    private static JsonArray arr(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }
}
