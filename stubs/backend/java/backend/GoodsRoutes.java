// Stand-in for the app's server: the routes of the home, grab-order and goods jobs (see Backend).
package backend;

import static backend.Backend.*;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

final class GoodsRoutes {

    private GoodsRoutes() {
    }

    static void register() {
        route("api/newweb/show/have_permissions", c -> {
            Map<String, Object> u = first("users", "user_id", c.get("user_id"));
            // a guest (no user) is not limited by an account's permissions, e.g. resetting a forgotten password
            return u == null && c.get("user_id").isEmpty() || u != null && ((List<?>) u.get("permission_ids")).contains(c.get("permission_id")) ? ok(row()) : fail("您暂无此权限");
        });
        route("api/managelogistics/ishavedata", c -> ok(row("ishavecar", !where("cars", c, "user_id").isEmpty(),
                "ishavedriver", !where("drivers", c, "user_id").isEmpty(), "ishavecarowner", first("users", "parent_logistics", c.get("user_id")) != null)));
        route("home/transaction/getprovidelist", c -> ok(page(table("provides"), c)));
        route("home/transaction/addprovide", c -> {
            Map<String, Object> p = insert("provides", "provide_id", c);
            Map<String, Object> u = first("users", "user_id", c.get("user_id"));
            p.put("company_name", u == null ? "" : u.get("zsname"));
            return ok(row("provide_id", p.get("provide_id")));
        });
        route("home/transaction/getpurchaselist", c -> ok(page(table("purchases"), c)));
        route("api/public/getchinaposition", c -> ok(row("list_positon", table("positions").stream()
                .filter(r -> s(r.get("parent_position_id")).equals(c.get("parent_position_id"))).collect(Collectors.toList()))));
        route("api/newweb/ctransport/getgrabordergoodlist", c -> ok(FleetRoutes.page(table("orders").stream()
                .filter(r -> s(r.get("send_type")).equals(c.get("send_type")) && "0".equals(s(r.get("status")))
                        && s(r.get("loading_address")).contains(c.get("loading_address")) && s(r.get("unloading_address")).contains(c.get("unloading_address")))
                .map(GoodsRoutes::withShipper).collect(Collectors.toList()), c)));
        route("api/newweb/freightpromotion/cc_decodeqrcode", c -> goodInfo(first("orders", "encrypt_string", c.get("encrypt_string"))));
        route("api/transport/gettemplateinfo", c -> {
            Map<String, Object> o = first("orders", "order_goods_send_id", c.get("order_goods_send_id"));
            if (o == null) return fail("货源不存在");
            Map<String, Object> t = row("zsname", withShipper(o).get("zsname"), "user_id", o.get("user_id"), "order_number", o.get("order_number"),
                    "type_of_goods", o.get("type_of_goods"), "normal_loss_weight", o.get("normal_loss_weight"), "loading_address", o.get("loading_address"),
                    "unloading_address", o.get("unloading_address"), "goods_price", o.get("freight_price"), "freight_price", o.get("freight_price"));
            // the contract's times are seconds; the order's row holds its dates
            for (String time : new String[] {"send_begin_time", "send_end_time", "receive_begin_time", "receive_end_time"}) t.put(time, seconds(o.get(time)));
            for (String k : new String[] {"delivery_method", "send_user_name", "send_user_contact", "receive_user_name", "receive_user_contact", "expiration_date",
                    "liability_for_breach", "force_majeure", "dispute_resolution", "takes_effect", "other_conditions"}) t.put(k, s(o.get(k)));
            return ok(t);
        });
        Handler grab = c -> {
            Map<String, Object> o = first("orders", "order_goods_send_id", c.get("order_goods_send_id"));
            if (o == null) return fail("货源不存在");
            Map<String, Object> f = insert("freight_orders", "freight_order_id", c);
            f.putAll(row("freight_order_number", "HY" + f.get("freight_order_id"), "grab_car", c.params.getOrDefault("grab_car", c.get("grab_weight")), "total_distribution_weight", 0, "add_time", System.currentTimeMillis() / 1000, "freight_step_id", 1, "freight_step_text", "待派车", "is_pay", 0));
            return ok(row("freight_order_id", f.get("freight_order_id")));
        };
        route("api/transport/addfreightorder", grab);
        route("api/newweb/cartransport/addfreightorder", grab);
        route("api/public/saveimagepng", c -> c.get("seal").isEmpty() ? fail("请上传签章") : ok(row("file_url", base() + "seal/" + c.get("user_id") + ".png")));
        route("api/transport/outputcontractpdf", c -> {
            Map<String, Object> f = first("freight_orders", "freight_order_id", c.get("freight_order_id"));
            if (f == null) return fail("运单不存在");
            f.putAll(row("contract_content", c.get("contract_content"), "contract_pdf_path", base() + "contract/" + f.get("freight_order_id") + ".pdf"));
            return ok(row());
        });
        Handler wappay = c -> first("freight_orders", "freight_order_id", c.get("freight_order_id")) == null ? fail("运单不存在")
                : ok(row("result", "freight_order_id=" + c.get("freight_order_id") + "&money=" + c.get("money")));
        for (String path : new String[] {"api/caralipays/ccarwappay", "api/caralipays/cancel/ccarwappay", "api/alipay/cancel/wappay", "api/alipays/ccwappay", "api/alipays/cancel/ccwappay", "api/alipay/three/cancel/wappay"}) {
            route(path, wappay);
        }
        Handler orderPay = c -> first("orders", "order_number", c.get("order_number")) == null ? fail("货单不存在")
                : ok(row("result", "order_number=" + c.get("order_number") + "&expiration_time=" + c.get("expiration_time")));
        route("api/alipay/wappay", orderPay);
        route("api/alipay/three/wappay", orderPay);
        route("api/alipay/ycwappay", orderPay);
        Handler failurePay = c -> {
            Map<String, Object> f = first("freight_orders", "freight_order_id", c.get("freight_order_id"));
            if (f == null) return fail("运单不存在");
            f.put("pay_result", "failed");
            return ok(row());
        };
        route("api/newweb/cartransport/failurePay", failurePay);
        route("api/newweb/ctransport/failurePay", failurePay);
        // a QR code of the grabbed goods' own code, as the home tab's scanner reads it (encrypt_string, send_type); at level H,
        // as zxing's reader misreads the lower levels' codes of some addresses (ports)
        route("api/public/freightqrcode", c -> {
            Map<String, Object> f = first("freight_orders", "freight_order_number", c.get("freight_order_number"));
            Map<String, Object> o = f == null ? null : first("orders", "order_goods_send_id", s(f.get("order_goods_send_id")));
            if (o == null) return new MockResponse().setResponseCode(404);
            BitMatrix code = new QRCodeWriter().encode(base() + "goods?encrypt_string=" + s(o.get("encrypt_string")) + "&send_type=" + s(o.get("send_type")), BarcodeFormat.QR_CODE, 300, 300,
                    Map.of(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H));
            BufferedImage png = new BufferedImage(code.getWidth(), code.getHeight(), BufferedImage.TYPE_BYTE_BINARY);
            for (int x = 0; x < code.getWidth(); x++) for (int y = 0; y < code.getHeight(); y++) png.setRGB(x, y, code.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(png, "png", out);
            return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(out.toByteArray()));
        });
        // by the grab's id, or by the goods the user grabbed (the four-car variants; role 12's car list posts the goods id as freight_order_id)
        Handler freightInfo = c -> {
            String goods = c.get("order_goods_send_id").isEmpty() ? c.get("freight_order_id") : c.get("order_goods_send_id");
            Map<String, Object> f = Optional.ofNullable(first("freight_orders", "freight_order_id", c.get("freight_order_id"))).orElse(table("freight_orders").stream()
                    .filter(r -> c.get("user_id").equals(s(r.get("user_id"))) && goods.equals(s(r.get("order_goods_send_id")))).findFirst().orElse(null));
            if (f == null) return fail("运单不存在");
            Map<String, Object> info = new LinkedHashMap<>(f);
            // the detail shows the grab's time (seconds in the table) as text
            info.put("add_time", s(f.get("add_time")).isEmpty() ? "" : DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm").withZone(ZoneId.systemDefault())
                    .format(Instant.ofEpochSecond(Long.parseLong(s(f.get("add_time"))))));
            Map<String, Object> o = first("orders", "order_goods_send_id", s(f.get("order_goods_send_id")));
            // a car not yet loaded answers its weights as 0, as a server's table does; its driver's name and phone from the users,
            // its freight and goods money from the loaded weight at the goods' prices
            info.put("freight_order_car_list", table("freight_order_cars").stream().filter(r -> s(r.get("freight_order_id")).equals(f.get("freight_order_id"))).map(r -> {
                Map<String, Object> car = new LinkedHashMap<>(r), d = driver(r.get("driver_user_id"));
                car.putIfAbsent("loading_weight", 0);
                car.putIfAbsent("distribution_weight", 0);
                car.putIfAbsent("distribution_zsname", d.get("distribution_zsname"));
                car.putIfAbsent("phone", d.get("distribution_phone"));
                BigDecimal loaded = decimal(car.get("loading_weight"));
                car.putIfAbsent("all_yun_fei", loaded.multiply(decimal(o == null ? null : o.get("freight_price"))).setScale(2, RoundingMode.HALF_UP).toPlainString());
                car.putIfAbsent("cao_money", loaded.multiply(decimal(o == null ? null : o.get("goods_price"))).setScale(2, RoundingMode.HALF_UP).toPlainString());
                return car;
            }).collect(Collectors.toList()));
            info.put("order_number", o == null ? "" : o.get("order_number"));
            return ok(info);
        };
        for (String path : new String[] {"ctransport/getfreightorderinfo", "ctransport/getfreightorderinfo_new", "fourcartransport/getfreightorderinfo", "fourcartransport/getfreightorderinfo_new"}) {
            route("api/newweb/" + path, freightInfo);
        }
        route("api/transport/addfreightordercarbefore", c -> {
            List<Map<String, Object>> cars = where("cars", c, "user_id");
            long usable = cars.stream().filter(r -> "1".equals(s(r.get("assessment"))) && !"0".equals(s(r.get("driver_user_id")))).count();
            return ok(row("number_of_added", cars.size(), "number_of_canuse", usable,
                    "number_of_needassessment", cars.stream().filter(r -> "0".equals(s(r.get("assessment")))).count()));
        });
        route("api/newweb/cartransport/addfreightordercar", c -> {
            Map<String, Object> f = first("freight_orders", "freight_order_id", c.get("freight_order_id"));
            if (f == null || "99".equals(s(f.get("freight_step_id")))) return fail("运单不存在或已取消");
            for (String id : c.get("user_car_id_list").replaceAll("[\\[\\] ]", "").split(",")) {
                Map<String, Object> car = first("cars", "user_car_id", id);
                if (car == null) return fail("车辆不存在");
                table("freight_order_cars").add(row("freight_order_car_id", String.valueOf(8000 + table("freight_order_cars").size()), "freight_order_id", c.get("freight_order_id"), "order_goods_send_id", f.get("order_goods_send_id"), "user_car_id", id, "car_number", car.get("car_number"),
                        "driver_user_id", car.get("driver_user_id"), "freight_car_step_id", 1, "freight_car_step_text", "待装车"));
            }
            f.putAll(row("freight_step_id", 3, "freight_step_text", "待装车"));
            return ok(row());
        });
        // a weight order: each car takes its dispatched weight; the order moves on once its grabbed weight is all dispatched
        route("api/newweb/ctransport/addfreightordercar", c -> {
            Map<String, Object> f = first("freight_orders", "freight_order_id", c.get("freight_order_id"));
            if (f == null || "99".equals(s(f.get("freight_step_id")))) return fail("运单不存在或已取消");
            BigDecimal sent = decimal(f.get("total_distribution_weight"));
            for (int i = 0; !c.get("user_car_id_list[" + i + "][user_car_id]").isEmpty(); i++) {
                String id = c.get("user_car_id_list[" + i + "][user_car_id]"), weight = c.get("user_car_id_list[" + i + "][distribution_weight]");
                Map<String, Object> car = first("cars", "user_car_id", id);
                if (car == null) return fail("车辆不存在");
                table("freight_order_cars").add(row("freight_order_car_id", String.valueOf(8000 + table("freight_order_cars").size()), "freight_order_id", c.get("freight_order_id"), "order_goods_send_id", f.get("order_goods_send_id"), "user_car_id", id, "car_number", car.get("car_number"),
                        "driver_user_id", car.get("driver_user_id"), "distribution_weight", weight, "freight_car_step_id", 1, "freight_car_step_text", "待装车"));
                sent = sent.add(new BigDecimal(weight));
            }
            f.put("total_distribution_weight", sent.toPlainString());
            if (sent.compareTo(decimal(f.get("grab_weight"))) >= 0) f.putAll(row("freight_step_id", 3, "freight_step_text", "待装车"));
            return ok(row());
        });
        Handler cancel = c -> {
            Map<String, Object> f = first("freight_orders", "freight_order_id", c.get("freight_order_id"));
            if (f == null) return fail("运单不存在");
            if (!"1".equals(s(f.get("freight_step_id")))) return ok(row("error_code", 2, "order_number", f.get("freight_order_number")));
            f.putAll(row("freight_step_id", 99, "freight_step_text", "已取消"));
            return ok(row("error_code", 1, "order_number", f.get("freight_order_number")));
        };
        for (String path : new String[] {"api/transport/cancelfreightorder", "api/newweb/cartransport/cancelfreightorder", "api/newweb/ctransport/cancelfreightorder",
                "api/newweb/three/transport/cancelfreightorder"}) {
            route(path, cancel);
        }
        route("api/transport/noticeshipping", c -> {
            List<Map<String, Object>> cars = where("freight_order_cars", c, "freight_order_id");
            if (c.get("freight_order_id").isEmpty() || cars.isEmpty()) return fail("没有已派单司机");
            for (Map<String, Object> car : cars) car.put("is_notice", 1);
            return ok(row());
        });
    }

    /** A goods row with the shipper's company name, as the lists and the detail show it; "" for a sender or receiver the row has none of. */
    static Map<String, Object> withShipper(Map<String, Object> order) {
        Map<String, Object> out = new LinkedHashMap<>(order);
        Map<String, Object> u = first("users", "user_id", s(order.get("user_id")));
        out.put("zsname", u == null ? "" : u.get("zsname"));
        for (String k : new String[] {"send_user_name", "receive_user_name"}) out.putIfAbsent(k, "");
        return out;
    }

    private static Map<String, Object> goodInfo(Map<String, Object> order) {
        if (order == null) return fail("货源不存在");
        Map<String, Object> info = withShipper(order);
        Map<String, Object> u = first("users", "user_id", s(order.get("user_id")));
        info.put("user_info", row("user_id", u.get("user_id"), "zsname", u.get("zsname"), "phone", u.get("phone"), "avatarimage", u.get("avatarimage")));
        return ok(info);
    }

    /** One page in the shape of the supply and purchase beans (page.page / page.total). */
    private static Map<String, Object> page(List<Map<String, Object>> rows, Call c) {
        Map<String, Object> p = FleetRoutes.page(rows, c);
        Map<?, ?> pg = (Map<?, ?>) p.get("page");
        p.put("page", row("page", pg.get("current_page_num"), "total", pg.get("pageNum")));
        return p;
    }
}
