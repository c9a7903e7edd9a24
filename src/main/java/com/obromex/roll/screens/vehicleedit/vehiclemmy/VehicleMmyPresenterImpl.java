/*
 * Holds the make, model and year picked so far and drives the form from them. The constructor
 * seeds them from the vehicle's current names and year, and start repaints the form from this
 * state. Choosing a make resets the model and year, and choosing a model resets the year. Make and
 * model choices come from the API service, while year choices come from the years carried by the
 * selected Model. A successful save closes the screen.
 */
package com.obromex.roll.screens.vehicleedit.vehiclemmy;

import android.text.TextUtils;

import com.obromex.radiusfleet.R;
import com.obromex.roll.BasePresenter;
import com.obromex.roll.content.Make;
import com.obromex.roll.content.Model;
import com.obromex.roll.content.Vehicle;
import com.obromex.roll.network.ApiException;
import com.obromex.roll.network.RollApiService;
import com.obromex.roll.utils.scheduling.SchedulerProvider;

import java.util.ArrayList;
import java.util.Calendar;

public class VehicleMmyPresenterImpl extends BasePresenter<VehicleMmyView> implements VehicleMmyPresenter {

    private final String vehicleId;

    /**
     * Null until seeded or chosen; start shows "" for a null make or model and 0 for a null year.
     */
    private Make make = null;
    private Model model = null;
    private Integer year = null;

    public VehicleMmyPresenterImpl(String vehicleId, String make, String model, int year, VehicleMmyView view, SchedulerProvider schedulerProvider) {
        super(view, schedulerProvider);

        this.vehicleId = vehicleId;

        // Seeded objects carry only a name with an empty id; the seeded model also gets an empty
        // year list.
        if (make != null) {
            this.make = new Make("", make);
        }
        if (model != null) {
            this.model = new Model("", model, new ArrayList<>());
        }
        // A year of 0 or less stays null, so start reports 0 and the fragment leaves the year text
        // alone.
        if (year > 0) {
            this.year = year;
        }
    }

    // Implementation of VehicleMmyPresenter
    @Override public void requestMakes() {
        view.showLoading();
        replaceDisposable(RollApiService.getInstance().getMakes()
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainScheduler())
                .subscribe(view::showMakeChoices, this::handleError, view::hideProgress));
    }

    @Override public void requestModels() {
        // With no make id there is nothing to query, so the chooser opens with an empty list. A
        // make built from a String result has a null id and takes this branch.
        if (make == null || make.getId() == null) {
            view.showModelChoices(new ArrayList<>());
        } else {
            view.showLoading();
            replaceDisposable(RollApiService.getInstance().getModels(make.getId())
                    .subscribeOn(schedulerProvider.ioScheduler())
                    .observeOn(schedulerProvider.mainScheduler())
                    .subscribe(view::showModelChoices, this::handleError, view::hideProgress));
        }
    }

    @Override public void requestYears() {
        // Year choices come from the selected Model itself, with no network call. A model without
        // an id gets an empty list.
        if (model == null || model.getId() == null) {
            view.showYearChoices(new ArrayList<>());
        } else {
            view.showYearChoices(model.getYears());
        }
    }

    /**
     * A String result becomes a Make with a null id, and a Make is taken as is. Any other type
     * leaves make unchanged but still clears model and year before repainting.
     */
    @Override public void onMakeSelected(Object result) {
        if (result instanceof String) {
            make = new Make(null, (String) result);
        }
        if (result instanceof Make) {
            make = (Make) result;
        }
        model = null;
        year = null;
        view.showMake(make);
    }

    /**
     * Same pattern as onMakeSelected: only year is cleared, and make is kept.
     */
    @Override public void onModelSelected(Object result) {
        if (result instanceof String) {
            model = new Model(null, (String) result, null);
        }
        if (result instanceof Model) {
            model = (Model) result;
        }
        year = null;
        view.showModel(model);
    }

    /**
     * A numeric String is parsed, for example "2019" becomes 2019. A non-numeric String leaves the
     * previous year in place, and showYear still runs.
     */
    @Override public void onYearSelected(Object result) {
        if (result instanceof String) {
            try {
                year = Integer.valueOf((String) result);
            } catch (NumberFormatException ignored) {
                // ignored
            }
        }
        if (result instanceof Integer) {
            year = (Integer) result;
        }
        view.showYear(year);
    }

    @Override public void handleError(Throwable throwable) {
        // Only an exact ApiException (not a subclass) with code "validation_inclusion" becomes the
        // wrong-year message. Its argument is the current calendar year plus one. Every other
        // error goes to the base handling.
        if (throwable.getClass() == ApiException.class &&
                ((ApiException)throwable).getCode().equals("validation_inclusion")) {
            view.showFormattedMessage(R.string.error_vehicleMmy_wrongYear, Calendar.getInstance().get(Calendar.YEAR) + 1);
        } else {
            super.handleError(throwable);
        }
    }

    @Override public void saveVehicle(String make, String model, Integer year) {
        // Nothing is sent unless make and model are non-empty and year is above 0. The fragment
        // sends 0 for an unparsable year, so that case returns silently with no loading shown.
        if (!TextUtils.isEmpty(make) && !TextUtils.isEmpty(model) && year > 0) {
            view.showLoading();
            replaceDisposable(RollApiService.getInstance().updateVehicleMmy(vehicleId, make, model, year)
                    .subscribeOn(schedulerProvider.ioScheduler())
                    .observeOn(schedulerProvider.mainScheduler())
                    .subscribe(this::onVehicleSaved, this::handleError, view::hideProgress));
        }
    }

    @Override public void start() {
        // Null fields become "" and 0 so the view can repaint without null checks.
        view.showVehicle(make != null ? make.getName() : "", model != null ? model.getName() : "", year != null ? year : 0);
    }

    /**
     * Declared with throws Exception to fit RxJava's Consumer; success simply closes the screen.
     */
    private void onVehicleSaved(Vehicle vehicle) throws Exception {
        view.closeScreen();
    }
}
