/*
 * A plain holder for the fields of a custom chat message, each read through a matching getter.
 */
package com.dallaria.zcys.bean;

/** The JSON body of an assistant/system chat message; type 1..10 picks the card. */
public class CustomMessageBean {
    public String content;
    public int type;
    /**
     * opType is a boxed Integer, so it stays null when unset, while type and selfType default to
     * 0.
     */
    public Integer opType;
    public String userId;
    public int selfType;
    public String dataId;

    public String getContent() {
        return content;
    }

    public int getType() {
        return type;
    }

    public Integer getOpType() {
        return opType;
    }

    public String getUserId() {
        return userId;
    }

    public int getSelfType() {
        return selfType;
    }

    public String getDataId() {
        return dataId;
    }
}
