/*
 * Builds the one-line preview text for a recent-contact row from that contact's last message.
 * getContent hands off to descOfMsg, which picks a source by message type: plain text as is, tip
 * messages through a blocking local lookup of the message's remote extension, and attachments
 * through a custom digest. When either lookup yields null, it falls back to a fixed label per type
 * from getDefaultDigest. Every method reads the inherited recent field, so refresh must have set
 * it first.
 */
package com.dallaria.zcys.main.viewholder;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.avchat.constant.AVChatRecordState;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatAttachment;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.dallaria.zcys.common.util.Preferences;
import com.dallaria.zcys.common.util.sys.TimeUtil;
import com.dallaria.zcys.session.extension.ZcysAttachment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CommonRecentViewHolder extends RecentViewHolder {

    @Override
    protected String getContent() {
        return descOfMsg();
    }

    protected String descOfMsg() {
        String content;
        // Text is tested before tip, and tip before attachment. A message of any other type with
        // no attachment gets an empty preview rather than a type label.
        if (recent.getMsgType() == MsgTypeEnum.text) {
            content = recent.getContent();
        } else if (recent.getMsgType() == MsgTypeEnum.tip) {
            // Null here means the message was not found locally or its extension has no content
            // entry. getDefaultDigest then switches on the tip type and returns the tip label
            // without touching the null attachment.
            content = getDigestOfTipMsg(recent);
            if (content == null) {
                content = getDefaultDigest(null);
            }
        } else if (recent.getAttachment() != null) {
            content = getDigestOfAttachment(recent.getAttachment());
            if (content == null) {
                content = getDefaultDigest(recent.getAttachment());
            }
        } else {
            content = "";
        }

        return content;
    }

    /**
     * Switches on the recent message's type, not on the attachment. The attachment is read only in
     * the avchat case, which casts it to AVChatAttachment. Any type not listed, such as custom
     * messages that produced no digest, gets the custom-message label.
     */
    private String getDefaultDigest(MsgAttachment attachment) {
        String content;
        switch (recent.getMsgType()) {
            case text:
                content = recent.getContent();
                break;
            case image:
                content = "[图片]";
                break;
            case video:
                content = "[视频]";
                break;
            case audio:
                content = "[语音消息]";
                break;
            case location:
                content = "[位置]";
                break;
            case file:
                content = "[文件]";
                break;
            case tip:
                content = "[通知提醒]";
                break;
            case avchat:
                AVChatAttachment avchat = (AVChatAttachment) attachment;
                // "Missed" is labelled only when the sender is not the logged-in account. A missed
                // video call received from the other side reads "[未接视频电话]", while a call this user
                // placed that went unanswered falls to the plain label at the end.
                if (avchat.getState() == AVChatRecordState.Missed
                        && !recent.getFromAccount().equals(Preferences.getUserAccount())) {
                    StringBuilder sb = new StringBuilder("[未接");
                    if (avchat.getType() == AVChatType.VIDEO) {
                        sb.append("视频电话]");
                    } else {
                        sb.append("音频电话]");
                    }
                    content = sb.toString();
                } else if (avchat.getState() == AVChatRecordState.Success) {
                    StringBuilder sb = new StringBuilder();
                    if (avchat.getType() == AVChatType.VIDEO) {
                        sb.append("[视频电话]: ");
                    } else {
                        sb.append("[音频电话]: ");
                    }
                    // A completed call shows its type and then its duration in seconds as
                    // formatted by TimeUtil.secToTime.
                    sb.append(TimeUtil.secToTime(avchat.getDuration()));
                    content = sb.toString();
                } else {
                    if (avchat.getType() == AVChatType.VIDEO) {
                        content = "[视频电话]";
                    } else {
                        content = "[音频电话]";
                    }
                }
                break;
            default:
                content = "[自定义消息]";
                break;
        }
        return content;
    }


    /**
     * Looks up the recent message by its UUID with the SDK's blocking query, on the caller's
     * thread. It returns the "content" entry of that message's remote extension, which must hold a
     * String for the cast to succeed. It returns null when nothing is found, the extension is
     * empty, or the key is absent.
     */
    public String getDigestOfTipMsg(RecentContact recent) {
        String msgId = recent.getRecentMessageId();
        List<String> uuids = new ArrayList<>(1);
        uuids.add(msgId);
        List<IMMessage> msgs = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(uuids);
        if (msgs != null && !msgs.isEmpty()) {
            IMMessage msg = msgs.get(0);
            Map<String, Object> content = msg.getRemoteExtension();
            if (content != null && !content.isEmpty()) {
                return (String) content.get("content");
            }
        }
        return null;
    }


    public String getDigestOfAttachment(MsgAttachment attachment) {
        // Only this app's own attachment class gets a digest, the sticker label. Null sends the
        // caller to the per-type default label.
        if (attachment instanceof ZcysAttachment){
            return "[贴图]";
        }
        return null;
    }

}
