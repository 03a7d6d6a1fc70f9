// Stand-in for the app's server: the routes of the send-principal and settlement jobs (see Backend).
package backend;

import static backend.Backend.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A QR order ("fp_qrs") names its send, receive and settlement users; its cars ("fp_transports") carry the flags
 * is_loading_checked (role 9), is_unloading_checked (10) and is_pay. An order is a record of a side once every car
 * has that side's flag. Payees of an order are rows of "order_banks"; paying them answers unpaid.
 */
final class PrincipalRoutes {

    private static final Map<String, String[]> SIDES = Map.of("1", new String[] {"send_user_id", "is_loading_checked"},
            "2", new String[] {"receive_user_id", "is_unloading_checked"}, "3", new String[] {"settle_user_id", "is_pay"});
    private static final Map<String, String> PASSED = Map.of("9", "is_loading_checked", "10", "is_unloading_checked", "11", "is_settlement_checked");
    private static final Map<String, String> ROLE_TEXT = Map.of("9", "发货负责人", "10", "调度员", "11", "结算员");
    private static final String WEB = "api/newweb/";

    private PrincipalRoutes() {
    }

    static void register() {
        route(WEB + "freightpromotion/getfpqrlistforincharge", c -> ok(page(qrs(c, "02"))));
        route(WEB + "three/freightpromotion/getfpqrlistforincharge", c -> ok(page(qrs(c, "02"))));
        route(WEB + "newtransport/getfpqrlistforincharge", c -> ok(qrs(c, "1")));
        route(WEB + "three/threetransport/getfpqrlistforincharge", c -> ok(qrs(c, "012")));
        route(WEB + "freightpromotion/siji_list", c -> ok(page(cars(c.get("freight_order_id")))));
        route(WEB + "newtransport/siji_list", c -> ok("1".equals(c.get("goods_or_freight")) ? payees(c) : cars(c.get("order_goods_send_id"))));
        route(WEB + "three/threetransport/siji_list", c -> ok(payees(c)));
        for (String kind : new String[] {"freightpromotion/", "newtransport/", "three/freightpromotion/"}) {
            route(WEB + kind + "pass", c -> pass(c, ids(c.get("freight_order_car_id"))));
            route(WEB + kind + "all_pass", c -> pass(c, ids(c.get("all_ids"))));
        }
        for (String kind : new String[] {"freightpromotion/", "newtransport/"}) {
            route(WEB + kind + "is_all_pass", c -> ids(c.get("all_ids")).stream().allMatch(id -> first("fp_transports", "id", id) != null)
                    ? ok(row()) : fail("车辆信息不存在"));
            route(WEB + kind + "add_bank", c -> {
                Map<String, Object> qr = first("fp_qrs", "fp_qr_id", c.get("freight_order_id") + c.get("order_goods_send_id"));
                if (qr == null) return fail("订单不存在");
                Map<String, Object> bank = insert("order_banks", "order_bank_id", c);
                bank.put("fp_qr_id", qr.get("fp_qr_id"));
                bank.put("all_ids", String.join(",", ids(c.get("all_ids"))));
                bank.put("is_pay", "0");
                for (String k : new String[] {"order_bank_id", "get_money_name", "get_money_account", "get_money_kh_bank"}) qr.put(k, bank.get(k));
                qr.put("order_bank_ids", Arrays.asList(bank.get("order_bank_id")));
                return ok(row("order_bank_id", bank.get("order_bank_id")));
            });
            route(WEB + kind + "siji_order_detail", c -> car(c) == null ? fail("暂无数据") : ok(detail(c)));
            route(WEB + kind + "edit_siji", c -> {
                if (car(c) == null) return fail("暂无数据");
                for (String k : new String[] {"loading_sum_weight", "loading_car_weight", "loading_weight", "normal_loss_weight",
                        "freight_price", "goods_price", "real_receive_weight", "real_sunhao_weight"}) {
                    if (!c.get(k).isEmpty()) car(c).put(k.equals("real_receive_weight") ? "unloading_weight" : k, c.get(k));
                }
                car(c).put("9".equals(c.get("role_quanxian")) ? "is_loading_edited" : "is_unloading_edited", "1");
                return ok(row());
            });
        }
        route(WEB + "three/threetransport/siji_order_detail", c -> car(c) == null ? fail("暂无数据") : ok(detail(c)));
        // a settlement or unloading audit writes its weights and prices into the car's record, under the names the detail reads
        route("api/freightpromotion/settlementchangefptransport", PrincipalRoutes::change);
        route("api/freightpromotion/unloadingchangefptransport", PrincipalRoutes::change);
        route("api/freightpromotion/unloadingpassedfptransport", c -> {
            Map<String, Object> t = first("fp_transports", "id", c.get("fp_transport_id"));
            if (t == null) return fail("暂无数据");
            t.put("is_unloading_checked", "1");
            return ok(row());
        });
        route("api/freightpromotion/deletefptransport", c ->
                table("fp_transports").removeIf(r -> c.get("fp_transport_id").equals(s(r.get("id")))) ? ok(row()) : fail("暂无数据"));
        for (String pay : new String[] {"promotion/phoneCheck", "newtransport/phoneCheck", "three/threetransport/phoneCheck"}) {
            route(WEB + pay, c -> first("order_banks", "order_bank_id", c.get("order_bank_id")) == null
                    && ids(c.get("order_bank_ids")).isEmpty() ? fail("请先添加收款信息") : fail("支付未完成，请稍后重试"));
        }
        route(WEB + "three/threetransport/yunfei_ok", c -> first("order_banks", "order_bank_id", c.get("id")) == null ? fail("请先添加收款信息") : fail("支付未完成，请稍后重试"));
        route("api/promotion/getchargeuserlistapi", c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> u : table("users")) {
                if (c.get("user_id").equals(s(u.get("quanxian_grand_id"))) && (c.get("role").isEmpty() || c.get("role").equals(s(u.get("role"))))) {
                    out.add(row("name", u.get("name"), "zsname", u.get("zsname"), "phone", u.get("phone"), "role_text", u.get("role_type_text")));
                }
            }
            return ok(out);
        });
        route("api/promotion/addchargeapi", c -> {
            if (first("users", "phone", c.get("phone")) != null || first("users", "name", c.get("name")) != null) return fail("该账号或手机号已存在");
            Map<String, Object> u = insert("users", "user_id", c);
            u.keySet().retainAll(Arrays.asList("user_id", "name", "phone", "zsname", "role"));
            u.putAll(row("password", c.get("pass"), "roles", "1", "role_type_text", ROLE_TEXT.get(c.get("role")), "state", "1",
                    "quanxian_grand_id", c.get("parent_id"), "permission_ids", new ArrayList<>()));
            return ok(row());
        });
    }

    private static Object change(Call c) {
        Map<String, Object> t = first("fp_transports", "id", c.get("fp_transport_id"));
        if (t == null) return fail("暂无数据");
        String[][] names = {{"loading_gross_weight", "loading_sum_weight"}, {"loading_tare_weight", "loading_car_weight"}, {"loading_net_weight", "loading_weight"},
                {"unloading_weight", "unloading_weight"}, {"real_loss_weight", "unloading_loss"}, {"freight_money", "all_yun_fei"}, {"goods_price", "goods_price"},
                {"normal_loss_weight", "normal_loss_weight"}, {"freight_price", "freight_price"}};
        for (String[] n : names) if (c.params.containsKey(n[0])) t.put(n[1], c.get(n[0]));
        for (String kind : new String[] {"loading_image", "unloading_image"}) {
            List<String> images = new ArrayList<>();
            for (int i = 0; c.params.containsKey(kind + "[" + i + "]"); i++) images.add(c.get(kind + "[" + i + "]"));
            if (!images.isEmpty()) t.put(kind, images);
        }
        return ok(row());
    }

    private static List<Map<String, Object>> qrs(Call c, String sendTypes) {
        String[] side = SIDES.getOrDefault(c.get("is_send_receive"), SIDES.get("3"));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> qr : table("fp_qrs")) {
            List<Map<String, Object>> cars = cars(s(qr.get("fp_qr_id")));
            boolean done = !cars.isEmpty() && cars.stream().allMatch(r -> "1".equals(s(r.get(side[1]))));
            if (sendTypes.contains(s(qr.get("send_type"))) && c.get("user_id").equals(s(qr.get(side[0]))) && c.get("is_record").equals(done ? "1" : "0")) {
                Map<String, Object> item = new LinkedHashMap<>(qr);
                item.putAll(row("freight_order_id", qr.get("fp_qr_id"), "car_num", cars.size()));
                for (String k : new String[] {"get_money_name", "get_money_account", "get_money_kh_bank"}) item.putIfAbsent(k, "");
                out.add(item);
            }
        }
        return out;
    }

    private static List<Map<String, Object>> cars(String qrId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : table("fp_transports")) if (qrId.equals(s(r.get("fp_qr_id")))) out.add(r);
        return out;
    }

    private static Map<String, Object> car(Call c) {
        return first("fp_transports", "id", c.get("freight_order_car_id"));
    }

    /** A car's detail: its freight_order_id names the car, as the screens send it back to save the car or confirm its receipt. */
    private static Map<String, Object> detail(Call c) {
        Map<String, Object> out = new LinkedHashMap<>(car(c));
        out.put("freight_order_id", out.get("id"));
        return out;
    }

    /** The payees of an order with their cars, paid ones for is_record 1. */
    private static List<Map<String, Object>> payees(Call c) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> bank : table("order_banks")) {
            if (c.get("order_goods_send_id").equals(s(bank.get("fp_qr_id"))) && c.get("is_record").equals(s(bank.get("is_pay")))) {
                List<Map<String, Object>> cars = new ArrayList<>();
                for (String id : ids(s(bank.get("all_ids")))) if (first("fp_transports", "id", id) != null) cars.add(first("fp_transports", "id", id));
                Map<String, Object> item = new LinkedHashMap<>(bank);
                item.putAll(row("id", bank.get("order_bank_id"), "freight_order_car_list", cars));
                out.add(item);
            }
        }
        return out;
    }

    private static Map<String, Object> pass(Call c, List<String> ids) {
        String flag = PASSED.get(c.get("role_quanxian"));
        if (flag == null || ids.isEmpty() || !ids.stream().allMatch(id -> first("fp_transports", "id", id) != null)) return fail("请选择要审核的车辆");
        for (String id : ids) {
            first("fp_transports", "id", id).put(flag, "1");
            if (!c.get("order_bank_id").isEmpty()) first("fp_transports", "id", id).put("order_bank_id", c.get("order_bank_id"));
        }
        return ok(row());
    }

    /** Ids sent as "701,702" or as a list's text "[701, 702]". */
    private static List<String> ids(String text) {
        List<String> out = new ArrayList<>();
        for (String id : text.split("[^0-9A-Za-z]+")) if (!id.isEmpty()) out.add(id);
        return out;
    }

    private static Map<String, Object> page(List<Map<String, Object>> list) {
        return row("page", row("total", list.size(), "pageSize", list.size(), "pageNum", 1, "current_page_num", 1), "list_data", list);
    }
}
