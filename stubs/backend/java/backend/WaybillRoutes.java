// Stand-in for the app's server: the routes of the waybill, loading and map jobs (see Backend).
package backend;

import com.google.gson.Gson;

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
            for (Map<String, Object> car : table("freight_cars")) {
                if (c.get("user_id").equals(s(car.get("driver_user_id"))) && c.get("is_history").equals(s(car.get("is_history")))) out.add(waybill(car));
            }
            return ok(page(out, c));
        });
        route("api/newweb/ctransport/getordergoodinfo_all", c -> {
            Map<String, Object> car = first("freight_cars", "freight_order_car_id", c.get("freight_order_car_id"));
            Map<String, Object> info = car != null ? waybill(car) : first("orders", "order_goods_send_id", c.get("order_goods_send_id"));
            return info == null ? fail("运单不存在") : ok(info);
        });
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
                Map<String, Object> o = order(s(f.get("order_goods_send_id")));
                Map<String, Object> item = new LinkedHashMap<>(f);
                item.put("order_goods_send_info", o);
                if (c.path.contains("four")) item.putAll(o);
                out.add(item);
            }
            return ok(page(out, c));
        };
        route("api/newweb/ctransport/getfreightorderlist", orders);
        route("api/newweb/fourcartransport/getfreightorderlist", orders);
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

    /** The order with the shipper's name and contact, as the lists and details show it. */
    private static Map<String, Object> order(String id) {
        Map<String, Object> o = new LinkedHashMap<>(first("orders", "order_goods_send_id", id));
        Map<String, Object> u = first("users", "user_id", s(o.get("user_id")));
        o.put("zsname", u.get("zsname"));
        o.put("user_info", row("user_id", u.get("user_id"), "zsname", u.get("zsname"), "phone", u.get("phone")));
        return o;
    }

    private static Map<String, Object> waybill(Map<String, Object> car) {
        Map<String, Object> w = order(s(car.get("order_goods_send_id")));
        w.putAll(car);
        return w;
    }

    /** Moves a driver's waybill from one of the given steps to the next, keeping the posted weights and images. */
    private static Object step(Backend.Call c, String from, int to, String text, String kind) {
        Map<String, Object> car = first("freight_cars", "freight_order_car_id", c.get("freight_order_car_id"));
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

    private static Map<String, Object> page(List<Map<String, Object>> all, Backend.Call c) {
        int size = Integer.parseInt("0" + c.get("page_size")), num = Math.max(1, Integer.parseInt("0" + c.get("current_page_num")));
        if (size == 0) size = 10;
        List<Map<String, Object>> list = all.subList(Math.min(all.size(), (num - 1) * size), Math.min(all.size(), num * size));
        return row("page", row("total", all.size(), "pageSize", size, "pageNum", Math.max(1, (all.size() + size - 1) / size), "current_page_num", num),
                "list_data", new ArrayList<>(list));
    }
}
