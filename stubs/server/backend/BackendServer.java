// Stands in for the app's remote REST backend (the server behind retrofit/ApiService), run in memory on 127.0.0.1.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;

public class BackendServer {
    private static final String[] STRING_FLAGS = {"spin", "video_show", "quiz", "vocuballary", "click_ad", "daily_check_in",
            "rating_done", "fb_share", "whats_app_share", "parent_code_verify", "app_install_verify", "todays_task", "you_tube_subscriber"};
    private static final String[] INT_FLAGS = {"gk", "math", "fb_page_like", "coin_flip"};
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private static String url;
    private static JSONObject data;
    private static final List<User> users = new ArrayList<>();
    private static final Random random = new Random();
    private static int nextRecordId = 1;
    private static volatile boolean reachable = true;

    private static class User {
        JSONObject info = new JSONObject();
        String uniqueId, token, code, wappNo, parentCode = "";
        int total, redeemed;
        LocalDate day = LocalDate.now();
        Map<String, Integer> counts = new HashMap<>();
        Set<String> packages = new HashSet<>();
        List<JSONObject> credits = new ArrayList<>(), redeems = new ArrayList<>(), tickets = new ArrayList<>();
        List<User> friends = new ArrayList<>();

        int count(String flag) {
            if (!day.equals(LocalDate.now())) {
                day = LocalDate.now();
                counts.clear();
            }
            return counts.getOrDefault(flag, 0);
        }

        void bump(String flag) {
            counts.put(flag, count(flag) + 1);
        }
    }

    public static synchronized String startOnce() {
        if (url == null) {
            try (InputStream in = BackendServer.class.getResourceAsStream("/backend.json")) {
                data = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
                server.setExecutor(Executors.newCachedThreadPool(r -> {
                    Thread t = new Thread(r, "backend");
                    t.setDaemon(true);
                    return t;
                }));
                server.createContext("/", BackendServer::serve);
                server.start();
                url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        return url;
    }

    /** The live app settings, which a test may change to see how the app answers. */
    public static synchronized JSONObject settings() throws Exception {
        return data.getJSONObject("app_setting");
    }

    /** While false, every request is cut off unanswered, as when the connection drops. */
    public static void setReachable(boolean value) {
        reachable = value;
    }

    public static void main(String[] args) {
        System.out.println(startOnce());
    }

    private static void serve(HttpExchange ex) {
        try {
            if (!reachable) {
                return;
            }
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            ex.getRequestBody().transferTo(buf);
            String body = buf.toString(StandardCharsets.UTF_8).trim();
            String[] path = ex.getRequestURI().getPath().split("/");
            JSONObject out;
            try {
                out = handle(path.length > 1 ? path[1] : "", body.isEmpty() ? new JSONObject() : new JSONObject(body));
            } catch (Exception e) {
                out = fail("Bad request: " + e.getMessage());
            }
            byte[] bytes = out.toString().getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json");
            ex.sendResponseHeaders(200, bytes.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        } catch (Exception ignored) {
        } finally {
            ex.close();
        }
    }

    private static synchronized JSONObject handle(String op, JSONObject in) throws Exception {
        switch (op) {
            case "userauthentication": return register(in);
            case "moreapp": return ok("").put("data", data.getJSONArray("moreapp"));
            case "Faq": return ok("").put("data", data.getJSONArray("faq"));
        }
        User u = null;
        for (User x : users) if (x.token.equals(in.optString("token"))) u = x;
        if (u == null || (in.has("uniqueId") && !u.uniqueId.equals(in.optString("uniqueId"))))
            return fail("Invalid token, please sign in again");
        switch (op) {
            case "tagpoint": return addTag(u, in.optString("tagId"));
            case "package": {
                String pkg = in.optString("PackageId");
                if (u.packages.contains(pkg)) return state(u, fail("This app was already credited"));
                JSONObject res = addTag(u, "8");
                if (res.getBoolean("response")) u.packages.add(pkg);
                return res;
            }
            case "parentpoint": {
                String code = in.optString("parentCode").trim();
                User parent = null;
                for (User x : users) if (x.code.equalsIgnoreCase(code)) parent = x;
                if (!u.parentCode.isEmpty()) return state(u, fail("You have already verified an invitation code"));
                if (parent == u) return state(u, fail("You can't use your own invitation code"));
                if (parent == null) return state(u, fail("Invalid invitation code"));
                u.parentCode = parent.code;
                parent.friends.add(u);
                u.bump("parent_code_verify");
                credit(u, 0, "Invitation Code", data.getJSONObject("app_setting").optInt("parent_code_point_value"));
                return state(u, ok("Invitation code verified"));
            }
            case "myfriend": {
                JSONArray list = new JSONArray();
                for (User f : u.friends)
                    list.put(new JSONObject().put("mailId", f.info.optString("mailId"))
                            .put("firstName", f.info.optString("firstName")).put("lastName", f.info.optString("lastName")));
                return ok("").put("data", list);
            }
            case "spinwin": {
                String point = in.optString("point").trim();
                int limit = data.getJSONObject("tag").optInt("spin_limit");
                if (!Arrays.asList(data.getJSONObject("app_setting").optString("spin_value").split(",")).contains(point))
                    return state(u, fail("Invalid spin value"));
                if (u.count("spin") >= limit) return state(u, fail("Your today's spins are finished"));
                u.bump("spin");
                credit(u, 0, "Spin Wheel", Integer.parseInt(point));
                return state(u, ok("You won " + point + " credits"));
            }
            case "tagpoint_history": return ok("").put("data", new JSONArray(u.credits));
            case "giftcard": return ok("").put("giftcard", data.getJSONArray("giftcard"));
            case "redeem": return redeem(u, in);
            case "redeemhistory": return ok("").put("data", newestFirst(u.redeems));
            case "support": {
                u.tickets.add(new JSONObject().put("support_id", String.valueOf(nextRecordId++)).put("unique_id", u.uniqueId)
                        .put("subject", in.optString("subject")).put("description", in.optString("description"))
                        .put("email_id", in.optString("mailId")).put("status", "0").put("answer", ""));
                return ok("Your ticket has been submitted");
            }
            case "support_history": return ok("").put("data", newestFirst(u.tickets));
        }
        return fail("Unknown request");
    }

    private static JSONObject register(JSONObject in) throws Exception {
        String wappNo = in.optString("wappNo").trim(), deviceId = in.optString("deviceId").trim();
        if (wappNo.replaceAll("\\D", "").length() < 10) return fail("Please enter a valid mobile number");
        User u = null;
        for (User x : users) {
            if (x.wappNo.equals(wappNo)) u = x;
            else if (!deviceId.isEmpty() && deviceId.equals(x.info.optString("deviceId")))
                return fail("This device is already registered with another number");
        }
        if (u == null) {
            u = new User();
            u.wappNo = wappNo;
            u.uniqueId = String.valueOf(100000 + users.size() + 1);
            u.token = UUID.randomUUID().toString().replace("-", "");
            do {
                StringBuilder code = new StringBuilder();
                for (int i = 0; i < 6; i++) code.append("ABCDEFGHJKLMNPQRSTUVWXYZ23456789".charAt(random.nextInt(32)));
                u.code = code.toString();
            } while (codeTaken(u.code));
            for (String key : new String[]{"firstName", "lastName", "mailId", "ipAdd", "imeiAdd", "deviceId", "androidId"})
                u.info.put(key, in.optString(key));
            u.info.put("id", String.valueOf(users.size() + 1));
            users.add(u);
        }
        JSONObject user = new JSONObject(u.info.toString()).put("unique_id", u.uniqueId).put("mobileNo", u.wappNo)
                .put("country", "").put("userInvitationCode", u.code).put("userParentCode", u.parentCode);
        JSONObject d = new JSONObject().put("user", user).put("balance", balance(u)).put("flag", flags(u))
                .put("token", new JSONObject().put("token", u.token)).put("tag", data.getJSONObject("tag"))
                .put("advertise", data.getJSONObject("advertise")).put("app_setting", data.getJSONObject("app_setting"));
        return ok("Login successful").put("data", d);
    }

    private static boolean codeTaken(String code) {
        for (User x : users) if (code.equals(x.code)) return true;
        return false;
    }

    private static JSONObject addTag(User u, String tagId) throws Exception {
        JSONObject tag = data.getJSONObject("tags").optJSONObject(tagId);
        if (tag == null) return state(u, fail("Invalid task")).put("point", 0);
        JSONArray flags = tag.getJSONArray("flags");
        if (u.count(flags.getString(0)) >= data.getJSONObject("tag").optInt(tag.getString("limit")))
            return state(u, fail("Your today's " + tag.getString("name") + " task is finished")).put("point", 0);
        for (int i = 0; i < flags.length(); i++) u.bump(flags.getString(i));
        int credit = tag.getInt("credit");
        credit(u, Integer.parseInt(tagId), tag.getString("name"), credit);
        return state(u, ok("You earned " + credit + " credits")).put("point", credit);
    }

    private static JSONObject redeem(User u, JSONObject in) throws Exception {
        JSONObject card = null;
        JSONArray cards = data.getJSONArray("giftcard");
        for (int i = 0; i < cards.length(); i++)
            if (String.valueOf(cards.getJSONObject(i).getInt("tag_id")).equals(in.optString("giftCardId").trim())) card = cards.getJSONObject(i);
        JSONObject res;
        if (card == null) res = fail("Invalid gift card");
        else if (u.total - u.redeemed < card.getInt("point")) res = fail("You don't have enough credits");
        else {
            u.redeemed += card.getInt("point");
            u.redeems.add(new JSONObject().put("history_id", nextRecordId++).put("unique_id", u.uniqueId)
                    .put("first_name", in.optString("firstName")).put("last_name", in.optString("lastName"))
                    .put("card_type", card.getString("card_type")).put("paytm", in.optString("paytm"))
                    .put("paypal", in.optString("paypal")).put("price", String.valueOf(card.get("price")))
                    .put("point", String.valueOf(card.get("point"))).put("date", LocalDateTime.now().format(DATE))
                    .put("UPI_Id", in.optString("UpiId")).put("status", "0")
                    .put("gift_card_name", card.getString("image")).put("Reason", "Your request is being reviewed"));
            res = ok("Your redeem request has been submitted");
        }
        return res.put("data", balance(u));
    }

    private static void credit(User u, int tagId, String name, int amount) throws Exception {
        u.total += amount;
        u.credits.add(new JSONObject().put("id", nextRecordId++).put("uniqueId", u.uniqueId).put("tagId", tagId).put("tagName", name)
                .put("tagCredit", amount).put("date", LocalDateTime.now().format(DATE)));
    }

    private static JSONArray newestFirst(List<JSONObject> list) {
        JSONArray arr = new JSONArray();
        for (int i = list.size() - 1; i >= 0; i--) arr.put(list.get(i));
        return arr;
    }

    private static JSONObject balance(User u) throws Exception {
        return new JSONObject().put("net_balance", String.valueOf(u.total - u.redeemed))
                .put("totalbalance", String.valueOf(u.total)).put("redeem_balance", String.valueOf(u.redeemed));
    }

    private static JSONObject flags(User u) throws Exception {
        JSONObject f = new JSONObject();
        for (String s : STRING_FLAGS) f.put(s, String.valueOf(u.count(s)));
        for (String s : INT_FLAGS) f.put(s, u.count(s));
        return f;
    }

    private static JSONObject state(User u, JSONObject res) throws Exception {
        return res.put("data", new JSONObject().put("balance", balance(u)).put("flag", flags(u)));
    }

    private static JSONObject ok(String message) throws Exception {
        return new JSONObject().put("response", true).put("message", message);
    }

    private static JSONObject fail(String message) throws Exception {
        return new JSONObject().put("response", false).put("message", message);
    }
}
