package com.dallaria.zcys.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.dallaria.zcys.R;
import com.dallaria.zcys.common.fragment.TFragment;
import com.dallaria.zcys.main.viewholder.CommonRecentViewHolder;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.List;

/**
 * Home's messages tab: the recent contacts the SDK holds locally, one CommonRecentViewHolder row each.
 */
public class RecentContactsFragment extends TFragment {

    final List<RecentContact> items = new ArrayList<>();
    private BaseAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.main_tab_session_list, container, false);
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public Object getItem(int position) {
                return items.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                CommonRecentViewHolder holder;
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
        ((ListView) view.findViewById(R.id.recent_contact_list)).setAdapter(adapter);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        items.clear();
        List<RecentContact> recents = NIMClient.getService(MsgService.class).queryRecentContactsBlock();
        if (recents != null) {
            items.addAll(recents);
        }
        adapter.notifyDataSetChanged();
    }
}
