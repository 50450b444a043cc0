package backend;

/** Backend stand-in endpoints: home tab tiles. */
class HomeRoutes {

    static void register(BackendServer s) {
    }
}
