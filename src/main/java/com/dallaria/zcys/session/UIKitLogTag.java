/*
 * Holds fixed log tag strings for the cache classes; each value equals its constant's name.
 */
package com.dallaria.zcys.session;

public class UIKitLogTag {
    // UIkit 缓存类打印Log的Tag
    public static final String CONTACT = "CONTACT";
    public static final String FRIEND_CACHE = "FRIEND_CACHE";
    public static final String USER_CACHE = "USER_CACHE";
    public static final String TEAM_CACHE = "TEAM_CACHE";
}
