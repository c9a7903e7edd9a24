/*
 * View half of the create/edit-group screen: a name field, a color list and an add/save button,
 * each forwarding events to the presenter. The typed name reaches presenter.saveGroup from both
 * the keyboard's done action and the button. Color taps from ColorAdapter reach
 * presenter.setGroupName. The screen finishes when the presenter calls close, or when the
 * edit-group screen it opened returns RESULT_OK.
 */
package com.obromex.roll.screens.group.create;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obromex.radiusfleet.R;
import com.obromex.roll.BaseFragment;
import com.obromex.roll.binding.CreateGroupBinding;
import com.obromex.roll.screens.group.edit.EditGroupActivity;

import java.util.ArrayList;
import java.util.List;

public class CreateGroupFragment extends BaseFragment<CreateGroupPresenter, CreateGroupBinding>
        implements CreateGroupView, ColorAdapter.OnColorSelectedListener {
    private ColorAdapter colorAdapter;

    /**
     * Only IME_ACTION_DONE is consumed. Returning false for any other action lets the text field
     * handle it as usual.
     */
    private boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        switch (actionId) {
            case EditorInfo.IME_ACTION_DONE:
                presenter.saveGroup(binding.nameInput.getText().toString());
                return true;
            default:
                return false;
        }
    }

    private void onSaveClick(View view) {
        presenter.saveGroup(binding.nameInput.getText().toString());
    }

    public static CreateGroupFragment newInstance() {
        return new CreateGroupFragment();
    }

    @Override
    public void setProgressVisible(boolean visible) {
        // Toggles addGroupDescription. The presenter's start passes groupId == null, so the
        // description shows only in create mode.
        binding.addGroupDescription.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showColors(List<String> availableColors, String initColor) {
        colorAdapter.updateColors(availableColors, initColor);
    }

    @Override
    public CreateGroupBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return CreateGroupBinding.inflate(inflater, container, false);
    }

    @Override
    public void onColorSelected(String color) {
        // The chosen color string is passed to setGroupName. The presenter stores it in its
        // groupName field, which saveGroup checks for emptiness and sends as the color.
        presenter.setGroupName(color);
    }

    @Override
    public void showName(String name) {
        binding.nameInput.setText(name);
        // Switches the button label to the save string once an existing group's name has been
        // filled in.
        binding.addButton.setText(R.string.avatarDialog_save);
    }

    @Override
    public void close() {
        // isActivityGone is checked first, because requireActivity throws IllegalStateException
        // once the fragment is detached.
        if (!isActivityGone())
            requireActivity().finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // requestCode is not checked. Any RESULT_OK result, such as from EditGroupActivity started
        // with code 1271, also closes this screen.
        if (resultCode == Activity.RESULT_OK && !isActivityGone())
            requireActivity().finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is built in onCreate with an empty list and a "" selection, so it exists
        // before onViewCreated attaches it. Real colors arrive later through showColors.
        colorAdapter = new ColorAdapter(new ArrayList<>(0), this, "");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stopping on pause pairs with the start call in onResume, so each visible period starts
        // the presenter once.
        presenter.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume calls start(). That reloads the group when editing, or redisplays the palette
        // when creating.
        presenter.start();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.colorList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.colorList.setAdapter(colorAdapter);
        binding.nameInput.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
        binding.addButton.setOnClickListener(view1 -> onSaveClick(view1));
    }

    @Override
    public void openEditGroup(String groupId, String groupColor, String parentId) {
        // The arguments fill EditGroupActivity.start's parameters in order. "" is the vehicleId,
        // which start stores under "group_id". groupId, which the presenter fills with the typed
        // name, is stored under "group_name", followed by the color and the parent id.
        EditGroupActivity.start(this, 1271, "", groupId, groupColor, parentId);
    }
}
