/*
 * Pager page base whose tab data is a SubTab, as MessageFragment's is.
 */
package com.dallaria.zcys.main.fragment;

import com.dallaria.zcys.main.model.SubTab;

public abstract class MainTabFragment extends PagerTabFragment<SubTab> {
}
