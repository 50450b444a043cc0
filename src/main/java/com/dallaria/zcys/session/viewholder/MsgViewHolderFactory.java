/*
 * A static registry mapping attachment classes to holder classes, plus a single holder class for
 * tips. getViewHolderByType checks text first, then tip, then the attachment's exact class. When
 * nothing matches it returns MsgViewHolderUnknown, and that includes tips seen before
 * registerTipMsgViewHolder has run.
 */
package com.dallaria.zcys.session.viewholder;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.HashMap;
import java.util.Map;

/**
 * Picks the holder class of a message: MsgViewHolderCustom (the text bubble) for text, the tip holder
 * for tips, by attachment class, else MsgViewHolderUnknown.
 */
public class MsgViewHolderFactory {

    /**
     * Looked up by the attachment's exact class, so a subclass of a registered attachment finds
     * nothing and gets the fallback.
     */
    private static final Map<Class<? extends MsgAttachment>, Class<? extends MsgViewHolderBase>> viewHolders = new HashMap<>();

    private static Class<? extends MsgViewHolderBase> tipMsgViewHolder;

    public static void register(Class<? extends MsgAttachment> attach, Class<? extends MsgViewHolderBase> viewHolder) {
        // Registering the same attachment class again replaces its holder.
        viewHolders.put(attach, viewHolder);
    }

    public static void registerTipMsgViewHolder(Class<? extends MsgViewHolderBase> viewHolder) {
        tipMsgViewHolder = viewHolder;
    }

    public static Class<? extends MsgViewHolderBase> getViewHolderByType(IMMessage message) {
        Class<? extends MsgViewHolderBase> holder = null;
        if (message.getMsgType() == MsgTypeEnum.text) {
            holder = MsgViewHolderCustom.class;
        } else if (message.getMsgType() == MsgTypeEnum.tip) {
            holder = tipMsgViewHolder;
        } else if (message.getAttachment() != null) {
            holder = viewHolders.get(message.getAttachment().getClass());
        }
        // The fallback covers an unset tip holder, an unregistered attachment class and a message
        // without an attachment.
        return holder != null ? holder : MsgViewHolderUnknown.class;
    }
}
