/*
 * Supplies the two fixed slides of the welcome carousel, each a SlideFragment built from a
 * drawable and a localized string looked up through the stored context.
 */
package com.obromex.roll.screens.welcome;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.obromex.radiusfleet.R;

public class SlidesPagerAdapter extends FragmentPagerAdapter {

  private Context context;

  public SlidesPagerAdapter(FragmentManager fm, Context context) {
    super(fm);
    this.context = context;
  }

  @Override
  public int getCount() {
    // Must match the cases in getItem, because positions other than 0 and 1 return null.
    return 2;
  }

  @Override
  public Fragment getItem(int position) {

    switch (position) {
      case 0:
        return SlideFragment.newInstance(R.drawable.ic_slider1, context.getResources().getString(R.string.welcomeScreen_locateAndTrack));
      case 1:
        return SlideFragment.newInstance(R.drawable.ic_slider2, context.getResources().getString(R.string.welcomeScreen_monitorHarshDriving));
    }
    return null;
  }
}
