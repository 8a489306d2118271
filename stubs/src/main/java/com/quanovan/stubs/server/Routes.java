// API stand-in: the routes of the local replacement for the dashboard backend, one method per
// route of the app's EndPoints interfaces, answered from (and changing) the in-memory Store.
package com.quanovan.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.quanovan.stubs.server.ApiServer.Reply;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;

import static com.quanovan.stubs.server.Store.arr;
import static com.quanovan.stubs.server.Store.bool;
import static com.quanovan.stubs.server.Store.dbl;
import static com.quanovan.stubs.server.Store.intOf;
import static com.quanovan.stubs.server.Store.intOr;
import static com.quanovan.stubs.server.Store.str;

/** Handles one request. Paths are matched after "/api/{userType}/". */
final class Routes {
    static final int PER_PAGE = 10;
    /** Order statuses as the app sends them in filter[status] (data/bills/utils/BillsStatusEnum). */
    static final List<String> STATUSES = List.of("new", "preparing", "delivered", "returned", "canceled");
    /** Labels the app looks for inside order_status (R.string new_bills/preparing/delivered/refused/cancelled). */
    private static final Map<String, String[]> STATUS_LABELS = Map.of(
            "new", new String[]{"New bills", "فواتير جديدة"},
            "preparing", new String[]{"Preparing", "قيد التجهيز"},
            "delivered", new String[]{"Delivered", "تم التوصيل"},
            "returned", new String[]{"Refused", "مرفوضة"},
            "canceled", new String[]{"Cancelled", "ملغاة"});
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    private final Store db;
    private final ApiRequest req;
    private final boolean ar;
    private final Locale locale;
    private String userType, rest, token;
    private JsonObject me;

    Routes(Store db, ApiRequest req) {
        this.db = db;
        this.req = req;
        this.ar = req.language.equals("ar");
        this.locale = ar ? new Locale("ar") : Locale.ENGLISH;
    }

    Reply dispatch() {
        int slash = req.path.indexOf('/');
        userType = slash < 0 ? req.path : req.path.substring(0, slash);
        rest = slash < 0 ? "" : req.path.substring(slash + 1);
        if (!userType.equals("owner") && !userType.equals("admin")) throw fail(404, "Not found");

        if (is("POST", "login")) return login();
        if (is("POST", "forget-password")) return forgetPassword();
        authenticate();
        // auth + more
        if (is("GET", "profile")) return ok(loginView(me, token), null);
        if (is("GET", "logout")) return logout();
        if (is("POST", "remove-my-account")) return removeAccount();
        if (is("POST", "update-password")) return updatePassword();
        if (is("POST", "update-profile")) return updateProfile();
        if (is("GET", "languages")) return ok(seedList("languages", "flag"), null);
        if (is("GET", "banners")) return ok(seedList("banners", "image"), null);
        if (is("GET", "banner-homes")) return ok(seedList("banner_homes", "image"), null);
        // bills
        if (is("GET", "order/show-status")) return orderStatuses();
        if (is("GET", "governorate-by-country")) return governorates();
        if (is("GET", "region-by-governorate")) return regions();
        if (is("POST", "order/filter")) return ordersFilter();
        if (is("POST", "order/update/{id}")) return advanceOrder();
        if (is("POST", "order/cancelled/{id}")) return closeOrder("canceled", "reason_message");
        if (is("POST", "order/returned/{id}")) return closeOrder("returned", "returned_message");
        if (is("GET", "order/{id}")) return ok(orderView(visibleOrder(idVar())), null);
        // chats
        if (is("GET", "order-chat")) return orderChatRooms();
        if (is("GET", "order-chat/{id}")) return orderChatMessages();
        if (is("POST", "order-chat")) return sendOrderChat();
        if (is("GET", "chat")) return supportRooms();
        if (is("GET", "chat/{id}")) return supportMessages();
        if (is("POST", "chat")) return sendSupportChat();
        // owners
        if (is("GET", "owner")) return owners();
        if (is("POST", "owner/filter")) return owners();
        if (is("POST", "owner")) return saveOwner(null);
        if (is("GET", "owner/update-status/{id}")) return toggleOwner();
        if (is("POST", "owner/update/{id}")) return saveOwner(idVar());
        if (is("POST", "owner/change-password")) return ownerPassword();
        if (is("GET", "owner/{id}")) return ok(ownerView(visibleOwner(idVar())), null);
        // reports
        if (is("POST", "reports")) return reports();
        // storage
        if (is("GET", "general/categories")) return categories(null);
        if (is("GET", "general/sub-categories/{id}")) return categories(idVar());
        if (is("POST", "shop/filter")) return shops();
        if (is("POST", "product/filter")) return productsFilter();
        if (is("POST", "product")) return saveProduct(null);
        if (is("POST", "product/update/{id}")) return saveProduct(visibleProduct(idVar(), false));
        if (is("POST", "product/delete-image/{id}")) return deleteImages();
        if (is("GET", "product/update-status/{id}")) return toggleProduct("status");
        if (is("GET", "product/update-wanted/{id}")) return toggleProduct("wanted");
        if (is("GET", "product/{id}")) return ok(productView(visibleProduct(idVar(), "0".equals(req.param("is_owner")))), null);
        if (is("POST", "discount/filter")) return discountsFilter();
        if (is("POST", "discount")) return saveDiscount(null);
        if (is("POST", "discount/update/{id}")) return saveDiscount(visibleDiscount(idVar()));
        if (is("GET", "discount/update-status/{id}")) return toggleDiscount();
        if (is("GET", "discount/{id}")) return ok(discountView(visibleDiscount(idVar())), null);
        throw fail(404, "Route not found: " + req.method + " " + req.path);
    }

    // ------------------------------------------------------------------ auth

    private Reply login() {
        String login = first("email", "phone", "emailOrPhone", "email_or_phone", "login", "username");
        String password = req.param("password");
        if (login == null || password == null) throw fail(422, "The email or phone and the password are required.");
        JsonObject user = findUser(login);
        if (user == null || !password.equals(str(user, "password"))) {
            throw fail(422, "These credentials do not match our records.");
        }
        JsonObject owner = ownerOfUser(user);
        if (owner != null && !"1".equals(str(owner, "status"))) throw fail(422, "This account is disabled.");
        String t = db.issueToken(intOf(user, "id"));
        return ok(loginView(user, t), "Logged in successfully.");
    }

    private JsonObject findUser(String login) {
        String digits = login.replaceAll("\\D", "").replaceFirst("^0+", "");
        for (JsonObject u : db.table("users")) {
            if (!userType.equals(str(u, "type")) || bool(u, "deleted")) continue;
            if (login.equalsIgnoreCase(str(u, "email"))) return u;
            String phone = str(u, "phone") == null ? "" : str(u, "phone").replaceAll("\\D", "").replaceFirst("^0+", "");
            // a phone may come with the country code in front
            if (!digits.isEmpty() && !phone.isEmpty() && !login.contains("@")
                    && (digits.equals(phone) || (phone.length() >= 8 && digits.endsWith(phone)))) return u;
        }
        return null;
    }

    private void authenticate() {
        String h = req.authorization == null ? "" : req.authorization.trim();
        token = h.regionMatches(true, 0, "Bearer ", 0, 7) ? h.substring(7).trim() : h;
        Integer id = db.tokens.get(token);
        me = id == null ? null : db.byId("users", id);
        if (me == null || bool(me, "deleted") || !userType.equals(str(me, "type"))) throw fail(401, "Unauthorized");
    }

    private Reply forgetPassword() {
        String email = req.param("email");
        if (email == null) throw fail(422, "The email field is required.");
        JsonObject user = findUser(email);
        if (user == null) throw fail(422, "We can't find a user with that email address.");
        JsonObject data = new JsonObject();
        data.addProperty("email", str(user, "email"));
        return ok(data, "We have emailed your password reset link.");
    }

    private Reply logout() {
        db.tokens.remove(token);
        return ok(new JsonPrimitive("Logged out successfully."), "Logged out successfully.");
    }

    private Reply removeAccount() {
        me.addProperty("deleted", true);
        if (req.param("note") != null) me.addProperty("delete_note", req.param("note"));
        JsonObject owner = ownerOfUser(me);
        if (owner != null) owner.addProperty("deleted", true);
        db.revokeTokens(intOf(me, "id"));
        return ok(new JsonPrimitive("Your account has been removed."), "Your account has been removed.");
    }

    private Reply updatePassword() {
        String old = req.param("old_password"), pw = req.param("password"), conf = req.param("password_confirmation");
        if (!"false".equals(req.param("check")) && (old == null || !old.equals(str(me, "password")))) {
            throw fail(422, "The old password is incorrect.");
        }
        checkNewPassword(pw, conf);
        me.addProperty("password", pw);
        return ok(JsonNull.INSTANCE, "Password updated successfully.");
    }

    private static void checkNewPassword(String pw, String conf) {
        if (pw == null || pw.length() < 6) throw fail(422, "The password must be at least 6 characters.");
        if (!pw.equals(conf)) throw fail(422, "The password confirmation does not match.");
    }

    private Reply updateProfile() {
        String name = req.param("name"), phone = req.param("phone"), email = req.param("email");
        if (name == null || phone == null || email == null) throw fail(422, "The name, phone and email fields are required.");
        checkUnique(email, phone, intOf(me, "id"));
        me.addProperty("name", name);
        me.addProperty("phone", phone);
        me.addProperty("email", email);
        List<Store.Upload> avatar = req.files("avatar");
        if (!avatar.isEmpty()) me.addProperty("avatar", db.saveUpload(avatar.get(0), "avatars"));
        JsonObject owner = ownerOfUser(me);
        if (owner != null) owner.addProperty("phone", phone);
        return ok(loginView(me, token), "Profile updated successfully.");
    }

    private void checkUnique(String email, String phone, Integer exceptUserId) {
        for (JsonObject u : db.table("users")) {
            if (bool(u, "deleted") || (exceptUserId != null && exceptUserId.equals(intOf(u, "id")))) continue;
            if (email != null && email.equalsIgnoreCase(str(u, "email"))) throw fail(422, "The email has already been taken.");
            if (phone != null && phone.equals(str(u, "phone"))) throw fail(422, "The phone has already been taken.");
        }
    }

    /** What LoginResponse reads: owner id at the top for owners, user fields both nested and flat. */
    private JsonObject loginView(JsonObject user, String tok) {
        JsonObject owner = ownerOfUser(user);
        JsonObject o = new JsonObject();
        o.addProperty("id", owner != null ? intOf(owner, "id") : intOf(user, "id"));
        o.addProperty("name", str(user, "name"));
        o.addProperty("email", str(user, "email"));
        o.addProperty("phone", str(user, "phone"));
        o.addProperty("avatar", db.url(str(user, "avatar")));
        o.addProperty("address", owner != null ? str(owner, "address") : null);
        o.addProperty("brand_name", owner != null ? str(owner, "brand_name") : null);
        o.addProperty("token", tok);
        o.addProperty("expires_at", LocalDateTime.now().plusDays(30).format(STAMP));
        JsonObject u = userView(user).getAsJsonObject();
        u.addProperty("token", tok);
        u.addProperty("expires_at", str(o, "expires_at"));
        o.add("user", u);
        return o;
    }

    // ------------------------------------------------------------------ general data

    private JsonArray seedList(String table, String urlField) {
        JsonArray out = new JsonArray();
        for (JsonObject row : db.table(table)) {
            JsonObject c = row.deepCopy();
            c.addProperty(urlField, db.url(str(row, urlField)));
            out.add(c);
        }
        return out;
    }

    private Reply governorates() {
        int country = num(req.param("country_id"), 1);
        JsonArray out = new JsonArray();
        for (JsonObject g : db.table("governorates")) if (intOr(g, "country_id", 1) == country) out.add(placeView(g));
        return ok(out, null);
    }

    private Reply regions() {
        Integer gov = parseInt(req.param("governorate_id"));
        if (gov == null) throw fail(422, "The governorate id field is required.");
        JsonArray out = new JsonArray();
        for (JsonObject r : db.table("regions")) if (gov.equals(intOf(r, "governorate_id"))) out.add(placeView(r));
        return ok(out, null);
    }

    private JsonObject placeView(JsonObject p) {
        JsonObject o = new JsonObject();
        o.addProperty("id", intOf(p, "id"));
        o.addProperty("name", tr(p.get("name")));
        if (p.has("governorate_id")) o.addProperty("governorate_id", intOf(p, "governorate_id"));
        if (p.has("country_id")) o.addProperty("country_id", intOf(p, "country_id"));
        return o;
    }

    private Reply categories(Integer parent) {
        if (parent != null && db.byId("categories", parent) == null) throw fail(404, "Category not found.");
        JsonArray out = new JsonArray();
        for (JsonObject c : db.table("categories")) {
            if (parent == null ? intOf(c, "parent_id") == null : parent.equals(intOf(c, "parent_id"))) out.add(catView(c));
        }
        return ok(out, null);
    }

    private JsonElement catView(JsonObject c) {
        if (c == null) return JsonNull.INSTANCE;
        int id = intOf(c, "id");
        int count = 0;
        for (JsonObject p : db.table("products")) {
            if (Integer.valueOf(id).equals(intOf(p, "category_id")) || Integer.valueOf(id).equals(intOf(p, "sub_category_id"))) count++;
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("category_id", id);
        o.addProperty("parent_id", intOf(c, "parent_id"));
        o.addProperty("image", db.url(str(c, "image")));
        o.addProperty("name", tr(c.get("name")));
        o.addProperty("slug", str(c, "slug"));
        o.addProperty("count", count);
        return o;
    }

    // ------------------------------------------------------------------ orders

    private Reply orderStatuses() {
        JsonArray out = new JsonArray();
        for (String s : STATUSES) {
            int n = 0;
            for (JsonObject o : visibleOrders()) if (s.equals(str(o, "status"))) n++;
            JsonObject row = new JsonObject();
            row.addProperty("status", s);
            row.addProperty("trans", statusLabel(s));
            row.addProperty("count_order", n);
            out.add(row);
        }
        return ok(out, null);
    }

    private List<JsonObject> visibleOrders() {
        Integer scope = ownerScope();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : db.table("orders")) {
            if (scope == null || scope.equals(intOf(db.byId("shops", intOf(o, "shop_id")), "owner_id"))) out.add(o);
        }
        return out;
    }

    private JsonObject visibleOrder(int id) {
        for (JsonObject o : visibleOrders()) if (id == intOf(o, "id")) return o;
        throw fail(404, "Order not found.");
    }

    private Reply ordersFilter() {
        Map<String, String> f = filters();
        String status = f.getOrDefault("status", "all").toLowerCase(Locale.ROOT);
        status = switch (status) {
            case "cancelled" -> "canceled";
            case "refused" -> "returned";
            default -> status;
        };
        List<String> regionIds = req.params("filter[region_ids][]");
        if (regionIds.isEmpty()) regionIds = req.params("filter[region_ids]");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : visibleOrders()) {
            JsonObject cust = db.byId("customers", intOf(o, "customer_id"));
            JsonObject shop = db.byId("shops", intOf(o, "shop_id"));
            JsonObject region = db.byId("regions", intOf(cust, "region_id"));
            if (!status.equals("all") && !status.equals(str(o, "status"))) continue;
            if (!regionIds.isEmpty() && !regionIds.contains(String.valueOf(intOf(cust, "region_id")))) continue;
            if (!matches(f.get("customer"), str(cust, "name"), str(cust, "phone"), String.valueOf(intOf(cust, "id")))) continue;
            if (!matches(f.get("shop"), str(shop, "name"), String.valueOf(intOf(shop, "id")))) continue;
            if (!matches(f.get("facility_name"), str(cust, "facility_name"))) continue;
            if (!matches(f.get("code"), str(o, "code"), String.valueOf(intOf(o, "id")))) continue;
            if (f.get("payment_method") != null && !f.get("payment_method").equalsIgnoreCase(str(o, "payment_method"))) continue;
            if (f.get("governorate_id") != null && !f.get("governorate_id").equals(String.valueOf(intOf(region, "governorate_id")))) continue;
            if (!matches(f.get("all"), str(o, "code"), str(cust, "name"), str(cust, "facility_name"), str(shop, "name"))) continue;
            rows.add(o);
        }
        Comparator<JsonObject> byDate = Comparator.comparing((JsonObject o) -> str(o, "date") + " " + str(o, "time"))
                .thenComparing(o -> intOf(o, "id"));
        rows.sort(ascending(f) ? byDate : byDate.reversed());
        return page(rows, this::orderView);
    }

    /** new -> preparing -> delivered. */
    private Reply advanceOrder() {
        JsonObject o = visibleOrder(idVar());
        String next = switch (String.valueOf(str(o, "status"))) {
            case "new" -> "preparing";
            case "preparing" -> "delivered";
            default -> throw fail(422, "The status of this order cannot be changed.");
        };
        o.addProperty("status", next);
        if (next.equals("delivered")) o.addProperty("status_pay", "paid");
        return ok(orderView(o), "Order status updated.");
    }

    /** Cancel (from new or preparing) or refused on delivery (from preparing), with the reason. */
    private Reply closeOrder(String status, String reasonField) {
        JsonObject o = visibleOrder(idVar());
        String cur = str(o, "status");
        boolean allowed = status.equals("canceled") ? "new".equals(cur) || "preparing".equals(cur) : "preparing".equals(cur);
        if (!allowed) throw fail(422, "The status of this order cannot be changed.");
        String reason = req.param(reasonField);
        if (reason == null) throw fail(422, "The " + reasonField.replace('_', ' ') + " field is required.");
        o.addProperty("status", status);
        o.addProperty(reasonField, reason);
        return ok(orderView(o), "Order status updated.");
    }

    private JsonElement orderView(JsonObject o) {
        JsonObject cust = db.byId("customers", intOf(o, "customer_id"));
        JsonObject region = db.byId("regions", intOf(cust, "region_id"));
        JsonObject gov = db.byId("governorates", intOf(region, "governorate_id"));
        double subtotal = 0;
        JsonArray details = new JsonArray();
        int line = 0;
        for (JsonElement e : arr(o, "items")) {
            JsonObject it = e.getAsJsonObject();
            JsonObject p = db.byId("products", intOf(it, "product_id"));
            double price = dbl(it, "price");
            int qty = intOr(it, "qty", 1);
            subtotal += price * qty;
            JsonObject d = new JsonObject();
            d.addProperty("id", ++line);
            d.addProperty("product_id", intOf(it, "product_id"));
            d.addProperty("product_name", p == null ? str(it, "name") : productName(p));
            d.addProperty("price", price);
            d.addProperty("qty", qty);
            d.addProperty("total", round2(price * qty));
            d.addProperty("product_icon", p == null ? null : db.url(str(p, "icon")));
            details.add(d);
        }
        double amount = round2(subtotal + dbl(o, "delivery_price") - dbl(o, "coupon_price"));
        LocalDate date = LocalDate.parse(str(o, "date"));
        JsonObject location = new JsonObject();
        location.addProperty("address", str(cust, "address"));
        location.addProperty("lat", cust != null && cust.has("lat") ? dbl(cust, "lat") : null);
        location.addProperty("lng", cust != null && cust.has("lng") ? dbl(cust, "lng") : null);
        location.addProperty("region_id", intOf(region, "id"));
        location.addProperty("region", region == null ? null : tr(region.get("name")));
        location.addProperty("governorate_id", intOf(gov, "id"));
        location.addProperty("governorate", gov == null ? null : tr(gov.get("name")));

        JsonObject v = new JsonObject();
        v.addProperty("order_id", intOf(o, "id"));
        v.addProperty("order_code", str(o, "code"));
        v.add("shop", shopView(db.byId("shops", intOf(o, "shop_id"))));
        v.addProperty("count_items", details.size());
        v.addProperty("date", date.format(DateTimeFormatter.ofPattern("dd-MM-yyyy")));
        v.addProperty("total", String.format(Locale.US, "%.2f", amount));
        v.addProperty("status_pay", "paid".equals(str(o, "status_pay")) ? (ar ? "مدفوع" : "Paid") : (ar ? "غير مدفوع" : "Unpaid"));
        v.addProperty("order_status", statusLabel(str(o, "status")));
        v.addProperty("status", str(o, "status"));
        v.add("location", location);
        v.addProperty("delivery_price", dbl(o, "delivery_price"));
        v.add("customer", customerView(cust));
        v.addProperty("payment_method", str(o, "payment_method"));
        v.addProperty("coupon_code", str(o, "coupon_code"));
        v.addProperty("coupon_price", dbl(o, "coupon_price"));
        v.addProperty("total_price", round2(subtotal));
        v.addProperty("range_discount", 0.0);
        v.addProperty("range_discount_amount", 0.0);
        v.add("range_price_from", JsonNull.INSTANCE);
        v.add("range_price_to", JsonNull.INSTANCE);
        v.addProperty("amount", amount);
        v.addProperty("time", str(o, "time"));
        v.addProperty("format_date", date.format(DateTimeFormatter.ofPattern("dd MMM yyyy", locale)));
        v.addProperty("day", date.getDayOfWeek().getDisplayName(TextStyle.FULL, locale));
        v.addProperty("special_order", str(o, "special_order"));
        v.addProperty("note", str(o, "note"));
        v.addProperty("reason_message", str(o, "reason_message"));
        v.addProperty("returned_message", str(o, "returned_message"));
        v.add("order_details", details);
        return v;
    }

    private String statusLabel(String status) {
        String[] l = STATUS_LABELS.get(status);
        return l == null ? status : l[ar ? 1 : 0];
    }

    private JsonElement customerView(JsonObject c) {
        if (c == null) return JsonNull.INSTANCE;
        JsonObject o = new JsonObject();
        o.addProperty("id", intOf(c, "id"));
        o.addProperty("facility_name", str(c, "facility_name"));
        o.addProperty("phone", str(c, "phone"));
        o.addProperty("address", str(c, "address"));
        o.add("user", userView(c));
        return o;
    }

    // ------------------------------------------------------------------ chats

    private Reply orderChatRooms() {
        Integer owner = ownerScope() != null ? ownerScope() : positive(req.param("owner_id"));
        Integer shopId = positive(req.param("shop_id"));
        List<JsonObject> rooms = new ArrayList<>();
        for (JsonObject r : db.table("order_chats")) {
            JsonObject shop = roomShop(r);
            if (shopId != null && !shopId.equals(intOf(shop, "id"))) continue;
            if (owner != null && !owner.equals(intOf(shop, "owner_id"))) continue;
            rooms.add(r);
        }
        rooms.sort(Comparator.comparing(this::lastStamp).reversed());
        return page(rooms, this::orderRoomView);
    }

    private JsonObject roomShop(JsonObject room) {
        JsonObject order = db.byId("orders", intOf(room, "order_id"));
        return db.byId("shops", intOf(order, "shop_id"));
    }

    private String lastStamp(JsonObject room) {
        JsonArray m = arr(room, "messages");
        return m.size() == 0 ? "" : String.valueOf(str(m.get(m.size() - 1).getAsJsonObject(), "at"));
    }

    private JsonObject visibleOrderRoom(Integer id) {
        JsonObject r = db.byId("order_chats", id);
        JsonObject shop = r == null ? null : roomShop(r);
        Integer scope = ownerScope();
        if (r == null || (scope != null && !scope.equals(intOf(shop, "owner_id")))) throw fail(404, "Conversation not found.");
        return r;
    }

    private JsonElement orderRoomView(JsonObject r) {
        JsonObject order = db.byId("orders", intOf(r, "order_id"));
        JsonObject cust = db.byId("customers", intOf(order, "customer_id"));
        JsonArray msgs = arr(r, "messages");
        JsonObject last = msgs.size() == 0 ? null : msgs.get(msgs.size() - 1).getAsJsonObject();
        int unread = 0;
        for (JsonElement m : msgs) if ("customer".equals(str(m.getAsJsonObject(), "from")) && !bool(m.getAsJsonObject(), "read")) unread++;
        JsonObject o = new JsonObject();
        o.addProperty("conversation_id", intOf(r, "id"));
        o.addProperty("sender_id", intOf(cust, "id"));
        o.addProperty("receiver_id", intOf(order, "shop_id"));
        o.add("order", order == null ? JsonNull.INSTANCE : orderView(order));
        o.add("customer", customerView(cust));
        o.addProperty("last_time_message", str(last, "at"));
        o.addProperty("last_time", last == null ? null : prettyStamp(str(last, "at")));
        o.addProperty("last_message", str(last, "message"));
        o.addProperty("count_unread", unread);
        return o;
    }

    private Reply orderChatMessages() {
        JsonObject r = visibleOrderRoom(idVar());
        JsonArray out = new JsonArray();
        JsonArray msgs = arr(r, "messages");
        for (int i = msgs.size() - 1; i >= 0; i--) { // newest first: the app draws item 0 at the bottom
            JsonObject m = msgs.get(i).getAsJsonObject();
            if ("customer".equals(str(m, "from"))) m.addProperty("read", true);
            out.add(messageView(r, m, "shop"));
        }
        return ok(out, null);
    }

    private Reply sendOrderChat() {
        Integer id = parseInt(req.param("conversation_id"));
        String text = req.param("message");
        if (text == null) throw fail(422, "The message field is required.");
        if (id == null || db.byId("order_chats", id) == null) throw fail(422, "The selected conversation is invalid.");
        JsonObject r = visibleOrderRoom(id);
        return ok(messageView(r, append(r, "shop", text), "shop"), "Message sent.");
    }

    private Reply supportRooms() {
        Integer scope = ownerScope();
        List<JsonObject> rooms = new ArrayList<>();
        for (JsonObject r : db.table("support_chats")) if (scope == null || scope.equals(intOf(r, "owner_id"))) rooms.add(r);
        rooms.sort(Comparator.comparing(this::lastStamp).reversed());
        return page(rooms, this::supportRoomView);
    }

    private JsonObject visibleSupportRoom(Integer id) {
        JsonObject r = db.byId("support_chats", id);
        Integer scope = ownerScope();
        if (r == null || (scope != null && !scope.equals(intOf(r, "owner_id")))) throw fail(404, "Conversation not found.");
        return r;
    }

    private JsonElement supportRoomView(JsonObject r) {
        JsonObject owner = db.byId("owners", intOf(r, "owner_id"));
        JsonObject ownerUser = db.byId("users", intOf(owner, "user_id"));
        JsonObject admin = null;
        for (JsonObject u : db.table("users")) if ("admin".equals(str(u, "type")) && !bool(u, "deleted")) { admin = u; break; }
        JsonArray msgs = arr(r, "messages");
        JsonObject last = msgs.size() == 0 ? null : msgs.get(msgs.size() - 1).getAsJsonObject();
        int unread = 0;
        for (JsonElement m : msgs) if (!userType.equals(str(m.getAsJsonObject(), "from")) && !bool(m.getAsJsonObject(), "read")) unread++;
        JsonObject sender = new JsonObject();
        sender.addProperty("id", intOf(owner, "id"));
        sender.addProperty("facility_name", str(owner, "brand_name"));
        sender.addProperty("phone", str(owner, "phone"));
        sender.addProperty("address", str(owner, "address"));
        sender.add("user", userView(ownerUser));
        JsonObject o = new JsonObject();
        o.addProperty("conversation_id", intOf(r, "id"));
        o.add("sender_info", sender);
        o.add("receiver_info", admin == null ? JsonNull.INSTANCE : userView(admin));
        o.addProperty("message_not_read", unread);
        o.addProperty("last_message", str(last, "message"));
        o.addProperty("date_time", str(last, "at"));
        o.addProperty("format_date", last == null ? null : prettyStamp(str(last, "at")));
        o.addProperty("format_date_1", last == null ? null : LocalDateTime.parse(str(last, "at"), STAMP)
                .format(DateTimeFormatter.ofPattern("hh:mm a", locale)));
        return o;
    }

    private Reply supportMessages() {
        JsonObject r = visibleSupportRoom(idVar());
        JsonArray out = new JsonArray();
        JsonArray msgs = arr(r, "messages");
        for (int i = msgs.size() - 1; i >= 0; i--) {
            JsonObject m = msgs.get(i).getAsJsonObject();
            out.add(messageView(r, m, userType));
            if (!userType.equals(str(m, "from"))) m.addProperty("read", true);
        }
        JsonObject data = new JsonObject();
        data.add("conversation", supportRoomView(r));
        data.add("messages", out);
        return ok(data, null);
    }

    /** An owner with no conversation yet starts one; an admin can only answer existing ones. */
    private Reply sendSupportChat() {
        String text = req.param("message");
        if (text == null) throw fail(422, "The message field is required.");
        Integer id = parseInt(req.param("conversation_id"));
        JsonObject r = id == null ? null : db.byId("support_chats", id);
        if (r == null && ownerScope() != null) {
            for (JsonObject x : db.table("support_chats")) if (ownerScope().equals(intOf(x, "owner_id"))) r = x;
            if (r == null) {
                r = new JsonObject();
                r.addProperty("id", db.nextId("support_chats"));
                r.addProperty("owner_id", ownerScope());
                r.add("messages", new JsonArray());
                db.table("support_chats").add(r);
            }
        }
        if (r == null) throw fail(422, "The selected conversation is invalid.");
        r = visibleSupportRoom(intOf(r, "id"));
        return ok(messageView(r, append(r, userType, text), userType), "Message sent.");
    }

    private JsonObject append(JsonObject room, String from, String text) {
        JsonObject m = new JsonObject();
        m.addProperty("from", from);
        m.addProperty("message", text);
        m.addProperty("at", LocalDateTime.now().format(STAMP));
        m.addProperty("read", false);
        arr(room, "messages").add(m);
        return m;
    }

    /** One message as OrderChat / SupportChat read it; "right" is the side of the app's user. */
    private JsonObject messageView(JsonObject room, JsonObject m, String mySide) {
        LocalDateTime at = LocalDateTime.parse(str(m, "at"), STAMP);
        JsonObject o = new JsonObject();
        o.addProperty("conversion_id", intOf(room, "id"));
        o.addProperty("conversation_id", intOf(room, "id"));
        o.addProperty("direction", mySide.equals(str(m, "from")) ? "right" : "left");
        o.addProperty("message", str(m, "message"));
        o.addProperty("read", bool(m, "read"));
        o.addProperty("date", at.format(DateTimeFormatter.ofPattern("dd-MM-yyyy")));
        o.addProperty("time", at.format(DateTimeFormatter.ofPattern("hh:mm a", locale)));
        o.addProperty("format_date", prettyStamp(str(m, "at")));
        return o;
    }

    private String prettyStamp(String stamp) {
        return LocalDateTime.parse(stamp, STAMP).format(DateTimeFormatter.ofPattern("dd MMM yyyy, hh:mm a", locale));
    }

    // ------------------------------------------------------------------ owners

    private Reply owners() {
        Map<String, String> f = filters();
        Integer scope = ownerScope();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : db.table("owners")) {
            if (bool(o, "deleted") || (scope != null && !scope.equals(intOf(o, "id")))) continue;
            JsonObject u = db.byId("users", intOf(o, "user_id"));
            StringBuilder shopNames = new StringBuilder();
            for (JsonObject s : db.table("shops")) if (intOf(o, "id").equals(intOf(s, "owner_id"))) shopNames.append(str(s, "name")).append('\n');
            String id = String.valueOf(intOf(o, "id"));
            if (!matches(f.get("name"), str(u, "name"), str(o, "brand_name"), id)) continue;
            if (!matches(f.get("shop"), shopNames.toString())) continue;
            if (f.get("status") != null && !f.get("status").equals(str(o, "status"))) continue;
            if (!matches(f.get("all"), str(u, "name"), str(u, "email"), str(u, "phone"), str(o, "brand_name"), shopNames.toString(), id)) continue;
            rows.add(o);
        }
        Comparator<JsonObject> byId = Comparator.comparing(o -> intOf(o, "id"));
        rows.sort(f.containsKey("sort") && !ascending(f) ? byId.reversed() : byId);
        return page(rows, this::ownerView);
    }

    private JsonObject visibleOwner(Integer id) {
        JsonObject o = db.byId("owners", id);
        Integer scope = ownerScope();
        if (o == null || bool(o, "deleted") || (scope != null && !scope.equals(id))) throw fail(404, "Owner not found.");
        return o;
    }

    private void adminOnly() {
        if (!"admin".equals(str(me, "type"))) throw fail(403, "Forbidden");
    }

    /** Create (id == null) or update an owner and its user from an OwnerRequest body. */
    private Reply saveOwner(Integer id) {
        adminOnly();
        JsonObject owner = id == null ? null : visibleOwner(id);
        JsonObject user = owner == null ? null : db.byId("users", intOf(owner, "user_id"));
        String name = req.param("name"), email = req.param("email"), phone = req.param("phone");
        String pw = req.param("password"), conf = req.param("password_confirmation");
        if (owner == null) {
            if (name == null || email == null || phone == null) throw fail(422, "The name, email and phone fields are required.");
            checkNewPassword(pw, conf);
        } else if (pw != null) {
            checkNewPassword(pw, conf);
        }
        if (email != null && !email.contains("@")) throw fail(422, "The email must be a valid email address.");
        checkUnique(email, phone, user == null ? null : intOf(user, "id"));
        Integer gov = parseInt(req.param("governorate_id"));
        if (gov != null && db.byId("governorates", gov) == null) throw fail(422, "The selected governorate id is invalid.");
        if (owner == null) {
            user = new JsonObject();
            user.addProperty("id", db.nextId("users"));
            user.addProperty("type", "owner");
            db.table("users").add(user);
            owner = new JsonObject();
            owner.addProperty("id", db.nextId("owners"));
            owner.addProperty("user_id", intOf(user, "id"));
            owner.addProperty("status", "1");
            owner.addProperty("country_id", num(req.param("country_id"), 1));
            db.table("owners").add(owner);
            String branch = req.param("branch_name");
            if (branch != null) {
                JsonObject shop = new JsonObject();
                shop.addProperty("id", db.nextId("shops"));
                shop.addProperty("owner_id", intOf(owner, "id"));
                shop.addProperty("name", branch);
                shop.add("logo", JsonNull.INSTANCE);
                db.table("shops").add(shop);
            }
        }
        if (name != null) user.addProperty("name", name);
        if (email != null) user.addProperty("email", email);
        if (phone != null) { user.addProperty("phone", phone); owner.addProperty("phone", phone); }
        if (pw != null) user.addProperty("password", pw);
        if (req.param("avatar") != null) user.addProperty("avatar", req.param("avatar"));
        if (req.param("branch_name") != null) owner.addProperty("brand_name", req.param("branch_name"));
        if (req.param("country_id") != null) owner.addProperty("country_id", num(req.param("country_id"), 1));
        if (gov != null) {
            owner.addProperty("governorate_id", gov);
            if (str(owner, "address") == null) owner.addProperty("address", tr(db.byId("governorates", gov).get("name")));
        }
        return ok(ownerView(owner), id == null ? "Owner created successfully." : "Owner updated successfully.");
    }

    private Reply toggleOwner() {
        adminOnly();
        JsonObject o = visibleOwner(idVar());
        boolean active = "1".equals(str(o, "status"));
        o.addProperty("status", active ? "0" : "1");
        if (active) db.revokeTokens(intOr(o, "user_id", -1));
        return ok(ownerView(o), "Owner status updated.");
    }

    private Reply ownerPassword() {
        adminOnly();
        JsonObject o = visibleOwner(parseInt(req.param("owner_id")));
        checkNewPassword(req.param("password"), req.param("password_confirmation"));
        db.byId("users", intOf(o, "user_id")).addProperty("password", req.param("password"));
        return ok(JsonNull.INSTANCE, "Password updated successfully.");
    }

    private JsonElement ownerView(JsonObject o) {
        if (o == null) return JsonNull.INSTANCE;
        int shops = 0;
        for (JsonObject s : db.table("shops")) if (intOf(o, "id").equals(intOf(s, "owner_id"))) shops++;
        JsonObject v = new JsonObject();
        v.addProperty("id", intOf(o, "id"));
        v.addProperty("owner_id", intOf(o, "id"));
        v.add("user", userView(db.byId("users", intOf(o, "user_id"))));
        v.addProperty("address", str(o, "address"));
        v.addProperty("brand_name", str(o, "brand_name"));
        v.addProperty("phone", str(o, "phone"));
        v.addProperty("status", str(o, "status"));
        v.addProperty("count_shops", shops);
        v.addProperty("country_id", intOf(o, "country_id"));
        v.addProperty("governorate_id", intOf(o, "governorate_id"));
        return v;
    }

    private JsonElement userView(JsonObject u) {
        if (u == null) return JsonNull.INSTANCE;
        JsonObject o = new JsonObject();
        o.addProperty("id", intOf(u, "id"));
        o.addProperty("name", str(u, "name"));
        o.addProperty("email", str(u, "email"));
        o.addProperty("phone", str(u, "phone"));
        o.addProperty("avatar", db.url(str(u, "avatar")));
        return o;
    }

    private JsonObject ownerOfUser(JsonObject user) {
        if (user == null || !"owner".equals(str(user, "type"))) return null;
        for (JsonObject o : db.table("owners")) if (intOf(user, "id").equals(intOf(o, "user_id"))) return o;
        return null;
    }

    /** The caller's owner id when the caller is an owner; null for an admin (sees everything). */
    private Integer ownerScope() {
        JsonObject o = ownerOfUser(me);
        return o == null ? ("owner".equals(str(me, "type")) ? -1 : null) : intOf(o, "id");
    }

    // ------------------------------------------------------------------ shops

    private Reply shops() {
        Map<String, String> f = filters();
        Integer owner = ownerScope() != null ? ownerScope() : parseInt(f.get("owner"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject s : db.table("shops")) {
            if (owner != null && !owner.equals(intOf(s, "owner_id"))) continue;
            if (!matches(f.get("name"), str(s, "name"))) continue;
            rows.add(s);
        }
        return page(rows, this::shopView);
    }

    private JsonElement shopView(JsonObject s) {
        if (s == null) return JsonNull.INSTANCE;
        JsonObject o = new JsonObject();
        o.addProperty("id", intOf(s, "id"));
        o.addProperty("shop_id", intOf(s, "id"));
        o.addProperty("name", str(s, "name"));
        o.addProperty("logo", db.url(str(s, "logo")));
        o.addProperty("owner_id", intOf(s, "owner_id"));
        return o;
    }

    // ------------------------------------------------------------------ products

    /** An owner sees its own products; with is_owner=0 (the shared catalogue) it sees them all. */
    private List<JsonObject> visibleProducts(boolean catalogue) {
        Integer scope = catalogue ? null : ownerScope();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : db.table("products")) if (scope == null || scope.equals(intOf(p, "owner_id"))) out.add(p);
        return out;
    }

    private JsonObject visibleProduct(int id, boolean catalogue) {
        for (JsonObject p : visibleProducts(catalogue)) if (id == intOf(p, "id")) return p;
        throw fail(404, "Product not found.");
    }

    private Reply productsFilter() {
        Map<String, String> f = filters();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject p : visibleProducts("0".equals(req.param("is_owner")))) {
            JsonObject owner = db.byId("owners", intOf(p, "owner_id"));
            String ownerText = str(owner, "brand_name") + "\n" + str(db.byId("users", intOf(owner, "user_id")), "name");
            String shop = str(db.byId("shops", intOf(p, "shop_id")), "name");
            String cat = names(db.byId("categories", intOf(p, "category_id")));
            String sub = names(db.byId("categories", intOf(p, "sub_category_id")));
            String names = productNames(p);
            if (!matches(f.get("name"), names, String.valueOf(intOf(p, "id")))) continue;
            if (!matches(f.get("product"), names, String.valueOf(intOf(p, "id")))) continue;
            if (!idOrText(f.get("owner"), intOf(p, "owner_id"), ownerText)) continue;
            if (!idOrText(f.get("shop"), intOf(p, "shop_id"), shop)) continue;
            if (!idOrText(f.get("category"), intOf(p, "category_id"), cat)) continue;
            if (!idOrText(f.get("sub_category"), intOf(p, "sub_category_id"), sub)) continue;
            if (f.get("status") != null && flag(f.get("status")) != bool(p, "status")) continue;
            if (f.get("wanted") != null && flag(f.get("wanted")) != bool(p, "wanted")) continue;
            if (!matches(f.get("all"), names, ownerText, shop, cat, sub, String.valueOf(intOf(p, "id")))) continue;
            rows.add(p);
        }
        sortById(rows, f);
        return page(rows, this::productView);
    }

    /** Create (p == null) or update from the multipart parts of StorageRepoImpl.storeProduct/updateProduct. */
    private Reply saveProduct(JsonObject p) {
        boolean create = p == null;
        Integer shopId = parseInt(req.param("shop_id"));
        Integer ownerId = ownerScope() != null ? ownerScope() : parseInt(req.param("owner_id"));
        Integer catId = parseInt(req.param("category_id")), subId = parseInt(req.param("sub_category_id"));
        Double price = parseNum(req.param("price"));
        Integer min = parseInt(req.param("minimum_order_number")), max = parseInt(req.param("maximum_order_number"));
        String nameAr = req.param("ar[name]"), nameEn = req.param("en[name]");
        if (create) {
            if (shopId == null) throw fail(422, "The shop id field is required.");
            if (catId == null) throw fail(422, "The category id field is required.");
            if (price == null) throw fail(422, "The price field is required.");
            if (nameAr == null && nameEn == null) throw fail(422, "The name field is required.");
        }
        JsonObject shop = db.byId("shops", shopId != null ? shopId : intOf(p, "shop_id"));
        if (shop == null) throw fail(422, "The selected shop id is invalid.");
        if (ownerId == null) ownerId = create ? intOf(shop, "owner_id") : intOf(p, "owner_id");
        if (!ownerId.equals(intOf(shop, "owner_id"))) throw fail(422, "The shop does not belong to this owner.");
        JsonObject cat = db.byId("categories", catId != null ? catId : intOf(p, "category_id"));
        if (cat == null || intOf(cat, "parent_id") != null) throw fail(422, "The selected category id is invalid.");
        if (subId != null) {
            JsonObject sub = db.byId("categories", subId);
            if (sub == null || !intOf(cat, "id").equals(intOf(sub, "parent_id"))) throw fail(422, "The selected sub category id is invalid.");
        }
        if (price != null && price <= 0) throw fail(422, "The price must be greater than 0.");
        int newMin = min != null ? min : p == null ? 1 : intOr(p, "minimum_order_number", 1);
        Integer newMax = max != null ? max : p == null ? null : intOf(p, "maximum_order_number");
        if (newMin < 1 || (newMax != null && newMax < newMin)) throw fail(422, "The maximum order number must be at least the minimum order number.");

        if (create) {
            p = new JsonObject();
            p.addProperty("id", db.nextId("products"));
            p.addProperty("status", true);
            p.addProperty("wanted", false);
            p.addProperty("created_at", LocalDate.now().toString());
            p.add("images", new JsonArray());
            p.add("translations", new JsonArray());
            db.table("products").add(p);
        }
        p.addProperty("owner_id", ownerId);
        p.addProperty("shop_id", intOf(shop, "id"));
        p.addProperty("category_id", intOf(cat, "id"));
        // a new category drops a sub-category that belongs to the old one
        if (subId != null || !intOf(cat, "id").equals(intOf(db.byId("categories", intOf(p, "sub_category_id")), "parent_id"))) {
            p.addProperty("sub_category_id", subId);
        }
        if (price != null) p.addProperty("price", price);
        p.addProperty("minimum_order_number", newMin);
        p.addProperty("maximum_order_number", newMax);
        if (req.param("video") != null) p.addProperty("video", req.param("video"));
        for (String loc : List.of("ar", "en")) {
            String n = req.param(loc + "[name]"), d = req.param(loc + "[description]");
            if (n == null && d == null) continue;
            JsonObject t = null;
            for (JsonElement e : arr(p, "translations")) if (loc.equals(str(e.getAsJsonObject(), "locale"))) t = e.getAsJsonObject();
            if (t == null) {
                t = new JsonObject();
                t.addProperty("locale", loc);
                arr(p, "translations").add(t);
            }
            if (n != null) {
                t.addProperty("name", n);
                t.addProperty("slug", n.toLowerCase(Locale.ROOT).trim().replaceAll("[^\\p{L}\\p{N}]+", "-"));
            }
            if (d != null) t.addProperty("description", d);
        }
        for (Store.Upload u : req.files("images")) {
            JsonObject img = new JsonObject();
            img.addProperty("id", db.nextImageId());
            img.addProperty("path", db.saveUpload(u, "products"));
            arr(p, "images").add(img);
        }
        List<Store.Upload> icon = req.files("icon");
        if (!icon.isEmpty()) p.addProperty("icon", db.saveUpload(icon.get(0), "products"));
        else if (str(p, "icon") == null && arr(p, "images").size() > 0) {
            p.addProperty("icon", str(arr(p, "images").get(0).getAsJsonObject(), "path"));
        }
        return ok(productView(p), create ? "Product added successfully." : "Product updated successfully.");
    }

    private Reply deleteImages() {
        JsonObject p = visibleProduct(idVar(), false);
        Set<Integer> ids = new HashSet<>();
        JsonElement list = req.json == null ? null : req.json.get("image_ids");
        if (list != null && list.isJsonArray()) for (JsonElement e : list.getAsJsonArray()) ids.add(e.getAsInt());
        for (String s : req.params("image_ids[]")) ids.add(parseInt(s));
        if (ids.isEmpty()) throw fail(422, "The image ids field is required.");
        JsonArray kept = new JsonArray();
        for (JsonElement e : arr(p, "images")) if (!ids.contains(intOf(e.getAsJsonObject(), "id"))) kept.add(e);
        if (kept.size() == arr(p, "images").size()) throw fail(422, "The selected image ids are invalid.");
        p.add("images", kept);
        return ok(productView(p), "Images deleted successfully.");
    }

    private Reply toggleProduct(String field) {
        JsonObject p = visibleProduct(idVar(), false);
        p.addProperty(field, !bool(p, field));
        return ok(productView(p), "Product updated successfully.");
    }

    private JsonElement productView(JsonObject p) {
        if (p == null) return JsonNull.INSTANCE;
        JsonObject o = new JsonObject();
        o.addProperty("id", intOf(p, "id"));
        o.addProperty("product_id", intOf(p, "id"));
        o.addProperty("name", productName(p));
        o.addProperty("description", translation(p, "description"));
        o.addProperty("icon", db.url(str(p, "icon")));
        o.addProperty("price", dbl(p, "price"));
        o.addProperty("status", bool(p, "status"));
        o.addProperty("wanted", bool(p, "wanted"));
        o.addProperty("video", str(p, "video"));
        o.addProperty("minimum_order_number", intOf(p, "minimum_order_number"));
        o.addProperty("maximum_order_number", intOf(p, "maximum_order_number"));
        o.add("category", catView(db.byId("categories", intOf(p, "category_id"))));
        o.add("sub_category", catView(db.byId("categories", intOf(p, "sub_category_id"))));
        o.add("shop", shopView(db.byId("shops", intOf(p, "shop_id"))));
        o.add("owner", ownerView(db.byId("owners", intOf(p, "owner_id"))));
        JsonArray images = new JsonArray();
        for (JsonElement e : arr(p, "images")) {
            JsonObject i = e.getAsJsonObject(), v = new JsonObject();
            v.addProperty("id", intOf(i, "id"));
            v.addProperty("path_id", intOf(i, "id"));
            v.addProperty("path", db.url(str(i, "path")));
            images.add(v);
        }
        o.add("images", images);
        JsonArray translations = new JsonArray();
        for (JsonElement e : arr(p, "translations")) {
            JsonObject t = e.getAsJsonObject(), v = new JsonObject();
            for (String k : List.of("name", "slug", "description", "locale")) v.addProperty(k, str(t, k));
            translations.add(v);
        }
        o.add("translations", translations);
        o.addProperty("created_at", str(p, "created_at"));
        return o;
    }

    private String productName(JsonObject p) { return translation(p, "name"); }

    private String translation(JsonObject p, String field) {
        String fallback = null;
        for (JsonElement e : arr(p, "translations")) {
            JsonObject t = e.getAsJsonObject();
            if (req.language.equals(str(t, "locale")) && str(t, field) != null) return str(t, field);
            if (fallback == null || "en".equals(str(t, "locale"))) fallback = str(t, field) != null ? str(t, field) : fallback;
        }
        return fallback;
    }

    private static String productNames(JsonObject p) {
        StringBuilder b = new StringBuilder();
        for (JsonElement e : arr(p, "translations")) b.append(str(e.getAsJsonObject(), "name")).append('\n');
        return b.toString();
    }

    // ------------------------------------------------------------------ discounts

    private List<JsonObject> visibleDiscounts() {
        Integer scope = ownerScope();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : db.table("discounts")) if (scope == null || scope.equals(intOf(d, "owner_id"))) out.add(d);
        return out;
    }

    private JsonObject visibleDiscount(int id) {
        for (JsonObject d : visibleDiscounts()) if (id == intOf(d, "id")) return d;
        throw fail(404, "Discount not found.");
    }

    private Reply discountsFilter() {
        Map<String, String> f = filters();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject d : visibleDiscounts()) {
            JsonObject p = db.byId("products", intOf(d, "product_id"));
            JsonObject owner = db.byId("owners", intOf(d, "owner_id"));
            String ownerText = str(owner, "brand_name") + "\n" + str(db.byId("users", intOf(owner, "user_id")), "name");
            String shop = str(db.byId("shops", intOf(d, "shop_id")), "name");
            String names = p == null ? "" : productNames(p);
            if (!idOrText(f.get("product"), intOf(d, "product_id"), names)) continue;
            if (!idOrText(f.get("owner"), intOf(d, "owner_id"), ownerText)) continue;
            if (!idOrText(f.get("shop"), intOf(d, "shop_id"), shop)) continue;
            if (f.get("status") != null && flag(f.get("status")) != (intOr(d, "status", 0) == 1)) continue;
            if (!matches(f.get("all"), names, ownerText, shop, String.valueOf(intOf(d, "id")))) continue;
            rows.add(d);
        }
        sortById(rows, f);
        return page(rows, this::discountView);
    }

    /** Create (d == null) or update from an AddNewDiscount JSON body. */
    private Reply saveDiscount(JsonObject d) {
        boolean create = d == null;
        Integer productId = parseInt(req.param("product_id"));
        if (create && productId == null) throw fail(422, "The product id field is required.");
        JsonObject p = productId == null ? db.byId("products", intOf(d, "product_id")) : null;
        if (productId != null) {
            for (JsonObject x : visibleProducts(false)) if (productId.equals(intOf(x, "id"))) p = x;
            if (p == null) throw fail(422, "The selected product id is invalid.");
        }
        Integer shopId = parseInt(req.param("shop_id"));
        if (shopId != null && !shopId.equals(intOf(p, "shop_id"))) throw fail(422, "The product does not belong to this shop.");
        Integer ownerId = parseInt(req.param("owner_id"));
        if (ownerId != null && ownerScope() == null && !ownerId.equals(intOf(p, "owner_id"))) throw fail(422, "The product does not belong to this owner.");

        Double before = parseNum(req.param("price_before")), after = parseNum(req.param("price_after")), percent = parseNum(req.param("percent"));
        if (before == null) before = create || productId != null ? dbl(p, "price") : dbl(d, "price_before");
        if (before <= 0) throw fail(422, "The price before must be greater than 0.");
        if (percent != null) after = round2(before * (100 - percent) / 100);
        else if (after != null) percent = round2((1 - after / before) * 100);
        else if (create) throw fail(422, "The percent field is required.");
        else { percent = dbl(d, "percent"); after = round2(before * (100 - percent) / 100); }
        if (percent <= 0 || percent >= 100) throw fail(422, "The percent must be between 0 and 100.");

        String start = req.param("start") != null ? req.param("start") : str(d, "start");
        String end = req.param("end") != null ? req.param("end") : str(d, "end");
        if (start == null || end == null) throw fail(422, "The start and end fields are required.");
        LocalDate s = date(start, "start"), e = date(end, "end");
        if (e.isBefore(s)) throw fail(422, "The end must be a date after or equal to start.");
        Integer min = parseInt(req.param("minimum_order_number")), max = parseInt(req.param("maximum_order_number"));
        if (min == null) min = d == null ? intOf(p, "minimum_order_number") : intOf(d, "minimum_order_number");
        if (max == null) max = d == null ? intOf(p, "maximum_order_number") : intOf(d, "maximum_order_number");
        if (min != null && max != null && max < min) throw fail(422, "The maximum order number must be at least the minimum order number.");

        if (create) {
            d = new JsonObject();
            d.addProperty("id", db.nextId("discounts"));
            d.addProperty("status", 1);
            db.table("discounts").add(d);
        }
        d.addProperty("product_id", intOf(p, "id"));
        d.addProperty("owner_id", intOf(p, "owner_id"));
        d.addProperty("shop_id", intOf(p, "shop_id"));
        d.addProperty("price_before", before);
        d.addProperty("percent", percent);
        d.addProperty("price_after", after);
        d.addProperty("minimum_order_number", min);
        d.addProperty("maximum_order_number", max);
        d.addProperty("start", s.toString());
        d.addProperty("end", e.toString());
        return ok(discountView(d), create ? "Discount added successfully." : "Discount updated successfully.");
    }

    private Reply toggleDiscount() {
        JsonObject d = visibleDiscount(idVar());
        d.addProperty("status", intOr(d, "status", 0) == 1 ? 0 : 1);
        return ok(discountView(d), "Discount updated successfully.");
    }

    private JsonElement discountView(JsonObject d) {
        JsonObject p = db.byId("products", intOf(d, "product_id"));
        JsonElement product = productView(p);
        DateTimeFormatter pretty = DateTimeFormatter.ofPattern("dd MMM yyyy", locale);
        JsonObject o = new JsonObject();
        o.addProperty("id", intOf(d, "id"));
        o.addProperty("discount_id", intOf(d, "id"));
        o.add("owner", ownerView(db.byId("owners", intOf(d, "owner_id"))));
        o.add("shop", shopView(db.byId("shops", intOf(d, "shop_id"))));
        o.addProperty("start", str(d, "start"));
        o.addProperty("end", str(d, "end"));
        o.addProperty("start_format", LocalDate.parse(str(d, "start")).format(pretty));
        o.addProperty("end_format", LocalDate.parse(str(d, "end")).format(pretty));
        o.addProperty("status", intOr(d, "status", 0));
        o.addProperty("price_before", dbl(d, "price_before"));
        o.addProperty("percent", dbl(d, "percent"));
        o.addProperty("price_after", dbl(d, "price_after"));
        o.add("product", product);
        o.addProperty("maximum_order_number", intOf(d, "maximum_order_number"));
        o.addProperty("minimum_order_number", intOf(d, "minimum_order_number"));
        o.add("images", product.isJsonObject() ? product.getAsJsonObject().get("images") : new JsonArray());
        return o;
    }

    // ------------------------------------------------------------------ reports

    /** Counts and sums over the stored orders/products of one owner (and shop) in [from, to]. */
    private Reply reports() {
        Integer owner = ownerScope() != null ? ownerScope() : positive(req.param("owner_id"));
        Integer shop = positive(req.param("shop_id"));
        LocalDate from = req.param("from") == null ? null : date(req.param("from"), "from");
        LocalDate to = req.param("to") == null ? null : date(req.param("to"), "to");
        if (from != null && to != null && to.isBefore(from)) throw fail(422, "The to date must be a date after or equal to from.");
        Predicate<JsonObject> inScope = row -> {
            JsonObject s = db.byId("shops", intOf(row, "shop_id"));
            return (owner == null || owner.equals(intOf(s, "owner_id"))) && (shop == null || shop.equals(intOf(s, "id")));
        };
        Predicate<String> inRange = day -> {
            if (day == null) return from == null && to == null;
            LocalDate dt = LocalDate.parse(day.substring(0, 10));
            return (from == null || !dt.isBefore(from)) && (to == null || !dt.isAfter(to));
        };
        Map<String, Integer> counts = new LinkedHashMap<>();
        Map<String, Double> sums = new LinkedHashMap<>();
        Set<Integer> customers = new HashSet<>();
        double total = 0;
        for (JsonObject o : db.table("orders")) {
            if (!inScope.test(o) || !inRange.test(str(o, "date"))) continue;
            double amount = orderView(o).getAsJsonObject().get("amount").getAsDouble();
            counts.merge(str(o, "status"), 1, Integer::sum);
            sums.merge(str(o, "status"), amount, Double::sum);
            customers.add(intOf(o, "customer_id"));
            total += amount;
        }
        int products = 0;
        for (JsonObject p : db.table("products")) if (inScope.test(p) && inRange.test(str(p, "created_at"))) products++;
        JsonObject r = new JsonObject();
        for (String s : STATUSES) r.addProperty("count_order_" + s, counts.getOrDefault(s, 0));
        r.addProperty("count_products", products);
        r.addProperty("count_customers", customers.size());
        r.addProperty("total_sales", round2(total));
        for (String s : STATUSES) r.addProperty("total_sales_" + s, round2(sums.getOrDefault(s, 0.0)));
        return ok(r, null);
    }

    // ------------------------------------------------------------------ helpers

    /** Matches {@code pattern} against the path after the user type; fills {id}-style vars. */
    private boolean is(String method, String pattern) {
        if (!req.method.equals(method)) return false;
        String[] want = pattern.split("/"), got = rest.split("/", -1);
        if (want.length != got.length) return false;
        Map<String, String> vars = new LinkedHashMap<>();
        for (int i = 0; i < want.length; i++) {
            if (want[i].startsWith("{")) {
                if (got[i].isEmpty()) return false;
                vars.put(want[i].substring(1, want[i].length() - 1), got[i]);
            } else if (!want[i].equals(got[i])) return false;
        }
        req.vars.putAll(vars);
        return true;
    }

    private int idVar() {
        Integer id = parseInt(req.vars.get("id"));
        if (id == null) throw fail(404, "Not found");
        return id;
    }

    private Reply ok(JsonElement data, String message) { return Reply.ok(data, message, null); }

    /** One page (PER_PAGE rows, ?page=N) unless paginator=0 or (for plain GETs) no page/paginator was asked for. */
    private Reply page(List<JsonObject> rows, Function<JsonObject, JsonElement> view) {
        String pg = req.param("paginator");
        boolean paginate = pg != null ? !pg.equals("0") : req.param("page") != null;
        int total = rows.size();
        int lastPage = paginate ? Math.max(1, (total + PER_PAGE - 1) / PER_PAGE) : 1;
        int current = paginate ? Math.max(1, num(req.param("page"), 1)) : 1;
        List<JsonObject> slice = paginate
                ? rows.subList(Math.min(total, (current - 1) * PER_PAGE), Math.min(total, current * PER_PAGE)) : rows;
        JsonArray data = new JsonArray();
        for (JsonObject r : slice) data.add(view.apply(r));
        String url = db.baseUrl + "/api/" + req.path + "?page=";
        JsonObject p = new JsonObject();
        p.addProperty("total", total);
        p.addProperty("count", data.size());
        p.addProperty("perPage", paginate ? PER_PAGE : total);
        p.addProperty("currentPage", current);
        p.addProperty("lastPage", lastPage);
        p.addProperty("hasMorePages", current < lastPage);
        p.addProperty("nextPageUrl", current < lastPage ? url + (current + 1) : null);
        p.addProperty("previousPageUrl", current > 1 ? url + (current - 1) : null);
        return Reply.ok(data, null, p);
    }

    /** The filter[...] fields (form, JSON or query) with a value, keyed by the inner name. */
    private Map<String, String> filters() {
        Map<String, String> f = new LinkedHashMap<>();
        List<String> keys = new ArrayList<>(req.form.keySet());
        keys.addAll(req.query.keySet());
        if (req.json != null) keys.addAll(req.json.keySet());
        for (String k : keys) {
            if (!k.startsWith("filter[") || !k.endsWith("]") || k.endsWith("[]")) continue;
            String v = req.param(k);
            if (v != null) f.putIfAbsent(k.substring(7, k.length() - 1), v);
        }
        return f;
    }

    private static boolean ascending(Map<String, String> f) {
        return f.getOrDefault("sort", "desc").trim().toLowerCase(Locale.ROOT).startsWith("asc");
    }

    private static void sortById(List<JsonObject> rows, Map<String, String> f) {
        Comparator<JsonObject> byId = Comparator.comparing(o -> intOf(o, "id"));
        rows.sort(ascending(f) ? byId : byId.reversed());
    }

    /** True when the needle is absent or is contained (ignoring case) in one of the texts. */
    private static boolean matches(String needle, String... texts) {
        if (needle == null) return true;
        String n = needle.toLowerCase(Locale.ROOT);
        for (String t : texts) if (t != null && t.toLowerCase(Locale.ROOT).contains(n)) return true;
        return false;
    }

    /** A number picks by id; other text is searched in the names. */
    private static boolean idOrText(String needle, Integer id, String text) {
        if (needle == null) return true;
        Integer n = parseInt(needle);
        return n != null ? n.equals(id) : matches(needle, text);
    }

    private String names(JsonObject c) {
        if (c == null) return "";
        JsonElement n = c.get("name");
        if (n != null && n.isJsonObject()) {
            StringBuilder b = new StringBuilder();
            for (Map.Entry<String, JsonElement> e : n.getAsJsonObject().entrySet()) b.append(e.getValue().getAsString()).append('\n');
            return b.toString();
        }
        return String.valueOf(str(c, "name"));
    }

    /** A seeded name: an {"en": ..., "ar": ...} object is read in the request language. */
    private String tr(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (!e.isJsonObject()) return e.getAsString();
        JsonObject o = e.getAsJsonObject();
        if (o.has(req.language)) return o.get(req.language).getAsString();
        return o.has("en") ? o.get("en").getAsString() : o.entrySet().iterator().next().getValue().getAsString();
    }

    private String first(String... names) {
        for (String n : names) if (req.param(n) != null) return req.param(n);
        return null;
    }

    private static LocalDate date(String s, String field) {
        try {
            return LocalDate.parse(s.length() > 10 ? s.substring(0, 10) : s);
        } catch (DateTimeParseException e) {
            throw fail(422, "The " + field + " is not a valid date (yyyy-MM-dd).");
        }
    }

    private static boolean flag(String s) { return s.equals("1") || s.equalsIgnoreCase("true"); }

    static Integer parseInt(String s) {
        Double d = parseNum(s);
        return d == null || d != Math.rint(d) ? null : d.intValue();
    }

    static Double parseNum(String s) {
        if (s == null) return null;
        try {
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static int num(String s, int dflt) {
        Integer v = parseInt(s);
        return v == null ? dflt : v;
    }

    /** A positive id, else null ("-1", "0", "" mean "not chosen"). */
    private static Integer positive(String s) {
        Integer v = parseInt(s);
        return v == null || v <= 0 ? null : v;
    }

    private static double round2(double v) { return Math.round(v * 100) / 100.0; }

    static Reply.Failure fail(int code, String message) { return new Reply.Failure(code, message); }
}
