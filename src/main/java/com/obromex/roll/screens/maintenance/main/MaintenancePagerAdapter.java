/*
 * Supplies the three maintenance pages (past, next and future) for one vehicle to the pager.
 */
package com.obromex.roll.screens.maintenance.main;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.obromex.roll.base.maintenance.future.list.FutureMaintenanceFragment;
import com.obromex.roll.base.maintenance.next.NextMaintenanceFragment;
import com.obromex.roll.maintenance.past.PastMaintenanceFragment;

public class MaintenancePagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

    private final String vehicleId;

    MaintenancePagerAdapter(FragmentManager fragmentManager, String vehicleId) {
        // behavior 1: only the current page is resumed
        super(fragmentManager, 1);
        this.vehicleId = vehicleId;
    }

    @Override
    public Fragment getItem(int position) {
        // The fragment manager asks for a page only when it holds none for that position. Any
        // position other than 0 or 1 falls to the future page, and getCount limits positions to 0
        // through 2.
        switch (position) {
            case 0:
                return PastMaintenanceFragment.newInstance(vehicleId);
            case 1:
                return NextMaintenanceFragment.newInstance(vehicleId);
            default:
                return FutureMaintenanceFragment.newInstance(vehicleId);
        }
    }

    @Override
    public int getCount() {
        return 3;
    }

}
