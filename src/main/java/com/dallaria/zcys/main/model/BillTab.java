/*
 * Maps each bill tab to its position, fragment class, title string resource and layout; both tabs
 * share one fragment class and layout, and fromTabIndex turns a position back into its constant.
 */
package com.dallaria.zcys.main.model;

import com.dallaria.zcys.R;
import com.dallaria.zcys.main.fragment.BillFragment;
import com.dallaria.zcys.main.fragment.BillTabFragment;

public enum BillTab {

    Bill_BALANCE(0, BillFragment.class, R.string.bill_balance, R.layout.account_bill_fragment),
    Bill_FREE(1, BillFragment.class, R.string.bill_free, R.layout.account_bill_fragment);

    public final int tabIndex;

    public final Class<? extends BillTabFragment> clazz;

    public final int resId;

    public final int fragmentId;

    public final int layoutId;

    BillTab(int tabIndex, Class<? extends BillTabFragment> clazz, int resId, int layoutId) {
        this.tabIndex = tabIndex;
        this.clazz = clazz;
        this.resId = resId;
        // fragmentId always equals tabIndex, so the two tabs get ids 0 and 1.
        this.fragmentId = tabIndex;
        this.layoutId = layoutId;
    }

    /**
     * Scans values() in order; an index outside 0..1, such as 2, yields null.
     */
    public static final BillTab fromTabIndex(int tabIndex) {
        for (BillTab tab : BillTab.values()) {
            if (tab.tabIndex == tabIndex) {
                return tab;
            }
        }
        return null;
    }
}
