/*
 * Exercises each child screen of the notification-plan editor the way the app wires them. The
 * editor or the type list asks for a screen, follow launches the recorded Intent, and the test
 * sets the screen's controls. The finished screen's result is then handed back with deliver, which
 * matches it to the request Intent held in opened. Type screens sit behind the type list, so
 * backToPlan relays their results in two hops. Most tests end with save, which taps the editor's
 * button and reads the plan back from the stub store by title; others rebuild a screen from its
 * parcelled launch Intent and saved state to check that choices survive.
 */
package com.obromex.roll.screens.notificationplan.addedit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.obromex.radiusfleet.R;
import com.obromex.roll.content.ExternalChannel;
import com.obromex.roll.content.Limit;
import com.obromex.roll.screens.notificationplan.PlanTest;
import com.obromex.roll.screens.notificationplan.boundarytype.BoundaryTypeListActivity;
import com.obromex.roll.screens.notificationplan.channels.ChannelChooseActivity;
import com.obromex.roll.screens.notificationplan.driversafetytype.DriverSafetyTypePlanActivity;
import com.obromex.roll.screens.notificationplan.drivetime.DriveTimeLimitTypeActivity;
import com.obromex.roll.screens.notificationplan.externals.ExternalChannelListActivity;
import com.obromex.roll.screens.notificationplan.externals.add.AddExternalChannelActivity;
import com.obromex.roll.screens.notificationplan.idledetectedtype.IdleDetectedTypePlanActivity;
import com.obromex.roll.screens.notificationplan.mileage.MileageLimitTypeActivity;
import com.obromex.roll.screens.notificationplan.placetype.PlaceTypeActivity;
import com.obromex.roll.screens.notificationplan.remindertype.ReminderTypePlanActivity;
import com.obromex.roll.screens.notificationplan.title.NotificationPlanTitleActivity;
import com.obromex.roll.screens.notificationplan.tripstartstoptype.TripStartStopTypePlanActivity;
import com.obromex.roll.screens.notificationplan.typelist.TypeNotificationPlanActivity;
import com.obromex.roll.screens.notificationplan.users.InternalUsersActivity;
import com.obromex.roll.screens.notificationplan.vehiclehealthtype.VehicleHealthTypePlanActivity;

import com.obromex.stub.backend.BackendServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * J89-J104: each child screen of the plan editor, opened from the editor's rows (the type screens
 * through the type list) with the extras the app puts in, set by the user, its result Intent
 * handed back as the app does, and the plan then saved to the backend.
 */
public class NotificationPlanChildScreensTest extends PlanTest {

    /**
     * The editor under test, set by newPlan or by a test directly. Every other screen's result is
     * finally delivered to it.
     */
    private AddEditNotificationPlanActivity plan;
    /**
     * The type list opened by typeScreen, kept so backToPlan can deliver the type screen's result
     * to it.
     */
    private TypeNotificationPlanActivity types;
    /**
     * The request Intent that opened the type list. follow overwrites opened when the type screen
     * opens, so backToPlan restores it before the list's result goes to the editor.
     */
    private Intent toTypes;

    /** A new plan with a title; the user then taps the row. */
    private void newPlan(String title) {
        // Gives the plan a title through its title screen first, since save later looks the stored
        // plan up by that title.
        signIn(OWNER);
        plan = start(AddEditNotificationPlanActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddEditNotificationPlanActivity.class));
        plan.findViewById(R.id.llPlanTittle).performClick();
        NotificationPlanTitleActivity titleScreen = follow(NotificationPlanTitleActivity.class);
        type(titleScreen, R.id.etNotificationPlanTitle, title);
        titleScreen.findViewById(R.id.button).performClick();
        // The title comes back to the editor as the result for the request that opened the title
        // screen.
        deliver(plan, result(titleScreen));
    }

    /** Opens a type's screen through the type list, as a new plan does. */
    private <A extends Activity> A typeScreen(int item, Class<A> screen) {
        // Tapping the editor's type row opens the type list for a new plan, and the item tap then
        // opens the chosen type screen.
        plan.findViewById(R.id.llPlanType).performClick();
        types = follow(TypeNotificationPlanActivity.class);
        toTypes = opened;
        types.findViewById(item).performClick();
        return follow(screen);
    }

    /** The type screen's result, handed through the type list back to the editor. */
    private Intent backToPlan(Activity typeScreen) {
        Intent result = result(typeScreen);
        // First hop: the type screen's result goes to the type list, which must then finish with
        // its own result.
        deliver(types, result);
        // Puts back the request Intent that opened the type list, so the second hop is matched to
        // it and not to the type screen's request.
        opened = toTypes;
        deliver(plan, result(types));
        // Returns the type screen's own result so tests can check its plan_type and limit extras.
        return result;
    }

    /** Saves the plan and returns what the backend stored. */
    private Map<String, Object> save(String title) {
        // The save button must already be enabled, which shows that the earlier steps gave the
        // plan what the editor asks for.
        assertTrue(plan.findViewById(R.id.button).isEnabled());
        plan.findViewById(R.id.button).performClick();
        waitFor(plan::isFinishing);
        // Reads the stored plan back by title; null would mean nothing with that title was
        // written.
        Map<String, Object> saved = storedPlan(title);
        assertNotNull(saved);
        return saved;
    }

    private static void check(Activity screen, int id) {
        ((CompoundButton) screen.findViewById(id)).setChecked(true);
    }

    /**
     * Waits until the text shows, then scans only the list's laid-out children, so the row must be
     * on screen. A missing row fails the test instead of returning null.
     */
    private static View row(Activity screen, int list, String text) {
        RecyclerView rv = screen.findViewById(list);
        waitForText(screen, text);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (texts(rv.getChildAt(i)).contains(text)) return rv.getChildAt(i);
        }
        throw new AssertionError("no row " + text);
    }

    /**
     * Casts one nested settings object of a stored plan, such as mileageLimit, to a map.
     */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> settings(Map<String, Object> saved, String key) {
        return (Map<String, Object>) saved.get(key);
    }

    @Test
    public void anEmptyTitleIsRefused() {
        signIn(OWNER);
        plan = start(AddEditNotificationPlanActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddEditNotificationPlanActivity.class));
        plan.findViewById(R.id.llPlanTittle).performClick();
        NotificationPlanTitleActivity titleScreen = follow(NotificationPlanTitleActivity.class);
        // Confirms without typing anything, so the title screen must show its error text and stay
        // open.
        titleScreen.findViewById(R.id.button).performClick();
        waitForText(titleScreen, RuntimeEnvironment.getApplication().getString(R.string.notificationPlan_titleError));
        assertTrue(!titleScreen.isFinishing());
    }

    @Test
    public void channelsChosenAreSavedWithThePlan() {
        newPlan("By text and mail");
        plan.findViewById(R.id.llNotificationBy).performClick();
        ChannelChooseActivity channels = follow(ChannelChooseActivity.class);
        // A new plan opens the chooser with an empty channels list.
        assertEquals(new ArrayList<>(), opened.getStringArrayListExtra("channels"));
        check(channels, R.id.smsSwitch);
        check(channels, R.id.emailSwitch);
        channels.findViewById(R.id.button).performClick();
        Intent result = result(channels);
        // With both switches on, the result lists SMS then EMAIL, and the stored plan must hold
        // that same list.
        assertEquals(List.of("SMS", "EMAIL"), result.getStringArrayListExtra("channels"));
        deliver(plan, result);

        // A trip start-stop type is picked before saving, as in each test that saves.
        TripStartStopTypePlanActivity trip = typeScreen(R.id.tvTripStartStopItem, TripStartStopTypePlanActivity.class);
        trip.findViewById(R.id.button).performClick();
        backToPlan(trip);
        assertEquals(List.of("SMS", "EMAIL"), save("By text and mail").get("channels"));
    }

    @Test
    public void anExternalEmailAddedIsSavedWithThePlan() {
        newPlan("Tell the office");
        plan.findViewById(R.id.llExternalEmail).performClick();
        ExternalChannelListActivity list = follow(ExternalChannelListActivity.class);
        // Kept because follow replaces opened when the add screen opens; it is put back before the
        // list's result is delivered to the editor.
        Intent toList = opened;
        // The default of true means this passes only when the extra is present and false.
        assertEquals(false, toList.getBooleanExtra("is_phone", true));
        assertEquals(View.VISIBLE, list.findViewById(R.id.tvEmpty).getVisibility());

        list.findViewById(R.id.tvAddTitle).performClick();
        AddExternalChannelActivity add = follow(AddExternalChannelActivity.class);
        // A new channel is opened with an empty value extra.
        assertEquals("", opened.getStringExtra("value"));
        assertTrue(add.findViewById(R.id.llExternalEmail).getVisibility() == View.VISIBLE);
        type(add, R.id.etEmail, "office@fleet.example");
        assertTrue(add.findViewById(R.id.button).isEnabled());
        add.findViewById(R.id.button).performClick();
        Intent added = result(add);
        // The new address comes back as an ExternalChannel parcelable under updated_channel.
        assertEquals("office@fleet.example", ((ExternalChannel) added.getParcelableExtra("updated_channel")).getValue());
        deliver(list, added);
        waitForText(list, "office@fleet.example");

        list.findViewById(R.id.button).performClick();
        // Restores the list's request so deliver matches the list's result to the request the
        // editor made.
        opened = toList;
        Intent chosen = result(list);
        // Exactly one external channel is chosen: the address added just above.
        assertEquals(1, chosen.getParcelableArrayListExtra("external").size());
        deliver(plan, chosen);

        MileageLimitTypeActivity mileage = typeScreen(R.id.tvMileageItem, MileageLimitTypeActivity.class);
        type(mileage, R.id.etMileage, "300");
        mileage.findViewById(R.id.button).performClick();
        backToPlan(mileage);
        Object externals = save("Tell the office").get("externalChannels");
        assertTrue(String.valueOf(externals), String.valueOf(externals).contains("office@fleet.example"));
    }

    /** The Intent as the system keeps it: parcelled when it was sent, so later changes to its extras' objects don't reach it. */
    private static Intent asSent(Intent intent) {
        // Writing the Intent to a Parcel and reading it back yields a copy that shares no objects
        // with the original, as the copy the system keeps would.
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        // Rewinds to the start so createFromParcel reads what was just written.
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        // The copy is already built, so the parcel goes back to its pool.
        parcel.recycle();
        return copy;
    }

    /** Opens the screen the app just started, under a controller, with the Intent as the system keeps it. */
    private static <A extends Activity> ActivityController<A> open(Class<A> screen, Intent[] sent) {
        // The activity gets the live Intent, while sent[0] gets the parcelled copy for a later
        // rebuild; the one-slot array carries it out to the caller. Unlike follow, this leaves
        // opened untouched.
        Intent intent = nextStarted();
        sent[0] = asSent(intent);
        ActivityController<A> controller = Robolectric.buildActivity(screen, intent).setup();
        settle();
        return controller;
    }

    /** The system destroys the screen and later recreates it from its launch Intent and saved state. */
    private static <A extends Activity> A recreated(ActivityController<A> screen, Intent sent) {
        // Saves state between pause and stop, then destroys the instance. A new instance of the
        // same class is built from the parcelled Intent with the bundle restored in setup. Any
        // changes the first instance made to objects in its own Intent's extras therefore cannot
        // reach the new one.
        Bundle saved = new Bundle();
        screen.pause().saveInstanceState(saved).stop().destroy();
        @SuppressWarnings("unchecked")
        A again = (A) Robolectric.buildActivity(screen.get().getClass(), sent).setup(saved).get();
        settle();
        return again;
    }

    @Test
    public void externalEmailsAddedAreKeptWhenTheListIsRecreated() {
        newPlan("Tell the office");
        plan.findViewById(R.id.llExternalEmail).performClick();
        Intent[] sent = new Intent[1];
        // Opened under a controller so it can be destroyed and rebuilt later in the test.
        ActivityController<ExternalChannelListActivity> list = open(ExternalChannelListActivity.class, sent);
        list.get().findViewById(R.id.tvAddTitle).performClick();
        AddExternalChannelActivity add = follow(AddExternalChannelActivity.class);
        type(add, R.id.etEmail, "office@fleet.example");
        add.findViewById(R.id.button).performClick();
        deliver(list.get(), result(add));

        // The rebuilt list must still hold the added address. Tapping its row starts the edit
        // screen with that value, and confirming returns one channel.
        ExternalChannelListActivity again = recreated(list, sent[0]);
        row(again, R.id.rvExternalChannels, "office@fleet.example").performClick();
        assertEquals("office@fleet.example", nextStarted().getStringExtra("value"));
        again.findViewById(R.id.button).performClick();
        assertEquals(1, result(again).getParcelableArrayListExtra("external").size());
    }

    @Test
    public void choicesMadeAreKeptWhenAChooserIsRecreated() {
        newPlan("Tell Sam");
        // One slot is reused for each chooser, and every open overwrites it with that chooser's
        // Intent.
        Intent[] sent = new Intent[1];
        plan.findViewById(R.id.llInternalUsers).performClick();
        ActivityController<InternalUsersActivity> users = open(InternalUsersActivity.class, sent);
        row(users.get(), R.id.rvUsers, "Sam Supervisor").performClick();
        // The tick made before the rebuild must survive it, so confirming returns the single user
        // id.
        InternalUsersActivity usersAgain = recreated(users, sent[0]);
        usersAgain.findViewById(R.id.button).performClick();
        assertEquals(new HashSet<>(List.of("2")), result(usersAgain).getSerializableExtra(InternalUsersActivity.EXTRA_CHOSEN_USER_IDS));

        plan.findViewById(R.id.llPlanType).performClick();
        types = follow(TypeNotificationPlanActivity.class);
        // The type list opens the place and boundary screens directly here. Their results are
        // checked but not relayed back to the editor.
        types.findViewById(R.id.tvPlaceItem).performClick();
        ActivityController<PlaceTypeActivity> places = open(PlaceTypeActivity.class, sent);
        ((CompoundButton) row(places.get(), R.id.rvBoundary, "Depot").findViewById(R.id.boundarySwitch)).setChecked(true);
        PlaceTypeActivity placesAgain = recreated(places, sent[0]);
        placesAgain.findViewById(R.id.button).performClick();
        // Ids come back as a Serializable set: 61 for the ticked place, and 71 below for the
        // ticked boundary.
        assertEquals(new HashSet<>(List.of("61")), result(placesAgain).getSerializableExtra("chosen_place_ids"));

        types.findViewById(R.id.tvBoundaryItem).performClick();
        ActivityController<BoundaryTypeListActivity> boundaries = open(BoundaryTypeListActivity.class, sent);
        ((CompoundButton) row(boundaries.get(), R.id.rvBoundary, "Downtown").findViewById(R.id.boundarySwitch)).setChecked(true);
        BoundaryTypeListActivity boundariesAgain = recreated(boundaries, sent[0]);
        boundariesAgain.findViewById(R.id.button).performClick();
        assertEquals(new HashSet<>(List.of("71")), result(boundariesAgain).getSerializableExtra("chosen_boundary_ids"));
    }

    @Test
    public void anExternalCellphoneIsAddedWithItsCountryCode() {
        newPlan("Text the office");
        plan.findViewById(R.id.llExternalCellphone).performClick();
        ExternalChannelListActivity list = follow(ExternalChannelListActivity.class);
        assertEquals(true, opened.getBooleanExtra("is_phone", false));
        list.findViewById(R.id.tvAddTitle).performClick();
        AddExternalChannelActivity add = follow(AddExternalChannelActivity.class);
        assertEquals(View.VISIBLE, add.findViewById(R.id.llExternalPhone).getVisibility());
        // Typing waits until the progress bar is hidden, so the field is filled only once the
        // screen's loading step is over.
        waitFor(() -> add.findViewById(R.id.progressBar).getVisibility() != View.VISIBLE);
        type(add, R.id.etPhone, "2015550123");
        assertTrue(add.findViewById(R.id.button).isEnabled());
        add.findViewById(R.id.button).performClick();
        ExternalChannel channel = result(add).getParcelableExtra("updated_channel");
        // The returned value must start with + and end with the digits typed, so a country code is
        // put in front of the local number.
        assertTrue(channel.getValue(), channel.getValue().startsWith("+") && channel.getValue().endsWith("2015550123"));
    }

    @Test
    public void anInvalidExternalEmailCannotBeAdded() {
        newPlan("Tell the office");
        plan.findViewById(R.id.llExternalEmail).performClick();
        ExternalChannelListActivity list = follow(ExternalChannelListActivity.class);
        list.findViewById(R.id.tvAddTitle).performClick();
        AddExternalChannelActivity add = follow(AddExternalChannelActivity.class);
        // An address with nothing after the @ keeps the add button disabled.
        type(add, R.id.etEmail, "office@");
        assertTrue(!add.findViewById(R.id.button).isEnabled());
    }

    @Test
    public void internalUsersChosenAreSavedWithThePlan() {
        newPlan("Tell Sam");
        plan.findViewById(R.id.llInternalUsers).performClick();
        InternalUsersActivity users = follow(InternalUsersActivity.class);
        row(users, R.id.rvUsers, "Sam Supervisor").performClick();
        users.findViewById(R.id.button).performClick();
        Intent result = result(users);
        assertEquals(new HashSet<>(List.of("2")), result.getSerializableExtra(InternalUsersActivity.EXTRA_CHOSEN_USER_IDS));
        deliver(plan, result);
        // After the result arrives, the editor's count row shows one chosen user.
        assertEquals("1", ((TextView) plan.findViewById(R.id.userCountText)).getText().toString());

        IdleDetectedTypePlanActivity idle = typeScreen(R.id.tvIdleDetectedItem, IdleDetectedTypePlanActivity.class);
        idle.findViewById(R.id.button).performClick();
        backToPlan(idle);
        // The chosen user's id is stored on the plan as a list.
        assertEquals(List.of("2"), save("Tell Sam").get("userIds"));
    }

    @Test
    public void mileageLimit() {
        newPlan("Long days");
        MileageLimitTypeActivity mileage = typeScreen(R.id.tvMileageItem, MileageLimitTypeActivity.class);
        // The button stays disabled until a mileage is typed.
        assertTrue(!mileage.findViewById(R.id.button).isEnabled());
        type(mileage, R.id.etMileage, "250");
        mileage.findViewById(R.id.button).performClick();
        Intent result = backToPlan(mileage);
        assertEquals("MILEAGE_LIMIT", result.getStringExtra("plan_type"));
        // The mileage travels in the Limit parcelable and is read back through getDriveTime.
        // Typing 250 gives 250.0, which is then stored as the mileageLimit threshold.
        assertEquals(250.0, ((Limit) result.getParcelableExtra("limit")).getDriveTime(), 0.001);
        Map<String, Object> saved = save("Long days");
        assertEquals("MILEAGE_LIMIT", saved.get("type"));
        assertEquals(250.0, ((Number) settings(saved, "mileageLimit").get("threshold")).doubleValue(), 0.001);
    }

    @Test
    public void driveTimeLimit() {
        newPlan("Night driving");
        DriveTimeLimitTypeActivity drive = typeScreen(R.id.tvDriveTimeItem, DriveTimeLimitTypeActivity.class);
        // Picks a window that crosses midnight, from 22:00 to 05:30.
        pickTime(drive, R.id.tvStartPeriodChoose, 22, 0);
        pickTime(drive, R.id.tvEndPeriodChoose, 5, 30);
        drive.findViewById(R.id.button).performClick();
        Intent result = backToPlan(drive);
        assertEquals("DRIVE_TIME", result.getStringExtra("plan_type"));
        assertNotNull(result.getParcelableExtra("limit"));
        Map<String, Object> saved = save("Night driving");
        assertEquals("DRIVE_TIME", saved.get("type"));
        Map<String, Object> times = settings(saved, "driveTimeLimit");
        // Times are stored as HH:mm:ss strings. Comparing them as a set checks both values but not
        // which one is timeFrom.
        assertEquals(new HashSet<>(List.of("22:00:00", "05:30:00")), new HashSet<>(List.of(times.get("timeFrom"), times.get("timeTo"))));
    }

    private static void pickTime(Activity screen, int field, int hour, int minute) {
        screen.findViewById(field).performClick();
        // The picker dialog may appear only after the click, so this polls until the latest dialog
        // exists and is showing.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The TimePicker is found by searching the dialog's decor view.
        TimePicker picker = find(dialog.getWindow().getDecorView(), TimePicker.class);
        picker.setHour(hour);
        picker.setMinute(minute);
        // The dialog may be an AppCompat or a framework AlertDialog, which share no getButton
        // method; any other dialog type fails the cast.
        Object button = dialog instanceof AlertDialog ? ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE)
                : ((android.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE);
        ((View) button).performClick();
        // Returns only after the dialog closes, so a second call's wait cannot pass on this dialog
        // while it is still showing.
        waitFor(() -> !dialog.isShowing());
    }

    /**
     * Works like the depth-first search in the maintenance tests, but the type need not be a View,
     * so an interface can be searched for as well.
     */
    private static <V> V find(View v, Class<V> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                V found = find(((android.view.ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void idlingAlerts() {
        newPlan("Idling");
        IdleDetectedTypePlanActivity idle = typeScreen(R.id.tvIdleDetectedItem, IdleDetectedTypePlanActivity.class);
        check(idle, R.id.idlingSwitch);
        idle.findViewById(R.id.button).performClick();
        Intent result = backToPlan(idle);
        assertEquals("IDLING", result.getStringExtra("plan_type"));
        // Turning on the idling switch sets isAlertEnabled on the Limit, and the plan is stored
        // with idlingLimit.idling set to true.
        assertTrue(((Limit) result.getParcelableExtra("limit")).isAlertEnabled());
        Map<String, Object> saved = save("Idling");
        assertEquals("IDLING", saved.get("type"));
        assertEquals(true, settings(saved, "idlingLimit").get("idling"));
    }

    @Test
    public void reminderFlags() {
        newPlan("Paperwork");
        ReminderTypePlanActivity reminder = typeScreen(R.id.tvReminderItem, ReminderTypePlanActivity.class);
        check(reminder, R.id.registrationSwitch);
        reminder.findViewById(R.id.button).performClick();
        Intent result = backToPlan(reminder);
        assertEquals("REMINDER_NOTIFICATION", result.getStringExtra("plan_type"));
        // The registration switch comes back as isDueSoon on the Limit and is stored as
        // registrationReminder.
        assertTrue(((Limit) result.getParcelableExtra("limit")).isDueSoon());
        Map<String, Object> saved = save("Paperwork");
        assertEquals("REMINDER_NOTIFICATION", saved.get("type"));
        assertEquals(true, settings(saved, "reminderNotification").get("registrationReminder"));
    }

    @Test
    public void tripStartStop() {
        newPlan("Trips");
        TripStartStopTypePlanActivity trip = typeScreen(R.id.tvTripStartStopItem, TripStartStopTypePlanActivity.class);
        check(trip, R.id.startSwitch);
        trip.findViewById(R.id.button).performClick();
        Intent result = backToPlan(trip);
        assertEquals("START_STOP", result.getStringExtra("plan_type"));
        // The start switch comes back as isNotifyBeforeDue and is stored under
        // startStopNotification.start.
        assertTrue(((Limit) result.getParcelableExtra("limit")).isNotifyBeforeDue());
        Map<String, Object> saved = save("Trips");
        assertEquals("START_STOP", saved.get("type"));
        assertEquals(true, settings(saved, "startStopNotification").get("start"));
    }

    @Test
    public void aNewTripStartStopKeepsItsSwitchWhenTheScreenIsRecreated() {
        signIn(OWNER);
        // Launched on its own with a bare Intent, without the editor or the type list, as for a
        // brand-new plan.
        ActivityController<TripStartStopTypePlanActivity> screen = Robolectric.buildActivity(TripStartStopTypePlanActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TripStartStopTypePlanActivity.class)).setup();
        check(screen.get(), R.id.startSwitch);
        // Destroys and rebuilds the activity with its saved state; the switch must still be on
        // afterwards.
        screen.recreate();
        settle();
        assertTrue(((CompoundButton) screen.get().findViewById(R.id.startSwitch)).isChecked());
    }

    @Test
    public void driverSafety() {
        newPlan("Safety");
        DriverSafetyTypePlanActivity safety = typeScreen(R.id.tvDriverSafetyItem, DriverSafetyTypePlanActivity.class);
        check(safety, R.id.speedingSwitch);
        safety.findViewById(R.id.button).performClick();
        Intent result = backToPlan(safety);
        assertEquals("DRIVER_SAFETY", result.getStringExtra("plan_type"));
        Map<String, Object> saved = save("Safety");
        assertEquals("DRIVER_SAFETY", saved.get("type"));
        assertEquals(true, settings(saved, "drivingSafetyNotification").get("speeding"));
    }

    @Test
    public void vehicleHealth() {
        newPlan("Health");
        VehicleHealthTypePlanActivity health = typeScreen(R.id.tvVehicleHealthItem, VehicleHealthTypePlanActivity.class);
        check(health, R.id.batterySwitch);
        check(health, R.id.unplugSwitch);
        health.findViewById(R.id.button).performClick();
        Intent result = backToPlan(health);
        assertEquals("VEHICLE_HEALTH", result.getStringExtra("plan_type"));
        Map<String, Object> saved = save("Health");
        assertEquals("VEHICLE_HEALTH", saved.get("type"));
        // Only flags stored as true are kept, so the test checks the exact set that was turned on,
        // not merely that these two are present.
        assertEquals(Set.of("batteryVoltage", "unplug"), settings(saved, "vehicleHealthNotification").entrySet().stream()
                .filter(e -> Boolean.TRUE.equals(e.getValue())).map(Map.Entry::getKey).collect(Collectors.toSet()));

        // Reopens the editor for the stored plan by passing its id under plan_ID.
        plan = start(AddEditNotificationPlanActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                AddEditNotificationPlanActivity.class).putExtra("plan_ID", (String) saved.get("id")));
        waitForText(plan, "Health");
        // For an existing plan, the type row goes straight to the plan's type screen instead of
        // the type list.
        plan.findViewById(R.id.llPlanType).performClick();
        VehicleHealthTypePlanActivity reopened = follow(VehicleHealthTypePlanActivity.class);
        List<Integer> on = new ArrayList<>();
        // Collects the checked switches in this fixed order, so the list must equal exactly the
        // two that were saved.
        for (int id : new int[]{R.id.batterySwitch, R.id.dtcSwitch, R.id.engineSwitch, R.id.maintenanceSwitch,
                R.id.recallsSwitch, R.id.unplugSwitch}) {
            if (((CompoundButton) reopened.findViewById(id)).isChecked()) on.add(id);
        }
        assertEquals(List.of(R.id.batterySwitch, R.id.unplugSwitch), on);
    }

    @Test
    public void theBoundaryTypeIsOfferedOnlyWhenTheAccountHasBoundaries() {
        storedPlans().clear();
        newPlan("First plan");
        plan.findViewById(R.id.llPlanType).performClick();
        assertEquals(View.VISIBLE, follow(TypeNotificationPlanActivity.class).findViewById(R.id.tvBoundaryItem).getVisibility());

        ((List<?>) BackendServer.store().data().get("boundaries")).clear();
        // Once the store's boundaries are cleared, the type list opened again must hide the
        // boundary item.
        plan.findViewById(R.id.llPlanType).performClick();
        assertEquals(View.GONE, follow(TypeNotificationPlanActivity.class).findViewById(R.id.tvBoundaryItem).getVisibility());
    }

    @Test
    public void places() {
        newPlan("Depot visits");
        PlaceTypeActivity places = typeScreen(R.id.tvPlaceItem, PlaceTypeActivity.class);
        ((CompoundButton) row(places, R.id.rvBoundary, "Depot").findViewById(R.id.boundarySwitch)).setChecked(true);
        places.findViewById(R.id.button).performClick();
        Intent result = backToPlan(places);
        assertEquals("PLACE", result.getStringExtra("plan_type"));
        // The result holds the ids as a set, while the stored plan holds them as a list.
        assertEquals(new HashSet<>(List.of("61")), result.getSerializableExtra("chosen_place_ids"));
        Map<String, Object> saved = save("Depot visits");
        assertEquals("PLACE", saved.get("type"));
        assertEquals(List.of("61"), saved.get("placeIds"));
    }

    @Test
    public void boundaries() {
        newPlan("Downtown again");
        BoundaryTypeListActivity boundaries = typeScreen(R.id.tvBoundaryItem, BoundaryTypeListActivity.class);
        ((CompoundButton) row(boundaries, R.id.rvBoundary, "Downtown").findViewById(R.id.boundarySwitch)).setChecked(true);
        boundaries.findViewById(R.id.button).performClick();
        Intent result = backToPlan(boundaries);
        assertEquals("BOUNDARY", result.getStringExtra("plan_type"));
        assertEquals(new HashSet<>(List.of("71")), result.getSerializableExtra("chosen_boundary_ids"));
        Map<String, Object> saved = save("Downtown again");
        assertEquals("BOUNDARY", saved.get("type"));
        // The ticked boundary's id is stored under boundaryIds.
        assertEquals(List.of("71"), saved.get("boundaryIds"));
    }
}
