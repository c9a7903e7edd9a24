/*
 * Sends a place name to RollApiService on the io scheduler and reports back to the dialog on the
 * main scheduler. Empty names are refused with an error message before any request is made.
 */
package com.obromex.roll.ui.dialogs.addplace;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.apollographql.apollo.api.Response;

import com.obromex.radiusfleet.R;
import com.obromex.roll.BasePresenter;
import com.obromex.roll.network.RollApiService;
import com.obromex.roll.utils.scheduling.SchedulerProvider;

public class AddPlacePresenter extends BasePresenter<PlaceDialogView> implements AddPlaceView {
    private double mDestLat;
    private double mDestLon;
    private String mPlaceAddress;
    private String id;

    AddPlacePresenter(PlaceDialogView view, SchedulerProvider scheduler, double destLat, double destLon, String _address, String id) {
        super(view, scheduler);

        mDestLat = destLat;
        mDestLon = destLon;
        // A missing address becomes the two coordinates joined by a comma; for example, 52.5 and
        // 13.4 give "52.5, 13.4".
        if (_address == null) {
            mPlaceAddress = destLat + ", " + destLon;
        } else {
            mPlaceAddress = _address;
        }

        this.id = id;
    }

    /**
     * Used as the success handler, so each response from either request closes the dialog.
     */
    private void onRequestError(Response result) throws Exception {
        view.closeDialog();
    }

    public void submitName(@Nullable String name) {
        if (!TextUtils.isEmpty(name)) {
            // showLoading locks the dialog, then each response closes it, an error goes to
            // handleError, and completion calls hideProgress. For createPlace the coordinates are
            // narrowed to float, which keeps about seven significant digits.
            view.showLoading();
            RollApiService service = RollApiService.getInstance();
            // Without a place id a new place is saved at the location, otherwise the existing one is renamed
            replaceDisposable((TextUtils.isEmpty(id)
                    ? service.createPlace(mPlaceAddress, name, (float) mDestLat, (float) mDestLon, 200.0)
                    : service.createUser(id, null, name, null, null, null))
                    .observeOn(schedulerProvider.mainScheduler())
                    .subscribeOn(schedulerProvider.ioScheduler())
                    .subscribe(
                            result -> onRequestError(result),
                            throwable -> handleError(throwable),
                            view::hideProgress));
        } else {
            // Empty or null names stop here without any request.
            view.showEmptyState(R.string.error_emptyFields);
        }
    }

    @Override
    public void start() {}
}
