/*
 * Shows a searchable, paged list of users, each with a switch, and returns the chosen ids when the
 * button is tapped. The adapter is created once in onCreate so it outlives view recreation. It
 * gets the presenter in onActivityCreated and asks it for each switch state. The presenter's
 * Paginate callbacks drive page loads as the list nears its end. Each change to the search text
 * restarts loading; the first page that returns replaces the list and later pages are merged in.
 */
package com.obromex.roll.screens.notificationplan.users;

import android.app.Activity;
import android.content.Intent;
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
import com.obromex.roll.binding.FragmentChooseInternalUserBinding;
import com.obromex.roll.content.User;
import com.obromex.roll.utils.ViewUtils;
import com.paginate.Paginate;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class InternalUsersFragment extends BaseFragment<UsersPresenter, FragmentChooseInternalUserBinding> implements InternalUsersView {

    private UserListAdapter adapter;
    private Paginate loadMoreListener;

    private void onDoneClick(View view) {
        presenter.onDone();
    }

    public static InternalUsersFragment newInstance() {
        return new InternalUsersFragment();
    }

    /**
     * Any earlier Paginate binding is removed first so a recreated view never has two triggers. A
     * threshold of 5 starts a load when the last visible row is within 5 items of the end, and a
     * loading row is shown meanwhile.
     */
    private void setupLoadMore(RecyclerView userList) {
        if (loadMoreListener != null) {
            loadMoreListener.unbind();
        }
        loadMoreListener = Paginate.with(userList, presenter.getLoadMoreListener())
                .addLoadingListItem(true)
                .setLoadingTriggerThreshold(5)
                .build();
    }

    @Override
    public void finishWithResult(HashSet<String> chosenUserIds) {
        Activity activity = getActivity();
        if (activity != null) {
            Intent result = new Intent();
            result.putExtra(InternalUsersActivity.EXTRA_CHOSEN_USER_IDS, chosenUserIds);
            activity.setResult(Activity.RESULT_OK, result);
            activity.finish();
        }
    }

    @Override
    public void showFirstPage(List<User> users) {
        // A first page replaces everything, while appendPage merges by user id.
        adapter.replaceUsers(users);
    }

    @Override
    public FragmentChooseInternalUserBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentChooseInternalUserBinding.inflate(inflater, container, false);
    }

    @Override
    public void appendPage(List<User> from) {
        adapter.updateUsers(from);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // bindUser reads every switch state from the presenter, so the adapter must have it before
        // any row is bound.
        adapter.setPresenter(presenter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created in onCreate rather than with the view so the loaded users are kept when only the
        // view is recreated.
        adapter = new UserListAdapter(new ArrayList<>(0));
    }

    /**
     * stop() resets paging. start() on resume then reloads the first page as a replacement.
     */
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

        RecyclerView userList = binding.userList;

        // A one-pixel separator tinted with the theme's horizontal divider.
        userList.addItemDecoration(new SeparatorItemDecoration(view.getContext(), ViewUtils.resolveThemeAttr(requireContext(), R.attr.dividerHorizontal), 1f, 12));
        userList.setHasFixedSize(true);
        userList.setLayoutManager(new LinearLayoutManager(view.getContext()));
        userList.setAdapter(adapter);
        setupLoadMore(userList);

        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit triggers a search. The search drops in-flight loads and starts again
                // from page 1 with the new text, and an empty field sends an empty query.
                presenter.search(s.toString());
            }
        });

        binding.button.setOnClickListener(this::onDoneClick);
    }
}
