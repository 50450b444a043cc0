/*
 * items is the displayed list. onResume reloads it with MsgService's synchronous local query, the
 * recent-contact observer merges changes into it, and a long-press delete removes one entry. Each
 * path ends in show(), which sorts by time, refreshes the adapter and pushes the unread sum to
 * HomeActivity. The observer is registered in onCreateView and unregistered in onDestroyView.
 * show() casts getActivity() to HomeActivity, so this fragment has to be hosted there.
 */
package com.dallaria.zcys.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.dallaria.zcys.R;
import com.dallaria.zcys.common.fragment.TFragment;
import com.dallaria.zcys.common.ui.dialog.AlertDialogUtil;
import com.dallaria.zcys.main.HomeActivity;
import com.dallaria.zcys.main.PatientSessionActivity;
import com.dallaria.zcys.main.viewholder.CommonRecentViewHolder;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Home's messages tab: the recent contacts the SDK holds locally, newest first, one CommonRecentViewHolder
 * row each; a row opens the chat with that contact, a long press offers to delete it. Their unread total goes to
 * Home's badge.
 */
public class RecentContactsFragment extends TFragment {

    /**
     * The adapter wraps this same list, so each change here reaches the ListView after
     * notifyDataSetChanged.
     */
    final List<RecentContact> items = new ArrayList<>();
    private BaseAdapter adapter;
    /**
     * The Observer is kept in a field so the same instance can be unregistered; a fresh method
     * reference would be a different object.
     */
    private final Observer<List<RecentContact>> changeObserver = this::onRecentContactChanged;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.main_tab_session_list, container, false);
        adapter = new ArrayAdapter<RecentContact>(inflater.getContext(), 0, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                CommonRecentViewHolder holder;
                // A recycled row keeps its CommonRecentViewHolder in the tag; a new row creates
                // one and stores it.
                if (convertView == null) {
                    holder = new CommonRecentViewHolder();
                    convertView = holder.getView(parent.getContext(), parent);
                    convertView.setTag(holder);
                } else {
                    holder = (CommonRecentViewHolder) convertView.getTag();
                }
                holder.refresh(items.get(position));
                return convertView;
            }
        };
        ListView list = (ListView) view.findViewById(R.id.recent_contact_list);
        list.setAdapter(adapter);
        // The row opens PatientSessionActivity with the contact id as patient_id. With no
        // request_index it starts on page 0.
        list.setOnItemClickListener((parent, row, position, id) -> startActivity(new Intent(getActivity(),
                PatientSessionActivity.class).putExtra("patient_id", items.get(position).getContactId())));
        list.setOnItemLongClickListener((parent, row, position, id) -> {
            RecentContact recent = items.get(position);
            AlertDialogUtil.showDeleteRecentContactDialog(getActivity(), view, reason -> {
                // The contact is deleted in the SDK and removed from items before show(), so the
                // badge drops by that contact's unread count at once.
                NIMClient.getService(MsgService.class).deleteRecentContact(recent);
                items.remove(recent);
                show();
            });
            // Returning true consumes the long press, so no item click follows.
            return true;
        });
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(changeObserver, true);
        return view;
    }

    @Override
    public void onDestroyView() {
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(changeObserver, false);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is cleared and refilled on each resume, so it matches the SDK's store after
        // returning from a chat.
        items.clear();
        List<RecentContact> recents = NIMClient.getService(MsgService.class).queryRecentContactsBlock();
        if (recents != null) {
            items.addAll(recents);
        }
        show();
    }

    /** The SDK reports the contacts whose last message or unread count changed: replace or add them. */
    void onRecentContactChanged(List<RecentContact> changed) {
        for (RecentContact recent : changed) {
            // The loop walks backwards so that removing by index skips nothing. An entry matches
            // only when both contact id and session type match, so the same id under two session
            // types stays as two rows.
            for (int i = items.size() - 1; i >= 0; i--) {
                if (items.get(i).getContactId().equals(recent.getContactId())
                        && items.get(i).getSessionType() == recent.getSessionType()) {
                    items.remove(i);
                }
            }
            // The new version is appended; the sort in show() fixes its position.
            items.add(recent);
        }
        show();
    }

    private void show() {
        // Comparing b before a puts the newest first: times 200 and 100 order as 200, 100.
        Collections.sort(items, (a, b) -> Long.compare(b.getTime(), a.getTime()));
        adapter.notifyDataSetChanged();
        // Unread counts are summed over every listed contact, and HomeActivity caps the badge at
        // 99.
        int unread = 0;
        for (RecentContact recent : items) {
            unread += recent.getUnreadCount();
        }
        ((HomeActivity) getActivity()).updateUnreadCount(unread);
    }
}
