/*
 * Holds the avatar URL, user id and selection flag from the dialog's arguments and answers view
 * actions. cancel and uploadAvatar only hand the camera and gallery choices back to the view;
 * saveAvatar is the one network call.
 */
package com.obromex.roll.avatar;

import com.obromex.roll.BasePresenter;
import com.obromex.roll.network.RollApiService;
import com.obromex.roll.utils.scheduling.SchedulerProvider;

public class AvatarPresenterImpl extends BasePresenter<AvatarView> implements AvatarPresenter {
	private String avatarUrl;
	private String userId;
	private boolean signIn;

	public AvatarPresenterImpl(AvatarView view,
						 SchedulerProvider schedulerProvider,
							   String avatarUrl,
							   String userId,
							   boolean signIn) {
		super(view, schedulerProvider);
		this.avatarUrl = avatarUrl;
		this.userId = userId;
		this.signIn = signIn;
	}

	@Override
	public void cancel() {
		view.onCameraSelected();
	}

	@Override
	public void start() {
		view.showAvatar(avatarUrl, signIn);
	}

	@Override
	public void saveAvatar(String newAvatarUrl) {
		view.showLoading();
		// The update runs on the io scheduler and reports on main. Success passes the returned URL
		// to onAvatarUploaded and completion hides the progress.
		replaceDisposable(RollApiService.getInstance()
				.updateAvatar(userId, newAvatarUrl)
				.subscribeOn(schedulerProvider.ioScheduler())
				.observeOn(schedulerProvider.mainScheduler())
				.subscribe(
						view::onAvatarUploaded,
						this::handleError,
						view::hideProgress
				));
	}

	@Override
	public void uploadAvatar() {
		view.onUploadSelected();
	}
}
