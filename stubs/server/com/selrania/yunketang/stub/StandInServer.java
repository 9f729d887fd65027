/*
 * Stand-in for the app's backend (/CloudStudy_App), which can't be had: a small HTTP server on
 * loopback that does the real work the app asks of it, from the users and rows in data.json beside
 * it. Sessions go by cookie; passwords are kept as the hash the app sends, changes in memory only.
 * Started and stopped in-process by the tests and by the app's start (AppStart, under src/test).
 */
package com.selrania.yunketang.stub;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

public class StandInServer {

    private static final Path DIR = Paths.get("stubs", "server");
    private static final String COOKIE = "JSESSIONID";
    private static final String CODE_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";

    private final JsonObject data;
    private final HttpServer server;
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    private final Map<String, String> passwords = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private volatile String lastVerifyCode;

    private static class Session {
        String verifyCode;
        JsonObject user;
    }

    public StandInServer() throws IOException {
        System.setProperty("java.awt.headless", "true");
        data = JsonParser.parseString(new String(Files.readAllBytes(DIR.resolve("data.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement user : data.getAsJsonArray("users")) {
            passwords.put(user.getAsJsonObject().get("id").getAsString(), user.getAsJsonObject().get("password").getAsString());
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The address the app is pointed at with MyApplication.setIpaddr. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The verify code this server issued last, as the user would read it off the image. */
    public String lastVerifyCode() {
        return lastVerifyCode;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if ("GET".equals(exchange.getRequestMethod())) {
                serveFile(exchange, path);
                return;
            }
            Map<String, String> params = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            String call = path.startsWith("/CloudStudy_App/") ? path.substring("/CloudStudy_App".length()) : path;
            // as on a servlet server, only the login calls open a session; the others use one if it exists
            Session session = session(exchange, call.startsWith("/login/"));
            switch (call) {
                case "/login/getVerifyCode.do":
                    session.verifyCode = newCode();
                    lastVerifyCode = session.verifyCode;
                    reply(exchange, true, "", new JsonPrimitive(codeImage(session.verifyCode)));
                    return;
                case "/login/login.do":
                    String expected = session.verifyCode;
                    session.verifyCode = null;
                    if (expected == null || !expected.equalsIgnoreCase(params.get("verifyCode"))) {
                        reply(exchange, false, "验证码错误", null);
                        return;
                    }
                    login(exchange, session, params);
                    return;
                case "/login/autoLogin.do":
                    login(exchange, session, params);
                    return;
                case "/AndroidApi/updateApp.do":
                    reply(exchange, true, "", data.get("app"));
                    return;
                default:
                    break;
            }
            if (session == null || session.user == null) {
                // a data call without a login: the empty body by which the app learns the session expired
                exchange.sendResponseHeaders(200, -1);
                return;
            }
            switch (call) {
                case "/AndroidApi/changePwd.do":
                    String id = params.get("id");
                    if (id != null && passwords.containsKey(id) && passwords.get(id).equals(params.get("oldPwd"))) {
                        passwords.put(id, params.get("newPwd"));
                        reply(exchange, true, "修改成功", null);
                    } else {
                        reply(exchange, false, "原密码错误", null);
                    }
                    return;
                case "/nexam/train/plan/getUserTrainStatisticsForPlan.do":
                    reply(exchange, true, "", rows(data.getAsJsonArray("plan")));
                    return;
                case "/nexam/train/plan/getStudyingPlan.do":
                    reply(exchange, true, "", rows(data.getAsJsonArray("studying")));
                    return;
                case "/nexam/train/plan/getUserTrainStatusList.do":
                    reply(exchange, true, "", rows(data.getAsJsonArray("completed")));
                    return;
                case "/nexam/train/plan/getExamLessionListUser.do":
                    reply(exchange, true, "", rows(data.getAsJsonArray("lessons")));
                    return;
                case "/nexam/train/plan/myLessionList.do":
                    JsonArray collected = new JsonArray();
                    for (JsonElement lesson : data.getAsJsonArray("lessons")) {
                        if ("1".equals(lesson.getAsJsonObject().get("collect").getAsString())) collected.add(lesson);
                    }
                    reply(exchange, true, "", rows(collected));
                    return;
                case "/nexam/train/plan/getUserCertificaList.do":
                    reply(exchange, true, "", rows(page(data.getAsJsonArray("certificates"), params)));
                    return;
                case "/nexam/train/plan/getUserTrainStatistics.do":
                    reply(exchange, true, "", rows(page(data.getAsJsonArray("records"), params)));
                    return;
                case "/open/course/getOpenCourse.do":
                    reply(exchange, true, "", rows(page(data.getAsJsonArray("openclass"), params)));
                    return;
                case "/nexam/train/plan/getTrainInfo.do":
                    JsonElement info = data.getAsJsonObject("trainInfo").get(String.valueOf(params.get("assign_id")));
                    if (info == null) {
                        reply(exchange, false, "培训不存在", null);
                    } else {
                        JsonObject wrapped = new JsonObject();
                        wrapped.add("data", info);
                        reply(exchange, true, "", wrapped);
                    }
                    return;
                default:
                    exchange.sendResponseHeaders(404, -1);
            }
        } finally {
            exchange.close();
        }
    }

    /** The caller's session by its cookie; without a known one, a new session and cookie if create, else null. */
    private Session session(HttpExchange exchange, boolean create) {
        List<String> headers = exchange.getRequestHeaders().get("Cookie");
        if (headers != null) {
            for (String header : headers) {
                for (String part : header.split("[;,]")) {
                    String[] pair = part.trim().split("=", 2);
                    if (pair.length == 2 && COOKIE.equals(pair[0]) && sessions.containsKey(pair[1])) {
                        return sessions.get(pair[1]);
                    }
                }
            }
        }
        if (!create) return null;
        String id = UUID.randomUUID().toString().replace("-", "");
        Session session = new Session();
        sessions.put(id, session);
        exchange.getResponseHeaders().add("Set-Cookie", COOKIE + "=" + id + "; Path=/");
        return session;
    }

    private void login(HttpExchange exchange, Session session, Map<String, String> params) throws IOException {
        for (JsonElement element : data.getAsJsonArray("users")) {
            JsonObject user = element.getAsJsonObject();
            if (user.get("logincode").getAsString().equals(params.get("logincode"))
                    && passwords.get(user.get("id").getAsString()).equals(params.get("password"))) {
                session.user = user;
                JsonObject shown = user.deepCopy();
                shown.remove("password");
                JsonObject result = new JsonObject();
                result.add("user", shown);
                reply(exchange, true, "登录成功", result);
                return;
            }
        }
        reply(exchange, false, "用户名或密码错误", null);
    }

    private void serveFile(HttpExchange exchange, String path) throws IOException {
        String file = null;
        if (path.equals("/" + data.getAsJsonObject("app").get("appPath").getAsString())) file = "update.apk";
        for (JsonElement user : data.getAsJsonArray("users")) {
            if (path.equals("/" + user.getAsJsonObject().get("headimage").getAsString())) file = "head.png";
        }
        if (file == null) {
            exchange.sendResponseHeaders(404, -1);
            return;
        }
        byte[] bytes = Files.readAllBytes(DIR.resolve(file));
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private void reply(HttpExchange exchange, boolean success, String msg, JsonElement result) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("STS_NORMAL", 1);
        body.addProperty("STS_ERROR", 0);
        body.addProperty("STS_EXCEPTION", -1);
        body.addProperty("success", success);
        body.addProperty("msg", msg);
        if (result == null) body.addProperty("data", "");
        else body.add("data", result);
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonObject rows(JsonArray rows) {
        JsonObject result = new JsonObject();
        result.add("rows", rows);
        return result;
    }

    /** The 1-based page pageNum of pageSize rows. */
    private static JsonArray page(JsonArray all, Map<String, String> params) {
        int pageNum = Integer.parseInt(params.getOrDefault("pageNum", "1"));
        int pageSize = Integer.parseInt(params.getOrDefault("pageSize", "10"));
        JsonArray page = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i < Math.min(all.size(), pageNum * pageSize); i++) {
            page.add(all.get(i));
        }
        return page;
    }

    private static Map<String, String> form(String body) {
        Map<String, String> params = new HashMap<>();
        for (String pair : body.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv[0].isEmpty()) continue;
            params.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return params;
    }

    private String newCode() {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 4; i++) code.append(CODE_CHARS.charAt(random.nextInt(CODE_CHARS.length())));
        return code.toString();
    }

    /** The code drawn on a small PNG, base64-encoded. */
    private String codeImage(String code) throws IOException {
        BufferedImage image = new BufferedImage(100, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0xEEF3FB));
        g.fillRect(0, 0, 100, 40);
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 24));
        for (int i = 0; i < code.length(); i++) {
            g.setColor(new Color(random.nextInt(120), random.nextInt(120), 120 + random.nextInt(120)));
            g.drawString(String.valueOf(code.charAt(i)), 10 + i * 22, 28 + random.nextInt(6) - 3);
        }
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return Base64.getEncoder().encodeToString(png.toByteArray());
    }
}
