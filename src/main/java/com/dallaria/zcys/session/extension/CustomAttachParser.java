package com.dallaria.zcys.session.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

/**
 * Reads {"type":1,"data":...} into a ZcysAttachment; other or unreadable text gives null.
 */
public class CustomAttachParser implements MsgAttachmentParser {

    @Override
    public MsgAttachment parse(String json) {
        try {
            JSONObject object = JSON.parseObject(json);
            if (object != null && object.getIntValue("type") == CustomAttachmentType.ZCYS) {
                return new ZcysAttachment(object.getString("data"));
            }
        } catch (RuntimeException ignored) {
            // not JSON
        }
        return null;
    }
}
