/*
 * Binds one row of the recent-contacts list. It inflates recent_contact_list_item, finds its views
 * in inflate, and on each refresh fills the background, portrait, unread badge, nickname, preview
 * line, send status and time from a RecentContact. Subclasses supply the preview text through
 * getContent. The nickname arrives through an asynchronous user-info fetch whose callback checks
 * that the row still shows the same contact. The recent field is the shared state: refresh assigns
 * it before calling any update method, and each of them dereferences it.
 */
package com.dallaria.zcys.main.viewholder;

import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.dallaria.zcys.R;
import com.dallaria.zcys.bean.CustomMessageBean;
import com.dallaria.zcys.common.adapter.TViewHolder;
import com.dallaria.zcys.common.emoji.MoonUtil;
import com.dallaria.zcys.common.ui.imageview.HeadImageView;
import com.dallaria.zcys.common.util.sys.ScreenUtil;
import com.dallaria.zcys.common.util.sys.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class RecentViewHolder extends TViewHolder implements View.OnClickListener {

    protected TextView tvNickname;
    protected TextView tvDatetime;
    protected TextView tvUnread;
    protected HeadImageView imgHead;
    protected TextView tvMessage;
    protected ImageView imgMsgStatus;

    /**
     * The contact currently bound to this row. It is null until the first refresh, which
     * refreshCurrentItem checks for.
     */
    protected RecentContact recent;

    protected FrameLayout portraitPanel;

    @Override
    public void refresh(Object item) {
        // Read before recent is replaced, so the check below can tell whether the row now shows a
        // different contact.
        String previous = recent != null ? recent.getContactId() : null;
        recent = (RecentContact) item;
        // These update steps run only after recent holds the new item, because each one reads it.
        updateBackground();
        loadPortrait();
        updateNewIndicator();
        // The nickname is set only when this async fetch succeeds. Until then, or on failure, the
        // nickname view keeps the text it had for this contact, and a row rebound to another
        // contact shows none.
        if (!recent.getContactId().equals(previous)) {
            tvNickname.setText("");
        }
        getUserInfoFromRemote(recent.getContactId());
        updateMsgLabel();
    }

    /**
     * Redraws the row with the contact it already holds, including a fresh nickname fetch. Before
     * the first bind it does nothing.
     */
    public void refreshCurrentItem() {
        if (recent != null) {
            refresh(recent);
        }
    }

    /**
     * 背景色
     */
    private void updateBackground() {
        // 标签最低位表示置顶
        if ((recent.getTag() & 1L) == 0) {
            // Example: a tag of 2 (binary 10) masks to 0 and gets the plain selector, while a tag
            // of 3 masks to 1 and gets the sticky one.
            view.setBackgroundResource(R.drawable.list_item_selector);
        } else {
            view.setBackgroundResource(R.drawable.nim_recent_contact_sticky_selecter);
        }
    }

    /**
     * 设置头像
     */
    protected void loadPortrait() {
        // Only P2P and Team sessions load an image. For any other session type, imgHead is left as
        // it was.
        if (recent.getSessionType() == SessionTypeEnum.P2P) {
            imgHead.loadBuddyAvatar(recent.getContactId());
        } else if (recent.getSessionType() == SessionTypeEnum.Team) {
            imgHead.loadTeamIcon(recent.getContactId());
        }

    }


    /**
     * 未读数量更新
     */
    private void updateNewIndicator() {
        int unreadNum = recent.getUnreadCount();
        // The badge is hidden for zero or a negative count, but its text is still set.
        tvUnread.setVisibility(unreadNum > 0 ? View.VISIBLE : View.GONE);
        tvUnread.setText(unreadCountShowRule(unreadNum));
    }

    /**
     * 消息内容
     */
    private void updateMsgLabel() {
        //该账号的消息内容为 JSON
        if (recent.getContactId().equals("4048f3bb2ff347a1913bafcc6497b14c")) {
            // If the text parses into CustomMessageBean, the bean's content field is shown. A null
            // parse result shows the raw text, and malformed JSON is caught and also shows the raw
            // text.
            try {
                Gson gson = new Gson();
                String content = getContent();
                CustomMessageBean bean = gson.fromJson(content, CustomMessageBean.class);
                tvMessage.setText(bean != null ? bean.getContent() : content);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
                tvMessage.setText(getContent());
            }
        } else {
            //普通消息
            MoonUtil.identifyFaceExpressionAndTags(context, tvMessage, getContent(), ImageSpan.ALIGN_BOTTOM, 0.45f);
        }

        // Only fail and sending show an icon. Every other status hides it, so a reused row does
        // not keep a stale icon.
        MsgStatusEnum status = recent.getMsgStatus();
        switch (status) {
            case fail://失败
                imgMsgStatus.setImageResource(R.drawable.icon_recent_contact_ic_failed_small);
                imgMsgStatus.setVisibility(View.VISIBLE);
                break;
            case sending://发送中
                imgMsgStatus.setImageResource(R.drawable.icon_recent_contact_ic_sending);
                imgMsgStatus.setVisibility(View.VISIBLE);
                break;
            default:
                imgMsgStatus.setVisibility(View.GONE);
        }

        /**
         *  时间显示
         */
        String timeString = TimeUtil.getTimeShowString(recent.getTime(), true);
        tvDatetime.setText(timeString);

        // A time that formats to the Unix epoch date hides the date view. Any other non-empty or
        // empty string leaves it visible.
        if (!TextUtils.isEmpty(timeString) && timeString.equals("1970-01-01")) {
            tvDatetime.setVisibility(View.GONE);
        } else {
            tvDatetime.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 昵称更新
     */
    protected void updateNickLabel(String nick) {
        // Caps the nickname width at the screen width minus dip2px(120), and only when the result
        // is positive. Example: a screenWidth of 1080 with dip2px(120) returning 360 gives a cap
        // of 720. On a narrower result, the cap is left unchanged.
        int screenWidth = ScreenUtil.screenWidth;
        screenWidth -= ScreenUtil.dip2px(120);
        if (screenWidth > 0) {
            tvNickname.setMaxWidth(screenWidth);
        }
        tvNickname.setText(nick);
    }

    protected abstract String getContent();


    @Override
    protected int getResId() {
        return R.layout.recent_contact_list_item;
    }

    @Override
    public void inflate() {
        portraitPanel = (FrameLayout) view.findViewById(R.id.portrait_panel);
        imgHead = (HeadImageView) view.findViewById(R.id.img_head);
        tvNickname = (TextView) view.findViewById(R.id.tv_nickname);
        tvMessage = (TextView) view.findViewById(R.id.tv_message);
        tvUnread = (TextView) view.findViewById(R.id.unread_number_tip);
        tvDatetime = (TextView) view.findViewById(R.id.tv_date_time);
        imgMsgStatus = (ImageView) view.findViewById(R.id.img_msg_status);
    }

    /**
     * 显示未读数量格式设定
     */

    protected String unreadCountShowRule(int unread) {
        // Example: 5 shows "5" and 150 shows "99". Negative counts pass through unchanged.
        unread = Math.min(unread, 99);
        return String.valueOf(unread);
    }


    @Override
    public void onClick(View v) {
    }

    /**
     * 拉取用户信息并更新昵称
     */


    public void getUserInfoFromRemote(String userId) {

        // A null or empty id skips the fetch, so the nickname keeps whatever refresh left in it.
        if (!TextUtils.isEmpty(userId)) {
            List<String> list = new ArrayList<>(1);
            list.add(userId);
            // Sends a one-element list, so only the first returned user is read. Only success
            // with a non-empty list updates the nickname.
            NIMClient.getService(UserService.class).fetchUserInfo(list).setCallback(new RequestCallbackWrapper<List<NimUserInfo>>() {
                @Override
                public void onResult(int code, List<NimUserInfo> user, Throwable exception) {
                    // A reply for a contact that this row no longer shows is dropped.
                    if (code == ResponseCode.RES_SUCCESS && userId.equals(recent.getContactId())) {
                        if (user != null && !user.isEmpty()) {
                            NimUserInfo info = user.get(0);
                            updateNickLabel(info.getName());
                        }
                    }
                }
            });
        }

    }

}
