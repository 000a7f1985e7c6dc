/*
 * A stand-in for the app's server, which can't be had: a small HTTP server (JDK httpserver + Gson)
 * that answers the calls of http.HttpUtils, AccountHttpUtils and UpgradeHttpUtils. Its state lives
 * in memory, seeded from server-data.json beside this file; SMS codes are printed on the console
 * (the SMS gateway's stand-in). This class is the transport: it reads form, query and multipart
 * parameters, refuses a request whose sign is not the one BaseUtil makes, and hands the rest to
 * MovieApi; it also answers the pictures the data names (img/...) with a plain placeholder of one colour. Run alone: main [port] (default 18765, the port of res/values/server.xml).
 */
package com.tortatix.movies.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

public class MovieServer {
    public static final int DEFAULT_PORT = 18765;

    private final HttpServer http;
    private final MovieApi api;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, byte[]> pictures = new HashMap<>();

    private MovieServer(int port) throws IOException {
        ServerData data;
        try (InputStream in = MovieServer.class.getResourceAsStream("server-data.json")) {
            data = gson.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), ServerData.class);
        }
        api = new MovieApi(data);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server on the port (0 for any free one). */
    public static MovieServer start(int port) throws IOException {
        return new MovieServer(port);
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        MovieServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("Server stand-in listening on http://localhost:" + server.getPort() + "/");
    }

    /** One parsed request: its signed parameters, uploaded files and the base URL it came to. */
    static class Request {
        final Map<String, String> params = new HashMap<>();
        final Map<String, byte[]> files = new HashMap<>();
        String baseUrl;

        String get(String name) {
            String value = params.get(name);
            return value == null ? "" : value;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().substring(1);
            Request request = new Request();
            request.baseUrl = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
            if (path.startsWith("avatar/")) {
                byte[] image = api.avatar(path.substring("avatar/".length()));
                send(exchange, image == null ? 404 : 200, "image/jpeg", image == null ? new byte[0] : image);
                return;
            }
            if (path.startsWith("img/")) {
                send(exchange, 200, "image/png", placeholder(path));
                return;
            }
            if (path.startsWith("download/")) {
                byte[] apk = api.download(path);
                send(exchange, apk == null ? 404 : 200, "application/vnd.android.package-archive", apk == null ? new byte[0] : apk);
                return;
            }
            parseUrlEncoded(exchange.getRequestURI().getRawQuery(), request.params);
            byte[] body = readAll(exchange.getRequestBody());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parseUrlEncoded(new String(body, StandardCharsets.UTF_8), request.params);
            } else if (type != null && type.startsWith("multipart/form-data")) {
                parseMultipart(body, type.substring(type.indexOf("boundary=") + "boundary=".length()), request);
            }
            if (!api.hasRoute(path)) {
                sendJson(exchange, 404, MovieApi.envelope(404, "没有这个接口", null));
                return;
            }
            String signKey = api.signKey(request.params.get("appId"));
            if (signKey == null || !sign(request.params, signKey).equals(request.params.get("sign"))) {
                sendJson(exchange, 403, MovieApi.envelope(10003, "签名错误", null));
                return;
            }
            Object answer;
            synchronized (api) {
                answer = api.call(path, request);
            }
            sendJson(exchange, 200, answer);
        } catch (RuntimeException e) {
            e.printStackTrace();
            sendJson(exchange, 500, MovieApi.envelope(500, "服务器错误", null));
        }
    }

    /**
     * The data file's pictures (banners, posters, stills, goods) have no art: each path gets a plain
     * placeholder, one solid colour of its own, drawn once and kept.
     */
    private synchronized byte[] placeholder(String path) throws IOException {
        byte[] png = pictures.get(path);
        if (png == null) {
            BufferedImage image = new BufferedImage(120, 160, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = image.createGraphics();
            g.setColor(Color.getHSBColor((path.hashCode() & 0xff) / 256f, 0.45f, 0.85f));
            g.fillRect(0, 0, 120, 160);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            png = out.toByteArray();
            pictures.put(path, png);
        }
        return png;
    }

    /**
     * BaseUtil's sign: the parameters but sign sorted by name and joined as k=v&k=v, prefixed with
     * the key's characters [1,4), [7,13), [15,17) and [26,31), hashed with SHA-256, in Base64.
     */
    static String sign(Map<String, String> params, String signKey) {
        List<String> keys = new ArrayList<>(params.keySet());
        keys.remove("sign");
        Collections.sort(keys);
        StringBuilder sb = new StringBuilder();
        for (String key : keys) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(key).append('=').append(params.get(key));
        }
        String key = signKey.substring(1, 4) + signKey.substring(7, 13) + signKey.substring(15, 17)
                + signKey.substring(26, 31);
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest((key + sb).getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(digest);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void parseUrlEncoded(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** Text parts become parameters, parts with a file name become files. */
    private static void parseMultipart(byte[] body, String boundary, Request request) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headerEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int partStart = start + delimiter.length + 2;
            int next = indexOf(body, delimiter, partStart);
            int headersEnd = indexOf(body, headerEnd, partStart);
            if (next < 0 || headersEnd < 0 || headersEnd > next) {
                break;
            }
            String headers = new String(body, partStart, headersEnd - partStart, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headersEnd + 4, next - 2);
            String name = headerValue(headers, "name");
            if (name != null) {
                if (headerValue(headers, "filename") != null) {
                    request.files.put(name, content);
                } else {
                    request.params.put(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            start = next;
        }
    }

    private static String headerValue(String headers, String attribute) {
        String marker = " " + attribute + "=\"";
        int at = headers.indexOf(marker);
        if (at < 0) {
            marker = ";" + attribute + "=\"";
            at = headers.indexOf(marker);
        }
        return at < 0 ? null : headers.substring(at + marker.length(), headers.indexOf('"', at + marker.length()));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private void sendJson(HttpExchange exchange, int status, Object answer) throws IOException {
        send(exchange, status, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
