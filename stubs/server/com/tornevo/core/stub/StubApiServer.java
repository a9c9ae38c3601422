package com.tornevo.core.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the app's API server, which is not available here: a plain HTTP server that
 * answers each endpoint of com.tornevo.core.api.Api from the JSON files of a data directory
 * (stubs/data), selecting with the request's parameters. configuration.json is served as it is
 * (or the data file the system property stub.configuration names, e.g. configuration_new_ui.json);
 * every other file is {"about": what it is, "items": its data}. Lists answer as {"total", "data"}
 * with up to PAGE items from "start"; an unknown folder filter or test series answers 404; posted
 * demo leads are kept in memory and listed at GET demo-leads. A coupon's discount on a price comes
 * from coupons.json (an unknown coupon answers 404), and an order is at the price less it.
 */
public final class StubApiServer {

    /** The most items a list answer holds. */
    static final int PAGE = 10;

    private static HttpServer running;

    private final Path dataDir;
    private final JsonArray leads = new JsonArray();
    private final AtomicInteger orders = new AtomicInteger();

    private StubApiServer(Path dataDir) {
        this.dataDir = dataDir;
    }

    /** Starts a server on the data in dataDir at port. */
    public static HttpServer start(Path dataDir, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
        StubApiServer api = new StubApiServer(dataDir);
        server.createContext("/", api::handle);
        server.start();
        return server;
    }

    /** For tests: starts the server on stubs/data at port unless it runs already. */
    public static synchronized void startOnce(int port) throws IOException {
        if (running == null) {
            running = start(Paths.get("stubs", "data"), port);
        }
    }

    /** For tests: stops the server that startOnce started. */
    public static synchronized void stop() {
        if (running != null) {
            running.stop(0);
            running = null;
        }
    }

    /** Arguments: the data directory (default stubs/data) and the port (default 8089, the app's api_base_url). */
    public static void main(String[] args) throws IOException {
        Path dataDir = Paths.get(args.length > 0 ? args[0] : "stubs/data");
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8089;
        start(dataDir, port);
        System.out.println("Stub API server on http://localhost:" + port + "/ serving " + dataDir.toAbsolutePath());
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        Map<String, String> query = params(exchange.getRequestURI().getRawQuery());
        int start = query.containsKey("start") ? Integer.parseInt(query.get("start")) : 0;
        JsonElement answer;
        switch (path) {
            case "configuration":
                answer = read(System.getProperty("stub.configuration", "configuration.json"));
                break;
            case "test-pass-subscription":
                answer = items("test_pass_subscription.json");
                break;
            case "slider":
            case "testimonials":
            case "app-categories":
            case "course-categories":
            case "featured-courses":
            case "featured-folder-courses":
            case "live-classes":
            case "quick-links/home":
            case "latest-quizzes":
                answer = page(items(path.replace('-', '_').replace('/', '_') + ".json").getAsJsonArray(), start);
                break;
            case "folder-courses":
                answer = folderCourses(query.get("filter"), start);
                break;
            case "test-series":
                answer = page(testSeries(query.get("exam_id")), start);
                break;
            case "test-series-subjects":
                answer = byId(items("test_series_subjects.json").getAsJsonObject(), query.get("test_series_id"));
                break;
            case "demo-leads":
                answer = demoLeads(exchange);
                break;
            case "coupons/apply":
                answer = discount(form(exchange));
                break;
            case "orders":
                answer = order(form(exchange));
                break;
            default:
                answer = null;
        }
        byte[] body = (answer == null ? "{\"message\":\"not found\"}" : answer.toString()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The filter's courses from folder_courses.json ({key: {"is_free", "data"}}), or null for an unknown key. */
    private JsonElement folderCourses(String key, int start) throws IOException {
        JsonObject filters = items("folder_courses.json").getAsJsonObject();
        if (key == null || !filters.has(key)) {
            return null;
        }
        JsonObject filter = filters.getAsJsonObject(key);
        JsonObject answer = page(filter.getAsJsonArray("data"), start);
        answer.add("is_free", filter.get("is_free"));
        return answer;
    }

    /** The test series of test_series.json, those whose examId matches when examId is given. */
    private JsonArray testSeries(String examId) throws IOException {
        JsonArray all = items("test_series.json").getAsJsonArray();
        if (examId == null || examId.isEmpty()) {
            return all;
        }
        JsonArray selected = new JsonArray();
        for (JsonElement item : all) {
            if (examId.equals(item.getAsJsonObject().get("examId").getAsString())) {
                selected.add(item);
            }
        }
        return selected;
    }

    /** The list under id ({id: [...]}), or null for an unknown id. */
    private JsonElement byId(JsonObject lists, String id) {
        return id == null || !lists.has(id) ? null : page(lists.getAsJsonArray(id), 0);
    }

    /**
     * The discount of the form's coupon_code on its price (whole rupees, at most the price):
     * {couponCode, discount, finalPrice}, or null for an unknown coupon.
     */
    private JsonObject discount(Map<String, String> form) throws IOException {
        JsonObject coupons = items("coupons.json").getAsJsonObject();
        String code = form.get("coupon_code");
        if (code == null || !coupons.has(code)) {
            return null;
        }
        JsonObject coupon = coupons.getAsJsonObject(code);
        long price = Math.round(Double.parseDouble(form.get("price")));
        long off = coupon.has("percent") ? Math.round(price * coupon.get("percent").getAsDouble() / 100) : coupon.get("amount").getAsLong();
        off = Math.min(off, price);
        JsonObject answer = new JsonObject();
        answer.addProperty("couponCode", code);
        answer.addProperty("discount", String.valueOf(off));
        answer.addProperty("finalPrice", String.valueOf(price - off));
        return answer;
    }

    /**
     * A new order for the form's item at its price less the coupon's discount (no coupon when
     * coupon_code is empty): {id, itemId, amount in paise, currency}; null for an unknown coupon.
     */
    private JsonObject order(Map<String, String> form) throws IOException {
        String code = form.getOrDefault("coupon_code", "");
        String finalPrice;
        if (code.isEmpty()) {
            finalPrice = String.valueOf(Math.round(Double.parseDouble(form.get("price"))));
        } else {
            JsonObject discount = discount(form);
            if (discount == null) {
                return null;
            }
            finalPrice = discount.get("finalPrice").getAsString();
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("id", "order_" + orders.incrementAndGet());
        answer.addProperty("itemId", form.get("item_id"));
        answer.addProperty("amount", Long.parseLong(finalPrice) * 100);
        answer.addProperty("currency", "INR");
        return answer;
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        return params(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
    }

    /** POST stores the form's fields as a lead; GET lists the stored leads. */
    private JsonElement demoLeads(HttpExchange exchange) throws IOException {
        if ("POST".equals(exchange.getRequestMethod())) {
            String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonObject lead = new Gson().toJsonTree(params(form)).getAsJsonObject();
            synchronized (leads) {
                leads.add(lead);
            }
            return lead;
        }
        synchronized (leads) {
            return page(leads, 0);
        }
    }

    private static JsonObject page(JsonArray items, int start) {
        JsonArray data = new JsonArray();
        for (int i = start; i < items.size() && i < start + PAGE; i++) {
            data.add(items.get(i));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("total", items.size());
        answer.add("data", data);
        return answer;
    }

    private JsonElement items(String file) throws IOException {
        return read(file).getAsJsonObject().get("items");
    }

    private JsonElement read(String file) throws IOException {
        try (Reader reader = Files.newBufferedReader(dataDir.resolve(file), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader);
        }
    }

    private static Map<String, String> params(String encoded) {
        Map<String, String> params = new LinkedHashMap<>();
        if (encoded != null && !encoded.isEmpty()) {
            for (String pair : encoded.split("&")) {
                int eq = pair.indexOf('=');
                String name = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return params;
    }
}
