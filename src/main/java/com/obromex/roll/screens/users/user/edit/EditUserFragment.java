/*
 * Renders one user's editable details and forwards taps to the presenter, which answers through
 * the EditUserView methods here. Each field editor opens in EditFieldActivity with its own request
 * code, and onActivityResult maps that code back to the matching presenter update, which then
 * redraws through showUser. Avatar picking and user removal use child dialogs, and the screen
 * finishes through closeScreen or closeWithResult. onResume starts the presenter and onPause stops
 * it.
 */
package com.obromex.roll.screens.users.user.edit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.obromex.radiusfleet.R;
import com.obromex.roll.BaseFragment;
import com.obromex.roll.avatar.AvatarDialog;
import com.obromex.roll.binding.EditUserBinding;
import com.obromex.roll.content.User;
import com.obromex.roll.deleteuser.DeleteUserDialog;
import com.obromex.roll.screens.users.user.edit.editfield.EditFieldActivity;
import com.obromex.roll.utils.FormatUtils;
import com.obromex.roll.utils.ViewUtils;

public class EditUserFragment extends BaseFragment<EditUserPresenter, EditUserBinding> implements EditUserView {

    /**
     * Each click handler only forwards to the presenter. The presenter reads the current value
     * from its User and calls back the matching editor or dialog method.
     */
    private void onAvatarClick(View v) {
        presenter.editAvatar();
    }

    private void onFirstNameClick(View view) {
        presenter.editFirstName();
    }

    private void onLastNameClick(View v) {
        presenter.editLastName();
    }

    private void onPhoneClick(View v) {
        presenter.editPhone();
    }

    private void onTitleClick(View v) {
        presenter.editTitle();
    }

    private void onEmailClick(View v) {
        presenter.editEmail();
    }

    private void onRemoveClick(View v) {
        presenter.confirmRemove();
    }

    private void onResendClick(View v) {
        presenter.resendInvite();
    }

    /**
     * Shows a newly picked avatar right away. The tinted placeholder covers both the wait and a
     * failed load.
     */
    private void loadAvatar(String url) {
        Glide.with(getActivity())
                .load(url)
                .error(R.drawable.user_circle_placeholder_tinted)
                .placeholder(R.drawable.user_circle_placeholder_tinted)
                .into(binding.civAccountAvatar);
    }

    public static EditUserFragment newInstance() {
        EditUserFragment fragment = new EditUserFragment();

        return fragment;
    }

    @Override
    public void openEmailEditor(String value, String userId) {
        // 4254 must match the onActivityResult case that calls updateEmail.
        EditFieldActivity.startForResult(
            this,
            5,
            value,
            userId,
            4254
        );
    }

    @Override
    public void showAvatarPicker(String groupId, String userId) {
        AvatarDialog dialog = AvatarDialog.newInstance(groupId, userId, true);
        dialog.show(getChildFragmentManager(), "AVATAR");
        // The listener only redraws the image. It does not pass the URL to the presenter.
        dialog.setListener(url -> loadAvatar(url));
    }

    @Override
    public void closeScreen() {
        // getActivity returns null once the fragment is detached, so finish is skipped then
        // instead of throwing.
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public void closeWithResult() {
        Activity activity = getActivity();
        if (activity != null) {
            // The presenter calls this after a delete request succeeds. The caller receives
            // RESULT_OK with no data intent.
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    @Override
    public void showRemoveConfirm(String groupId, String title, String message, boolean active) {
        DeleteUserDialog dialog = DeleteUserDialog.newInstance(groupId, title, message, active);
        dialog.show(getChildFragmentManager(), "CONFIRM_REMOVE");
    }

    @Override
    public void openLastNameEditor(String value, String userId) {
        // 4204 must match the onActivityResult case that calls updateLastName.
        EditFieldActivity.startForResult(
            this,
            2,
            value,
            userId,
            4204
        );
    }

    @Override
    public void showRemoveUserButton() {
        // The presenter's start shows or hides this button on every resume, based on the stored
        // role.
        binding.buttonRemoveUser.setVisibility(View.VISIBLE);
    }

    @Override
    public EditUserBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return EditUserBinding.inflate(inflater, container, false);
    }

    @Override
    public void hideRemoveUserButton() {
        binding.buttonRemoveUser.setVisibility(View.GONE);
    }

    @Override
    public void openFirstNameEditor(String value, String userId) {
        // 4214 must match the onActivityResult case that calls updateFirstName.
        EditFieldActivity.startForResult(
            this,
            1,
            value,
            userId,
            4214
        );
    }

    @Override
    public void openPhoneEditor(String value, String userId) {
        // 4914 must match the onActivityResult case that calls updatePhone.
        EditFieldActivity.startForResult(
            this,
            3,
            value,
            userId,
            4914
        );
    }

    /**
     * Not part of EditUserView. It starts the delete request through the presenter.
     */
    public void onDeleteClick() {
        presenter.deleteUser();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled editor or a missing data intent changes nothing, and unknown request codes
        // are ignored. A missing value extra passes null to the presenter.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case 4915:
                    presenter.updateTitle(data.getStringExtra("value"));
                    break;

                // For example, the phone editor opened with 4914 returns here, and updatePhone
                // stores its value and redraws the screen.
                case 4914:
                    presenter.updatePhone(data.getStringExtra("value"));
                    break;

                case 4254:
                    presenter.updateEmail(data.getStringExtra("value"));
                    break;

                case 4204:
                    presenter.updateLastName(data.getStringExtra("value"));
                    break;

                case 4214:
                    presenter.updateFirstName(data.getStringExtra("value"));
                    break;
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // stop on pause and start on resume limit the presenter's work to the visible period.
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

        // Rows take their click listener on each TextView's parent container, so taps anywhere in
        // the container respond, not only on the text.
        binding.ivEditAvatar.setOnClickListener(v -> onAvatarClick(v));

        ((View) binding.tvFirstName.getParent()).setOnClickListener(v -> onFirstNameClick(v));

        ((View) binding.tvLastName.getParent()).setOnClickListener(v -> onLastNameClick(v));

        ((View) binding.tvCellPhone.getParent()).setOnClickListener(v -> onPhoneClick(v));

        ((View) binding.tvEmail.getParent()).setOnClickListener(v -> onTitleClick(v));

        ((View) binding.tvTitle.getParent()).setOnClickListener(v -> onEmailClick(v));

        binding.buttonRemoveUser.setOnClickListener(v -> onRemoveClick(v));

        binding.buttonResendInvite.setOnClickListener(v -> onResendClick(v));
    }

    @Override
    public void showUser(User user) {
        // Returns early when the fragment is detached, since requireContext below would throw.
        if (!isAdded()) {
            return;
        }

        // A rank above zero hides the resend button, and zero or below shows it. For example, rank
        // 0 leaves it visible.
        binding.buttonResendInvite.setVisibility(user.getRank() > 0 ? View.GONE : View.VISIBLE);
        binding.tvFirstName.setText(user.getFirstName());
        binding.tvLastName.setText(user.getLastName());
        binding.tvEmail.setText(user.getEmail());
        binding.tvTitle.setText(user.getExternalId());

        String phone = user.getMobileNumber();
        // A number of three characters or fewer, such as "+44", counts as absent: the field is
        // blanked and resend is disabled, even when the button is visible.
        if (phone == null || phone.length() <= 3) {
            binding.tvCellPhone.setText("");
            binding.buttonResendInvite.setEnabled(false);
        } else {
            binding.tvCellPhone.setText(FormatUtils.formatPhoneInternational(phone));
            binding.buttonResendInvite.setEnabled(true);
        }

        Glide.with(requireContext())
                .load(user.getGroupId())
                .error(R.drawable.user_circle_placeholder_tinted)
                .placeholder(R.drawable.user_circle_placeholder_tinted)
                .into(binding.civAccountAvatar);

        // color by status
        if (user.isActive()) {
            binding.civAccountAvatar.setBorderColor(ViewUtils.resolveThemeAttr(requireContext(), R.attr.colorSecondary));
        } else {
            binding.civAccountAvatar.setBorderColor(ViewUtils.resolveThemeAttr(requireContext(), R.attr.colorInactive));
        }
    }

    @Override
    public void openTitleEditor(String value, String userId) {
        // 4915 must match the onActivityResult case that calls updateTitle.
        EditFieldActivity.startForResult(
            this,
            4,
            value,
            userId,
            4915
        );
    }
}
