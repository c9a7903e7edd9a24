/*
 * Shows a searchable, paged list of users with an add-user link, and opens the user or invite
 * screens when the presenter asks for them. The adapter is built once in onCreate. onViewCreated
 * sets the initial visibility, attaches the adapter and a Paginate listener fed by the presenter's
 * callbacks, and sends every search edit to the presenter. onResume and onPause call start() and
 * stop(), and the presenter pushes rows through setUsers and appendUsers.
 */
package com.obromex.roll.screens.users;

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
import com.obromex.roll.binding.UserListBinding;
import com.obromex.roll.content.User;
import com.obromex.roll.screens.users.invite.InviteUserActivity;
import com.obromex.roll.screens.users.user.UserActivity;
import com.obromex.roll.utils.ViewUtils;
import com.paginate.Paginate;

import java.util.ArrayList;
import java.util.List;

public class UserListFragment extends BaseFragment<UserListPresenter, UserListBinding> implements UserListView {
    private UserListAdapter userAdapter;
    private Paginate scrollListener;

    public static UserListFragment newInstance() {
        UserListFragment fragment = new UserListFragment();

        return fragment;
    }

    @Override
    public UserListBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return UserListBinding.inflate(inflater, container, false);
    }

    private void setupScrollListener(RecyclerView recyclerView) {
        if (scrollListener != null) {
            scrollListener.unbind();
        }
        scrollListener = Paginate.with(recyclerView, presenter.getScrollListener())
                .addLoadingListItem(true)
                .setLoadingTriggerThreshold(5)
                .build();
    }

    @Override
    public void showUserDetails(String userId, String userName, String userImage) {
        // Only the id and name are passed on to UserActivity.
        UserActivity.start(this,
                1231,
                userId,
                userName);
    }

    /**
     * Example: empty true hides the list and shows emptyText, while false shows the list and hides
     * emptyText. The add-user text and divider are made visible either way.
     */
    @Override
    public void showEmptyState(boolean empty) {
        binding.addUserText.setVisibility(emptyState(false));
        binding.divider.setVisibility(emptyState(false));
        binding.usersList.setVisibility(emptyState(empty));
        binding.emptyText.setVisibility(emptyState(!empty));
    }

    @Override
    public void setUsers(List<User> users) {
        userAdapter.replaceUsers(users);
    }

    @Override
    public void appendUsers(List<User> users) {
        userAdapter.appendUsers(users);
    }

    @Override
    public void openInviteScreen() {
        InviteUserActivity.start(getActivity());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created once per fragment instance, so rows survive view recreation; clicks reach the
        // presenter through onUserClicked.
        userAdapter = new UserListAdapter(new ArrayList<>(0), this::onUserClicked);
    }

    @Override
    public void onPause() {
        super.onPause();
        // stop() resets paging on pause, and start() reloads from page 1 on resume.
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

        // Until the first page arrives, only the list is visible; the add-user text, divider and
        // empty text stay hidden.
        binding.addUserText.setVisibility(emptyState(true));
        binding.divider.setVisibility(emptyState(true));
        binding.emptyText.setVisibility(emptyState(true));

        RecyclerView usersList = binding.usersList;
        usersList.setVisibility(emptyState(false));
        usersList.addItemDecoration(new SeparatorItemDecoration(requireContext(),
                ViewUtils.resolveThemeAttr(requireContext(), R.attr.dividerHorizontal), 1f, 12));
        usersList.setHasFixedSize(true);
        usersList.setLayoutManager(new LinearLayoutManager(requireContext()));
        usersList.setAdapter(userAdapter);
        // setupScrollListener unbinds any earlier Paginate instance, since onViewCreated can run
        // again for the same fragment.
        setupScrollListener(usersList);

        binding.userSearchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires after each edit, and each call restarts loading from page 1 with the new
                // query.
                presenter.onSearchChanged(s.toString());
            }
        });

        binding.addUserText.setOnClickListener(this::onInviteClicked);
    }

    private void onUserClicked(User user) {
        presenter.onUserSelected(user);
    }

    private void onInviteClicked(View view) {
        presenter.onInviteClicked();
    }

    /**
     * Returns GONE for true and VISIBLE for false, so callers pass true to hide a view.
     */
    private int emptyState(boolean isEmpty) {
        return isEmpty ? View.GONE : View.VISIBLE;
    }
}
