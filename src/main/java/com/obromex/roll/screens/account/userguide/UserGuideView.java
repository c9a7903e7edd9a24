/*
 * View contract for the guide list; in UserGuideFragment showMoreGuides replaces and showGuides
 * appends.
 */
package com.obromex.roll.screens.account.userguide;

import com.obromex.roll.ScreenView;
import com.obromex.roll.content.UserGuide;

import java.util.List;

public interface UserGuideView extends ScreenView<UserGuidePresenter> {
    void showMoreGuides(List<UserGuide> guides);

    void showGuides(List<UserGuide> guides);

    void openUrl(String url);
}
