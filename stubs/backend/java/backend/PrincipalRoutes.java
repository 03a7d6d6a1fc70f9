// Stand-in for the app's server: the routes of the send-principal and settlement jobs (see Backend).
package backend;

import static backend.Backend.*;

final class PrincipalRoutes {

    private PrincipalRoutes() {
    }

    static void register() {
    }
}
