package backend;

/** Backend stand-in endpoints: mine tab. */
class MineRoutes {

    static void register(BackendServer s) {
    }
}
