/*
 * Builds a dialog where the user picks a date and a time, then hands the combined moment to the
 * parent fragment. One Calendar, seeded with the current time, is shared by the date picker
 * callback and TimePickerButtonListener. Each picker overwrites only its own fields and refreshes
 * its own label, and the Request button reads the calendar as it stands at that moment. The
 * pickerOpen flag is set on click and cleared on dismiss, so the two pickers cannot be stacked.
 */
package com.obromex.roll.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.DialogFragment
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import com.obromex.radiusfleet.R
import com.obromex.roll.binding.FragmentDialogVideoRequestBinding
import com.obromex.roll.utils.DateFormats
import com.obromex.roll.utils.Logger
import java.text.DateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class VideoRequestDialog : DialogFragment() {

	/**
	 * Set only when the parent fragment implements the interface; otherwise it stays null, and
	 * Request closes the dialog without reporting anything.
	 */
	private var listener: VideoRequestDialogListener? = null

	// Guards against opening more than one picker at a time.
	private var pickerOpen = false

	companion object {

		@JvmStatic
		fun newInstance(): VideoRequestDialog {
			val dialog = VideoRequestDialog()
			val args = Bundle()
			dialog.arguments = args
			return dialog
		}

	}

	interface VideoRequestDialogListener {
		fun onDateSelected(date: Date)
	}

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		val dateFormat = DateFormats.dateFormat
		val timeFormat = android.text.format.DateFormat.getTimeFormat(context)
		val selected = Calendar.getInstance()
		val binding = FragmentDialogVideoRequestBinding.inflate(LayoutInflater.from(context), null, false)
		binding.date.text = dateFormat.format(selected.time)
		binding.time.text = timeFormat.format(selected.time)
		binding.dateContainer.setOnClickListener {
			if (!pickerOpen) {
				pickerOpen = true
				MaterialDatePicker.Builder
					.datePicker()
					.build().run {
						addOnDismissListener {
							pickerOpen = false
						}
						addOnPositiveButtonClickListener { timeMillis ->
							val date = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
							date.timeInMillis = timeMillis
							// Only year, month and day are copied, which keeps any hour and minute
							// already chosen with the time picker.
							selected.set(Calendar.YEAR, date.get(Calendar.YEAR))
							selected.set(Calendar.MONTH, date.get(Calendar.MONTH))
							selected.set(Calendar.DAY_OF_MONTH, date.get(Calendar.DAY_OF_MONTH))
							binding.date.text = dateFormat.format(selected.time)
						}
						// Shown on this dialog's child fragment manager, so the picker is a child
						// fragment of the dialog.
						show(this@VideoRequestDialog.childFragmentManager, "date_picker_dialog")
					}
			}
		}
		binding.timeContainer.setOnClickListener(TimePickerButtonListener(this, selected, binding, timeFormat))
		if (parentFragment is VideoRequestDialogListener) {
			listener = parentFragment as VideoRequestDialogListener
		} else {
			Logger.logInfo(VideoRequestDialog::class.java.simpleName,
				"parentFragment not implementing VideoRequestDialogListener")
		}
		return MaterialAlertDialogBuilder(requireContext())
			.setView(binding.root)
			.setTitle(R.string.videoRequestDialog_title)
			.setMessage(R.string.videoRequestDialog_message)
			.setPositiveButton(R.string.videoRequestDialog_request) { _, _ ->
				listener?.onDateSelected(selected.time)
			}
			.setNegativeButton(R.string.general_cancel, CancelButtonListener)
			.create()
	}

	private class TimePickerButtonListener(private val dialog: VideoRequestDialog, private val calendar: Calendar,
																				 private val binding: FragmentDialogVideoRequestBinding, private val timeFormat: DateFormat): View.OnClickListener {
		override fun onClick(view: View?) {
			if (!dialog.pickerOpen) {
				dialog.pickerOpen = true
				// Follows the device's 12- or 24-hour setting, and the picker opens on the hour
				// and minute currently held in the shared calendar.
				val is24hr = android.text.format.DateFormat.is24HourFormat(dialog.context)
				MaterialTimePicker.Builder()
					.setHour(calendar.get(Calendar.HOUR_OF_DAY))
					.setMinute(calendar.get(Calendar.MINUTE))
					.setTimeFormat(if (is24hr) TimeFormat.CLOCK_24H else TimeFormat.CLOCK_12H)
					.build().apply {
						addOnPositiveButtonClickListener {
							calendar.set(Calendar.HOUR_OF_DAY, hour)
							calendar.set(Calendar.MINUTE, minute)
							binding.time.text = timeFormat.format(calendar.time)
						}
						addOnDismissListener {
							// Cleared on every dismissal, confirmed or not, so that the next tap
							// on either field can open a picker again.
							this@TimePickerButtonListener.dialog.pickerOpen = false
						}
						show(this@TimePickerButtonListener.dialog.childFragmentManager, "time_picker_dialog")
					}
			}
		}
	}

	private object CancelButtonListener: DialogInterface.OnClickListener {
		override fun onClick(di: DialogInterface, i: Int) {
			// Cancels the dialog instead of only dismissing it, so any cancel handling registered
			// on the dialog also runs.
			di.cancel()
		}
	}

}
