/*
 * Keeps the driver details and change request id from the dialog, shows the details on each start,
 * and approves the request on demand.
 */
package com.obromex.roll.changedriver;

import com.obromex.roll.BasePresenter;
import com.obromex.roll.network.RollApiService;
import com.obromex.roll.utils.scheduling.AppSchedulers;

public class ChangeDriverPresenterImpl extends BasePresenter<ChangeDriverView> implements ChangeDriverPresenter {

    private String driverName;
    private String photoUrl;
    private String requestId;

    ChangeDriverPresenterImpl(ChangeDriverView view, String name, String photoUrl, String requestId) {
        super(view, AppSchedulers.getInstance());
        this.driverName = name;
        this.photoUrl = photoUrl;
        this.requestId = requestId;
    }

    @Override
    public void start() {
        view.showDriver(driverName, photoUrl);
    }

    @Override
    public void cancel() {
        view.close();
    }

    @Override
    public void requestChange() {
        view.showLoading();
        // The approval runs on the io scheduler and reports on main; errors go to the base
        // handleError.
        addDisposable(RollApiService.getInstance().approveChangeRequest(requestId)
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainScheduler())
                .subscribe(
                        this::handleChangeResponse,
                        this::handleError
                )
        );
    }

    /**
     * The response body is ignored; any successful reply counts as approval, so progress is hidden
     * and the view confirms and closes.
     */
    private void handleChangeResponse(String response) throws Exception {
        view.hideProgress();
        view.onConfirmed();
    }
}
