/*
 * Shows one bill tab's entries. onInit requests ACCOUNT_BILLS and picks the reply list that
 * matches this fragment's BillTab. Each bill becomes a row of title with amount over its time,
 * shown in a two-line SimpleAdapter.
 */
package com.dallaria.zcys.main.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.dallaria.zcys.ApiClient;
import com.dallaria.zcys.R;
import com.dallaria.zcys.activity.DoctorRequest;
import com.dallaria.zcys.bean.BillItemBean;
import com.dallaria.zcys.bean.ResponseEntity.ChangeListResponse;
import com.dallaria.zcys.main.model.BillTab;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Lists the bills of its tab: balance bills are list1 of the reply, free bills list2. */
public class BillFragment extends BillTabFragment {

    @Override
    protected void onInit(View view) {
        final ListView list = (ListView) view.findViewById(R.id.account_bill_list);
        list.setEmptyView(view.findViewById(R.id.account_bill_empty));
        DoctorRequest.post(view.getContext(), ApiClient.ACCOUNT_BILLS).as(ChangeListResponse.class, r -> {
            // Every tab other than Bill_BALANCE reads list2.
            List<BillItemBean> bills = tab == BillTab.Bill_BALANCE ? r.getList1() : r.getList2();
            List<Map<String, String>> rows = new ArrayList<>();
            // A null list gives no rows, so the empty view set above is shown.
            if (bills != null) {
                for (BillItemBean bill : bills) {
                    Map<String, String> row = new HashMap<>();
                    // Two spaces separate the title and the amount: title "Consult" with money 30
                    // shows "Consult  30".
                    row.put("title", bill.title + "  " + bill.money);
                    row.put("time", bill.createTime);
                    rows.add(row);
                }
            }
            // The keys "title" and "time" map to text1 and text2 in that order.
            list.setAdapter(new SimpleAdapter(list.getContext(), rows, android.R.layout.simple_list_item_2,
                    new String[]{"title", "time"}, new int[]{android.R.id.text1, android.R.id.text2}));
        });
    }
}
