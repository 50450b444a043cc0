package com.dallaria.zcys.bean;

import java.util.List;

/** A plan template (items in list) or a questionnaire (questions), the doctor's or a system one. */
public class TempBean {
    public String id;
    public String title;
    public List<PlanItem> list;
    public List<String> questions;

    /** The list rows show the title. */
    @Override
    public String toString() {
        return title;
    }
}
