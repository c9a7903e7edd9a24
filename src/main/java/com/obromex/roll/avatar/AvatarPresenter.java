package com.obromex.roll.avatar;

import com.obromex.roll.Callback;

/**
 * Presenter for AvatarDialog. stop and start are tied to the dialog's pause and resume.
 */
public interface AvatarPresenter extends Callback {
	void cancel();

	@Override
	void stop();

	@Override
	void start();

	void saveAvatar(String avatarUrl);

	void uploadAvatar();
}
