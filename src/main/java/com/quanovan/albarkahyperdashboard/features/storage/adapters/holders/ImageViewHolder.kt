/*
 * Shows one gallery item as either a still image or an embedded YouTube player, and each bind
 * makes only one of them visible. A video bind creates a fresh YouTubeHelper that starts at 0
 * seconds and forwards full-screen changes to the listener with the video id and adapter position.
 * It also subscribes to the view model's seconds, so each emitted time takes the player out of
 * full screen and seeks to that point.
 */
package com.quanovan.albarkahyperdashboard.features.storage.adapters.holders

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.quanovan.albarkahyperdashboard.databinding.ItemImageBinding
import com.quanovan.albarkahyperdashboard.features.storage.viewmodels.ProductViewModel
import com.quanovan.albarkahyperdashboard.utils.components.general.Helper
import com.quanovan.albarkahyperdashboard.utils.components.general.YouTubeHelper
import com.quanovan.albarkahyperdashboard.utils.listeners.OnItemsChangedListener
import com.quanovan.domain.storage.models.Image

class ImageViewHolder (
    private val context: Context,
    private val binding: ItemImageBinding,
    private val listener: OnItemsChangedListener?,
    private val viewModel: ProductViewModel?,
) :
    RecyclerView.ViewHolder(binding.root) {
    private var secondsObserver: Observer<Float>? = null

    fun setData(image: Image) {
        // Visibility is reset on each bind because a recycled holder may have shown a video
        // before.
        binding.youtubePlayerView.visibility = View.GONE
        binding.furnitureImg.visibility = View.VISIBLE
        Helper.loadImage(context, image.path, binding.furnitureImg)
    }

    fun setVideo(videoId: String) {
        binding.furnitureImg.visibility = View.GONE
        binding.youtubePlayerView.visibility = View.VISIBLE
        // A new helper is built on every setVideo call. The context must be a FragmentActivity, or
        // the cast throws.
        val youTubeHelper = YouTubeHelper(
            context as FragmentActivity,
            videoId,
            binding.youtubePlayerView,
            0f
        )
        youTubeHelper.initialize(false)
        setCurrentSeekTimeObserver(youTubeHelper)

        youTubeHelper.setFullScreenListener { isFullScreen ->
            listener?.onYoutubeSizeChanged(isFullScreen, videoId, bindingAdapterPosition)
        }
    }

    private fun setCurrentSeekTimeObserver(youTubeHelper: YouTubeHelper) {
        // When viewModel is set, listener must be a non-null LifecycleOwner, or the cast throws.
        // The observation lasts as long as that owner's lifecycle, or until this holder binds a
        // video again and the new observer replaces it.
        secondsObserver?.let { viewModel?.seconds?.removeObserver(it) }
        // The observer is kept in a field so the next bind can remove this exact instance before
        // adding its own.
        secondsObserver = Observer<Float> { seconds ->
            binding.youtubePlayerView.exitFullScreen()
            youTubeHelper.setCurrentSeconds(seconds)
            youTubeHelper.setCurrentSeekTime()
        }
        viewModel?.seconds?.observe(listener as LifecycleOwner, secondsObserver!!)
    }
}
