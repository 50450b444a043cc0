/*
 * Pages one fragment per FollowUpTaskTab constant on top of SlidingTabPagerAdapter. The
 * constructor fills the inherited fragments array, preferring a fragment of the tab's exact class
 * that the FragmentManager already holds over a new instance. It then hands each fragment this
 * adapter and its tab. Page count and titles come from the enum alone.
 */
package com.dallaria.zcys.main.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;

import com.dallaria.zcys.main.fragment.FollowUpTaskTabFragment;
import com.dallaria.zcys.main.model.FollowUpTaskTab;

import java.util.Iterator;
import java.util.List;

public class FollowUpTaskAdapter extends SlidingTabPagerAdapter
{
  public FollowUpTaskAdapter(FragmentManager fm, Context context, ViewPager pager)
  {
    super(fm, FollowUpTaskTab.values().length, context.getApplicationContext(), pager);
    FollowUpTaskTab[] tabs = FollowUpTaskTab.values();
    int count = tabs.length;
    int index = 0;
    // Each tab's tabIndex picks its slot, so two constants sharing a tabIndex leave only the later
    // fragment. A class that fails to instantiate is logged, and its slot is not written.
    while (index < count)
    {
      FollowUpTaskTab tab = tabs[index];
      FollowUpTaskTabFragment fragment = null;
      try
      {
        // reuse a fragment the manager already restored for this tab
        List existing = fm.getFragments();
        if (existing != null)
        {
          Iterator iterator = existing.iterator();
          while (iterator.hasNext())
          {
            Fragment candidate = (Fragment)iterator.next();
            // Matching uses exact class equality, so a subclass of tab.clazz is not reused; the
            // first match wins.
            if (candidate.getClass() != tab.clazz)
              continue;
            fragment = (FollowUpTaskTabFragment)candidate;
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
    return FollowUpTaskTab.values().length;
  }

  public int getCount()
  {
    return FollowUpTaskTab.values().length;
  }

  /**
   * A position with no matching constant, or a constant whose resId is 0, yields an empty title
   * instead of a resource lookup.
   */
  public CharSequence getPageTitle(int position)
  {
    CharSequence title = "";
    FollowUpTaskTab tab = FollowUpTaskTab.fromTabIndex(position);
    int resId = tab != null ? tab.resId : 0;
    if (resId != 0)
      title = this.context.getText(resId);
    return title;
  }
}
