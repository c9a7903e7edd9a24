/*
 * Presenter contract for the nickname screen, adding nickname submission to Callback.
 */
package com.obromex.roll.screens.vehicleedit.vehiclenickname;

import com.obromex.roll.Callback;

public interface VehicleNicknamePresenter extends Callback {
    void onNicknameSubmitted(String newNickname);
}
