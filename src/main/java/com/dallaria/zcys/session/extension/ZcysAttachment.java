package com.dallaria.zcys.session.extension;

import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * Attachment of type CustomAttachmentType.ZCYS; data is the JSON text of the message body.
 */
public class ZcysAttachment implements MsgAttachment {

    private final String data;

    public ZcysAttachment(String data) {
        this.data = data;
    }

    @Override
    public String toJson(boolean send) {
        JSONObject json = new JSONObject();
        json.put("type", CustomAttachmentType.ZCYS);
        json.put("data", data);
        return json.toJSONString();
    }
}
