/*
 * A reply whose list holds patient groups, next to the inherited code and message.
 */
package com.dallaria.zcys.bean.ResponseEntity;

import com.dallaria.zcys.bean.PatientGroupBean;

import java.util.List;

public class PatientGroupResponse extends BaseRespone {
    public List<PatientGroupBean> list;
}
