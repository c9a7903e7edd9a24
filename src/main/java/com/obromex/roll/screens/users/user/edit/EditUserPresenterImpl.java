/*
 * Holds the User being edited and turns view actions into view calls or network requests. Edit
 * actions pass a current value and the user id to an editor. Update actions write the returned
 * value into the same User and redraw with showUser, so that object is the state every method
 * shares. Invite and delete requests run on the io scheduler and report back on the main
 * scheduler, ending in closeScreen or closeWithResult.
 */
package com.obromex.roll.screens.users.user.edit;

import com.obromex.radiusfleet.R;
import com.obromex.roll.BasePresenter;
import com.obromex.roll.content.User;
import com.obromex.roll.network.RollApiService;
import com.obromex.roll.utils.AppPreferences;
import com.obromex.roll.utils.scheduling.SchedulerProvider;

public class EditUserPresenterImpl extends BasePresenter<EditUserView> implements EditUserPresenter {

    /**
     * Changed in place by each update method and shown again after every change.
     */
    private User user;

    EditUserPresenterImpl(EditUserView view, SchedulerProvider schedulerProvider, User user) {
        super(view, schedulerProvider);

        this.user = user;
    }

    /**
     * The response string is ignored. On success, a confirmation title is set before the screen
     * closes.
     */
    private void onInviteSent(String response) throws Exception {
        view.setTitleResource(R.string.editUserList_smsInviteResent);
        view.closeScreen();
        view.dismissDialog();
    }

    private void onUserDeleted(String response) throws Exception {
        view.closeWithResult();
        view.dismissDialog();
    }

    @Override
    public void editLastName() {
        view.openLastNameEditor(user.getLastName(), user.getUserId());
    }

    @Override
    public void updatePhone(String phone) {
        user.setMobileNumber(phone);
        view.showUser(user);
    }

    @Override
    public void editAvatar() {
        view.showAvatarPicker(user.getGroupId(), user.getUserId());
    }

    @Override
    public void editEmail() {
        view.openEmailEditor(user.getExternalId(), user.getUserId());
    }

    @Override
    public void updateFirstName(String firstName) {
        user.setFirstName(firstName);
        view.showUser(user);
    }

    @Override
    public void start() {
        // start runs on every resume, so the screen is redrawn from the held User, including edits
        // made before a pause.
        view.showUser(user);

        int role = AppPreferences.getRole();
        // For example, role 0 shows the button for any user, role 2 shows it unless the edited
        // user's role is 0, and role 1 hides it.
        if (role == 0 || (role == 2 && user.getRole() != 0)) {
            view.showRemoveUserButton();
        } else {
            view.hideRemoveUserButton();
        }
    }

    @Override
    public void resendInvite() {
        sendInvite();
    }

    @Override
    public void updateEmail(String email) {
        user.setExternalId(email);
        view.showUser(user);
    }

    @Override
    public void deleteUser() {
        view.clearError();

        // Errors go to handleError. The completion callback also dismisses the dialog.
        replaceDisposable(RollApiService.getInstance()
                .deleteUser(user.getUserId())
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainScheduler())
                .subscribe(this::onUserDeleted, this::handleError, view::dismissDialog));
    }

    @Override
    public void editTitle() {
        view.openTitleEditor(user.getEmail(), user.getUserId());
    }

    @Override
    public void editFirstName() {
        view.openFirstNameEditor(user.getFirstName(), user.getUserId());
    }

    @Override
    public void confirmRemove() {
        view.showRemoveConfirm(user.getUserId(), user.getDisplayName(), user.getGroupId(), user.isActive());
    }

    /**
     * resendInvite delegates here. Any shown error is cleared before the request starts.
     */
    public void sendInvite() {
        view.clearError();

        replaceDisposable(RollApiService.getInstance()
                .sendInvite(user.getUserId())
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainScheduler())
                .subscribe(this::onInviteSent, this::handleError, view::dismissDialog));
    }

    @Override
    public void editPhone() {
        view.openPhoneEditor(user.getMobileNumber(), user.getUserId());
    }

    @Override
    public void updateLastName(String lastName) {
        user.setLastName(lastName);
        view.showUser(user);
    }

    @Override
    public void updateTitle(String title) {
        user.setEmail(title);
        view.showUser(user);
    }
}
