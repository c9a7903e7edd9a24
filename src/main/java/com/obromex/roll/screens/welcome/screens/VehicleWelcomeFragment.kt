/*
 * Shows a welcome screen for one vehicle, with its name and VIN, and lets the user either pair
 * Bluetooth or skip. Pairing starts BluetoothDevicesActivity with request code 101, either
 * directly or through the skip dialog's setup action. Only an OK result for that code moves the
 * flow on. Skipping schedules a Bluetooth reminder and moves on at once.
 */
package com.obromex.roll.screens.welcome.screens

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.obromex.roll.binding.FragmentWelcomeVehicleBluetoothBinding
import com.obromex.roll.network.VehicleBluetoothReminderJob
import com.obromex.roll.screens.bluetoothdevices.BluetoothDevicesActivity
import com.obromex.roll.dialogs.VehicleBluetoothSetupSkipDialog
import com.obromex.roll.dialogs.VehicleBluetoothSetupSkipDialog.SkipSetupDialogListener

internal class VehicleWelcomeFragment : Fragment(), SkipSetupDialogListener {

	private lateinit var binding: FragmentWelcomeVehicleBluetoothBinding

	companion object {

		@JvmStatic
		fun newInstance(vehicleName: String?, vehicleVin: String?): VehicleWelcomeFragment {
			val fragment = VehicleWelcomeFragment()
			val args = Bundle()
			args.putString("VEHICLE_NAME", vehicleName)
			args.putString("VEHICLE_VIN", vehicleVin)
			fragment.arguments = args
			return fragment
		}

	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		binding = FragmentWelcomeVehicleBluetoothBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		arguments?.let {
			binding.vehicleName.text = it.getString("VEHICLE_NAME")
			binding.vin.text = it.getString("VEHICLE_VIN")
		}
		binding.skipButton.setOnClickListener {
			val dialog = VehicleBluetoothSetupSkipDialog.newInstance(false)
			// Shown on the child fragment manager so the dialog's parentFragment is this fragment,
			// which the dialog's onCreate picks as its listener; passing false hides its
			// don't-remind checkbox.
			dialog.show(childFragmentManager, "SkipSetupDialog")
		}
		binding.pairButton.setOnClickListener {
			BluetoothDevicesActivity.startForResult(this, 101)
		}
	}

	override fun onPairRequested() {
		BluetoothDevicesActivity.startForResult(this, 101)
	}

	override fun onSkipRequested() {
		// Scheduled on every skip from this screen; the dialog shown here has no checkbox, so its
		// cancel step never runs before this.
		VehicleBluetoothReminderJob.scheduleReminder()
		notifyParentFinished()
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		// A cancelled result, or any other request code, leaves the user on this screen.
		if (resultCode == Activity.RESULT_OK && requestCode == 101) {
			notifyParentFinished()
		}
	}

	// Moves the hosting welcome flow on to its next screen.
	private fun notifyParentFinished() {
		(parentFragment as? ScreensFragment)?.onNextSlide()
	}

}
