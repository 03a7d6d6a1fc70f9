// Stand-in for the app's server: the routes of the car, driver, car-owner and authentication jobs (see Backend).
package backend;

import static backend.Backend.*;

import java.util.List;
import java.util.Map;

final class FleetRoutes {

    private FleetRoutes() {
    }

    static void register() {
        route("api/newweb/managelogistics/getcarlist", c -> ok(page(where("cars", c, "user_id", "assessment"), c)));
    }

    /** One page of rows, in the shape of the app's paged beans (page + list_data). */
    static Map<String, Object> page(List<Map<String, Object>> rows, Backend.Call c) {
        int size = Math.max(1, Integer.parseInt("0" + c.get("page_size"))), num = Math.max(1, Integer.parseInt("0" + c.get("current_page_num")));
        int from = Math.min(rows.size(), (num - 1) * size);
        return row("page", row("current_page_num", num, "total", rows.size(), "pageNum", (rows.size() + size - 1) / size, "pageSize", size),
                "list_data", rows.subList(from, Math.min(rows.size(), from + size)));
    }
}
