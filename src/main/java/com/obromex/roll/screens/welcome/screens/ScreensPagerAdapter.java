/*
 * Pager adapter over a list owned by ScreensFragment; the count and items are read from that list
 * on each call, so changes to the list show up once the adapter is notified.
 */
package com.obromex.roll.screens.welcome.screens;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class ScreensPagerAdapter extends FragmentPagerAdapter {

  private final ArrayList<Fragment> fragments;

  public ScreensPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
    // behavior 1: only the current fragment is resumed
    super(fm, 1);
    this.fragments = fragments;
  }

  @Override
  public int getCount() {
    return fragments.size();
  }

  @Override
  public Fragment getItem(int position) {
    return fragments.get(position);
  }
}
