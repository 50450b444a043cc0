package backend;

/** Backend stand-in endpoints: login, home banner and the doctor's record (issue: build and start). */
class LoginRoutes {

    static void register(BackendServer s) {
    }
}
