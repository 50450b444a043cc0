/*
 * Holds one chat's messages in items, which an ArrayAdapter renders with a holder class chosen per
 * message by MsgViewHolderFactory. Three paths add to items: onInit puts local history in front,
 * the receive observer appends incoming P2P messages for this account, and sendMessage appends
 * each outgoing message. Each path ends in refresh(), which scrolls to the last row. The two panel
 * actions get this fragment as their ModuleProxy, so they can send and collapse the panel through
 * it. Image sending runs through the activity's result forwarding: PICK_IMAGE opens the preview,
 * and its PICKER_IMAGE_PREVIEW result builds the image message.
 */
package com.dallaria.zcys.main.subfragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dallaria.zcys.R;
import com.dallaria.zcys.common.media.picker.activity.PickImageActivity;
import com.dallaria.zcys.common.media.picker.activity.PreviewImageFromLocalActivity;
import com.dallaria.zcys.main.fragment.MainTabFragment;
import com.dallaria.zcys.session.actions.BaseAction;
import com.dallaria.zcys.session.actions.ImageAction;
import com.dallaria.zcys.session.actions.ReplyListAction;
import com.dallaria.zcys.session.constant.RequestCode;
import com.dallaria.zcys.session.module.ModuleProxy;
import com.dallaria.zcys.session.viewholder.MsgViewHolderBase;
import com.dallaria.zcys.session.viewholder.MsgViewHolderFactory;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The session's chat tab (在线问诊): the P2P chat with "patient_id". The list holds the SDK's local history,
 * received messages and each message sent here (shown at once, never waiting on the server); "+" opens the
 * actions (常用回复, 图片: a picked image is previewed, then sent).
 */
public class MessageFragment extends MainTabFragment implements ModuleProxy {

    final List<IMMessage> items = new ArrayList<>();
    ListView listView;
    EditText input;
    LinearLayout actionPanel;
    /**
     * The patient id from the "patient_id" argument. It is the session messages are sent to and
     * the filter for received ones.
     */
    private String account;
    private BaseAdapter adapter;
    /**
     * This observer is called for incoming messages in general, so it keeps only P2P messages
     * whose session id is this patient. refresh runs even when none matched.
     */
    private final Observer<List<IMMessage>> receiver = messages -> {
        for (IMMessage message : messages) {
            if (message.getSessionType() == SessionTypeEnum.P2P && account.equals(message.getSessionId())) {
                items.add(message);
            }
        }
        refresh();
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.nim_message_fragment, container, false);
        // The argument must be set before the view is created, since the receiver and onInit both
        // use account.
        account = getArguments().getString("patient_id");
        listView = (ListView) view.findViewById(R.id.message_list);
        input = (EditText) view.findViewById(R.id.message_input);
        actionPanel = (LinearLayout) view.findViewById(R.id.message_actions);
        adapter = new ArrayAdapter<IMMessage>(getActivity(), 0, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                Class<? extends MsgViewHolderBase> type = MsgViewHolderFactory.getViewHolderByType(items.get(position));
                MsgViewHolderBase holder;
                // A recycled row is reused only when its tag holds a holder of exactly the class
                // chosen for this message; otherwise a new holder and view are made.
                if (convertView != null && convertView.getTag().getClass() == type) {
                    holder = (MsgViewHolderBase) convertView.getTag();
                } else {
                    try {
                        // Every holder class needs a public no-argument constructor; a reflection
                        // failure surfaces as IllegalStateException.
                        holder = type.newInstance();
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                    convertView = holder.getView(getActivity(), parent);
                    convertView.setTag(holder);
                }
                holder.refresh(items.get(position));
                return convertView;
            }
        };
        listView.setAdapter(adapter);
        view.findViewById(R.id.message_send).setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            // Blank or whitespace-only input sends nothing and leaves the field as it is.
            if (!TextUtils.isEmpty(text)) {
                sendMessage(MessageBuilder.createTextMessage(account, SessionTypeEnum.P2P, text));
                input.setText("");
            }
        });
        view.findViewById(R.id.message_plus).setOnClickListener(v ->
                actionPanel.setVisibility(actionPanel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        // Each action gets the activity, this account, the P2P type and this fragment as its
        // ModuleProxy. The panel gets one TextView per action, icon above title, in array order.
        for (BaseAction action : new BaseAction[]{new ReplyListAction(), new ImageAction()}) {
            action.setContainer(getActivity(), account, SessionTypeEnum.P2P, this);
            TextView item = new TextView(getActivity());
            item.setCompoundDrawablesWithIntrinsicBounds(0, action.getIconResId(), 0, 0);
            item.setText(action.getTitleId());
            item.setOnClickListener(v -> action.onClick());
            actionPanel.addView(item);
        }
        // onDestroyView unregisters this same receiver instance.
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(receiver, true);
        return view;
    }

    @Override
    protected void onInit() {
        // Opening the tab clears the SDK's unread count for this P2P conversation.
        NIMClient.getService(MsgService.class).clearUnreadCount(account, SessionTypeEnum.P2P);
        // Asks for up to 20 messages in the QUERY_OLD direction from an empty anchor message for
        // this session.
        NIMClient.getService(MsgService.class).queryMessageListEx(MessageBuilder.createEmptyMessage(account,
                SessionTypeEnum.P2P, 0), QueryDirectionEnum.QUERY_OLD, 20, true)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> history, Throwable exception) {
                        // Results that arrive after the view is gone are dropped. History goes in
                        // front of anything already received or sent, so older messages stay above
                        // them.
                        if (history != null && getView() != null) {
                            items.addAll(0, history);
                            refresh();
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled pickers and previews are ignored.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == RequestCode.PICK_IMAGE) {
            // The preview is started from the activity, so its result returns to
            // PatientSessionActivity, which forwards PICKER_IMAGE_PREVIEW to every page, this one
            // included. The picker's extras are passed on whole.
            getActivity().startActivityForResult(new Intent(getActivity(), PreviewImageFromLocalActivity.class)
                    .putExtras(data), RequestCode.PICKER_IMAGE_PREVIEW);
        } else if (requestCode == RequestCode.PICKER_IMAGE_PREVIEW) {
            // The previewed file path arrives under PickImageActivity.EXTRA_FILE_PATH.
            sendMessage(MessageBuilder.createImageMessage(account, SessionTypeEnum.P2P,
                    new File(data.getStringExtra(PickImageActivity.EXTRA_FILE_PATH))));
        }
    }

    @Override
    public void onDestroyView() {
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(receiver, false);
        super.onDestroyView();
    }

    private void refresh() {
        adapter.notifyDataSetChanged();
        // Scrolls so the newest message, at the end of items, is visible.
        listView.setSelection(items.size() - 1);
    }

    @Override
    public boolean sendMessage(IMMessage msg) {
        // false marks this as a first send, not a resend.
        NIMClient.getService(MsgService.class).sendMessage(msg, false);
        items.add(msg);
        refresh();
        // Sending closes the action panel, whether the message came from the text box or from an
        // action.
        shouldCollapseInputPanel();
        return true;
    }

    @Override
    public void shouldCollapseInputPanel() {
        actionPanel.setVisibility(View.GONE);
    }

    @Override
    public boolean isLongClickEnabled() {
        // Tells the ModuleProxy's users that long clicks are turned off in this chat.
        return false;
    }

    @Override
    public void onInputPanelExpand() {
    }
}
