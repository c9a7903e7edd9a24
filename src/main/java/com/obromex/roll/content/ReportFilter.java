/*
 * Copies the engine-hours value, calculation source and change time out of an
 * EngineHoursOnExtendedVehicle fragment into immutable fields.
 */
package com.obromex.roll.content;

import com.obromex.roll.fleet.EngineHoursOnExtendedVehicle;
import com.obromex.roll.type.DataSource;

import java.util.Date;

public final class ReportFilter {
    private final Double paymentPeriod;
    private final DataSource date;
    private final Date amount;

    /**
     * getEngineHours() is dereferenced without a check. getPeriod returns the calculation source,
     * getDate the change time and getAmount the hours value.
     */
    public ReportFilter(EngineHoursOnExtendedVehicle fragment) {
        EngineHoursOnExtendedVehicle.EngineHours engineHours = fragment.getEngineHours();
        paymentPeriod = engineHours.getValue();
        date = engineHours.getCalcLogic();
        amount = engineHours.getChangedAt();
    }

    public final DataSource getPeriod() {
        return date;
    }

    public final Date getDate() {
        return amount;
    }

    public final Double getAmount() {
        return paymentPeriod;
    }
}
