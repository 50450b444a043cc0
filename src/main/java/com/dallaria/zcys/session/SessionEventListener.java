/*
 * Lets a session view pass avatar tap and long-press events, with their message and context, to an
 * outside handler.
 */
package com.dallaria.zcys.session;

import android.content.Context;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public interface SessionEventListener {
    // 点击消息item头像响应事件
    void onAvatarClicked(Context context, IMMessage message);

    // 长按消息item头像响应事件
    void onAvatarLongClicked(Context context, IMMessage message);
}
