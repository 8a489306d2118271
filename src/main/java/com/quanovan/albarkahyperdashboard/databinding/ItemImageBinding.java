/*
 * Gives typed access to the item_image view tree: its image view and its YouTube player view. The
 * inflate overloads inflate the layout and pass the root to bind. bind finds each child by id
 * beneath the root and builds the binding only when every one is present. Otherwise it throws,
 * naming the first id not found.
 */
package com.quanovan.albarkahyperdashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.quanovan.albarkahyperdashboard.R;

/**
 * Holds typed references into the item_image layout, whose root must be a FrameLayout.
 */
public final class ItemImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView furnitureImg;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  private ItemImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView furnitureImg, @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.furnitureImg = furnitureImg;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false, so the parent only supplies layout
    // parameters and the returned view is the layout root. The root is then added by hand below.
    // If attachToParent is true, the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives each failed lookup one shared exit, and id keeps the last id tried.
    // For example, if furniture_img is found and youtube_player_view is not, the message names
    // youtube_player_view.
    missingId: {
      id = R.id.furniture_img;
      ImageView furnitureImg = ViewBindings.findChildViewById(rootView, id);
      if (furnitureImg == null) {
        break missingId;
      }

      id = R.id.youtube_player_view;
      YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      return new ItemImageBinding((FrameLayout) rootView, furnitureImg, youtubePlayerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
