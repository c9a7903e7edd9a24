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
import com.obromex.roll.screens.ToolbarActivity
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
class LiveVideoFragment : BaseFragment<LiveVideoPresenter, FragmentLiveVideoBinding>(), LiveVideoView {

    companion object {
        fun create(): LiveVideoFragment {
            return LiveVideoFragment()
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentLiveVideoBinding {
        return FragmentLiveVideoBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.frontCamera.setOnClickListener { presenter.onHangUp() }
        mBinding.internalCamera.setOnClickListener { presenter.onSwitchCamera() }
        mBinding.fullscreen.setOnClickListener { presenter.onRetry() }
        mBinding.player.setEnableHardwareScaler(true)
        mBinding.player.setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT)
        // This callback is registered with the fragment as its lifecycle owner, so it stops when
        // the fragment is destroyed. While connected, back is consumed and goes to onRetry.
        // Otherwise the callback disables itself before calling onBackPressed, so the dispatcher
        // passes the event on instead of calling this callback again.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (presenter.isConnected()) {
                    presenter.onRetry()
                } else{
                    isEnabled = false
                    activity?.onBackPressed()
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
    }

    override fun onPause() {
        super.onPause()
        presenter.pause()
        // The renderer is released on every pause. initRenderer must run again before it can draw.
        mBinding.player.release()
    }

    override fun showVehicle(vehicle: Vehicle) {
        // isAdded guards context!!, which would throw if the fragment were detached.
        if (isAdded) {
            mBinding.vehicleName.text = vehicle.displayName(context!!.resources)
        }
    }

    override fun showStatus(status: String?) {
        mBinding.address.text = status
    }

    override fun showError(driverName: String?) {
        // A null, empty or whitespace-only name falls back to the N/A string.
        val driverNameToDisplay = if (driverName.isNullOrBlank()) {
            getString(R.string.general_DriverNameNA)
        } else {
            driverName
        }
        mBinding.driverName.text = driverNameToDisplay
    }

    override fun setVolume(volume: Double) {
        // Any negative value counts as no reading. For example, -1 with metric units shows the N/A
        // string followed by the km/h string.
        val location = if (volume >= 0) {
            FormatUtils.formatRoundedInteger(volume)
        } else {
            getString(R.string.general_NA)
        }
        val speedUnit = if (MeasureUtils.isMetric()) getString(R.string.kmh) else getString(R.string.mph)
        val speed = "$location ${speedUnit}"
        mBinding.speed.text = speed
    }

    override fun onStreamEnded() {
        mBinding.loadingError.text = getString(R.string.liveVideo_loadingError)
        mBinding.progressBar.visibility = View.GONE
        mBinding.loadingError.visibility = View.VISIBLE
        mBinding.frontCamera.isEnabled = false
        mBinding.internalCamera.isEnabled = false
    }

    override fun onConnecting() {
        mBinding.loadingError.text = getString(R.string.liveVideo_busyError)
        mBinding.progressBar.visibility = View.GONE
        mBinding.loadingError.visibility = View.VISIBLE
        mBinding.frontCamera.isEnabled = false
        mBinding.internalCamera.isEnabled = false
    }

    /**
     * onConnected and onStreamReady mirror each other: one button is enabled and the other is
     * disabled and restyled. Enabled state is set even when detached, but colours only when added,
     * because requireContext throws otherwise.
     */
    override fun onConnected() {
        mBinding.internalCamera.background = null
        mBinding.internalCamera.isEnabled = false
        mBinding.frontCamera.isEnabled = true
        if (isAdded) {
            mBinding.frontCamera.setBackgroundColor(
                ViewUtils.resolveThemeAttr(
                    requireContext(),
                    R.attr.colorInactive
                )
            )
            mBinding.internalCamera.setTextColor(
                ViewUtils.resolveThemeColor(
                    requireContext(),
                    android.R.attr.textColorPrimary
                )
            )
            mBinding.frontCamera.setTextColor(
                ViewUtils.resolveThemeAttr(
                    requireContext(),
                    R.attr.colorOnInactive
                )
            )
        }
    }

    /**
     * This is the mirror of onConnected, with the roles of frontCamera and internalCamera swapped.
     */
    override fun onStreamReady() {
        mBinding.frontCamera.background = null
        mBinding.frontCamera.isEnabled = false
        mBinding.internalCamera.isEnabled = true
        if (isAdded) {
            mBinding.internalCamera.setBackgroundColor(
                ViewUtils.resolveThemeAttr(
                    requireContext(),
                    R.attr.colorInactive
                )
            )
            mBinding.frontCamera.setTextColor(
                ViewUtils.resolveThemeColor(
                    requireContext(),
                    android.R.attr.textColorPrimary
                )
            )
            mBinding.internalCamera.setTextColor(
                ViewUtils.resolveThemeAttr(
                    requireContext(),
                    R.attr.colorOnInactive
                )
            )
        }
    }

    override fun showLoading() {
        // Both buttons stay disabled until hideProgress, onConnected or onStreamReady enables them
        // again.
        mBinding.frontCamera.isEnabled = false
        mBinding.internalCamera.isEnabled = false
        mBinding.progressBar.visibility = View.VISIBLE
        mBinding.loadingError.visibility = View.GONE
    }

    override fun hideProgress() {
        mBinding.frontCamera.isEnabled = true
        mBinding.internalCamera.isEnabled = true
        mBinding.progressBar.visibility = View.GONE
        mBinding.loadingError.visibility = View.GONE
    }

    override fun onDisconnected() {
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    override fun onRemoteStreamAdded(stream: MediaStream?) {
        mBinding.player.release()
        // Only the first video track is used. A null or empty track list is skipped.
        stream?.videoTracks?.let {
            if (it.isNotEmpty())
                it[0]?.removeSink(mBinding.player)
        }
    }

    override fun onRemoteStreamRemoved(stream: MediaStream?) {
        stream?.let {
            it.videoTracks?.let {
                it[0]?.addSink(mBinding.player)
            }
        }
    }

    override fun initRenderer(eglContext: EglBase.Context) {
        mBinding.player.init(eglContext, null)
    }

    override fun setLandscape() {
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }

    /**
     * Landscape hides the system bars and toolbar and lets the player fill the screen. Portrait
     * restores them and sets a fixed 300 dp player height. Other orientations change nothing.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            activity!!.let {
                it.window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            }
            (activity as ToolbarActivity).toolbar.visibility = View.GONE
            mBinding.player.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            mBinding.fullscreen.setImageResource(R.drawable.ic_fullscreen_exit_black_36dp)
            mBinding.fullscreen.contentDescription = getString(R.string.exo_controls_fullscreen_exit_description)
            presenter.onMuteToggled()
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            activity!!.let {
                it.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
            }
            (activity as ToolbarActivity).toolbar.visibility = View.VISIBLE
            // The height is converted from dp to pixels because layout params take pixels.
            mBinding.player.layoutParams.height = MeasureUtils.dpToPx(resources, 300F).toInt()
            mBinding.fullscreen.setImageResource(R.drawable.ic_fullscreen_black_36dp)
            mBinding.fullscreen.contentDescription = getString(R.string.exo_controls_fullscreen_enter_description)
            presenter.onPortrait()
        }
    }
}
