/*
 * Guide list presenter contract: supplies paging callbacks and handles a tapped guide.
 */
package com.obromex.roll.screens.account.userguide;

import com.obromex.roll.Callback;
import com.obromex.roll.content.UserGuide;
import com.paginate.Paginate;

public interface UserGuidePresenter extends Callback {

    Paginate.Callbacks getPaginationListener();

    void onGuideClicked(UserGuide guide);
}
