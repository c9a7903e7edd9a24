/*
 * Hosts the video screen: it reuses or adds a VideoFragment in the content frame, titles the
 * screen with the passed Video's vehicle name, logs a screen view and wires a VideoPresenterImpl
 * to the fragment. Callers open it through start, which stores the Video in the intent under the
 * key that onCreate reads back.
 */
package com.obromex.roll.screens.video

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.obromex.radiusfleet.R
import com.obromex.roll.base.NavigationActivity
import com.obromex.roll.content.Video
import com.obromex.roll.utils.AnalyticsTracker
import com.obromex.roll.utils.NavigationUtils
import com.obromex.roll.utils.scheduling.SchedulerProvider

class VideoActivity : NavigationActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Looking the fragment up first keeps the one restored after recreation instead of
        // stacking a second copy.
        var videoFragment = supportFragmentManager.findFragmentById(R.id.contentFrame) as VideoFragment?
        if (videoFragment == null) {
            videoFragment = VideoFragment.create()
            NavigationUtils.addFragment(supportFragmentManager, videoFragment, R.id.contentFrame)
        }
        title = (intent?.getParcelableExtra<Video>(EXTRA_VIDEO) as Video).vehicle?.displayName(resources)
        AnalyticsTracker.logEvent("screen_view", "Open Video Activity")
        VideoPresenterImpl(videoFragment, SchedulerProvider.getInstance(), intent?.getParcelableExtra<Video>(EXTRA_VIDEO) as Video)
    }

    companion object {
        private const val EXTRA_VIDEO = "video"

        @JvmStatic
        fun start(context: Context, video: Video) {
            val intent = Intent(context, VideoActivity::class.java)
            intent.putExtra(EXTRA_VIDEO, video)
            context.startActivity(intent)
        }
    }
}
