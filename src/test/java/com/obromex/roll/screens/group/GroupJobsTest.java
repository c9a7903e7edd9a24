/*
 * Covers the group screens against the stub backend's store: the list with its system groups,
 * subgroup screens, and creating, renaming, filling and deleting a group. stored and storedById
 * read and edit the store's collections directly, comparing ids through String.valueOf so that
 * numeric and string ids both match. A new group passes through CreateGroupActivity, which needs a
 * name and a colour, and then EditGroupActivity, whose button saves and finishes it. The tall
 * window qualifier lets more rows be laid out at once.
 */
package com.obromex.roll.screens.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obromex.radiusfleet.R;
import com.obromex.roll.screens.group.create.CreateGroupActivity;
import com.obromex.roll.screens.group.edit.EditGroupActivity;
import com.obromex.roll.screens.group.list.GroupListActivity;
import com.obromex.roll.screens.group.subgroup.SubGroupActivity;
import com.obromex.roll.screens.yourfleet.FleetTest;
import com.obromex.stub.backend.BackendServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** J106-J109: the group list with its system-group switches, creating a group, subgroups. */
@Config(qualifiers = "w400dp-h1200dp")
public class GroupJobsTest extends FleetTest {

    private static GroupListActivity openList() {
        return start(GroupListActivity.class, new Intent(RuntimeEnvironment.getApplication(), GroupListActivity.class));
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> stored(String collection) {
        // An unchecked cast to the collection's list of maps; the tests read, count, add to and
        // edit these maps.
        return (List<Map<String, Object>>) BackendServer.store().data().get(collection);
    }

    private static Map<String, Object> storedById(String collection, String id) {
        // Gives null when no row has the id, which the deletion test asserts on.
        return stored(collection).stream().filter(g -> id.equals(String.valueOf(g.get("id")))).findFirst().orElse(null);
    }

    @Test
    public void groupsAndSystemGroupsAreListedAndAGroupOpensItsSubgroups() {
        signIn(OWNER);
        GroupListActivity list = openList();
        // Both a user group and a system group must show before the tap, so both kinds have
        // loaded.
        awaitText(list, "Trucks");
        awaitText(list, "Driving");
        clickText(list, "Vans");
        Intent sub = nextStarted(SubGroupActivity.class);
        // The subgroup screen is keyed by the tapped group's id and name.
        assertEquals("41", sub.getStringExtra("group_id"));
        assertEquals("Vans", sub.getStringExtra("group_name"));
    }

    @Test
    public void aGroupShowsItsSubgroupsWhichOpenOneLevelDeeper() {
        signIn(OWNER);
        // The extras SubGroupActivity.launch puts on its intent.
        SubGroupActivity sub = start(SubGroupActivity.class, new Intent(RuntimeEnvironment.getApplication(), SubGroupActivity.class)
                .putExtra("group_id", "41").putExtra("group_name", "Vans").putExtra("parents_count", 1));
        clickText(sub, "City vans");
        Intent deeper = nextStarted(SubGroupActivity.class);
        assertEquals("43", deeper.getStringExtra("group_id"));
        // Each level deeper adds one to parents_count: a screen opened at 1 passes 2 to the nested
        // one.
        assertEquals(2, deeper.getIntExtra("parents_count", 0));

        sub.findViewById(R.id.tvAddGroup).performClick();
        Intent add = nextStarted(CreateGroupActivity.class);
        // Adding from a subgroup screen passes that screen's group id as parent_group_id.
        assertEquals("41", add.getStringExtra("parent_group_id"));

        // A subgroup named, coloured and saved shows under its parent.
        CreateGroupActivity create = start(CreateGroupActivity.class, add);
        ((EditText) create.findViewById(R.id.etName)).setText("North vans");
        RecyclerView colors = create.findViewById(R.id.rvColors);
        // Colour swatches are bound after the activity starts, so the first one is clicked only
        // once the recycler has children. Without a colour, the add button starts nothing.
        waitFor(() -> colors.getChildCount() > 0);
        colors.getChildAt(0).performClick();
        create.findViewById(R.id.btnAddGroup).performClick();
        // Saving in CreateGroupActivity opens EditGroupActivity. Its button saves the group and
        // finishes the screen.
        EditGroupActivity edit = start(EditGroupActivity.class, nextStarted(EditGroupActivity.class));
        edit.findViewById(R.id.button).performClick();
        waitFor(edit::isFinishing);
        // A fresh subgroup screen, started from the first one's own intent, must now list the new
        // subgroup.
        awaitText(start(SubGroupActivity.class, sub.getIntent()), "North vans");
    }

    @Test
    public void aGroupWithoutAColourShowsItsNameInTheHeader() {
        signIn(OWNER);
        // The colour is cleared in the store before the screen opens, so the header has no colour
        // to show and must still show the group's name.
        storedById("vehicleGroups", "41").put("color", null);
        SubGroupActivity sub = start(SubGroupActivity.class, new Intent(RuntimeEnvironment.getApplication(), SubGroupActivity.class)
                .putExtra("group_id", "41").putExtra("group_name", "Vans").putExtra("parents_count", 1));
        awaitText(sub, "City vans");
        assertEquals("Vans", ((TextView) sub.findViewById(R.id.tvName)).getText().toString());
    }

    /** The list row that shows the name. */
    private static View row(GroupListActivity list, String name) {
        // Waits for the name, then scans only the recycler's laid-out children. The last row whose
        // texts contain the name wins, and null is returned if no visible row has it.
        awaitText(list, name);
        RecyclerView rv = list.findViewById(R.id.rvGroups);
        View row = null;
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (texts(rv.getChildAt(i)).contains(name)) row = rv.getChildAt(i);
        }
        return row;
    }

    @Test
    public void switchingASystemGroupOffIsSavedAndShownOnReopening() {
        signIn(OWNER);
        GroupListActivity list = openList();
        // Tapping the system group's row switches it. The test waits until the store holds active
        // false for PARKED, then finishes the list so that reopening loads from the backend.
        row(list, "Parked").performClick();
        waitFor(() -> Boolean.FALSE.equals(storedById("systemGroups", "PARKED").get("active")));
        list.finish();

        View row = row(openList(), "Parked");
        // Both checks are needed: the row must read Off and must no longer read On.
        assertTrue(texts(row).contains("Off"));
        assertFalse(texts(row).contains("On"));
    }

    @Test
    public void theAddButtonOpensGroupCreation() {
        signIn(OWNER);
        GroupListActivity list = openList();
        list.findViewById(R.id.tvAddGroup).performClick();
        Intent create = nextStarted(CreateGroupActivity.class);
        // From the list, the create screen gets no group_id, so it opens for a new group.
        assertEquals(null, create.getStringExtra("group_id"));
    }

    private static CreateGroupActivity openCreate(String groupId) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), CreateGroupActivity.class);
        i.putExtra("group_id", groupId);
        // The cast picks the String overload, so the extra is put with a null value.
        i.putExtra("parent_group_id", (String) null);
        return start(CreateGroupActivity.class, i);
    }

    @Test
    public void renamingAGroupIsSaved() {
        signIn(OWNER);
        CreateGroupActivity create = openCreate("42");
        EditText name = create.findViewById(R.id.etName);
        // The rename happens only after the loaded name appears, so the edit is made to group 42's
        // loaded state.
        waitFor(() -> "Trucks".contentEquals(name.getText()));
        name.setText("Big trucks");
        create.findViewById(R.id.btnAddGroup).performClick();
        waitFor(() -> "Big trucks".equals(storedById("vehicleGroups", "42").get("name")));
        waitFor(create::isFinishing);
    }

    @Test
    public void aNewGroupNeedsANameAndAColourBeforeItsVehiclesAreChosen() {
        signIn(OWNER);
        CreateGroupActivity create = openCreate(null);
        // The first tap has neither name nor colour, and the second has a name only. Neither may
        // start a screen, which the empty started-activity queue below confirms.
        create.findViewById(R.id.btnAddGroup).performClick();
        ((EditText) create.findViewById(R.id.etName)).setText("Vans north");
        create.findViewById(R.id.btnAddGroup).performClick();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        RecyclerView colors = create.findViewById(R.id.rvColors);
        waitFor(() -> colors.getChildCount() > 0);
        colors.getChildAt(0).performClick();
        create.findViewById(R.id.btnAddGroup).performClick();
        Intent edit = nextStarted(EditGroupActivity.class);
        assertEquals("Vans north", edit.getStringExtra("group_name"));
        // The stored vehicle groups must number three at this point. This means the create step
        // has written the group to the store before any vehicle is chosen.
        assertEquals(3, stored("vehicleGroups").size());
    }

    private static Intent editIntent(String groupId, String name) {
        // The extras EditGroupActivity.start puts (an empty id for a new group)
        return new Intent(RuntimeEnvironment.getApplication(), EditGroupActivity.class)
                .putExtra("group_id", groupId).putExtra("group_name", name)
                .putExtra("group_color", "#1E88E5").putExtra("parent_group_id", (String) null);
    }

    private static EditGroupActivity openEdit(String groupId, String name) {
        return start(EditGroupActivity.class, editIntent(groupId, name));
    }

    @Test
    public void aNewGroupIsSavedWithItsTickedVehiclesAndListedWithTheirCount() {
        signIn(OWNER);
        // An empty group_id opens the edit screen for a group that is not yet saved.
        EditGroupActivity edit = openEdit("", "Vans north");
        clickText(edit, "Van 1");
        clickText(edit, "Car 3");
        // The counter text follows the ticks, and the save button must be enabled once vehicles
        // are ticked.
        awaitText(edit, "2 vehicles");
        assertTrue(edit.findViewById(R.id.button).isEnabled());
        edit.findViewById(R.id.button).performClick();
        waitFor(edit::isFinishing);

        GroupListActivity list = openList();
        ((EditText) list.findViewById(R.id.etGroupSearch)).setText("north");
        // Searching the list by part of the name brings the new row into view, and its texts must
        // include the vehicle count of 2.
        assertTrue(texts(row(list, "Vans north")).contains("2"));
    }

    @Test
    public void aNewGroupComingBackWithPagesLeftAddsTheNextPageToTheVehiclesShown() {
        signIn(OWNER);
        // 250 vehicles: three pages of 100 to choose from.
        List<Map<String, Object>> vehicles = stored("vehicles");
        // Each copy is a new LinkedHashMap of the third stored vehicle with its own id (1001 to
        // 1247) and nickname, so copies differ only in those two fields.
        for (int i = 1; i <= 247; i++) {
            Map<String, Object> extra = new LinkedHashMap<>(vehicles.get(2));
            extra.put("id", String.valueOf(1000 + i));
            extra.put("nickname", "Extra " + i);
            vehicles.add(extra);
        }
        // Built with an ActivityController rather than start, so that the same activity can be
        // paused and resumed below.
        ActivityController<EditGroupActivity> screen = Robolectric.buildActivity(EditGroupActivity.class, editIntent("", "Vans north")).setup();
        EditGroupActivity edit = screen.get();
        RecyclerView rv = edit.findViewById(R.id.rvVehicles);
        // Pages 1 and 2 in (the list asks for the second as soon as the first is shown).
        waitFor(() -> rv.getAdapter().getItemCount() == 201);

        // Pausing and resuming makes the screen come back with a page left. The count must grow
        // from 201 to 251 (250 vehicles plus the header), whereas a third page that replaced the
        // list would leave 51.
        screen.pause().resume();
        // Page 3 follows the 200 vehicles shown (and their header) instead of replacing them.
        waitFor(() -> rv.getAdapter().getItemCount() == 251);
        // A vehicle from the first page must still be findable once the third page is in.
        awaitText(edit, "Van 1");
    }

    @Test
    public void deletingAGroupDropsItFromTheList() {
        signIn(OWNER);
        EditGroupActivity edit = openEdit("42", "Trucks");
        awaitText(edit, "Truck 2");
        // Deleting finishes the edit screen and removes row 42 from the store. A reopened list
        // must then show another group but not the deleted one.
        edit.findViewById(R.id.btnDelete).performClick();
        waitFor(edit::isFinishing);
        assertNull(storedById("vehicleGroups", "42"));

        GroupListActivity list = openList();
        awaitText(list, "Vans");
        assertFalse(texts(list.getWindow().getDecorView()).contains("Trucks"));
    }
}
