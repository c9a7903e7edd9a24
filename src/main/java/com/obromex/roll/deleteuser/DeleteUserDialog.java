/*
 * Asks the user to confirm removing a user, whose id, name, photo URL and logged-in flag arrive
 * through fragment arguments. onCreate reads these and builds the presenter. On each resume, the
 * presenter pushes the name, photo and flag back through showUser. Tapping Yes goes through the
 * presenter to onDeleteConfirmed, which asks a parent EditUserFragment to delete and then
 * dismisses. Tapping No just closes the dialog.
 */
package com.obromex.roll.deleteuser;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.obromex.radiusfleet.R;
import com.obromex.roll.BaseMvpFragment;
import com.obromex.roll.binding.ConfirmRemoveDialogBinding;
import com.obromex.roll.screens.users.user.edit.EditUserFragment;
import com.obromex.roll.utils.ViewUtils;

public class DeleteUserDialog extends BaseMvpFragment<DeleteUserPresenter, ConfirmRemoveDialogBinding> implements DeleteUserView {

    /**
     * Argument keys; newInstance writes and onCreate reads with these same constants, so they must
     * stay in step.
     */
    private static final String EXTRA_USER_ID = "user_id";
    private static final String EXTRA_USER_NAME = "user_name";
    private static final String EXTRA_USER_PHOTO_URL = "user_photo_url";
    private static final String EXTRA_USER_LOGGED = "user_logged";

    /**
     * Factory method.
     */
    public static DeleteUserDialog newInstance(String userId, String userName, String userPhotoUrl, boolean userLogged){
        DeleteUserDialog dialog = new DeleteUserDialog();
        // Values travel in the arguments Bundle rather than fields, so the framework restores them
        // if it recreates the fragment.
        Bundle args = new Bundle();
        args.putString(EXTRA_USER_ID, userId);
        args.putString(EXTRA_USER_NAME, userName);
        args.putString(EXTRA_USER_PHOTO_URL, userPhotoUrl);
        args.putBoolean(EXTRA_USER_LOGGED, userLogged);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public ConfirmRemoveDialogBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return ConfirmRemoveDialogBinding.inflate(inflater, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, getTheme());
        // Back and outside touches cannot close it; only the two buttons lead out.
        setCancelable(false);

        Bundle args = getArguments();
        if (args != null) {
            String userId = args.getString(EXTRA_USER_ID);
            // TextUtils.isEmpty is true for null as well as "", so a missing id is handled the
            // same as missing arguments: no presenter, an error and an immediate close.
            if (!TextUtils.isEmpty(userId)) {
                String userName = args.getString(EXTRA_USER_NAME);
                String userPhotoUrl = args.getString(EXTRA_USER_PHOTO_URL);
                // A missing flag reads as false, giving the not-logged-in border.
                boolean userLogged = args.getBoolean(EXTRA_USER_LOGGED, false);
                // Name and photo URL are passed on unchecked and may be null.
                new DeleteUserPresenterImpl(this, userId, userName, userPhotoUrl, userLogged);
            } else {
                showEmptyState(R.string.error_server_error);
                close();
            }
        } else {
            showEmptyState(R.string.error_server_error);
            close();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDialog().setTitle("Title!");

        binding.btnNo.setOnClickListener(this::onCancelClick);
        binding.btnYes.setOnClickListener(this::onDeleteClick);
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
    public void showUser(String userName, String userPhotoUrl, boolean userLogged) {
        // Guards against a call after the fragment is detached, where requireContext would throw.
        if (!isAdded()) return;
        // The tinted placeholder shows while the image loads and also replaces it if loading
        // fails.
        Glide.with(requireContext())
                .load(userPhotoUrl)
                .error(R.drawable.user_circle_placeholder_tinted)
                .placeholder(R.drawable.user_circle_placeholder_tinted)
                .into(binding.avatar);

        // The border colour comes from a theme attribute: colorSecondary for a logged-in user,
        // colorInactive otherwise.
        if (userLogged) {
            binding.avatar.setBorderColor(ViewUtils.resolveThemeAttr(requireContext(), R.attr.colorSecondary));
        } else {
            binding.avatar.setBorderColor(ViewUtils.resolveThemeAttr(requireContext(), R.attr.colorInactive));
        }
        binding.tvName.setText(userName);
        // The user's name is the format argument of the confirmation text.
        binding.tvDescription.setText(getString(R.string.userDialog_delete_sure, userName));
    }

    @Override
    public void close() {
        dismissAllowingStateLoss();
    }

    @Override
    public void onDeleteConfirmed() {
        // Without an EditUserFragment parent, nothing is deleted and the dialog stays open.
        if (getParentFragment() instanceof EditUserFragment) {
            ((EditUserFragment)getParentFragment()).onDeleteClick();
            dismissAllowingStateLoss();
        }
    }

    private void onCancelClick(@NonNull View view) {
        presenter.onCancel();
    }

    private void onDeleteClick(@NonNull View view) {
        presenter.onDelete();
    }
}
