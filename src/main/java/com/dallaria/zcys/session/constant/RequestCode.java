/*
 * Integer request codes for telling activity results apart. Codes 1 to 7 cover video, file and
 * image capture or picking. Codes 11 to 15 cover patient plan, course and questionnaire screens.
 */
package com.dallaria.zcys.session.constant;

public class RequestCode {

    public static final int CAPTURE_VIDEO = 1;
    public static final int GET_LOCAL_VIDEO = 2;
    public static final int GET_LOCAL_FILE = 3;
    public static final int PICK_IMAGE = 4;
    public static final int PICKER_IMAGE_PREVIEW = 5;
    public static final int PREVIEW_IMAGE_FROM_CAMERA = 6;
    public static final int GET_LOCAL_IMAGE = 7;

    public static final int SELECT_PLAN_FOR_PATIENT = 11;
    public static final int ADD_COURSE_FOR_PATIENT = 12;
    public static final int MODIFY_PLAN_FOR_PATIENT = 13;
    /**
     * Code 14 is left unassigned, so this code follows 13.
     */
    public static final int BIND_QUESTIONNAIRE_TO_PLAN = 15;


}
