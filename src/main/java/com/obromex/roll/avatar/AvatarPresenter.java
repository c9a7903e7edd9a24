package com.obromex.roll.avatar;

import com.obromex.roll.Callback;

/**
 * Presenter for AvatarDialog. complete and fail are tied to the dialog's pause and resume.
 */
public interface AvatarPresenter extends Callback {
	void cancel();

	@Override
	void complete();

	@Override
	void fail();

	void saveAvatar(String avatarUrl);

	void uploadAvatar();
}
