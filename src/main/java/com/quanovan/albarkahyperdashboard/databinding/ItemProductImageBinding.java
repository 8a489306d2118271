/*
 * Gives typed access to the item_product_image frame, which holds a delete image and a product
 * image. bind finds delete_img and then product_img beneath the root, throwing
 * NullPointerException naming the first one not found. inflate inflates the layout, adds it to a
 * parent only when asked, and delegates to bind.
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

import com.quanovan.albarkahyperdashboard.R;

/**
 * Holds typed references into the item_product_image layout, whose root must be a FrameLayout.
 */
public final class ItemProductImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView deleteImg;

  @NonNull
  public final ImageView productImg;

  /**
   * The constructor is private, so instances come only from bind, which has already found both
   * views.
   */
  private ItemProductImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView deleteImg, @NonNull ImageView productImg) {
    this.rootView = rootView;
    this.deleteImg = deleteImg;
    this.productImg = productImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Both children are ImageViews. If one id is absent, the exit path reports it by resource
      // name, for example a name ending in id/product_img when only the product image is missing.
      id = R.id.delete_img;
      ImageView deleteImg = ViewBindings.findChildViewById(rootView, id);
      if (deleteImg == null) {
        break missingId;
      }

      id = R.id.product_img;
      ImageView productImg = ViewBindings.findChildViewById(rootView, id);
      if (productImg == null) {
        break missingId;
      }

      return new ItemProductImageBinding((FrameLayout) rootView, deleteImg, productImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
