/*
 * Holds the preselected device type and turns each row choice into an immediate result. The
 * constructor parses the optional raw type string once. start pushes the type to the view and, for
 * a first assignment, hides the TTU row. Each select method ends the screen through returnResult
 * with a fixed type, or with null for clearSelection.
 */
package com.obromex.roll.screens.changedevice.devicetype;

import android.text.TextUtils;

import com.obromex.roll.BasePresenter;
import com.obromex.roll.type.DeviceType;
import com.obromex.roll.utils.scheduling.SchedulerProvider;

public class DeviceTypePresenterImpl extends BasePresenter<DeviceTypeView> implements DeviceTypePresenter {
    private final boolean firstAssign;
    private boolean welcomeSetup;
    private DeviceType selectedType;

    DeviceTypePresenterImpl(DeviceTypeView view, SchedulerProvider schedulerProvider, boolean isWelcomeSetup,
                            boolean firstAssign, String selectedTypeString) {
        super(view, schedulerProvider);
        welcomeSetup = isWelcomeSetup;
        this.firstAssign = firstAssign;
        // A null or empty string leaves selectedType null, which the view shows as the None row.
        if (!TextUtils.isEmpty(selectedTypeString)) {
            selectedType = DeviceType.safeValueOf(selectedTypeString);
        }
    }

    @Override
    public void selectHardware() {
        view.returnResult(DeviceType.HW);
    }

    @Override
    public void clearSelection() {
        view.returnResult(null);
    }

    @Override
    public void selectCla() {
        view.returnResult(DeviceType.CLA);
    }

    @Override
    public void start() {
        view.showDeviceType(selectedType);
        if (firstAssign) {
            view.hideTypeLabels();
        }
    }

    @Override
    public void selectTtu() {
        view.returnResult(DeviceType.TTU);
    }

    @Override
    public void selectObd() {
        view.returnResult(DeviceType.OBD);
    }
}
