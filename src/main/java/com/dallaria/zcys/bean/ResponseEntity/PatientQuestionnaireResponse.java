package com.dallaria.zcys.bean.ResponseEntity;

import java.util.List;

/** A questionnaire a patient submitted: its title and each question with the patient's answer. */
public class PatientQuestionnaireResponse extends BaseRespone {
    public Info info;

    public static class Info {
        public String title;
        public List<Answer> list;
    }

    public static class Answer {
        public String question;
        public String answer;
    }
}
