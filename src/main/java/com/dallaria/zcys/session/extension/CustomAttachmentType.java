/*
 * Constants that identify custom message attachment types.
 */
package com.dallaria.zcys.session.extension;

/**
 * 自定义消息附件类型
 */
public interface CustomAttachmentType {

    /**
     * The leading zero makes this an octal literal, whose value is 1.
     */
    int ZCYS = 0001;

    // 可根据业务需求增加附件类型
}
