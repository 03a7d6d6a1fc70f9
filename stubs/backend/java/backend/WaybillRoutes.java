// Stand-in for the app's server: the routes of the waybill, loading and map jobs (see Backend).
package backend;

import com.google.gson.Gson;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;

import static backend.Backend.*;

final class WaybillRoutes {
    /** Open sockets and who they are: {user_id, driver_user_id watched}. */
    private static final Map<WebSocket, String[]> PEERS = new ConcurrentHashMap<>();
    private static final Gson GSON = new Gson();

    private WaybillRoutes() {
    }

    static void register() {
        route("api/newweb/ctransport/getfreightordercarlist", c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> car : table("freight_order_cars")) {
                if (c.get("user_id").equals(s(car.get("driver_user_id"))) && c.get("is_history").equals(s(car.get("is_history")))) out.add(waybill(car));
            }
            return ok(FleetRoutes.page(out, c));
        });
        Backend.Handler goodInfo = c -> {
            Map<String, Object> car = first("freight_order_cars", "freight_order_car_id", c.get("freight_order_car_id"));
            if (first("orders", "order_goods_send_id", car != null ? s(car.get("order_goods_send_id")) : c.get("order_goods_send_id")) == null) return fail("货源不存在");
            Map<String, Object> info = order(car != null ? s(car.get("order_goods_send_id")) : c.get("order_goods_send_id"));
            Map<String, Object> f = first("freight_orders", "freight_order_id", car != null ? s(car.get("freight_order_id")) : c.get("freight_order_id"));
            if (f != null) info.putAll(row("freight_order_number", f.get("freight_order_number"), "last_distribution_car", f.get("grab_car"), "order_step_text", f.get("freight_step_text")));
            if (car != null) {
                info.putAll(car);
                info.put("order_step_text", car.get("freight_car_step_text"));
            }
            return ok(info);
        };
        route("api/newweb/ctransport/getordergoodinfo_all", goodInfo);
        route("api/newweb/fourcartransport/getordergoodinfo_all", goodInfo);
        for (String kind : new String[] {"ctransport", "cartransport"}) {
            route("api/newweb/" + kind + "/loadingfreightordercar", c -> step(c, "1", 2, "运输中", "loading"));
            route("api/newweb/" + kind + "/unloadingfreightordercar", c -> step(c, "2 9 10 11 12", 3, "已卸货", "unloading"));
        }
        Backend.Handler steps = c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> st : table("freight_steps")) {
                long n = table("freight_orders").stream().filter(f -> c.get("user_id").equals(s(f.get("user_id"))) && s(st.get("id")).equals(s(f.get("freight_step_id")))).count();
                out.add(row("id", st.get("id"), "title", st.get("title"), "step_number", String.valueOf(n)));
            }
            return ok(out);
        };
        for (String kind : new String[] {"ctransport", "cartransport", "fourcartransport"}) route("api/newweb/" + kind + "/getordersteplist", steps);
        Backend.Handler orders = c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> f : where("freight_orders", c, "user_id", "freight_step_id")) {
                Map<String, Object> o = order(s(f.get("order_goods_send_id"))), info = new LinkedHashMap<>(o);
                info.putAll(totals(s(f.get("order_goods_send_id"))));
                Map<String, Object> item = new LinkedHashMap<>(f);
                item.put("order_goods_send_info", info);
                if (c.path.contains("four")) {
                    // the four-car rows read expiration_time as the seconds left, demand_car as a number and all_car_num as the count of the grab's cars
                    item.putAll(o);
                    item.putAll(row("expiration_time", Math.max(0, seconds(o.get("expiration_time")) - System.currentTimeMillis() / 1000), "demand_car", Long.parseLong("0" + s(o.get("demand_car"))),
                            "all_car_num", table("freight_order_cars").stream().filter(car -> s(car.get("freight_order_id")).equals(f.get("freight_order_id"))).count()));
                }
                item.put("code_url", base() + "api/public/freightqrcode?freight_order_number=" + f.get("freight_order_number"));
                out.add(item);
            }
            return ok(FleetRoutes.page(out, c));
        };
        route("api/newweb/ctransport/getfreightorderlist", orders);
        route("api/newweb/fourcartransport/getfreightorderlist", orders);
        route("api/freightpromotion/decodeqrcode", c -> {
            Map<String, Object> qr = c.get("encrypt_string").isEmpty() ? null : first("fp_qrs", "encrypt_string", c.get("encrypt_string"));
            if (qr == null) return fail("二维码无效");
            Map<String, Object> t = table("fp_transports").stream().filter(r -> s(qr.get("fp_qr_id")).equals(s(r.get("fp_qr_id")))
                    && c.get("user_id").equals(s(r.get("driver_user_id"))) && Integer.parseInt("0" + s(r.get("fp_transport_step"))) < 2).findFirst().orElse(null);
            if (t == null) {
                Map<String, Object> u = first("users", "user_id", c.get("user_id"));
                t = insert("fp_transports", "id", c);
                t.keySet().retainAll(List.of("id"));
                t.putAll(row("freight_order_car_id", t.get("id"), "fp_qr_id", qr.get("fp_qr_id"), "driver_user_id", c.get("user_id"), "zsname", u.get("zsname"),
                        "distribution_zsname", u.get("zsname"), "distribution_phone", u.get("phone"), "fp_transport_step", 0, "freight_price", qr.get("freight_price"),
                        "goods_price", qr.get("goods_price"), "is_loading_checked", "0", "is_unloading_checked", "0", "is_pay", "0"));
            }
            List<Map<String, Object>> cars = new ArrayList<>();
            for (Map<String, Object> car : table("cars")) if (c.get("user_id").equals(s(car.get("driver_user_id")))) cars.add(row("car_id", s(car.get("user_car_id")), "car_number", car.get("car_number")));
            return ok(row("fp_qr_id", qr.get("fp_qr_id"), "item_name", qr.get("type_of_goods"), "loading_address_text", qr.get("loading_address"),
                    "unloading_address_text", qr.get("unloading_address"), "fp_transport_id", t.get("id"), "fp_transport_info", t, "car_list", cars));
        });
        route("api/freightpromotion/savefptransport", c -> {
            Map<String, Object> t = first("fp_transports", "id", c.get("fp_transport_id"));
            Map<String, Object> car = first("cars", "user_car_id", c.get("car_id"));
            if (t == null || !c.get("user_id").equals(s(t.get("driver_user_id")))) return fail("托运单不存在");
            if (car == null) return fail("车辆不存在");
            t.putAll(row("car_id", c.get("car_id"), "car_number", car.get("car_number"), "loading_gross_weight", c.get("loading_gross_weight"),
                    "loading_tare_weight", c.get("loading_tare_weight"), "loading_net_weight", c.get("loading_net_weight"), "unloading_weight", c.get("unloading_weight"),
                    "loading_sum_weight", c.get("loading_gross_weight"), "loading_car_weight", c.get("loading_tare_weight"), "loading_weight", c.get("loading_net_weight")));
            for (String kind : new String[] {"loading_image", "unloading_image"}) {
                List<String> images = new ArrayList<>();
                c.params.forEach((k, v) -> {
                    if (k.startsWith(kind + "[")) images.add(v);
                });
                t.put(kind, images);
                t.put(kind + "s", images);
            }
            String step = c.get("fp_transport_step");
            if (!"0".equals(step)) t.putAll(row("fp_transport_step", Integer.parseInt(step), "1".equals(step) ? "loading_add_time" : "unloading_add_time", System.currentTimeMillis() / 1000));
            return ok(row());
        });
        route("api/freightpromotion/getfptransportlist", c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> t : table("fp_transports")) {
                Map<String, Object> qr = first("fp_qrs", "fp_qr_id", s(t.get("fp_qr_id")));
                if (!c.get("user_id").equals(s(t.get("driver_user_id"))) || qr == null) continue;
                Map<String, Object> item = new LinkedHashMap<>(qr);
                item.putAll(t);
                item.putAll(row("fp_transport_id", t.get("id"), "item_name", qr.get("type_of_goods"), "loading_address_text", qr.get("loading_address"), "unloading_address_text", qr.get("unloading_address")));
                out.add(item);
            }
            return ok(FleetRoutes.page(out, c));
        });
        route("api/freightpromotion/confirmrceipt", c -> {
            List<String> done = new ArrayList<>();
            for (int i = 0; c.params.containsKey("fp_transport_id_arr[" + i + "]"); i++) {
                Map<String, Object> t = first("fp_transports", "id", c.get("fp_transport_id_arr[" + i + "]"));
                if (t == null) continue;
                t.put("is_receipt", "1");
                done.add(s(t.get("id")));
            }
            return done.isEmpty() ? fail("托运单不存在") : ok(row("fp_transport_id_arr", done));
        });
        route("api/freightpromotion/getfpqrlistforcarowner", c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> qr : table("fp_qrs")) if (mine(qr, c)) out.add(qrInfo(qr));
            return ok(FleetRoutes.page(out, c));
        });
        route("api/freightpromotion/getfptransportlistforcarowner", c -> {
            Map<String, Object> qr = first("fp_qrs", "fp_qr_id", c.get("fp_qr_id"));
            return qr == null || !mine(qr, c) ? fail("暂无数据") : ok(qrInfo(qr));
        });
        route("api/freightpromotion/getfpqrcarlist", c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> t : where("fp_transports", c, "fp_qr_id")) {
                Map<String, Object> item = new LinkedHashMap<>(t);
                item.putAll(row("freight_order_car_id", t.get("id"), "weight", t.get("loading_weight")));
                out.add(item);
            }
            return ok(out);
        });
        route("api/user/rememberlocation", c -> {
            Map<String, Object> u = first("users", "user_id", c.get("user_id"));
            if (u == null) return fail("请先登录");
            u.put("laty", c.get("laty"));
            u.put("lngx", c.get("lngx"));
            return ok(row());
        });
        route("socket", c -> new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onMessage(WebSocket ws, String text) {
                Map<String, Object> msg = GSON.fromJson(text, Map.class);
                Map<?, ?> data = (Map<?, ?>) msg.get("data");
                int code = ((Number) msg.get("code")).intValue();
                String[] me = PEERS.computeIfAbsent(ws, k -> new String[] {"", ""});
                if (code == 2) me[0] = s(data.get("user_id"));
                if (code == 8) me[1] = s(data.get("driver_user_id"));
                table("socket").add(row("code", code, "user_id", me[0], "text", text));
                if (code != 6) return;
                msg.put("code", 9);
                PEERS.forEach((peer, who) -> {
                    if (!me[0].isEmpty() && me[0].equals(who[1])) peer.send(GSON.toJson(msg));
                });
            }

            @Override
            public void onClosing(WebSocket ws, int code, String reason) {
                PEERS.remove(ws);
                ws.close(1000, null);
            }
        }));
    }

    /** A QR order of the carrier company the user is (its cys_name). */
    private static boolean mine(Map<String, Object> qr, Backend.Call c) {
        Map<String, Object> u = first("users", "user_id", c.get("user_id"));
        return u != null && s(u.get("zsname")).equals(s(qr.get("cys_name")));
    }

    /** A QR order with its totals and the names and phones of its send, receive and settlement users. */
    private static Map<String, Object> qrInfo(Map<String, Object> qr) {
        Map<String, Object> out = new LinkedHashMap<>(qr);
        double net = 0;
        int cars = 0;
        for (Map<String, Object> t : table("fp_transports")) {
            if (s(qr.get("fp_qr_id")).equals(s(t.get("fp_qr_id")))) {
                net += Double.parseDouble("0" + s(t.get("loading_weight")));
                cars++;
            }
        }
        out.putAll(row("zsname", qr.get("cys_name"), "item_name", qr.get("type_of_goods"), "loading_address_text", qr.get("loading_address"),
                "unloading_address_text", qr.get("unloading_address"), "total_loading_net_weight", String.valueOf(net), "total_car_number", String.valueOf(cars)));
        String[][] who = {{"send_user_id", "loading_in_charge_user_"}, {"receive_user_id", "unloading_in_charge_user_"}, {"settle_user_id", "settlement_user_"}};
        for (String[] w : who) {
            Map<String, Object> u = first("users", "user_id", s(qr.get(w[0])));
            if (u != null) out.putAll(row(w[1] + "zsname", u.get("zsname"), w[1] + "phone", u.get("phone")));
        }
        return out;
    }

    /** The order with the shipper's name and contact, as the lists and details show it. */
    private static Map<String, Object> order(String id) {
        Map<String, Object> o = GoodsRoutes.withShipper(first("orders", "order_goods_send_id", id));
        Map<String, Object> u = first("users", "user_id", s(o.get("user_id")));
        o.put("user_info", row("user_id", u.get("user_id"), "zsname", u.get("zsname"), "phone", u.get("phone"), "avatarimage", u.get("avatarimage")));
        return o;
    }

    /**
     * What a goods order's grabs and their cars add up to, as its waybill rows read it: the weight grabbed and not yet
     * dispatched, dispatched, loaded, unloaded, unloaded by completed grabs and cancelled, and the count of cars.
     */
    private static Map<String, Object> totals(String goodsId) {
        BigDecimal left = BigDecimal.ZERO, sent = BigDecimal.ZERO, loaded = BigDecimal.ZERO, unloaded = BigDecimal.ZERO, done = BigDecimal.ZERO, cancelled = BigDecimal.ZERO;
        int cars = 0;
        for (Map<String, Object> f : table("freight_orders")) {
            if (!goodsId.equals(s(f.get("order_goods_send_id")))) continue;
            String step = s(f.get("freight_step_id"));
            if ("99".equals(step)) {
                cancelled = cancelled.add(decimal(f.get("grab_weight")));
                continue;
            }
            if ("1".equals(step) || "2".equals(step)) left = left.add(decimal(f.get("grab_weight")).subtract(decimal(f.get("total_distribution_weight"))));
            for (Map<String, Object> car : table("freight_order_cars")) {
                if (!s(f.get("freight_order_id")).equals(s(car.get("freight_order_id")))) continue;
                cars++;
                sent = sent.add(decimal(car.get("distribution_weight")));
                loaded = loaded.add(decimal(car.get("loading_weight")));
                unloaded = unloaded.add(decimal(car.get("unloading_weight")));
                if ("7".equals(step)) done = done.add(decimal(car.get("unloading_weight")));
            }
        }
        return row("last_distribution_weight", text(left), "total_distribution_weight", text(sent), "total_freight_weight", text(loaded),
                "total_unloading_weight", text(unloaded), "sucssess_weight", text(done), "cancel_weight", text(cancelled), "total_car_num", String.valueOf(cars));
    }

    private static String text(BigDecimal weight) {
        return weight.stripTrailingZeros().toPlainString();
    }

    private static Map<String, Object> waybill(Map<String, Object> car) {
        Map<String, Object> w = order(s(car.get("order_goods_send_id")));
        w.putAll(car);
        return w;
    }

    /** Moves a driver's waybill from one of the given steps to the next, keeping the posted weights and images. */
    private static Object step(Backend.Call c, String from, int to, String text, String kind) {
        Map<String, Object> car = first("freight_order_cars", "freight_order_car_id", c.get("freight_order_car_id"));
        if (car == null || !c.get("user_id").equals(s(car.get("driver_user_id")))) return fail("运单不存在");
        if (!(" " + from + " ").contains(" " + s(car.get("freight_car_step_id")) + " ")) return fail("运单状态已变更");
        List<String> images = new ArrayList<>();
        c.params.forEach((k, v) -> {
            if (k.startsWith(kind + "_image[")) images.add(v);
            else if (k.startsWith(kind) || k.startsWith("get_money")) car.put(k, v);
        });
        car.put(kind + "_image", images);
        car.put(kind + "_add_time", System.currentTimeMillis() / 1000);
        car.put("freight_car_step_id", to);
        car.put("freight_car_step_text", text);
        return ok(row());
    }
}
