package com.dallaria.zcys.main.fragment;

/** Scaffold: a placeholder until the real class is written; delete it then. */
import com.dallaria.zcys.common.fragment.TabFragment;
import com.dallaria.zcys.main.model.BillTab;

public abstract class BillTabFragment extends TabFragment {
    public void attachTabData(BillTab tab) {
    }
}
