/*
 * Shows the searchable region list. The adapter is created in onCreate, given the presenter in
 * onActivityCreated, and attached to the RecyclerView in onViewCreated. Each search edit goes to
 * onSearchChanged, and showRegions pushes the result into the adapter. onResume calls start(),
 * which reloads the list. The close button and dismiss() both finish the host activity.
 */
package com.obromex.roll.screens.signin.phone.regionselect;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obromex.customviews.SeparatorItemDecoration;
import com.obromex.radiusfleet.R;
import com.obromex.roll.BaseFragment;
import com.obromex.roll.binding.ChooseRegionBinding;
import com.obromex.roll.content.RegionInfo;
import com.obromex.roll.utils.ViewUtils;

import java.util.List;

public class RegionSelectFragment extends BaseFragment<RegionSelectPresenter, ChooseRegionBinding>
        implements RegionSelectView {

    /**
     * Created in onCreate, so it already exists when onViewCreated attaches it and showRegions
     * fills it.
     */
    private RegionAdapter adapter;


    /**
     * getActivity returns null once the fragment is detached, and the check keeps a late close
     * from throwing.
     */
    private void finishActivity() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    private void onBackClicked(View view) {
        finishActivity();
    }

    public static RegionSelectFragment newInstance() {
        return new RegionSelectFragment();
    }

    @Override
    public void showRegions(List<RegionInfo> regions, String defCode) {
        adapter.setRegions(regions, defCode);
    }

    @Override
    public ChooseRegionBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return ChooseRegionBinding.inflate(inflater, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after the host activity's onCreate, where the presenter for this fragment is built;
        // the adapter needs it before a row can be tapped.
        adapter.setPresenter(presenter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        adapter = new RegionAdapter();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView rvProgramNameResults = binding.rvRegions;
        rvProgramNameResults
                .addItemDecoration(new SeparatorItemDecoration(getActivity(), ViewUtils.resolveThemeColor(requireContext(), R.attr.divider), 1.0f, 12));
        rvProgramNameResults.setHasFixedSize(true);
        RecyclerView.LayoutManager layout = new LinearLayoutManager(getActivity());
        rvProgramNameResults.setLayoutManager(layout);
        rvProgramNameResults.setAdapter(adapter);

        binding.etRegionSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Sends the whole current text after each change; an empty box makes the presenter
            // show the full list again.
            @Override
            public void afterTextChanged(Editable s) {
                presenter.onSearchChanged(s.toString());
            }
        });

        binding.tvClose.setOnClickListener(this::onBackClicked);
    }

    @Override
    public void onResume() {
        super.onResume();
        // start() reloads the countries from the network on every resume.
        presenter.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.stop();
    }

    @Override
    public void dismiss() {
        finishActivity();
    }
}
