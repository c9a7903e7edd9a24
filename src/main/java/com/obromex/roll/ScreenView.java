/*
 * Declares what a screen must offer the code driving it: receiving a loaded item of type T,
 * loading, empty and error states, toasts and messages from text or string resources, an action
 * button and layout setup; all behavior belongs to implementers.
 */
package com.obromex.roll;

import android.view.View;

public interface ScreenView<T> {

    void onItemLoaded(T item);

    void showLoading();

    void hideProgress();

    void retry();

    void dismissDialog();

    void setTitleResource(int titleResourceId);


    void showEmptyState(int stringResId);

    void showActionButton(int titleResourceId, int textResourceId, View.OnClickListener listener);


    void showToast(String text);

    void showFormattedToast(int formatStringResId, Object... formatArgs);

    void showFormattedMessage(int formatStringResId, Object... formatArgs);


    void clearError();

    void configureLayout(boolean lockedDrawer, boolean hiddenFab,
                         int titleStringResId,
                         int logoMenuDrawable,
                         String filterOptionLabel,
                         String sortOptionLabel);
}
