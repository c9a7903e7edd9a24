/*
 * Plays a vehicle's WebRTC live stream in the player view and shows the vehicle's name, status,
 * driver and speed next to it. The presenter drives all of it: it is started in onResume and
 * stopped in onPause, which also releases the player, and it calls initRenderer with an EGL
 * context, then pushes text and connection-state callbacks. Those callbacks switch the two camera
 * buttons, the progress bar and the error label between loading, ready, connected and failed
 * states. Orientation is requested through setLandscape and onDisconnected, and
 * onConfigurationChanged then switches between an immersive full-screen layout and a portrait one,
 * telling the presenter.
 */
package com.obromex.roll.screens.videos.live

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obromex.radiusfleet.R
import com.obromex.roll.BaseFragment
import com.obromex.roll.binding.FragmentLiveVideoBinding
import com.obromex.roll.content.Vehicle
import com.obromex.roll.base.ToolbarActivity
import com.obromex.roll.utils.FormatUtils
import com.obromex.roll.utils.MeasureUtils
import com.obromex.roll.utils.ViewUtils
import org.webrtc.EglBase
import org.webrtc.MediaStream
import org.webrtc.RendererCommon
import androidx.activity.OnBackPressedCallback

/**
 * Fragment showing the live video stream of a vehicle
 */
class LiveVideoFragment : BaseFragment<LiveVideoView, FragmentLiveVideoBinding>(), LiveVideoPresenter {

    companion object {
        fun create(): LiveVideoFragment {
            return LiveVideoFragment()
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentLiveVideoBinding {
        // attachToParent is false because the fragment manager adds the root view itself.
        return FragmentLiveVideoBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.frontCamera.setOnClickListener { presenter.onHangUp() }
        binding.internalCamera.setOnClickListener { presenter.onSwitchCamera() }
        binding.fullscreen.setOnClickListener { presenter.onRetry() }
        // Aspect-fit scaling keeps the stream's aspect ratio and leaves bars instead of cropping.
        binding.player.setEnableHardwareScaler(true)
        binding.player.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT)
        // The callback is tied to this fragment's lifecycle, so it is removed automatically when
        // the fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // While connected, back calls onRetry instead of leaving.
                if (presenter.isConnected()) {
                    presenter.onRetry()
                } else{
                    // Disabling this callback first makes the dispatched back press reach the next
                    // handler; without it, onBackPressed would return here again.
                    isEnabled = false
                    activity?.onBackPressed()
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        presenter.start()
    }

    override fun onPause() {
        super.onPause()
        presenter.stop()
        // Runs after presenter.stop(); once released, the player must get init again, which here
        // only initRenderer does, before it can draw frames.
        binding.player.release()
    }

    override fun showVehicle(vehicle: Vehicle) {
        // Presenter callbacks can arrive while detached, and the isAdded check is what keeps
        // context!! from throwing.
        if (isAdded) {
            binding.vehicleName.text = vehicle.displayName(context!!.resources)
        }
    }

    override fun showStatus(status: String?) {
        binding.address.text = status
    }

    override fun showError(driverName: String?) {
        // A null, empty or whitespace-only name falls back to the "not available" string.
        val driverNameToDisplay = if (driverName.isNullOrBlank()) {
            getString(R.string.general_DriverNameNA)
        } else {
            driverName
        }
        binding.driverName.text = driverNameToDisplay
    }

    override fun setVolume(volume: Double) {
        // A negative value marks an unknown reading and shows the NA string, e.g. -1 becomes "NA"
        // followed by the unit; any value of 0 or more is rounded by FormatUtils.
        val location = if (volume >= 0) {
            FormatUtils.formatRoundedInteger(volume)
        } else {
            getString(R.string.general_NA)
        }
        // The unit is km/h or mph depending on MeasureUtils.isMetric(), checked on every call.
        val speedUnit = if (MeasureUtils.isMetric()) getString(R.string.kmh) else getString(R.string.mph)
        val speed = "$location ${speedUnit}"
        binding.speed.text = speed
    }

    override fun onStreamEnded() {
        // Same layout change as onConnecting; only the message text differs, and both leave both
        // camera buttons disabled.
        binding.loadingError.text = getString(R.string.liveVideo_loadingError)
        binding.progressBar.visibility = View.GONE
        binding.loadingError.visibility = View.VISIBLE
        binding.frontCamera.isEnabled = false
        binding.internalCamera.isEnabled = false
    }

    override fun onConnecting() {
        binding.loadingError.text = getString(R.string.liveVideo_busyError)
        binding.progressBar.visibility = View.GONE
        binding.loadingError.visibility = View.VISIBLE
        binding.frontCamera.isEnabled = false
        binding.internalCamera.isEnabled = false
    }

    /**
     * Mirrors onStreamReady with the two buttons swapped. The enabled state and background run
     * even when detached; the theme colours are applied only while added, because requireContext()
     * throws otherwise.
     */
    override fun onConnected() {
        binding.internalCamera.background = null
        binding.internalCamera.isEnabled = false
        binding.frontCamera.isEnabled = true
        if (isAdded) {
            binding.frontCamera.setBackgroundColor(
                ViewUtils.resolveThemeAttr(
                    requireContext(),
                    R.attr.colorInactive
                )
            )
            binding.internalCamera.setTextColor(
                ViewUtils.resolveThemeColor(
                    requireContext(),
                    android.R.attr.textColorPrimary
                )
            )
            binding.frontCamera.setTextColor(
                ViewUtils.resolveThemeAttr(
                    requireContext(),
                    R.attr.colorOnInactive
                )
            )
        }
    }

    override fun onStreamReady() {
        binding.frontCamera.background = null
        binding.frontCamera.isEnabled = false
        binding.internalCamera.isEnabled = true
        if (isAdded) {
            binding.internalCamera.setBackgroundColor(
                ViewUtils.resolveThemeAttr(
                    requireContext(),
                    R.attr.colorInactive
                )
            )
            binding.frontCamera.setTextColor(
                ViewUtils.resolveThemeColor(
                    requireContext(),
                    android.R.attr.textColorPrimary
                )
            )
            binding.internalCamera.setTextColor(
                ViewUtils.resolveThemeAttr(
                    requireContext(),
                    R.attr.colorOnInactive
                )
            )
        }
    }

    override fun showLoading() {
        // Both buttons stay disabled until hideProgress or a connection callback enables them
        // again.
        binding.frontCamera.isEnabled = false
        binding.internalCamera.isEnabled = false
        binding.progressBar.visibility = View.VISIBLE
        binding.loadingError.visibility = View.GONE
    }

    override fun hideProgress() {
        binding.frontCamera.isEnabled = true
        binding.internalCamera.isEnabled = true
        binding.progressBar.visibility = View.GONE
        binding.loadingError.visibility = View.GONE
    }

    override fun onDisconnected() {
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onRemoteStreamAdded(stream: MediaStream?) {
        binding.player.release()
        // The emptiness check guards index 0 against a stream without video tracks; a null stream
        // or track list skips the block.
        stream?.videoTracks?.let {
            if (it.isNotEmpty())
                it[0]?.removeSink(binding.player)
        }
    }

    override fun onRemoteStreamRemoved(stream: MediaStream?) {
        stream?.let {
            it.videoTracks?.let {
                if (it.isNotEmpty())
                    it[0]?.addSink(binding.player)
            }
        }
    }

    override fun initRenderer(eglContext: EglBase.Context) {
        // Must run before any frame is drawn; null is passed as the second argument.
        binding.player.init(eglContext, null)
    }

    override fun setLandscape() {
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Orientations other than landscape and portrait change nothing here.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            activity!!.let {
                it.window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            }
            (activity as ToolbarActivity).toolbar.visibility = View.GONE
            binding.player.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            binding.fullscreen.setImageResource(R.drawable.ic_fullscreen_exit_black_36dp)
            binding.fullscreen.contentDescription = getString(R.string.exo_controls_fullscreen_exit_description)
            presenter.onMuteToggled()
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            activity!!.let {
                it.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
            }
            (activity as ToolbarActivity).toolbar.visibility = View.VISIBLE
            // The portrait height is fixed at 300 dp, converted to pixels for the current screen.
            binding.player.layoutParams.height = MeasureUtils.dpToPx(resources, 300F).toInt()
            binding.fullscreen.setImageResource(R.drawable.ic_fullscreen_black_36dp)
            binding.fullscreen.contentDescription = getString(R.string.exo_controls_fullscreen_enter_description)
            presenter.onPause()
        }
    }
}
