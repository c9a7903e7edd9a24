/*
 * The calls the presenter makes on the screen: mode, field contents, country list, save state and
 * the final result. The fragment fills etEmail in setPhone and etPhone in setEmail.
 */
package com.obromex.roll.screens.notificationplan.externals.add;

import com.obromex.roll.content.ExternalChannel;
import com.obromex.roll.ScreenView;

public interface AddExternalChannelView extends ScreenView<AddExternalChannelPresenter> {
    void setPhoneMode(boolean phoneMode);
    void setPhone(String phone);
    void finishWithChannel(ExternalChannel channel, ExternalChannel oldValue);
    void setEmail(String phone);
    void setCountries(String defaultCode, String... countryCodes);
    void setSaveEnabled(boolean enabled);
}
