package com.obromex.roll.screens.account.userguide;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obromex.customviews.SeparatorItemDecoration;
import com.obromex.radiusfleet.R;
import com.obromex.roll.BaseFragment;
import com.obromex.roll.binding.UserGuideListBinding;
import com.obromex.roll.content.UserGuide;
import com.obromex.roll.utils.ViewUtils;
import com.paginate.Paginate;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the paged guide list. The adapter is made in onCreate, so it outlives a recreated view.
 * onViewCreated attaches it to the RecyclerView and binds a Paginate instance driven by the
 * presenter's callbacks, with a loading row and a trigger threshold of 5. The presenter delivers
 * pages through showGuides, which merges them into the list, and showMoreGuides, which replaces
 * it. A tapped guide goes to the presenter, which calls back openUrl to open its path.
 */
public class UserGuideFragment extends BaseFragment<UserGuidePresenter, UserGuideListBinding> implements UserGuideView, UserGuideAdapter.OnGuideClickListener {

    private Paginate paginator;
    private UserGuideAdapter adapter;


    public static UserGuideFragment newInstance() {
        return new UserGuideFragment();
    }

    private void setupScrollListener(RecyclerView recyclerView) {
        if (paginator != null) {
            // Unbinds any paginator left from an earlier view before a new one is bound to this
            // RecyclerView.
            paginator.unbind();
        }
        paginator = Paginate.with(recyclerView, presenter.getPaginationListener())
                .addLoadingListItem(true).setLoadingTriggerThreshold(5).build();
    }

    @Override
    public void openUrl(String url) {
        // Opens the path with ACTION_VIEW, so the system chooses which app shows it.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    @Override
    public void onGuideSelected(UserGuide guide) {
        presenter.onGuideClicked(guide);
    }

    @Override
    public UserGuideListBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return UserGuideListBinding.inflate(inflater, container, false);
    }

    @Override
    public void showGuides(List<UserGuide> guides) {
        // Merges into the current rows; guides with known ids are updated in place.
        adapter.appendGuides(guides);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new UserGuideAdapter(new ArrayList<>(0), this);
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.start();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        RecyclerView listView = binding.recyclerView;

        listView.addItemDecoration(new SeparatorItemDecoration(getActivity(),
                ViewUtils.resolveThemeAttr(requireContext(), R.attr.dividerHorizontal), 1f, 12));
        listView.setHasFixedSize(true);
        listView.setLayoutManager(new LinearLayoutManager(getActivity()));
        listView.setAdapter(adapter);

        setupScrollListener(listView);
    }

    @Override
    public void showMoreGuides(List<UserGuide> guides) {
        // Despite the name, this replaces every row with the given guides.
        adapter.replaceGuides(guides);
    }
}
