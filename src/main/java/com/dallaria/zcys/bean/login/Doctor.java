/*
 * A login reply that adds the doctor's Info to the inherited code and message.
 */
package com.dallaria.zcys.bean.login;

import com.dallaria.zcys.bean.Info;
import com.dallaria.zcys.bean.ResponseEntity.BaseRespone;

public class Doctor extends BaseRespone {
    public Info info;

    public Info getInfo() {
        return info;
    }
}
