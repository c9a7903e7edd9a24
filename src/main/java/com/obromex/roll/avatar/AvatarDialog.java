/*
 * Lets a user replace their avatar with a camera shot or a gallery image, preview it, and save it.
 * Button taps go to the presenter, which calls back into onCameraSelected or onUploadSelected.
 * These check permissions and start PhotoPicker, whose results come back through onActivityResult
 * and onImageReady. The two button captions act as shared mode state: once a preview is shown they
 * switch to back and save, and click handling and avatar loading read them. A save reports the
 * stored URL through onAvatarUploaded to the listener before the dialog closes.
 */
package com.obromex.roll.avatar;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.obromex.radiusfleet.R;
import com.obromex.roll.BaseMvpFragment;
import com.obromex.roll.binding.DialogAvatarBinding;
import com.obromex.roll.screens.vehicleicon.VehicleIconFragment;
import com.obromex.roll.utils.PhotoPicker;
import com.obromex.roll.utils.ViewUtils;
import com.obromex.roll.utils.scheduling.AppSchedulers;

import permission.request.helper.PermissionCallback;
import permission.request.helper.PermissionHelper;

public class AvatarDialog extends BaseMvpFragment<AvatarPresenter, DialogAvatarBinding> implements
		AvatarView, PhotoPicker.PhotoPickerCallback, PermissionCallback {

	/**
	 * Optional receiver of the stored URL; when null, the dialog closes without notifying anyone.
	 */
	private Listener listener;
	private PhotoPicker photoPicker;
	/**
	 * Last chosen photo source, so retryPendingAction can repeat it after a permission request;
	 * null until the user picks one.
	 */
	private VehicleIconFragment.PhotoSource pendingSource;

	@Override
	public DialogAvatarBinding createBinding(LayoutInflater inflater, ViewGroup container) {
		return DialogAvatarBinding.inflate(inflater, container, false);
	}

	/**
	 * Before a preview, presenter.cancel calls back into onCameraSelected to start the camera.
	 * After a preview, this dismisses the dialog and drops the previewed photo.
	 */
	private void onBackClicked(View v) {
		// The button captions switch to back/save once a new photo is shown
		if (binding.takePhotoButton.getText().toString().equals(getString(R.string.avatarDialog_back))) {
			dismissAllowingStateLoss();
		} else {
			presenter.cancel();
		}
	}

	/**
	 * After a preview, the picked image is sent as a base64 data URI to be stored. Before one,
	 * presenter.uploadAvatar routes back to onUploadSelected to open the gallery.
	 */
	private void onSaveClicked(View v) {
		if (binding.choosePhotoButton.getText().toString().equals(getString(R.string.avatarDialog_save))) {
			presenter.saveAvatar(photoPicker.getBase64DataUri());
		} else {
			presenter.uploadAvatar();
		}
	}

	/**
	 * onCreate reads these keys back; isSelected is stored as sign_in and later picks the avatar
	 * border colour.
	 */
	public static AvatarDialog newInstance(String avatarUrl, String userId, boolean isSelected) {
		AvatarDialog dialog = new AvatarDialog();

		Bundle args = new Bundle();
		args.putString("avatar", avatarUrl);
		args.putString("user_id", userId);
		args.putBoolean("sign_in", isSelected);
		dialog.setArguments(args);

		return dialog;
	}

	/**
	 * All three permissions are asked for together; onRequestPermissionsResult forwards the
	 * answers to PermissionHelper.
	 */
	private void requestPermissions() {
		PermissionHelper.request(getActivity(),
				new String[]{Manifest.permission.CAMERA,
						Manifest.permission.READ_EXTERNAL_STORAGE,
						Manifest.permission.WRITE_EXTERNAL_STORAGE}, this);
	}

	@Override
	public void onAvatarUploaded(String avatarUrl) {
		if (listener != null) {
			listener.onAvatarUploaded(avatarUrl);
		}
		dismissAllowingStateLoss();
	}

	@Override
	public void onCameraSelected() {
		// Recorded before the check, so a later retry knows to open the camera.
		pendingSource = VehicleIconFragment.PhotoSource.CAMERA;
		if (PermissionHelper.isGranted(Manifest.permission.CAMERA)
				&& PermissionHelper.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)
				&& PermissionHelper.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
			photoPicker.takePhoto();
		} else {
			requestPermissions();
		}
	}

	@Override
	public void retryPendingAction() {
		// Nothing is retried once the fragment is detached or before any source was chosen.
		if (isAdded() && pendingSource != null) {
			if (pendingSource == VehicleIconFragment.PhotoSource.CAMERA) {
				photoPicker.takePhoto();
			} else if (pendingSource == VehicleIconFragment.PhotoSource.UPLOAD) {
				photoPicker.pickFromGallery();
			}
		}
	}

	@Override
	public void hideProgress() {
		setCancelable(true);
		binding.progressBar.setVisibility(View.GONE);
		binding.takePhotoButton.setVisibility(View.VISIBLE);
		binding.choosePhotoButton.setVisibility(View.VISIBLE);
	}

	@Override
	public void showAvatar(String avatarUrl, boolean isSelected) {
		if (getActivity() != null) {
			// A previewed photo is kept, so the stored avatar is only loaded before a preview.
			if (!binding.takePhotoButton.getText().toString().equals(getString(R.string.avatarDialog_back))) {
				Glide.with(getActivity())
						.load(avatarUrl)
						.error(R.drawable.user_circle_placeholder_tinted)
						.placeholder(R.drawable.user_circle_placeholder_tinted)
						.into(binding.avatar);
			}

			// Selected avatars get the theme's secondary colour as border, others the inactive
			// colour.
			if (isSelected) {
				binding.avatar.setBorderColor(ViewUtils.resolveThemeColor(requireContext(), R.attr.colorSecondary));
			} else {
				binding.avatar.setBorderColor(ViewUtils.resolveThemeColor(requireContext(), R.attr.colorInactive));
			}
		}
	}

	@Override
	public void showLoading() {
		// The dialog can't be dismissed while a save is running; hideProgress makes it cancellable
		// again.
		setCancelable(false);
		binding.progressBar.setVisibility(View.VISIBLE);
		binding.takePhotoButton.setVisibility(View.GONE);
		binding.choosePhotoButton.setVisibility(View.GONE);
	}

	public void setListener(Listener listener) {
		this.listener = listener;
	}

	@Override
	public void onUploadSelected() {
		pendingSource = VehicleIconFragment.PhotoSource.UPLOAD;
		if (PermissionHelper.isGranted(Manifest.permission.CAMERA)
				&& PermissionHelper.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)
				&& PermissionHelper.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
			photoPicker.pickFromGallery();
		} else {
			requestPermissions();
		}
	}

	@Override
	public void onImageError(String message) {
		Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		// The saved image path is restored before super runs, so a result delivered after
		// recreation uses the same path.
		if (savedInstanceState != null && savedInstanceState.containsKey("media_path")) {
			photoPicker.setImagePath(savedInstanceState.getString("media_path"));
		}
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Cancelled results are ignored. If any permission is missing, they are requested again
		// and this result is dropped.
		if (resultCode == Activity.RESULT_OK) {
			if (PermissionHelper.isGranted(Manifest.permission.CAMERA)
					&& PermissionHelper.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)
					&& PermissionHelper.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
				// 3111 goes to the picker handler and 4222 to the camera handler, with this dialog
				// as callback; other codes are ignored.
				if (requestCode == 3111) {
					photoPicker.submitPickerIntent(data, this);
				} else if (requestCode == 4222) {
					photoPicker.submitCameraIntent(data, this);
				}
			} else {
				requestPermissions();
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setStyle(STYLE_NO_TITLE, getTheme());

		Bundle args = getArguments();
		photoPicker = new PhotoPicker(this, this);
		// Without arguments, no presenter is built; an error is shown and the dialog closes.
		if (args != null) {
			new AvatarPresenterImpl(this, AppSchedulers.getInstance(),
					args.getString("avatar"), args.getString("user_id"),
					args.getBoolean("sign_in"));
		} else {
			showEmptyState(R.string.error_server_error);
			dismissAllowingStateLoss();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		presenter.stop();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		PermissionHelper.handleResult(requestCode, permissions, grantResults);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Every resume redraws the border through the presenter, and the stored avatar unless a
		// preview is shown.
		presenter.start();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		outState.putString("media_path", photoPicker.getImagePath());
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		PermissionHelper.init(getActivity());
		// Permissions are requested as soon as the view exists, before any button is pressed.
		requestPermissions();

		binding.description.setText(R.string.avatarDialog_description);

		binding.takePhotoButton.setOnClickListener(this::onBackClicked);
		binding.choosePhotoButton.setOnClickListener(this::onSaveClicked);
	}

	@Override
	public void showNoCameraAccess() {
		Toast.makeText(getActivity(), getString(R.string.scan_noCameraAccess), Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onImageReady(Bitmap bitmap, String filePath) {
		// A null bitmap leaves the avatar and captions unchanged; otherwise the back and save
		// captions mark preview mode for onBackClicked, onSaveClicked and showAvatar.
		if (bitmap != null) {
			binding.avatar.setImageBitmap(bitmap);
			binding.title.setText(R.string.avatarDialog_photoInProfile);
			binding.description.setText(R.string.avatarDialog_photoWillDisplay);
			binding.takePhotoButton.setText(R.string.avatarDialog_back);
			binding.choosePhotoButton.setText(R.string.avatarDialog_save);
		}
	}

	public interface Listener {
		void onAvatarUploaded(String newAvatarUrl);
	}
}
