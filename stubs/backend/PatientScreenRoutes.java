package backend;

/** Backend stand-in endpoints: screens opened from the patient session. */
class PatientScreenRoutes {

    static void register(BackendServer s) {
    }
}
