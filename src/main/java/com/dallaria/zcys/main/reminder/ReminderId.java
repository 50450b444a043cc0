/*
 * Holds int constants for reminder kinds, with -1 reserved as the invalid value.
 */
package com.dallaria.zcys.main.reminder;

/**
 * 系统提醒ID定义,所有ID必须是int类型，且值不能重复。
 */
public class ReminderId {
    public static final int INVALID = -1;
    public static final int SESSION = 0;
    public static final int CONTACT = 1;
}
