/*
 * String constants, each equal to its own name, for use as log tags.
 */
package com.dallaria.zcys.common.util.sys;

public class LogTag {
    /** 获取联系人数据TAG */
    public static final String CONTACT = "CONTACT";
    public static final String USER_CACHE = "USER_CACHE";
    public static final String FRIEND_CACHE = "FRIEND_CACHE";
    public static final String TEAM_CACHE = "TEAM_CACHE";
}
