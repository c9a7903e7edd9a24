/*
 * Lists what the presenter may ask the settings screen to do: set switch states and status colors,
 * show tracking and vehicle summaries, open vehicle and group pickers, show dialogs, and finish
 * with or without a result.
 */
package com.obromex.roll.screens.users.user.settings;

import com.obromex.roll.content.TrackingSettings;
import com.obromex.roll.ScreenView;

import java.util.HashSet;

public interface UserSettingsView extends ScreenView<UserSettingsPresenter> {
    void finishWithResult();

    void setLocationStatus( boolean state );

    void setSmsStatus( boolean state );

    void setTrackingStatus( boolean state );

    void setSpeedStatus( boolean state );

    void setReportStatus( boolean isChecked );

    void setDriverStatusText( boolean isChecked );

    void setDriverStatus( boolean isChecked );

    void openGroupSelector( boolean all, HashSet<String> chosenVehicleIds, HashSet<String> chosenGroupIds );

    void setUpdateEnabled( boolean state );

    void setTitle( String name, String group );

    /**
     * The first seven arguments each set one feature switch and color the status text in that
     * switch's own row. The owner state is applied without opening its confirmation dialog.
     */
    void setSwitches(boolean pushOne, boolean locationState, boolean driverState, boolean reportState, boolean geofenceState, boolean speedState, boolean trackingState, boolean ownerState);

    void showVehicleSection();

    void setUpdateText();

    void showUserDialog( String name );

    void finishScreen();

    void openVehicleSelector( boolean all, HashSet<String> chosenVehicleIds, HashSet<String> chosenGroupIds, String definedVehicleId );

    void hideVehicleSection();

    /**
     * The counts feed the summary line, which is shown only when isMobile is true.
     */
    void  showTrackingSettings( boolean enabled, boolean isMobile, boolean isAllVehicles, int chosenVehiclesCount, int groupVehiclesCount, int allVehiclesCount);

    void openMobileChooser( String id );

    void openDefinedVehicleChooser( String id );

    /**
     * trackingMode may be null, and the fragment then checks no option.
     */
    void showUserType( boolean mobile, TrackingSettings.TrackingMode trackingMode, boolean isAll, int chosen, int groupCount, int allVehiclesCount );

}
