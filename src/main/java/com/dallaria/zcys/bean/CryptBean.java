package com.dallaria.zcys.bean;

/** The wire envelope of every backend reply: content = Base64 of the reply JSON, sign = its MD5. */
public class CryptBean {
    public String content;
    public String sign;

    public String getContent() {
        return content;
    }

    public String getSign() {
        return sign;
    }
}
