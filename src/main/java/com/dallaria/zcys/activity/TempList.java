/*
 * Drives a pull-to-refresh list of TempBean for its activity. The constructor wires an optional
 * header, the adapter and pull-down refresh. load posts listUrl and replaces the adapter's
 * contents. A row click stores the item in picked and opens one of two popups, and the popup's
 * onClick then copies the item, opens editor for it, or deletes it and reloads. picked and pop are
 * shared between onItemClick and onClick, so onClick relies on a row having been clicked first.
 */
package com.dallaria.zcys.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.dallaria.zcys.R;
import com.dallaria.zcys.bean.ResponseEntity.ListResponse;
import com.dallaria.zcys.bean.TempBean;
import com.dallaria.zcys.common.ui.TempActionPop;
import com.dallaria.zcys.common.ui.TempActionPopUser;
import com.dallaria.zcys.common.ui.pulltorefresh.PullToRefreshBase;
import com.dallaria.zcys.common.ui.pulltorefresh.PullToRefreshListView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * A list of plan templates or questionnaires, the doctor's or the system's: loads it, refreshes on
 * pull-down and runs the item menu.
 */
class TempList implements AdapterView.OnItemClickListener, TempActionPop.onActionItemClicked,
        TempActionPopUser.onActionItemClicked {

    final ListView listView;
    final ArrayAdapter<TempBean> adapter;
    private final Activity act;
    private final PullToRefreshListView view;
    private final String listUrl, copyUrl, deleteUrl;
    private final Class<?> editor;
    private TempBean picked;
    private PopupWindow pop;

    /** copyUrl null: the doctor's own list (edit/delete menu, a row to the template library). */
    TempList(Activity act, PullToRefreshListView view, String listUrl, String copyUrl, String deleteUrl, Class<?> editor) {
        this.act = act;
        this.view = view;
        this.listUrl = listUrl;
        this.copyUrl = copyUrl;
        this.deleteUrl = deleteUrl;
        this.editor = editor;
        listView = view.getRefreshableView();
        // Each TempBean is shown through its toString in temp_list_item.
        adapter = new ArrayAdapter<>(act, R.layout.temp_list_item);
        if (copyUrl == null) {
            // The header sits above the rows. onItemClick reads items through
            // parent.getItemAtPosition, which goes through the header-aware adapter, so position 1
            // maps to the first template.
            View header = LayoutInflater.from(act).inflate(R.layout.temp_list_header, listView, false);
            header.setOnClickListener(v -> act.startActivity(new Intent(act, TemplateManagementActivity.class)));
            listView.addHeaderView(header);
        }
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        // Only pull-down refresh is used, and the pull-up callback is left empty.
        view.setPullLoadEnabled(false);
        view.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> v) {
                load();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> v) {
            }
        });
    }

    void load() {
        DoctorRequest.post(act, listUrl).tell().json(json -> {
            // The TypeToken keeps the generic element type, so Gson builds TempBean objects rather
            // than maps.
            ListResponse<TempBean> r = new Gson().fromJson(json, new TypeToken<ListResponse<TempBean>>() {}.getType());
            adapter.clear();
            adapter.addAll(r.list);
            // The refresh indicator is stopped here, in the response callback.
            view.onPullDownRefreshComplete();
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        picked = (TempBean) parent.getItemAtPosition(position);
        // A new popup is created on each click, and the field keeps it for onClick to dismiss.
        pop = copyUrl == null ? new TempActionPopUser(act, this) : new TempActionPop(act, this);
        pop.showAsDropDown(v);
    }

    /** Menu choice: 1 copy to the doctor's own, 2 edit, 3 delete. */
    @Override
    public void onClick(int type) {
        // The popup is dismissed before the request or the new screen starts.
        pop.dismiss();
        if (type == 1) {
            // After a copy, this list is not reloaded.
            DoctorRequest.post(act, copyUrl, "id", picked.id).tell().json(json -> {});
        } else if (type == 2) {
            // The item is passed under the "mId" and "mTitle" extras, the same keys
            // PatientTempModify reads.
            act.startActivity(new Intent(act, editor).putExtra("mId", picked.id).putExtra("mTitle", picked.title));
        } else {
            // Any type other than 1 or 2 deletes, and the list reloads after the response.
            DoctorRequest.post(act, deleteUrl, "id", picked.id).tell().json(json -> load());
        }
    }
}
