/*
 * Welcome screen view that auto-scrolls the two-slide pager with an indicator and sends the
 * continue button through the presenter. The presenter calls back openLogin, which launches the
 * phone or email login. The presenter's start and stop follow this fragment's resume and pause.
 */
package com.obromex.roll.screens.welcome;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.obromex.roll.BaseFragment;
import com.obromex.roll.binding.WelcomeBinding;
import com.obromex.roll.screens.signin.phone.LoginPhoneEmailActivity;

public class WelcomeFragment extends BaseFragment<WelcomePresenter, WelcomeBinding> implements WelcomeView {

    /**
     * Handles the enter button; WelcomePresenterImpl answers by calling openLogin on this view.
     */
    private void onContinueClick(View view) {
        presenter.onContinue();
    }

    public static WelcomeFragment newInstance() {
        return new WelcomeFragment();
    }


    @Override
    public WelcomeBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return WelcomeBinding.inflate(inflater, parent, false);
    }

    @Override
    public void openLogin() {
        LoginPhoneEmailActivity.start(getContext());
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.stop();
    }

    /**
     * WelcomePresenterImpl.start() clears the default region, so this reset happens on every
     * resume, not only the first.
     */
    @Override
    public void onResume() {
        super.onResume();
        presenter.start();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The child fragment manager is used because the slide fragments live inside this
        // fragment.
        SlidesPagerAdapter slidesAdapter = new SlidesPagerAdapter(getChildFragmentManager(), getContext());
        binding.welcomePager.setAdapter(slidesAdapter);
        // Both calls use 3000 ms, so the slides advance every three seconds.
        binding.welcomePager.startAutoScroll(3000);
        binding.welcomePager.setInterval(3000L);
        binding.welcomeIndicator.setupWithViewPager(binding.welcomePager, true);

        binding.enterButton.setOnClickListener(this::onContinueClick);
    }
}
