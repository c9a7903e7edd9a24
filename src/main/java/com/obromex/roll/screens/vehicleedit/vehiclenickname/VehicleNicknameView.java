/*
 * Contract for the nickname screen: show the current nickname, or close it.
 */
package com.obromex.roll.screens.vehicleedit.vehiclenickname;

import com.obromex.roll.ScreenView;

public interface VehicleNicknameView extends ScreenView<VehicleNicknamePresenter> {
    public void close();
    public void showNickname(String nickname);
}
