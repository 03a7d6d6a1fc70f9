// Stand-in for the app's server: the routes of the shipper publishing and shipment-bill jobs (see Backend).
package backend;

import static backend.Backend.*;

final class ShipperRoutes {

    private ShipperRoutes() {
    }

    static void register() {
    }
}
