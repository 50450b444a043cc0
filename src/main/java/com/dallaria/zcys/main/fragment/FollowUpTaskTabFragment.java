/*
 * Pager page base whose tab data is a FollowUpTaskTab; it adds nothing else.
 */
package com.dallaria.zcys.main.fragment;

import com.dallaria.zcys.main.model.FollowUpTaskTab;

public abstract class FollowUpTaskTabFragment extends PagerTabFragment<FollowUpTaskTab> {
}
