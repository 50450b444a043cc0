/*
 * The base of every chat item holder. The shared frame layout comes from getResId, and inflate()
 * runs once per view: it places the subclass's content layout in the content container, hooks the
 * click handler, then calls inflateContentView. refresh runs for each message: it stores the
 * message, sets the side and background by direction, applies the long-click listener, and only
 * then calls bindContentView, so subclasses can read message there.
 */
package com.dallaria.zcys.session.viewholder;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.dallaria.zcys.R;
import com.dallaria.zcys.common.adapter.TViewHolder;

/**
 * A chat item: a frame (received on the left, sent on the right) whose content area holds the
 * subclass's layout getContentResId().
 */
public abstract class MsgViewHolderBase extends TViewHolder {

    protected IMMessage message;

    /**
     * Applied to the content container on every refresh, so a new listener takes effect at the
     * next refresh.
     */
    protected View.OnLongClickListener longClickListener;

    private FrameLayout contentContainer;

    protected abstract int getContentResId();

    protected abstract void inflateContentView();

    protected abstract void bindContentView();

    /**
     * Content area background for received messages; 0 = none.
     */
    protected int leftBackground() {
        return R.drawable.nim_message_item_left_selector;
    }

    /**
     * As with leftBackground, returning 0 leaves sent messages with no background.
     */
    protected int rightBackground() {
        return R.drawable.nim_message_item_right_selector;
    }

    protected void onItemClick() {
    }

    @Override
    protected int getResId() {
        return R.layout.nim_message_item;
    }

    @Override
    public void inflate() {
        contentContainer = (FrameLayout) view.findViewById(R.id.message_item_content);
        // attachToRoot is true, so the content layout becomes a child of the container.
        LayoutInflater.from(view.getContext()).inflate(getContentResId(), contentContainer, true);
        // Clicks go to onItemClick, which does nothing unless a subclass overrides it.
        contentContainer.setOnClickListener(v -> onItemClick());
        inflateContentView();
    }

    @Override
    public void refresh(Object item) {
        // Set first because isReceivedMessage and the subclass's bindContentView both read it.
        message = (IMMessage) item;
        ((LinearLayout) view).setGravity(isReceivedMessage() ? Gravity.LEFT : Gravity.RIGHT);
        int background = isReceivedMessage() ? leftBackground() : rightBackground();
        // 0 means no background, and setBackground(null) clears one left over from a recycled
        // item.
        if (background != 0) {
            contentContainer.setBackgroundResource(background);
        } else {
            contentContainer.setBackground(null);
        }
        contentContainer.setOnLongClickListener(longClickListener);
        bindContentView();
    }

    protected View findViewById(int id) {
        return view.findViewById(id);
    }

    protected boolean isReceivedMessage() {
        // In means the message was received; any other direction counts as sent.
        return message.getDirect() == MsgDirectionEnum.In;
    }
}
