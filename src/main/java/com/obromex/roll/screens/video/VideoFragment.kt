/*
 * Shows one recorded video with its driver, vehicle, address and speed, and lets the user switch
 * between front and internal camera clips. The fragment is a passive view: clicks and resume or
 * pause go to the presenter, which calls back the play, show and reset methods. One ExoPlayer is
 * built in onViewCreated, reused for every clip by preparePlayer, paused in onPause and released
 * in onDestroyView. showPlayButton and showPauseButton request landscape or portrait, and
 * onConfigurationChanged applies the matching fullscreen or normal layout once the orientation
 * arrives.
 */
package com.obromex.roll.screens.video

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.obromex.radiusfleet.R
import com.obromex.roll.BaseFragment
import com.obromex.roll.base.ToolbarActivity
import com.obromex.roll.binding.FragmentVideoBinding
import com.obromex.roll.content.Vehicle
import com.obromex.roll.utils.MeasureUtils
import com.obromex.roll.utils.FormatUtils
import com.obromex.roll.utils.ViewUtils

class VideoFragment : BaseFragment<VideoPresenter, FragmentVideoBinding>(), VideoView {

    /**
     * Assigned in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var player: SimpleExoPlayer

    /**
     * attachToParent is false because the fragment manager attaches the returned view itself.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentVideoBinding {
        return FragmentVideoBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.frontCamera.setOnClickListener { presenter.showFrontCamera() }
        binding.internalCamera.setOnClickListener { presenter.showInternalCamera() }
        binding.fullscreen.setOnClickListener { presenter.togglePlayback() }
        // Stays hidden until the listener below sees playback requested, so the toggle is only
        // offered once a clip has been started.
        binding.fullscreen.visibility = View.GONE

        player = SimpleExoPlayer.Builder(context!!).build()
        player.addListener(object : Player.Listener {
            // Only ever reveals the button; nothing here hides it again when playback stops.
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                // The fullscreen button appears once playback has been requested
                if (playWhenReady) {
                    binding.fullscreen.visibility = View.VISIBLE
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
        // Pauses without releasing; the player and its source survive until onDestroyView.
        player.playWhenReady = false
    }

    override fun onDestroyView() {
        // Released before super so the player does not outlive the view; the next onViewCreated
        // builds a fresh one.
        player.release()
        super.onDestroyView()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Landscape hides the system bars with sticky immersive mode, hides the toolbar and
        // stretches the player to its parent; portrait undoes all three with a fixed 300 dp
        // height. Any other orientation value leaves the layout untouched.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            activity!!.window.decorView.systemUiVisibility =
                    (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            or View.SYSTEM_UI_FLAG_FULLSCREEN
                            or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)

            (activity as ToolbarActivity).toolbar.visibility = View.GONE
            binding.player.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            binding.fullscreen.setImageResource(R.drawable.ic_fullscreen_exit_black_36dp)
            binding.fullscreen.contentDescription = getString(R.string.exo_controls_fullscreen_exit_description)

           presenter.onPause()
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            activity!!.window.decorView.systemUiVisibility = 0

            (activity as ToolbarActivity).toolbar.visibility = View.VISIBLE
            binding.player.layoutParams.height = MeasureUtils.dpToPx(resources, 300f).toInt()
            binding.fullscreen.setImageResource(R.drawable.ic_fullscreen_black_36dp)
            binding.fullscreen.contentDescription = getString(R.string.exo_controls_fullscreen_enter_description)

            presenter.onResume()
        }
    }


    /**
     * ExoPlayer reports this in milliseconds from the start of the current clip.
     */
    override fun getCurrentPosition(): Long {
        return player.currentPosition
    }

    /**
     * Each call swaps in a new progressive source for the URL and prepares it with playWhenReady
     * off, so the clip buffers but waits for play in the player controls.
     */
    private fun preparePlayer(videoUrl: String) {
        player.playWhenReady = false

        binding.player.player = player
        val dataSourceFactory = DefaultDataSourceFactory(context!!, Util.getUserAgent(context!!, "com.example.player"))
        val videoSource = ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(Uri.parse(videoUrl)))

        player.setMediaSource(videoSource)
        player.prepare()
    }

    override fun showTitle(title: String?) {
        // Null, empty or whitespace-only titles all fall back to the not-available driver string.
        binding.driverName.text = if (title.isNullOrBlank()) getString(R.string.general_DriverNameNA) else title
    }

    override fun showVehicle(vehicle: Vehicle) {
        // The guard skips the update once detached, where context!! would otherwise throw.
        if (isAdded) {
            binding.vehicleName.text = vehicle.displayName(context!!.resources)
        }
    }

    override fun showAddress(address: String?) {
        binding.address.text = address
    }

    /**
     * The chosen camera's button is disabled and loses its background to mark it current, while
     * the other is re-enabled and given the inactive theme colours; playFrontVideo mirrors this.
     */
    override fun playInternalVideo(videoUrl: String) {
        binding.internalCamera.background = null
        binding.internalCamera.isEnabled = false
        binding.frontCamera.isEnabled = true
        // Theme lookups need an attached context, so only the colours are skipped when detached;
        // the enabled states above are set either way.
        if (isAdded) {
            binding.frontCamera.setBackgroundColor(ViewUtils.resolveThemeAttr(requireContext(), R.attr.colorInactive))
            binding.internalCamera.setTextColor(ViewUtils.resolveThemeColor(requireContext(), android.R.attr.textColorPrimary))
            binding.frontCamera.setTextColor(ViewUtils.resolveThemeAttr(requireContext(), R.attr.colorOnInactive))
        }

        preparePlayer(videoUrl)
    }

    override fun playFrontVideo(videoUrl: String) {
        binding.frontCamera.background = null
        binding.frontCamera.isEnabled = false
        binding.internalCamera.isEnabled = true
        if (isAdded) {
            binding.internalCamera.setBackgroundColor(ViewUtils.resolveThemeAttr(requireContext(), R.attr.colorInactive))
            binding.frontCamera.setTextColor(ViewUtils.resolveThemeColor(requireContext(), android.R.attr.textColorPrimary))
            binding.internalCamera.setTextColor(ViewUtils.resolveThemeAttr(requireContext(), R.attr.colorOnInactive))
        }

        preparePlayer(videoUrl)
    }

    override fun showFrontCameraUnavailable() {
        binding.internalCamera.visibility = View.GONE

    }

    override fun resetPlayers() {
        binding.frontCamera.visibility = View.GONE
    }

    /**
     * Only requests portrait; the layout change itself happens in onConfigurationChanged.
     */
    override fun showPauseButton() {
        activity?.let { activity ->
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }


    }

    /**
     * Only requests landscape; the fullscreen layout follows in onConfigurationChanged.
     */
    override fun showPlayButton() {
        activity?.let { activity ->
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
    }

    override fun showAddressUnknown() {
        binding.address.text = getString(R.string.address_unavailable)
    }

    override fun showSpeed(speed: Double) {
        // Negative speeds mean unknown: -1.0 shows the not-available string plus the unit, while 0
        // is still formatted as a number.
        var speedUnits = if (speed >= 0) FormatUtils.formatRoundedInteger(speed) else getString(R.string.general_NA)
        // Only the label follows the metric setting; the value is shown as passed, without
        // conversion.
        speedUnits += " " + if (MeasureUtils.isMetric()) getString(R.string.kmh) else getString(R.string.mph)
        binding.speed.text = speedUnits
    }

    companion object {
        /**
         * Takes no arguments; the Video goes to the presenter, not the fragment.
         */
        fun create(): VideoFragment {
            return VideoFragment()
        }
    }
}
