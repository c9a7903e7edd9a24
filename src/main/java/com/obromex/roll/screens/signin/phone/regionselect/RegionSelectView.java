/*
 * Calls the region presenter makes on its screen: show a list with the selected code marked, and
 * close.
 */
package com.obromex.roll.screens.signin.phone.regionselect;

import com.obromex.roll.content.RegionInfo;
import com.obromex.roll.ScreenView;

import java.util.List;

public interface RegionSelectView extends ScreenView<RegionSelectPresenter> {
    void showRegions(List<RegionInfo> regions, String defaultRegionCode);

    void dismiss();
}
