/*
 * Wraps the include_action_loading_animation layout, whose root is a single ProgressBar with no
 * child views to look up. The other bindings pass that included root to bind and keep the result
 * as a field.
 */
package com.quanovan.albarkahyperdashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quanovan.albarkahyperdashboard.R;

public final class IncludeActionLoadingAnimationBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  private IncludeActionLoadingAnimationBinding(@NonNull ProgressBar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeActionLoadingAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeActionLoadingAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_action_loading_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeActionLoadingAnimationBinding bind(@NonNull View rootView) {
    // Explicit check because the annotation does not stop a null at runtime; the message names the
    // parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given view is not a ProgressBar.
    return new IncludeActionLoadingAnimationBinding((ProgressBar) rootView);
  }
}
