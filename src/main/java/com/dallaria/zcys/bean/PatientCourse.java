/*
 * One course record with its pictures, check time, numeric type, remark and the name of the user
 * who entered it, each read through a getter.
 */
package com.dallaria.zcys.bean;

import java.util.List;

/** One course record; checkTime "yyyy-MM-dd[ HH:mm...]", type 1..9. */
public class PatientCourse {
    /**
     * Each picture is an UploadPicture that holds only a URL.
     */
    public List<UploadPicture> imgUrls;
    public String checkTime;
    public int type;
    public String remark;
    public String opUserName;

    public List<UploadPicture> getImgUrls() {
        return imgUrls;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public int getType() {
        return type;
    }

    public String getRemark() {
        return remark;
    }

    public String getOpUserName() {
        return opUserName;
    }
}
