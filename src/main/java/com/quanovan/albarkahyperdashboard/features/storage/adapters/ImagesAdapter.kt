/*
 * Backs a pager of product media with one page per Image, plus a final video page when a video
 * string is set. The holders share the context, the listener and the ProductViewModel, which the
 * short constructor leaves null.
 */
package com.quanovan.albarkahyperdashboard.features.storage.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.quanovan.albarkahyperdashboard.databinding.ItemImageBinding
import com.quanovan.albarkahyperdashboard.features.storage.adapters.holders.ImageViewHolder
import com.quanovan.albarkahyperdashboard.features.storage.viewmodels.ProductViewModel
import com.quanovan.albarkahyperdashboard.utils.listeners.OnItemsChangedListener
import com.quanovan.domain.storage.models.Image

import java.util.regex.Matcher
import java.util.regex.Pattern

class ImagesAdapter(
    val context: Context,
    var images: List<Image>,
    private var video: String?,
    val viewModel: ProductViewModel?,
    private val listener: OnItemsChangedListener?
) :
    RecyclerView.Adapter<ImageViewHolder>() {

    /**
     * Shows images only, with no video page, view model or listener.
     */
    constructor(context: Context, images: List<Image>) : this(context, images, null, null, null)

    fun updateImagesAndVideo(images: List<Image>, video: String?) {
        this.images = images
        this.video = video
        // A whole change: the pager's dots indicator redraws its dots on onChanged only.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        return ImageViewHolder(
            context,
            ItemImageBinding.inflate(LayoutInflater.from(context), parent, false),
            listener = listener,
            viewModel = viewModel
        )
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        // With 3 images and a video, positions 0 to 2 bind images and position 3 binds the video
        // id.
        if (video != null && position >= images.size) holder.setVideo(extractVideoId()) else
            holder.setData(images[position])
    }

    private fun extractVideoId(): String {
        // The id is the text after youtu.be/, watch?v=, /videos/ or embed/, up to the first #, &
        // or ?; for ...watch?v=abc&t=5 it is abc.
        val pattern: Pattern =
            Pattern.compile("(?<=youtu.be/|watch\\?v=|/videos/|embed/)[^#&?]*")

        val matcher: Matcher = pattern.matcher(video!!)

        if (matcher.find()){
            return matcher.group()
        }
        // With no match, the literal "error" is passed on as the id.
        return "error"
    }

    override fun getItemCount(): Int {
        return if (video != null) images.size + 1 else images.size
    }

}
