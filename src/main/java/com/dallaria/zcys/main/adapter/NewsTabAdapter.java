/*
 * Pages one NewsTabFragment per NewsTab constant on top of SlidingTabPagerAdapter, using the same
 * construction as the other tab adapters. A fragment of the tab's exact class that the
 * FragmentManager already holds is reused; otherwise a new one is created. Each is then given this
 * adapter and its tab and stored at the tab's tabIndex. The enum alone decides the page count and
 * titles.
 */
package com.dallaria.zcys.main.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;

import com.dallaria.zcys.main.fragment.NewsTabFragment;
import com.dallaria.zcys.main.model.NewsTab;

import java.util.Iterator;
import java.util.List;

public class NewsTabAdapter extends SlidingTabPagerAdapter
{
  public NewsTabAdapter(FragmentManager fm, Context context, ViewPager pager)
  {
    super(fm, NewsTab.values().length, context.getApplicationContext(), pager);
    NewsTab[] tabs = NewsTab.values();
    int count = tabs.length;
    int index = 0;
    while (index < count)
    {
      NewsTab tab = tabs[index];
      NewsTabFragment fragment = null;
      try
      {
        // reuse a fragment the manager already restored for this tab
        List existing = fm.getFragments();
        // A null list is treated as having no fragments to reuse, so every tab then gets a new
        // instance.
        if (existing != null)
        {
          Iterator iterator = existing.iterator();
          while (iterator.hasNext())
          {
            Fragment candidate = (Fragment)iterator.next();
            if (candidate.getClass() != tab.clazz)
              continue;
            fragment = (NewsTabFragment)candidate;
            break;
          }
        }
        if (fragment == null)
          fragment = tab.clazz.newInstance();
        fragment.setState(this);
        fragment.attachTabData(tab);
        this.fragments[tab.tabIndex] = fragment;
      }
      catch (InstantiationException e)
      {
        e.printStackTrace();
      }
      catch (IllegalAccessException e)
      {
        e.printStackTrace();
      }
      ++index;
    }
  }

  public int getCacheCount()
  {
    return NewsTab.values().length;
  }

  public int getCount()
  {
    return NewsTab.values().length;
  }

  /**
   * The title comes from the tab's string resource. A position with no constant, or a resId of 0,
   * gives an empty title.
   */
  public CharSequence getPageTitle(int position)
  {
    CharSequence title = "";
    NewsTab tab = NewsTab.fromTabIndex(position);
    int resId = tab != null ? tab.resId : 0;
    if (resId != 0)
      title = this.context.getText(resId);
    return title;
  }
}
