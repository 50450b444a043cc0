/*
 * Callback for a recent-contacts list: it reports loading, unread-count changes and item clicks,
 * and asks the host for digest text of tip messages and attachments.
 */
package com.dallaria.zcys.session;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.model.RecentContact;

public interface RecentContactsCallback {
    void onRecentContactsLoaded();

    void onUnreadCountChange(int unreadCount);

    void onItemClick(RecentContact recent);

    String getDigestOfTipMsg(RecentContact recent);

    String getDigestOfAttachment(MsgAttachment attachment);
}
