/*
 * Draws the vehicle selection form and relays input to the presenter, which calls back to set
 * counts, lock or unlock the choosers, show warnings and return the result. Choosing vehicles or
 * groups opens a child screen for a result with request codes 4234 and 4284, and onActivityResult
 * passes the chosen set back to the presenter. showWarning builds a message naming up to three
 * groups, vehicles and drivers, with a clickable see-all link for each list longer than three. The
 * presenter starts on resume and stops on pause.
 */
package com.obromex.roll.screens.vehicleselect;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.obromex.radiusfleet.R;
import com.obromex.roll.BaseFragment;
import com.obromex.roll.binding.VehicleSelectBinding;
import com.obromex.roll.content.Vehicle;
import com.obromex.roll.screens.stringslist.StringsListActivity;
import com.obromex.roll.screens.vehicleselect.choosegroups.ChooseGroupsActivity;
import com.obromex.roll.screens.vehicleselect.choosevehicles.ChooseVehiclesActivity;
import com.obromex.roll.utils.ViewUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class VehicleSelectFragment extends BaseFragment<VehicleSelectPresenter, VehicleSelectBinding>
        implements VehicleSelectView {

    private boolean warningHidden;
    /**
     * Set in onViewCreated; the warning methods assume the view has already been created.
     */
    private TextView warningView;

    /**
     * These listener adapters match the click and state-change signatures, and each forwards only
     * what the presenter needs, which for toggles is the checked state.
     */
    private void onVehiclesClicked(View view) {
        presenter.onVehiclesClicked();
    }

    private void onGroupsClicked(View view) {
        presenter.onGroupsClicked();
    }

    private void onDriversClicked(View view) {
        presenter.onDriversClicked();
    }

    private void onNoneAllowedToggled(CompoundButton button, boolean isChecked) {
        presenter.onNoneAllowedToggled(isChecked);
    }

    private void onAllToggled(CompoundButton compoundButton, boolean isChecked) {
        presenter.onAllToggled(isChecked);
    }

    public static VehicleSelectFragment newInstance() {
        return new VehicleSelectFragment();
    }

    /**
     * Recursively enables or disables a view tree and recolors every TextView to primary or
     * inactive, except the two count labels, which are never recolored. For example, disabling a
     * container grays its title but not its count.
     */
    private void setViewsEnabled(View view, boolean isEnabled) {
        if (view instanceof TextView && view.getId() != R.id.tvVehicleChoose && view.getId() != R.id.tvChooseGroupCount) {
            if (isEnabled) {
                ((TextView) view).setTextColor(ViewUtils.resolveThemeColor(getActivity(), android.R.attr.textColorPrimary));
            } else {
                ((TextView) view).setTextColor(ViewUtils.resolveThemeAttr(getActivity(), R.attr.colorInactive));
            }
        }
        view.setEnabled(isEnabled);
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                setViewsEnabled(viewGroup.getChildAt(i), isEnabled);
            }
        }
    }

    /**
     * Shows the set size, or an empty label for a null or empty set; for example, three ids show
     * 3.
     */
    private void setCountText(TextView textView, HashSet<String> set) {
        if (set != null && set.size() > 0) {
            textView.setText(String.valueOf(set.size()));
        } else {
            textView.setText("");
        }
    }

    @Override
    public void hideWarning() {
        warningView.setVisibility(View.GONE);
    }

    @Override
    public void showWarning(List<String> groups, List<Vehicle> vehicles, List<String> drivers, boolean isMobile) {
        // Returns early when the fragment is not attached, since getResources and getString need a
        // host.
        if (!isAdded())
            return;
        Resources resources = getResources();
        String seeAll = getString(R.string.vehicleSelect_seeAll);
        String of = getString(R.string.general_of);
        StringBuilder groupsBuilder = new StringBuilder();
        int groupCounts = 0;
        // A null groups list produces a vehicle-only warning. vehicles and drivers must be
        // non-null because they are iterated directly.
        if (!(groups == null)) {
            int counter = 0;
            for (String group : groups) {
                if (counter++ != 0) {
                    groupsBuilder.append(", ");
                }
                groupsBuilder.append(group);
                // During the loop groupCounts counts the appended names and stops it after the
                // third. It is then reused to hold the full group count for the see-all suffix and
                // the span check.
                if (++groupCounts > 2) {
                    break;
                }
            }
            groupCounts = groups.size();
            // Only lists longer than three get the suffix. For example, five groups A to E give
            // "A, B, C", then the of text, 5 and the see-all text, while exactly three give just
            // "A, B, C".
            if (groupCounts > 3) {
                groupsBuilder.append(" ").append(of).append(" ").append(groupCounts).append(" ").append(seeAll);
            }
        }
        List<String> vehicleNames = new ArrayList<>();
        for (Vehicle vehicle : vehicles) {
            vehicleNames.add(vehicle.displayName(resources));
        }
        StringBuilder vehiclesBuilder = new StringBuilder();
        int counter = 0;
        for (String vehicleName : vehicleNames) {
            // counter is incremented inside the check, so after the third name it equals 3 and the
            // loop stops; the driver loop below follows the same rule.
            if (counter++ != 0) {
                vehiclesBuilder.append(", ");
            }
            vehiclesBuilder.append(vehicleName);
            if (counter > 2) {
                break;
            }
        }
        int vehiclesCount = vehicleNames.size();
        if (vehiclesCount > 3) {
            vehiclesBuilder.append(" ").append(of).append(" ").append(vehiclesCount).append(" ").append(seeAll);
        }

        StringBuilder driversBuilder = new StringBuilder();
        counter = 0;
        for (String driver : drivers) {
            if (counter++ != 0) {
                driversBuilder.append(", ");
            }
            driversBuilder.append(driver);
            if (counter > 2) {
                break;
            }
        }
        int driversCount = drivers.size();
        if (driversCount > 3) {
            driversBuilder.append(" ").append(of).append(" ").append(driversCount).append(" ").append(seeAll);
        }

        String message;
        // In both branches the plural form is picked by the vehicle count; the groups template
        // takes three lists and the vehicles template two.
        if (groups != null) {
            message = String.format(getResources().getQuantityText(isMobile ? R.plurals.vehicleSelect_mobileGroupsWarning : R.plurals.vehicleSelect_groupsWarning,
                    vehicles.size()).toString(),
                    groupsBuilder, vehiclesBuilder, driversBuilder);
        } else {
            message = String.format(getResources().getQuantityText(isMobile ? R.plurals.vehicleSelect_mobileVehiclesWarning : R.plurals.vehicleSelect_vehiclesWarning,
                    vehicles.size()).toString(),
                    vehiclesBuilder, driversBuilder);

        }
        SpannableString spannableString = new SpannableString(message);

        // Each "see all" occurrence links to the full list it shortens
        int color = warningView.getTextColors().getDefaultColor();
        // The spans are placed by searching the message left to right for the see-all text. This
        // assumes the links appear in the order groups, vehicles, drivers, and that the template
        // itself does not contain the see-all string.
        int seeAllStart = -1;
        if (groupCounts > 3) {
            seeAllStart = message.indexOf(seeAll);
            spannableString.setSpan(new ListLinkSpan(requireContext(), getString(R.string.menu_groups), groups, color),
                    seeAllStart, seeAllStart + seeAll.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        if (vehiclesCount > 3)
            seeAllStart = message.indexOf(seeAll, seeAllStart + 1);

        // The search starts just after the vehicle link, the group link or the message start, so
        // it finds the drivers' link. For example, with 2 groups, 5 vehicles and 6 drivers,
        // seeAllStart lands on the first see-all and this on the second.
        int nextSeeAllStart = message.indexOf(seeAll, seeAllStart + 1);
        // The seeAllStart >= 0 check skips the vehicle span when the text was not found.
        if (vehiclesCount > 3 && seeAllStart >= 0)
            spannableString.setSpan(new ListLinkSpan(requireContext(), getString(R.string.vehicles_title), vehicleNames, color),
                    seeAllStart, seeAllStart + seeAll.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (nextSeeAllStart >= 0)
            spannableString.setSpan(new ListLinkSpan(requireContext(), getString(R.string.vehicleSelect_drivers), drivers, color),
                    nextSeeAllStart, nextSeeAllStart + seeAll.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        CharSequence warning = warningView.getText();
        // A non-empty SpannableString already in the view is kept, and the new message goes below
        // it on a new line; any other text is replaced.
        if (!TextUtils.isEmpty(warning) && warning instanceof SpannableString) {
            warningView.setText(new SpannableStringBuilder()
                    .append(warning)
                    .append("\n")
                    .append(spannableString));
        } else {
            warningView.setText(spannableString);
        }

        warningView.setVisibility(View.VISIBLE);
        // LinkMovementMethod is needed so the ClickableSpan links receive taps.
        warningView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void setSelectionLocked(boolean isLocked) {
        // Locked means all vehicles are chosen. The all-vehicles label turns highlighted and bold,
        // both choosers are disabled, and their counts are cleared.
        if (isLocked) {
            binding.tvAllVehicles.setTextColor(ViewUtils.resolveThemeAttr(getActivity(), android.R.attr.textColorHighlight));
        } else {
            binding.tvAllVehicles.setTextColor(ViewUtils.resolveThemeColor(getActivity(), android.R.attr.textColorPrimary));
        }
        binding.tvAllVehicles.setTypeface(ResourcesCompat.getFont(requireContext(),
                isLocked ? R.font.roboto_bold : R.font.roboto_regular));

        setViewsEnabled(binding.groupChooserContainer, !isLocked);
        setViewsEnabled(binding.vehicleChooserContainer, !isLocked);

        binding.tvChooseGroupCount.setText("");
        binding.tvVehicleChoose.setText("");
    }

    @Override
    public void setVehicleCount(int count) {
        // The vehicle and group counts exclude each other: setting one clears the other label, and
        // zero or less shows an empty label.
        if (count > 0)
            binding.tvVehicleChoose.setText(String.valueOf(count));
        else
            binding.tvVehicleChoose.setText("");
        binding.tvChooseGroupCount.setText("");
    }

    @Override
    public void setConfirmEnabled(boolean isEnable) {
        binding.button.setEnabled(isEnable);
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.start();
    }

    /**
     * Only re-enables the all-vehicles row and leaves the chooser containers as they are, while
     * disableInput turns all three off.
     */
    public void enableInput() {
        setViewsEnabled(binding.tvAllVehicles, true);
        binding.stateAllVehicles.setEnabled(true);
    }

    @Override
    public void showGroupsChooser(HashSet<String> chosenGroups) {
        // 4284 must match the groups case in onActivityResult, just as 4234 in showVehiclesChooser
        // must match the vehicles case.
        ChooseGroupsActivity.start(this, 4284, chosenGroups);
    }

    @Override
    public VehicleSelectBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return VehicleSelectBinding.inflate(inflater, container, false);
    }

    public void disableInput() {
        setViewsEnabled(binding.tvAllVehicles, false);
        binding.stateAllVehicles.setEnabled(false);
        setViewsEnabled(binding.groupChooserContainer, false);
        setViewsEnabled(binding.vehicleChooserContainer, false);
    }

    @Override
    public void setGroupCount(int count) {
        if (count > 0)
            binding.tvChooseGroupCount.setText(String.valueOf(count));
        else
            binding.tvChooseGroupCount.setText("");
        binding.tvVehicleChoose.setText("");
    }

    @Override
    public void returnResult(boolean isAll, HashSet<String> chosenVehicles, HashSet<String> chosenGroup) {
        // Uses the same extra keys the activity's launchers put, so the caller reads the result
        // the way it wrote the input. Without a host activity, nothing is returned.
        Activity activity = getActivity();
        if (activity != null) {
            Intent intent = new Intent();
            intent.putExtra("chosen_vehicles_ids", chosenVehicles);
            intent.putExtra("chosen_group_ids", chosenGroup);
            intent.putExtra("chosen_all", isAll);
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }

    @Override
    public void showVehiclesChooser(HashSet<String> chosenVehicles, boolean isUndefinedOnly) {
        ChooseVehiclesActivity.startForResult(this, 4234, chosenVehicles, isUndefinedOnly);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results and unknown request codes are ignored. On RESULT_OK the child screen
        // is expected to return non-null data carrying the matching set extra.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 4234:
                    HashSet<String> chosenVehicles = (HashSet<String>) data.getSerializableExtra("chosen_vehicles_ids");
                    presenter.onVehiclesChosen(chosenVehicles);
                    break;
                case 4284:
                    HashSet<String> chosenGroups = (HashSet<String>) data.getSerializableExtra("chosen_group_ids");
                    presenter.onGroupsChosen(chosenGroups);
                    break;
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.tvDescription.setVisibility(warningHidden ? View.GONE : View.VISIBLE);
        warningView = binding.tvDefinedWarning;

        // The presenter method each listener calls is what the tap does; for example, the confirm
        // button reaches onVehiclesClicked. Changing a row means following these pairings.
        binding.button.setOnClickListener(this::onVehiclesClicked);
        binding.vehicleChooserContainer.setOnClickListener(this::onGroupsClicked);
        binding.groupChooserContainer.setOnClickListener(this::onDriversClicked);
    }

    @Override
    public void restoreSelection(boolean isAllChosen, HashSet<String> chosenVehicles,
                                 HashSet<String> chosenGroups, boolean isNoneAllowed) {
        // The notification toggle and its texts are shown only when none is allowed, and only then
        // does the toggle get a listener.
        if (isNoneAllowed) {
            binding.tvNotifications.setVisibility(View.VISIBLE);
            binding.stateNotification.setVisibility(View.VISIBLE);
            binding.tvNotificationDescription.setVisibility(View.VISIBLE);
            binding.notificationDescriptionDivider.setVisibility(View.VISIBLE);
            binding.stateNotification.setOnStateChangeListener(this::onNoneAllowedToggled);
        }

        setSelectionLocked(isAllChosen);
        // The checked state is set before the listener is attached, so the restore itself is not
        // forwarded to the presenter as a toggle.
        binding.stateAllVehicles.setChecked(isAllChosen);
        binding.stateAllVehicles.setOnStateChangeListener(this::onAllToggled);

        if (!isAllChosen) {
            setCountText(binding.tvVehicleChoose, chosenVehicles);
            setCountText(binding.tvChooseGroupCount, chosenGroups);
        }
    }

    @Override
    public void clearWarning() {
        // A null text makes the next showWarning replace the text rather than append to it.
        warningView.setText(null);
    }

    /**
     * A link span that opens a plain list screen showing the full items under a title, drawn
     * underlined, bold and in the given color.
     */
    private static class ListLinkSpan extends ClickableSpan {
        private final Context context;
        private final List<String> items;
        private final String title;
        private final int color;

        public ListLinkSpan(Context context, String title, List<String> items, int color) {
            this.context = context;
            this.title = title;
            this.items = items;
            this.color = color;
        }

        @Override
        public void onClick(View widget) {
            // The cast requires items to be an ArrayList. vehicleNames always is one; groups and
            // drivers must be too, or a tap throws ClassCastException.
            StringsListActivity.start(context, title, (ArrayList<String>) items);
        }

        @Override
        public void updateDrawState(TextPaint textPaint) {
            super.updateDrawState(textPaint);
            textPaint.setUnderlineText(true);
            textPaint.setFakeBoldText(true);
            textPaint.setColor(color);
        }
    }
}
