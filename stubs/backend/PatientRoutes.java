package backend;

/** Backend stand-in endpoints: patients tab and the patient session. */
class PatientRoutes {

    static void register(BackendServer s) {
    }
}
