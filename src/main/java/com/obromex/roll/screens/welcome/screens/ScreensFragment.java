/*
 * Hosts the pager of welcome setup slides and relays their navigation to the presenter.
 * onViewCreated builds the slide list (location, then Bluetooth when the device has an adapter,
 * then the notice), shares it with the pager adapter and reports its size to the presenter. The
 * presenter then drives the page through setCurrentPage and may insert a vehicle slide. When the
 * flow ends, the presenter opens a terms screen that starts in a cleared task.
 */
package com.obromex.roll.screens.welcome.screens;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.obromex.radiusfleet.R;
import com.obromex.roll.BaseFragment;
import com.obromex.roll.content.PrivateDocument;
import com.obromex.roll.content.Vehicle;
import com.obromex.roll.screens.tos.TosActivity;
import com.obromex.roll.screens.tosupdated.TosUpdatedActivity;
import com.obromex.roll.utils.ViewUtils;
import com.obromex.roll.binding.WelcomeScreensBinding;

import java.util.ArrayList;

public class ScreensFragment
  extends BaseFragment<ScreensPresenter, WelcomeScreensBinding>
  implements ScreensView {

  /**
   * The same list object the adapter reads, so an insertion here changes the adapter's count once
   * the adapter is notified.
   */
  private ArrayList<Fragment> fragments;
  private PagerAdapter pagerAdapter;

  public static ScreensFragment newInstance() {
    return new ScreensFragment();
  }

  /**
   * Only the current number is coloured and bold; page 2 of 3 gives "2", a space, the general_of
   * string, a space and "3".
   */
  private SpannableStringBuilder buildPageIndicator(int currentPage, int totalCount) {
    SpannableStringBuilder sb = new SpannableStringBuilder();
    String pageNow = String.valueOf(currentPage);
    sb.append(pageNow);
    int color = ViewUtils.resolveThemeAttr(requireContext(), android.R.attr.textColorHighlight);
    sb.setSpan(new ForegroundColorSpan(color), 0, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    sb.setSpan(new StyleSpan(Typeface.BOLD), 0, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    sb.append(' ');
    sb.append(getString(R.string.general_of));
    sb.append(' ');
    sb.append(String.valueOf(totalCount));
    return sb;
  }

  @Override
  public WelcomeScreensBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
    return WelcomeScreensBinding.inflate(inflater, parent, false);
  }

  /**
   * Called by the child slides; the presenter decides whether to move the pager or finish.
   */
  public void onNextSlide() {
    presenter.onNextPage();
  }

  @Override
  public void showDocuments(ArrayList<PrivateDocument> documents) {
    if (isAdded()) {
      Intent intent = new Intent(getActivity(), TosActivity.class);
      intent.putExtra("hide_back", true);
      intent.putParcelableArrayListExtra("versions", documents);
      // NEW_TASK with CLEAR_TASK removes the welcome activities, so back cannot return to them.
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
      startActivity(intent);
    }
  }

  @Override
  public void setCurrentPage(int currentPage) {
    binding.pager.setCurrentItem(currentPage);
  }

  @Override
  public void onResume() {
    super.onResume();
    presenter.start();
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    fragments = new ArrayList<>();

    fragments.add(LocationPermissionFragment.newInstance());

    if (BluetoothAdapter.getDefaultAdapter() != null) {
      fragments.add(BluetoothStatusFragment.newInstance());
    }

    fragments.add(NoticeFragment.newInstance());

    // The presenter needs the count before start runs from onResume, which follows onViewCreated.
    presenter.setPageCount(fragments.size());

    pagerAdapter = new ScreensPagerAdapter(getChildFragmentManager(), fragments);

    binding.tvCounter.setText(buildPageIndicator(1, fragments.size()));
    binding.pager.setAdapter(pagerAdapter);

    binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int i, float v, int i1) {
      }

      @Override
      public void onPageSelected(int i) {
        // Pager positions are zero-based, while the counter starts at 1.
        binding.tvCounter.setText(buildPageIndicator(i + 1, fragments.size()));
      }

      @Override
      public void onPageScrollStateChanged(int i) {
      }
    });
  }

  @Override
  public void showUpdatedTos() {
    if (isAdded()) {
      Intent intent = new Intent(getActivity(), TosUpdatedActivity.class);
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
      startActivity(intent);
    }
  }

  @Override
  public void addVehicleSlide(Vehicle vehicle) {
    // With three slides, index 2 puts the vehicle slide before the notice; with no Bluetooth slide
    // the list has two entries, so the vehicle slide is appended after the notice.
    fragments.add(2, VehicleWelcomeFragment.newInstance(vehicle.displayName(getResources()), vehicle.getSerialNumber()));
    pagerAdapter.notifyDataSetChanged();
    presenter.setPageCount(fragments.size());
    // The counter keeps the current position and shows the new total.
    binding.tvCounter.setText(buildPageIndicator(binding.pager.getCurrentItem() + 1, fragments.size()));
  }
}
