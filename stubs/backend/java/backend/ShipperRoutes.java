// Stand-in for the app's server: the routes of the shipper publishing and shipment-bill jobs (see Backend).
package backend;

import static backend.Backend.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Shipments are rows of "orders" (status 0 open, 1 running, 2 done, 3 overdue), carriers' grabs rows of
 * "freight_orders", and their cars rows of "freight_order_cars" (freight_car_step_id 5 = received).
 */
final class ShipperRoutes {

    /** The columns of "orders" that hold numbers: a publish that sends none of one stores 0 there, as a server's table does. */
    private static final String[] NUMBERS = {"weight", "demand_car", "freight_price", "goods_price", "normal_loss_weight", "oil_price", "loading_price",
            "unloading_price", "freight_insurance"};
    /** The car counts and losses a bill row shows: 0 where a row has none, as a server's table answers. */
    private static final String[] BILL = {"lave_weight", "on_transports", "wait_get", "completed", "normal_loss_weight", "normal_loss_all_weight", "real_loss_weight"};

    private ShipperRoutes() {
    }

    static void register() {
        route("api/ordersend/responsible", c -> ok(row("list_data", where("users", c, "role").stream()
                .filter(u -> c.get("user_id").equals(s(u.get("quanxian_grand_id")))).map(u -> row("user_id", u.get("user_id"), "zsname", u.get("zsname"))).toArray())));
        route("index.php/home/trading/getordersenddefault", c -> {
            Map<String, Object> t = first("trades", "trading_id", c.get("trading_id"));
            return t == null || !c.get("user_id").equals(s(t.get("user_id"))) ? fail("交易不存在") : ok(t);
        });
        route("api/newweb/ordersend/addordersend", c -> {
            if (c.get("type_of_goods").isEmpty()) return fail("请输入货物名称");
            Map<String, Object> o = insert("orders", "order_goods_send_id", c);
            for (String k : NUMBERS) if (s(o.get(k)).isEmpty()) o.put(k, 0);
            // the screens post the four times as milliseconds; the table holds them as dates (yyyy-MM-dd), as the seeded orders do
            for (String k : new String[] {"send_begin_time", "send_end_time", "receive_begin_time", "receive_end_time"}) o.put(k, date(s(o.get(k))));
            o.putAll(row("order_number", "YD" + o.get("order_goods_send_id"), "status", 0, "order_step", 0, "order_step_text", "待接单", "is_pay_money", 0, "is_hetong_ok", 0));
            return ok(row("order_goods_send_id", o.get("order_goods_send_id"), "order_number", o.get("order_number")));
        });
        route("api/transport/addordergoodssendtemplate", c -> update("orders", "order_goods_send_id", c) == null ? fail("货单不存在") : ok(row()));
        for (String kind : new String[] {"transport", "newtransport", "threetransport"}) {
            route("api/newweb/" + kind + "/getmanifestlist", c -> {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Map<String, Object> o : where("orders", c, "user_id")) {
                    int status = (int) Double.parseDouble("0" + s(o.get("status")));
                    if (!(c.get("condition").equals("2") ? status == 2 : c.get("condition").equals("3") ? status == 3 : status < 2)) continue;
                    Map<String, Object> bill = new java.util.LinkedHashMap<>(o);
                    for (String k : BILL) bill.putIfAbsent(k, 0);
                    list.add(bill);
                }
                return ok(row("page", row("total", list.size(), "pageSize", list.size(), "pageNum", 1, "current_page_num", 1), "list_data", list));
            });
        }
        // a running order is extended (1); an overdue one first has its lapsed part refunded (3), or paid for again once refunded (2)
        route("api/newweb/ctransport/editexpirationtime", c -> {
            Map<String, Object> o = first("orders", "order_goods_send_id", c.get("order_goods_send_id"));
            if (o == null) return fail("货单不存在");
            int code = !"3".equals(s(o.get("status"))) ? 1 : "1".equals(s(o.get("is_refund"))) ? 2 : 3;
            if (code == 1) o.put("expiration_time", c.get("expiration_time"));
            return ok(row("error_code", code, "order_number", o.get("order_number")));
        });
        route("api/alipay/refund", c -> {
            Map<String, Object> o = first("orders", "order_number", c.get("order_number"));
            if (o == null) return fail("货单不存在");
            o.putAll(row("is_refund", 1, "expiration_time", c.get("expiration_time"), "status",
                    table("freight_orders").stream().anyMatch(f -> s(f.get("order_goods_send_id")).equals(s(o.get("order_goods_send_id")))) ? 1 : 0));
            return ok(row("error_code", 1, "order_number", o.get("order_number")));
        });
        Handler close = c -> {
            Map<String, Object> o = first("orders", "order_goods_send_id", c.get("order_goods_send_id"));
            if (o == null || !c.get("user_id").equals(s(o.get("user_id")))) return fail("货单不存在");
            o.putAll(row("status", 2, "order_step_text", "已关闭"));
            return ok(row());
        };
        route("api/newweb/newtransport/order_close", close);
        route("api/newweb/fourcartransport/order_close", close);
        route("api/newweb/newtransport/order_again", c -> {
            Map<String, Object> o = first("orders", "order_goods_send_id", c.get("order_goods_send_id"));
            if (o == null) return fail("货单不存在");
            Map<String, Object> again = new java.util.LinkedHashMap<>(o);
            for (String k : new String[] {"send_begin_time", "send_end_time", "receive_begin_time", "receive_end_time", "expiration_time"}) again.put(k, seconds(s(o.get(k))));
            again.put("id", o.get("order_goods_send_id"));
            return ok(again);
        });
        for (String kind : new String[] {"four_order", "new_order", "freight_order"}) route("api/newweb/" + kind + "/order_status", c -> ok(table("freight_steps")));
        // the cars of an order whose grab is at the step asked for, with the order's totals
        route("api/newweb/newtransport/getordergoodssendsteplist", c -> {
            Map<String, Object> o = first("orders", "order_goods_send_id", c.get("order_goods_send_id"));
            if (o == null) return fail("货单不存在");
            List<Map<String, Object>> cars = new ArrayList<>();
            for (Map<String, Object> f : where("freight_orders", c, "order_goods_send_id")) {
                if (!s(f.get("freight_step_id")).equals(c.get("order_step"))) continue;
                for (Map<String, Object> car : table("freight_order_cars")) if (s(car.get("freight_order_id")).equals(f.get("freight_order_id"))) cars.add(car);
            }
            Map<String, Object> p = FleetRoutes.page(cars, c);
            return ok(row("data", row("weight", s(o.get("weight")), "all_vehicles", s(o.get("demand_car")), "freight_order_car_list", p.get("list_data")), "page", p.get("page")));
        });
        Handler sendSteps = c -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> f : where("freight_orders", c, "order_goods_send_id")) {
                if (!s(f.get("freight_step_id")).equals(c.get("order_step"))) continue;
                List<Object> cars = new ArrayList<>();
                for (Map<String, Object> car : table("freight_order_cars")) if (s(car.get("freight_order_id")).equals(f.get("freight_order_id"))) cars.add(car.get("freight_order_car_id"));
                Map<String, Object> item = new java.util.LinkedHashMap<>(f);
                item.put("freight_order_car_ids", cars);
                list.add(item);
            }
            return ok(row("page", row("pageNum", 1, "current_page_num", 1), "list_data", list));
        };
        route("api/newweb/transport/getordergoodssendsteplist", sendSteps);
        route("api/newweb/fourcartransport/getordergoodssendsteplist", sendSteps);
        for (String path : new String[] {"api/transport/confirmreceipt", "api/newweb/three/transport/confirmreceipt", "api/newweb/fourcartransport/confirmreceipt",
                "api/newweb/newtransport/confirmreceipt", "api/newweb/transport/all_confirmreceipt"}) {
            route(path, c -> {
                String ids = c.get("freight_order_car_ids").isEmpty() ? c.get("freight_order_car_id") : c.get("freight_order_car_ids");
                int n = 0;
                for (String id : ids.replaceAll("[\\[\\]\" ]", "").split(",")) {
                    Map<String, Object> car = first("freight_order_cars", "freight_order_car_id", id);
                    if (car != null) n++;
                    if (car != null) car.putAll(row("freight_car_step_id", 5, "freight_car_step_text", "已收货"));
                }
                return n == 0 ? fail("未找到车辆") : ok(row());
            });
        }
        route("api/newweb/ctransport/getfreightordercarinfo", c -> {
            Map<String, Object> car = first("freight_order_cars", "freight_order_car_id", c.get("freight_order_car_id"));
            return car == null ? fail("未找到车辆") : ok(car);
        });
        route("api/newweb/transport/getordergoodinfo", c -> {
            Map<String, Object> o = first("orders", "order_goods_send_id", c.get("order_goods_send_id"));
            return o == null ? fail("货单不存在") : ok(GoodsRoutes.withShipper(o));
        });
        route("index.php/home/ordersend/cys_list", c -> ok(row("list_data", carriers(c, "5"))));
        route("api/newweb/four/get_depart_list", c -> ok(row("list_data", carriers(c, "12"))));
        route("api/newweb/my/select_cys", c -> {
            List<Object> list = new ArrayList<>();
            for (String id : c.get("is_open_businessman").split(",")) {
                Map<String, Object> u = first("users", "user_id", id.trim());
                if (u != null) list.add(row("zsname", u.get("zsname"), "phone", u.get("phone")));
            }
            return ok(list);
        });
    }

    /** A date of a row ("2026-12-14") as the seconds the app's beans read; a number stays as it is. */
    private static long seconds(String value) {
        return value.matches("\\d{4}-\\d{2}-\\d{2}.*") ? java.time.LocalDate.parse(value.substring(0, 10)).atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond()
                : (long) Double.parseDouble("0" + value);
    }

    /** Milliseconds as the date (yyyy-MM-dd) they fall on here; "" for none. */
    private static String date(String millis) {
        return Long.parseLong("0" + millis) <= 0 ? "" : java.time.Instant.ofEpochMilli(Long.parseLong(millis)).atZone(java.time.ZoneId.systemDefault()).toLocalDate().toString();
    }

    /** The users of a business type whose name holds the posted search text. */
    private static List<Object> carriers(Backend.Call c, String roles) {
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> u : table("users")) {
            if (roles.equals(s(u.get("roles"))) && s(u.get("zsname")).contains(c.get("search"))) list.add(row("user_id", u.get("user_id"), "zsname", u.get("zsname"), "checked", 0));
        }
        return list;
    }
}
