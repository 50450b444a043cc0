package com.dallaria.zcys.bean.login;

/** One quick reply text. */
public class Reply {
    public String content;

    public String getContent() {
        return content;
    }
}
