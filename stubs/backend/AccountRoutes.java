package backend;

/** Backend stand-in endpoints: account, charges and service settings. */
class AccountRoutes {

    static void register(BackendServer s) {
    }
}
