/*
 * Turns attachment JSON into a ZcysAttachment holding the "data" string when "type" equals
 * CustomAttachmentType.ZCYS; any other type gives null.
 */
package com.dallaria.zcys.session.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

/**
 * Reads {"type":1,"data":...} into a ZcysAttachment; another type gives null.
 */
public class CustomAttachParser implements MsgAttachmentParser {

    @Override
    public MsgAttachment parse(String json) {
        JSONObject object = JSON.parseObject(json);
        // fastjson's getIntValue yields 0 when "type" is absent, so such JSON is compared as type
        // 0.
        return object.getIntValue("type") == CustomAttachmentType.ZCYS ? new ZcysAttachment(object.getString("data")) : null;
    }
}
