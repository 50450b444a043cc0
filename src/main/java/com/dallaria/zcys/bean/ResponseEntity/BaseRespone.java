package com.dallaria.zcys.bean.ResponseEntity;

/** code "0" = success; otherwise message says why. */
public class BaseRespone {
    public String code;
    public String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
