/*
 * Pages one MainTabFragment per SubTab constant for a single patient. The constructor fills the
 * inherited fragments array. It reuses a fragment of the tab's exact class already held by the
 * FragmentManager; otherwise it creates one whose arguments carry the patient id, name, phone and
 * stage id under fixed keys. Every fragment then receives this adapter and its tab, stored at the
 * tab's tabIndex. notifyData later asks each stored fragment to reload the patient.
 */
package com.dallaria.zcys.main.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;

import com.dallaria.zcys.main.fragment.MainTabFragment;
import com.dallaria.zcys.main.model.SubTab;

import java.util.Iterator;
import java.util.List;

public class MainTabPagerAdapter extends SlidingTabPagerAdapter
{
  public MainTabPagerAdapter(FragmentManager fm, Context context, ViewPager pager, String patientId, String patientName, String patientPhone, String stageId)
  {
    super(fm, SubTab.values().length, context.getApplicationContext(), pager);
    SubTab[] tabs = SubTab.values();
    int count = tabs.length;
    int index = 0;
    while (index < count)
    {
      SubTab tab = tabs[index];
      MainTabFragment fragment = null;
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
            if (candidate.getClass() != tab.clazz)
              continue;
            fragment = (MainTabFragment)candidate;
            break;
          }
        }
        // Arguments go only to newly created fragments. A reused fragment keeps the arguments it
        // was restored with, so the values passed to this constructor do not reach it.
        if (fragment == null)
        {
          fragment = tab.clazz.newInstance();
          Bundle bundle = new Bundle();
          bundle.putString("patient_id", patientId);
          bundle.putString("patient_name", patientName);
          bundle.putString("stage_id", stageId);
          bundle.putString("patient_phone", patientPhone);
          fragment.setArguments(bundle);
        }
        fragment.setState(this);
        fragment.attachTabData(tab);
        // A constant whose class cannot be instantiated is logged below, and its slot is left
        // unwritten.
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
    return SubTab.values().length;
  }

  public int getCount()
  {
    return SubTab.values().length;
  }

  public CharSequence getPageTitle(int position)
  {
    CharSequence title = "";
    SubTab tab = SubTab.fromTabIndex(position);
    int resId = tab != null ? tab.resId : 0;
    if (resId != 0)
      title = this.context.getText(resId);
    return title;
  }

  /**
   * Relies on the constructor having filled every slot, since it calls each entry without a null
   * check.
   */
  public void notifyData()
  {
    for (int i = 0; i < this.fragments.length; ++i)
      this.fragments[i].reLoadPatientInfo();
  }
}
