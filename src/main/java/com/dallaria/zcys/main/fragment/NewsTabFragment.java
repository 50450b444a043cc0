/*
 * A tab pager page typed to NewsTab tab data, adding no members.
 */
package com.dallaria.zcys.main.fragment;

import com.dallaria.zcys.main.model.NewsTab;

public abstract class NewsTabFragment extends PagerTabFragment<NewsTab> {
}
