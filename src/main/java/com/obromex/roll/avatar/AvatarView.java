/*
 * Callbacks through which the avatar presenter drives its dialog's photo choice, preview and saved
 * result.
 */
package com.obromex.roll.avatar;

import com.obromex.roll.ScreenView;

public interface AvatarView extends ScreenView<AvatarPresenter> {
	void onAvatarUploaded(String newAvatarUrl);

	void onCameraSelected();

	void showAvatar(String avatarUrl, boolean isSelected);

	void onUploadSelected();
}
