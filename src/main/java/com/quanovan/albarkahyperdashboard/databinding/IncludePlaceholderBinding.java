/*
 * Binds the placeholder layout, whose root holds a Lottie animation view and a message text view.
 * inflate builds the tree and passes the root to bind. bind looks up both children by id and
 * reuses the root as the layout field. If either child is missing, bind throws a
 * NullPointerException naming it instead of returning a partly filled binding.
 */
package com.quanovan.albarkahyperdashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quanovan.albarkahyperdashboard.R;

public final class IncludePlaceholderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView icon;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView tvMessage;

  private IncludePlaceholderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView icon, @NonNull ConstraintLayout layout,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.icon = icon;
    this.layout = layout;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent to true requires a non-null parent, since addView is called on it. The
   * inflater is always told not to attach, so the view is added at most once.
   */
  @NonNull
  public static IncludePlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePlaceholderBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.icon;
      LottieAnimationView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The layout field and getRoot share this same root object. The cast fails with a
      // ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new IncludePlaceholderBinding((ConstraintLayout) rootView, icon, layout, tvMessage);
    }
    // getResourceName turns the int id into its full resource name, so the message can say which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
