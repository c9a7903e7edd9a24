/*
 * Shows a dialog that asks whether to set up vehicle Bluetooth pairing or skip it, and reports the
 * choice to whichever host implements SkipSetupDialogListener. The host is resolved in onCreate,
 * before either action can run. Each action first applies the optional don't-remind checkbox and
 * then calls the host. The checkbox is drawn only when newInstance was given true, so otherwise
 * tipChecked stays false and the reminder is left alone.
 */
package com.obromex.roll.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import com.obromex.radiusfleet.R
import com.obromex.roll.binding.AlertDialogBinding
import com.obromex.roll.binding.CheckboxForDialogBinding
import com.obromex.roll.network.VehicleBluetoothReminderJob
import com.obromex.roll.utils.AppPreferences
import com.obromex.roll.utils.ViewUtils

class VehicleBluetoothSetupSkipDialog : AlertDialogFragment() {

	/**
	 * Read from the "tip_checkbox" argument in onCreate, and decides whether bindContent inflates
	 * the checkbox at all.
	 */
	private var showTipCheckbox = false
	/**
	 * Follows the checkbox live through its change listener, and is held only in memory, not in
	 * the arguments or saved state.
	 */
	private var tipChecked = false
	private lateinit var listener: SkipSetupDialogListener

	companion object {
		@JvmStatic
		fun newInstance(showTipCheckbox: Boolean): VehicleBluetoothSetupSkipDialog {
			return VehicleBluetoothSetupSkipDialog().apply {
				arguments = Bundle().apply {
					putBoolean("tip_checkbox", showTipCheckbox)
				}
			}
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// A parent fragment is tried before the activity, and if neither implements the listener,
		// creating the dialog fails with ClassCastException.
		listener = parentFragment as? SkipSetupDialogListener
			?: activity as? SkipSetupDialogListener
			?: throw ClassCastException("$parentFragment or $activity must implement SkipSetupDialogListener")
		setMessage(getString(R.string.vehicleBluetoothWelcome_dialog_text))
		setPositiveAction(AlertDialogFragment.Action(getString(R.string.vehicleBluetoothWelcome_dialog_setup)) {
			// Runs before the listener call, so the reminder preference is already updated when
			// the host reacts to the choice.
			onDialogAction()
			listener.onPairRequested()
		})
		setNegativeAction(AlertDialogFragment.Action(getString(R.string.vehicleBluetoothWelcome_dialog_skip)) {
			onDialogAction()
			listener.onSkipRequested()
		})
		arguments?.let {
			showTipCheckbox = it.getBoolean("tip_checkbox")
		}
	}

	// When the user ticked the checkbox, the reminder is turned off and cancelled.
	private fun onDialogAction() {
		if (tipChecked) {
			AppPreferences.setVehicleBluetoothReminderAllowed(false)
			VehicleBluetoothReminderJob.cancelReminder()
		}
	}

	override fun bindContent(binding: AlertDialogBinding) {
		binding.message.setLineSpacing(0f, 1.2f)
		binding.negative.setBackgroundResource(R.drawable.btn_secondary)
		binding.negative.setTextColor(ViewUtils.resolveThemeAttr(binding.negative.context, R.attr.colorSecondary))
		if (showTipCheckbox) {
			val additionalBinding = CheckboxForDialogBinding.inflate(LayoutInflater.from(binding.root.context), binding.additionalContainer, true)
			additionalBinding.checkbox.setText(R.string.vehicleBluetoothWelcome_dialog_checkbox)
			additionalBinding.checkbox.setOnCheckedChangeListener { _, isChecked ->
				tipChecked = isChecked
			}
		}
	}

	interface SkipSetupDialogListener {
		fun onPairRequested()
		fun onSkipRequested()
	}

}
