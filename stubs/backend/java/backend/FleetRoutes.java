// Stand-in for the app's server: the routes of the car, driver, car-owner and authentication jobs (see Backend).
package backend;

import static backend.Backend.*;

import java.io.File;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class FleetRoutes {

    private FleetRoutes() {
    }

    static void register() {
        Handler code = c -> {
            if (!c.get("phone").matches("1\\d{10}")) return fail("手机号格式错误");
            String code6 = String.format("%06d", new SecureRandom().nextInt(1000000));
            table("codes").removeIf(r -> c.get("phone").equals(s(r.get("phone"))));
            table("codes").add(row("phone", c.get("phone"), "code", code6));
            return ok(row("code", code6, "verification_code", code6));
        };
        route("api/newweb/promotion/phoneauthen", code);
        // cars
        // each car with its driver's name and phone ("" without a driver)
        route("api/newweb/managelogistics/getcarlist", c -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> car : where("cars", c, "user_id", "assessment")) {
                Map<String, Object> item = new LinkedHashMap<>(car);
                item.putAll(driver(car.get("driver_user_id")));
                out.add(item);
            }
            return ok(page(out, c));
        });
        route("api/managelogistics/addcar", c -> {
            Map<String, Object> car = insert("cars", "user_car_id", c);
            car.putAll(row("assessment", 0, "driver_user_id", 0, "vehicle_ownership_photos", list(c, "vehicle_ownership_photos")));
            return ok(row("assessment", 0, "user_car_id", car.get("user_car_id")));
        });
        route("api/managelogistics/editcar", c -> {
            Map<String, Object> car = update("cars", "user_car_id", c);
            if (car == null) return fail("车辆不存在");
            car.putAll(row("assessment", 0, "vehicle_ownership_photos", list(c, "vehicle_ownership_photos")));
            return ok(row("assessment", 0, "user_car_id", car.get("user_car_id")));
        });
        route("api/certification/getcarinfo", c -> {
            Map<String, Object> car = first("cars", "user_car_id", c.get("user_car_id"));
            if (car == null) return fail("车辆不存在");
            // the edit form reads four ownership photo slots, "" for an empty one
            List<Object> photos = new ArrayList<>((List<?>) car.getOrDefault("vehicle_ownership_photos", new ArrayList<>()));
            while (photos.size() < 4) photos.add("");
            Map<String, Object> info = new LinkedHashMap<>(car);
            info.put("vehicle_ownership_photos", photos);
            return ok(info);
        });
        route("api/managelogistics/getcarinfo", c -> {
            Map<String, Object> car = first("cars", "user_car_id", c.get("user_car_id"));
            if (car == null) return fail("车辆不存在");
            Map<String, Object> info = row("user_car_id", car.get("user_car_id"), "car_number", car.get("car_number"), "weight", car.get("weight"), "distribution_user_id", car.get("driver_user_id"));
            info.putAll(driver(car.get("driver_user_id")));
            return ok(info);
        });
        route("api/managelogistics/adddriverforcar", c -> setDriver(c, c.get("driver_user_id")));
        route("api/managelogistics/deletedriverforcar", c -> setDriver(c, 0));
        route("api/managelogistics/deletecar", c -> table("cars").removeIf(r -> s(r.get("user_car_id")).equals(c.get("user_car_id")) && s(r.get("user_id")).equals(c.get("user_id")))
                ? ok(row()) : fail("车辆不存在"));
        route("api/transport/transfer", c -> {
            Map<String, Object> fc = first("freight_order_cars", "freight_order_car_id", c.get("freight_order_car_id")), car = first("cars", "user_car_id", c.get("user_car_id"));
            if (fc == null || car == null) return fail("未找到车辆");
            fc.putAll(row("user_car_id", c.get("user_car_id"), "car_number", car.get("car_number"), "driver_user_id", s(car.get("driver_user_id"))));
            return ok(row());
        });
        // drivers
        route("api/managelogistics/getdriverlist", c -> ok(page(where("drivers", c, "user_id", "assessment"), c)));
        route("api/managelogistics/searchdriverlist", c -> ok(page(search(c, "7", "driver_user_id"), c)));
        route("api/managelogistics/adddriverformanage", c -> {
            Map<String, Object> u = first("users", "user_id", c.get("driver_user_id"));
            if (u == null || !where("drivers", c, "user_id", "driver_user_id").isEmpty()) return fail(u == null ? "司机不存在" : "该司机已添加");
            table("drivers").add(row("driver_user_id", u.get("user_id"), "user_id", c.get("user_id"), "driver_zsname", u.get("zsname"), "name", u.get("name"), "phone", u.get("phone"), "assessment", "0"));
            return ok(row());
        });
        route("api/managelogistics/adddriver", c -> {
            Map<String, Object> u = account(c, "7");
            if (u == null) return fail("该账号已存在");
            table("drivers").add(row("driver_user_id", u.get("user_id"), "user_id", c.get("user_id"), "driver_zsname", u.get("zsname"), "name", u.get("name"), "phone", u.get("phone"), "assessment", "0"));
            return ok(row());
        });
        route("api/managelogistics/deletedriver", c -> table("drivers").removeIf(r -> s(r.get("user_id")).equals(c.get("user_id")) && s(r.get("driver_user_id")).equals(c.get("driver_user_id")))
                ? ok(row()) : fail("司机不存在"));
        // car owners of a transport company
        route("api/managelogistics/getcarownerlist", c -> ok(page(where("car_owners", c, "user_id", "certification_status"), c)));
        route("api/managelogistics/searchcarownerlist", c -> ok(page(search(c, "6", "car_owner_user_id"), c)));
        route("api/managelogistics/addcarownerforlogistic", c -> addOwner(c, first("users", "user_id", c.get("car_owner_user_id"))));
        route("api/managelogistics/addownercaraccount", c -> {
            Map<String, Object> u = account(c, "6");
            return u == null ? fail("该账号已存在") : addOwner(c, u);
        });
        route("api/managelogistics/deletecarownerforlogistic", c -> table("car_owners").removeIf(r -> s(r.get("user_id")).equals(c.get("user_id")) && s(r.get("car_owner_user_id")).equals(c.get("car_owner_user_id")))
                ? ok(row()) : fail("车主不存在"));
        route("api/managelogistics/getcarownerinfo", c -> {
            List<Map<String, Object>> owner = where("car_owners", c, "user_id", "car_owner_user_id");
            if (owner.isEmpty()) return fail("车主不存在");
            Map<String, Object> info = new LinkedHashMap<>(owner.get(0));
            info.put("car_owner_name", owner.get(0).get("carowner_zsname"));
            info.put("contact_details", owner.get(0).get("phone"));
            info.put("carlist", new ArrayList<>(where("cars", call("user_id", c.get("car_owner_user_id")), "user_id")));
            Map<String, Object> cert = cert("carowner", c.get("car_owner_user_id"));
            info.put("ownership_photos", cert == null ? new ArrayList<>() : cert.get("ownership_photos"));
            if (cert != null) info.putAll(row("id_positive_image", cert.get("id_positive_image"), "avatar", cert.get("avatar")));
            return ok(info);
        });
        // authentication of each role: one record a user and kind, status as the screen reads it after a submit
        certRoutes("driver", "api/certification/getdriveruserinfo", "assessment", 3, "api/certification/driver", "api/certification/editdriver");
        certRoutes("carowner", "api/certification/getcarowneruserinfo", "certification_status", 2, "api/certification/carowner", "api/certification/editcarowner");
        certRoutes("logistics", "api/certification/getlogisticsuserinfo", "certification_status", 2, "api/certification/logisticscompany", "api/certification/editlogisticscompany");
        certRoutes("depart", "api/newweb/certification/get_depart_show", "state", 3, "api/newweb/certification/depart_renzheng");
        certRoutes("trading", "api/newweb/bankcar/gettradingcompanyinfo", "state", 3, "api/newweb/bankcar/tradingcompany");
        route("api/newweb/bankcar/bank_upload_image", c -> {
            Map<String, Object> kept = keep(c);
            return kept == null ? fail("请选择图片") : ok(row("media_id", "media-" + new File(s(kept.get("path"))).getName(), "message", ""));
        });
    }

    private static void certRoutes(String kind, String get, String status, int submitted, String... submits) {
        route(get, c -> cert(kind, c.get("user_id")) == null ? fail("暂无认证信息") : ok(cert(kind, c.get("user_id"))));
        for (String path : submits) route(path, c -> {
            for (Map.Entry<String, String> f : c.params.entrySet()) {
                if (f.getKey().endsWith("_sm2") && !WalletRoutes.decrypt(f.getValue()).equals(c.get(f.getKey().replace("_sm2", "")))) return fail("加密信息有误");
            }
            table("certifications").removeIf(r -> kind.equals(r.get("kind")) && c.get("user_id").equals(s(r.get("user_id"))));
            Map<String, Object> r = new LinkedHashMap<>(c.params);
            r.putAll(row("kind", kind, status, submitted, "ownership_photos", list(c, "ownership_photos")));
            table("certifications").add(r);
            return ok(row("user_driver_id", c.get("user_id"), "freight_car_ower_id", c.get("user_id")));
        });
    }

    private static Map<String, Object> cert(String kind, String userId) {
        for (Map<String, Object> r : table("certifications")) if (kind.equals(r.get("kind")) && userId.equals(s(r.get("user_id")))) return r;
        return null;
    }

    private static Object setDriver(Call c, Object driver) {
        Map<String, Object> car = first("cars", "user_car_id", c.get("user_car_id"));
        if (car == null) return fail("车辆不存在");
        car.put("driver_user_id", driver);
        return ok(row());
    }

    /** Users of a role whose name, real name or phone holds the posted search_word, under the id name the bean reads. */
    private static List<Map<String, Object>> search(Call c, String roles, String idName) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> u : table("users")) {
            if (roles.equals(s(u.get("roles"))) && (s(u.get("name")) + s(u.get("zsname")) + s(u.get("phone"))).contains(c.get("search_word")))
                out.add(row(idName, u.get("user_id"), "name", u.get("name"), "zsname", u.get("zsname"), "phone", u.get("phone")));
        }
        return out;
    }

    /** Registers a new account of the given role from name/zsname/pass/phone; null when the name or phone is taken. */
    private static Map<String, Object> account(Call c, String roles) {
        if (first("users", "name", c.get("name")) != null || !c.get("phone").isEmpty() && first("users", "phone", c.get("phone")) != null) return null;
        Map<String, Object> u = insert("users", "user_id", call("name", c.get("name"), "zsname", c.get("zsname"), "password", c.get("pass"), "phone", c.get("phone")));
        u.putAll(row("role", "0", "roles", roles, "state", "0", "permission_ids", new ArrayList<>()));
        return u;
    }

    private static Object addOwner(Call c, Map<String, Object> u) {
        if (u == null) return fail("车主不存在");
        if (!where("car_owners", call("user_id", c.get("user_id"), "car_owner_user_id", s(u.get("user_id"))), "user_id", "car_owner_user_id").isEmpty()) return fail("该车主已添加");
        table("car_owners").add(row("user_id", c.get("user_id"), "car_owner_user_id", u.get("user_id"), "carowner_zsname", u.get("zsname"), "phone", u.get("phone"), "certification_status", "1".equals(s(u.get("state"))) ? 1 : 0));
        return ok(row());
    }

    private static Call call(String... fields) {
        Call c = new Call("");
        for (int i = 0; i < fields.length; i += 2) c.params.put(fields[i], fields[i + 1]);
        return c;
    }

    /** The values posted as name[0], name[1], ... */
    private static List<String> list(Call c, String name) {
        List<String> out = new ArrayList<>();
        for (int i = 0; c.params.containsKey(name + "[" + i + "]"); i++) out.add(c.get(name + "[" + i + "]"));
        return out;
    }

    /** One page of rows, in the shape of the app's paged beans (page + list_data). */
    static Map<String, Object> page(List<Map<String, Object>> rows, Call c) {
        int size = Math.max(1, Integer.parseInt("0" + c.get("page_size"))), num = Math.max(1, Integer.parseInt("0" + c.get("current_page_num")));
        int from = Math.min(rows.size(), (num - 1) * size);
        return row("page", row("current_page_num", num, "total", rows.size(), "pageNum", (rows.size() + size - 1) / size, "pageSize", size),
                "list_data", rows.subList(from, Math.min(rows.size(), from + size)));
    }
}
