package backend;

/** Backend stand-in endpoints: templates, questionnaires, quick replies and notices. */
class TemplateRoutes {

    static void register(BackendServer s) {
    }
}
