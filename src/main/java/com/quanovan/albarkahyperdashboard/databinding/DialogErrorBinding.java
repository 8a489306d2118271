/*
 * Wraps the dialog_error layout, whose root is a card, so callers reach its image and message
 * views through typed fields instead of repeated lookups. Either inflate overload loads the layout
 * and hands the root to bind. bind finds each required child once and builds the immutable holder,
 * or throws naming the first view it could not find.
 */
package com.quanovan.albarkahyperdashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.quanovan.albarkahyperdashboard.R;

public final class DialogErrorBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView message;

  /**
   * Refers to the same card object as the root, since bind assigns both from one cast of rootView.
   */
  @NonNull
  public final MaterialCardView tvCustomLayout;

  private DialogErrorBinding(@NonNull MaterialCardView rootView, @NonNull ImageView img,
      @NonNull TextView message, @NonNull MaterialCardView tvCustomLayout) {
    this.rootView = rootView;
    this.img = img;
    this.message = message;
    this.tvCustomLayout = tvCustomLayout;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater use the parent's layout params without
    // adding the view. Attaching is done separately below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogErrorBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding that view's id. So with img found but
    // message absent, the exception text ends in the resource name for id/message.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      MaterialCardView tvCustomLayout = (MaterialCardView) rootView;

      return new DialogErrorBinding((MaterialCardView) rootView, img, message, tvCustomLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
