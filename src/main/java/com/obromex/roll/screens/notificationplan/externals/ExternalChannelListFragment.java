/*
 * Shows the list of external channels with add and done buttons, and returns the final list to its
 * activity. Every view starts hidden in onViewCreated. On each resume the presenter labels the add
 * button for phone or email and shows either the empty state or the list. Adding and editing open
 * AddExternalChannelActivity for a result under two request codes, and onActivityResult hands the
 * returned channels to the presenter, which updates its list and redraws. Done puts the
 * presenter's list in the result and closes the activity.
 */
package com.obromex.roll.screens.notificationplan.externals;

import androidx.core.content.ContextCompat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obromex.customviews.SeparatorItemDecoration;
import com.obromex.radiusfleet.R;
import com.obromex.roll.BaseFragment;
import com.obromex.roll.binding.FragmentExternalChannelListBinding;
import com.obromex.roll.content.ExternalChannel;
import com.obromex.roll.screens.notificationplan.externals.add.AddExternalChannelActivity;
import com.obromex.roll.type.ContactChannel;

import java.util.ArrayList;
import java.util.List;

public class ExternalChannelListFragment extends BaseFragment<ExternalChannelPresenter, FragmentExternalChannelListBinding>
        implements ExternalChannelView {

    private ExternalChannelAdapter adapter;

    public static ExternalChannelListFragment newInstance() {
        return new ExternalChannelListFragment();
    }

    @Override
    public void openAddChannel(boolean contactType) {
        // Request code 12498 marks an add, and onActivityResult relies on it to tell adds from
        // edits. An empty value is passed because the channel is new, and the flag chooses the
        // phone or email form.
        AddExternalChannelActivity.startForResult(
                this,
                12498,
                "",
                contactType);
    }

    @Override
    public void showAddButtonLabel(boolean isPhone) {
        binding.addTitle.setText(isPhone
                ? R.string.notificationPlan_addCellphone
                : R.string.notificationPlan_addEmail);
    }

    @Override
    public FragmentExternalChannelListBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentExternalChannelListBinding.inflate(inflater, container, false);
    }

    @Override
    public void finishWithChannels(ArrayList<ExternalChannel> externalChannels) {
        Activity activity = getActivity();
        if (activity != null) {
            Intent intent = new Intent();
            intent.putParcelableArrayListExtra("external", externalChannels);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }

    @Override
    public void showChannels(List<ExternalChannel> channels) {
        // Shows the list and the controls and hides the empty text, then gives the list to the
        // adapter, which redraws.
        binding.channels.setVisibility(View.VISIBLE);
        binding.emptyText.setVisibility(View.GONE);
        binding.button.setVisibility(View.VISIBLE);
        binding.addTitle.setVisibility(View.VISIBLE);
        binding.divider.setVisibility(View.VISIBLE);
        adapter.updateChannels(channels);
    }

    @Override
    public void openEditChannel(ExternalChannel channel) {
        // Request code 12499 marks an edit. SMS channels open the phone form and all other types
        // open the email form, prefilled with the current value.
        AddExternalChannelActivity.startForResult(
                this,
                12499,
                channel.getValue(),
                channel.getType() == ContactChannel.SMS);
    }

    @Override
    public void showEmptyState() {
        // The controls shown are the same as in showChannels, but the list is hidden and the empty
        // text is shown.
        binding.addTitle.setVisibility(View.VISIBLE);
        binding.divider.setVisibility(View.VISIBLE);
        binding.channels.setVisibility(View.GONE);
        binding.button.setVisibility(View.VISIBLE);
        binding.emptyText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled result changes nothing. Any OK result whose code is not 12498 is handled as
        // an edit.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 12498) {
                presenter.onChannelAdded((ExternalChannel) data.getParcelableExtra("updated_channel"));
            } else {
                // The extra "channel" is the channel that was edited and "updated_channel" is its
                // replacement; the presenter finds the old one by type and value.
                presenter.onChannelUpdated(
                        (ExternalChannel) data.getParcelableExtra("channel"),
                        (ExternalChannel) data.getParcelableExtra("updated_channel"));
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // stop() runs on every pause.
        presenter.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // In this presenter start() chooses between the empty state and the list, so each resume
        // redraws that choice.
        presenter.start();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Context context = view.getContext();
        // Everything stays hidden until presenter.start() on resume chooses the empty state or the
        // list, so no partly drawn screen shows first.
        binding.addTitle.setVisibility(View.GONE);
        binding.divider.setVisibility(View.GONE);
        binding.emptyText.setVisibility(View.GONE);
        binding.button.setVisibility(View.GONE);
        binding.channels.setVisibility(View.GONE);
        binding.channels.addItemDecoration(new SeparatorItemDecoration(
                context,
                ContextCompat.getColor(context, R.color.gray_100),
                1f,
                12));
        binding.channels.setHasFixedSize(true);
        binding.channels.setLayoutManager(new LinearLayoutManager(context));
        // Built here, not in onCreate: a fragment restored on recreation is created before its
        // activity attaches the new presenter, and the adapter would hold null.
        adapter = new ExternalChannelAdapter(new ArrayList<>(0), (ExternalChannelListPresenterImpl) presenter);
        binding.channels.setAdapter(adapter);
        binding.addTitle.setOnClickListener(this::onAddButtonClick);
        binding.button.setOnClickListener(this::onDoneButtonClick);
    }

    private void onAddButtonClick(View view) {
        presenter.onAddClicked();
    }

    private void onDoneButtonClick(View view) {
        presenter.onDoneClicked();
    }
}
