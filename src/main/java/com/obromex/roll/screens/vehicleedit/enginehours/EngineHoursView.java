/*
 * Calls the engine hours presenter makes on its screen: closing with a result, showing the value,
 * update time and source, and enabling save.
 */
package com.obromex.roll.screens.vehicleedit.enginehours;

import com.obromex.roll.ScreenView;
import com.obromex.roll.type.DataSource;

import java.util.Date;

public interface EngineHoursView extends ScreenView<EngineHoursPresenter> {
    void finishWithResult();

    void setCalcLogic(DataSource dataSource);

    void setSaveEnabled(boolean enabled);

    void showChangedAt(Date date);

    void showEngineHours(String engineHours, DataSource dataSource);
}
