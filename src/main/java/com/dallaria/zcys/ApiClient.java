/*
 * Builds every backend address the app posts to or opens by joining HOST with a fixed path. All
 * the fields are static finals computed when the class first loads, so each address is fixed from
 * then on, and DoctorRequest and the screens read them directly. Each path starts with "/", so
 * HOST must end without a trailing slash.
 */
package com.dallaria.zcys;

/**
 * Addresses of the backend. HOST is a setting: the system property "zcys.api.host", read once when
 * this class loads (tests and the launcher point it at the backend stand-in on this machine).
 */
public class ApiClient {

    /**
     * The value comes from System.getProperty, so it is not a compile-time constant. The property
     * must be set before any code touches ApiClient, or the default is kept for the life of the
     * process. A host value H makes LOGIN H + "/login/login".
     */
    public static final String HOST = System.getProperty("zcys.api.host", "http://127.0.0.1:18080");

    // login
    public static final String LOGIN_SEND_CODE = HOST + "/login/sendCode";
    public static final String LOGIN = HOST + "/login/login";
    /**
     * AGREEMENT, ABOUT_US and SERVICE_ONLINE name .html pages on the same host, not form endpoints
     * like the rest.
     */
    public static final String AGREEMENT = HOST + "/agreement.html";

    // home and mine
    public static final String ADVERTISE_LIST = HOST + "/advertise/list";
    public static final String DOCTOR_INFO = HOST + "/doctor/info";
    /**
     * BaseInformationActivity.save posts doctorName, hospitalName, departmentsName and
     * technicalTitle here, after the doctorId that DoctorRequest.post adds first.
     */
    public static final String DOCTOR_UPDATE = HOST + "/doctor/update";

    // patients and the patient session
    public static final String PATIENT_CURRENTCASE = HOST + "/patient/currentCase";
    public static final String PATIENT_ILLNESSHISTORY = HOST + "/patient/illnessHistory";
    public static final String FOLLOW_USERPLAN = HOST + "/follow/userPlan";
    public static final String FOLLOW_EXCUPLAN = HOST + "/follow/excuPlan";
    public static final String FOLLOW_ISSETFOLLOWUPPLAN = HOST + "/follow/isSetFollowUpPlan";
    public static final String FOLLOW_SENDTOUSER = HOST + "/follow/sendToUser";
    /**
     * AppointmentCheckActivity pages through this with doctorId, pageSize 30, a 1-based pageNum
     * and an empty userId.
     */
    public static final String REGISTRATION_PATIENT_LIST = HOST + "/registration/patientList";
    public static final String PATIENT_GROUPLIST = HOST + "/patient/groupList";
    public static final String PATIENT_INFO = HOST + "/patient/info";
    /** NetEase's call API (its stand-in answers on HOST too). */
    public static final String NETEASE_STARTCALL = HOST + "/call/ecp/startcall.action";

    // screens opened from the patient session
    public static final String PATIENT_DETAILINFO = HOST + "/patient/detailInfo";
    public static final String PATIENT_UPDATECASE = HOST + "/patient/updateCase";
    public static final String PATIENT_UPDATEINFO = HOST + "/patient/updateInfo";
    public static final String PATIENT_ADDILLNESSHISTORY = HOST + "/patient/addIllnessHistory";
    public static final String PATIENT_QUESTIONNAIRE = HOST + "/patient/questionnaire";
    public static final String PATIENT_ACCEPT = HOST + "/patient/accept";
    public static final String FOLLOW_UPDATEUSERPLAN = HOST + "/follow/updateUserPlan";

    // home tiles
    public static final String FOLLOW_DOCTORMISSIONS = HOST + "/follow/doctorMissions";
    /**
     * AppointmentCallActivity loads this list. It posts id and callTime to CONFIRM, or id with an
     * empty callTime to REFUSE, and reloads the list after a success.
     */
    public static final String APPOINTMENT_CALL_LIST = HOST + "/appointment/callList";
    public static final String APPOINTMENT_CALL_CONFIRM = HOST + "/appointment/callConfirm";
    public static final String APPOINTMENT_CALL_REFUSE = HOST + "/appointment/callRefuse";
    public static final String SCHEDULE_LIST = HOST + "/schedule/list";
    public static final String ROUTE_INFO = HOST + "/route/info";
    public static final String ROUTE_SAVE = HOST + "/route/save";

    // mine tab
    public static final String ABOUT_US = HOST + "/about.html";
    public static final String SERVICE_ONLINE = HOST + "/service.html";
    public static final String FEEDBACK_ADD = HOST + "/feedback/add";
    public static final String VERSION_CHECK = HOST + "/version/check";
    public static final String HOSPITAL_SEARCH = HOST + "/hospital/search";
    public static final String DEPARTMENT_LIST = HOST + "/department/list";
    public static final String DOCTOR_MARK_LIST = HOST + "/doctor/markList";
    public static final String DOCTOR_MARK_ADD = HOST + "/doctor/markAdd";
    public static final String DOCTOR_MARK_DELETE = HOST + "/doctor/markDelete";
    /**
     * CertifyPictures.commit posts type ("zy" or "qw") with imgList, a JSON array of the uploaded
     * picture keys.
     */
    public static final String DOCTOR_CERTIFY = HOST + "/doctor/certify";
    public static final String DOCTOR_SCORE = HOST + "/doctor/score";
    public static final String EVALUATE_MARK_LIST = HOST + "/evaluate/markList";
    public static final String EVALUATE_MARK_DELETE = HOST + "/evaluate/markDelete";

    // account, charges and service settings
    public static final String ACCOUNT_INFO = HOST + "/account/info";
    public static final String ACCOUNT_LIST = HOST + "/account/list";
    public static final String ACCOUNT_BIND_ZFB = HOST + "/account/bindZfb";
    public static final String ACCOUNT_SEND_CODE = HOST + "/account/sendCode";
    public static final String ACCOUNT_WITHDRAW = HOST + "/account/withdraw";
    public static final String ACCOUNT_BILLS = HOST + "/account/bills";
    public static final String CHARGES_INFO = HOST + "/charges/info";
    public static final String CHARGES_SAVE = HOST + "/charges/save";
    public static final String PATIENT_CONSUMEINFO = HOST + "/patient/consumeInfo";
    public static final String CALL_SETTING = HOST + "/callSetting/info";
    public static final String CALL_SETTING_SAVE = HOST + "/callSetting/save";
    public static final String OUT_SETTING = HOST + "/outSetting/list";
    public static final String OUT_SETTING_SAVE = HOST + "/outSetting/save";

    // templates, questionnaires, replies and notices
    public static final String TEMP_LIST = HOST + "/temp/list";
    /**
     * CommonTempListActivity hands TEMP_COMMON_LIST, TEMP_COPY and TEMP_DELETE to TempList.
     * CommonQuestionnaireListActivity hands the matching QUESTIONNAIRE_ addresses instead.
     */
    public static final String TEMP_COMMON_LIST = HOST + "/temp/commonList";
    public static final String TEMP_DETAIL = HOST + "/temp/detail";
    public static final String TEMP_SAVE = HOST + "/temp/save";
    public static final String TEMP_DELETE = HOST + "/temp/delete";
    public static final String TEMP_COPY = HOST + "/temp/copy";
    public static final String QUESTIONNAIRE_LIST = HOST + "/questionnaire/list";
    public static final String QUESTIONNAIRE_COMMON_LIST = HOST + "/questionnaire/commonList";
    public static final String QUESTIONNAIRE_DETAIL = HOST + "/questionnaire/detail";
    public static final String QUESTIONNAIRE_SAVE = HOST + "/questionnaire/save";
    public static final String QUESTIONNAIRE_DELETE = HOST + "/questionnaire/delete";
    public static final String QUESTIONNAIRE_COPY = HOST + "/questionnaire/copy";
    public static final String REPLY_LIST = HOST + "/reply/list";
    public static final String REPLY_ADD = HOST + "/reply/add";
    public static final String NOTICE_LIST = HOST + "/notice/list";
    public static final String NOTICE_ADD = HOST + "/notice/add";
}
