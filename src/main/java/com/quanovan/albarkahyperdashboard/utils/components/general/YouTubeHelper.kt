package com.quanovan.albarkahyperdashboard.utils.components.general

import androidx.fragment.app.FragmentActivity
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerCallback
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.DefaultPlayerUiController

/**
 * Plays [videoId] in [view] from [startSeconds], tied to [activity]'s lifecycle, and keeps the
 * playback position so it can be handed between the inline player and the full-screen one.
 */
class YouTubeHelper(
    private val activity: FragmentActivity,
    private val videoId: String,
    private val view: YouTubePlayerView,
    startSeconds: Float
) {
    private var seconds = startSeconds
    private var player: YouTubePlayer? = null
    private var fullScreen = false

    /**
     * [fullScreen] true: the player is the full-screen one, so the video plays at once and the
     * full-screen listener reports leaving full screen. False: the video is only cued, and the
     * listener reports entering full screen.
     */
    fun initialize(fullScreen: Boolean) {
        this.fullScreen = fullScreen
        activity.lifecycle.addObserver(view)
        val tracker = object : AbstractYouTubePlayerListener() {
            override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
                seconds = second
            }
        }
        // A view set to initialize itself (the default) is already initialized by its constructor;
        // the layouts turn that off so the page's own controls give way to the native ones below.
        if (view.enableAutomaticInitialization) view.addYouTubePlayerListener(tracker)
        else {
            view.initialize(tracker, IFramePlayerOptions.Builder().controls(0).build())
            // A helper made later for this (recycled) view only listens: initializing a ready view
            // again throws.
            view.enableAutomaticInitialization = true
        }
        view.getYouTubePlayerWhenReady(object : YouTubePlayerCallback {
            override fun onYouTubePlayer(youTubePlayer: YouTubePlayer) {
                player = youTubePlayer
                // The library's controls, whose full-screen button toggles the view's full screen.
                view.setCustomPlayerUi(DefaultPlayerUiController(view, youTubePlayer).rootView)
                if (fullScreen) youTubePlayer.loadVideo(videoId, seconds)
                else youTubePlayer.cueVideo(videoId, seconds)
            }
        })
    }

    /**
     * [listener] gets the current position in seconds when the player leaves the mode it was
     * initialized in.
     */
    fun setFullScreenListener(listener: (Float) -> Unit) {
        // The view's tag holds the listener an earlier helper set on this (recycled) view.
        (view.tag as? YouTubePlayerFullScreenListener)?.let { view.removeFullScreenListener(it) }
        val fullScreenListener = object : YouTubePlayerFullScreenListener {
            override fun onYouTubePlayerEnterFullScreen() {
                if (!fullScreen) listener(seconds)
            }

            override fun onYouTubePlayerExitFullScreen() {
                if (fullScreen) listener(seconds)
            }
        }
        view.addFullScreenListener(fullScreenListener)
        view.tag = fullScreenListener
    }

    fun setCurrentSeconds(seconds: Float) {
        this.seconds = seconds
    }

    /**
     * Seeks to the position last set; before the player is ready, it starts there instead.
     */
    fun setCurrentSeekTime() {
        player?.seekTo(seconds)
    }
}
