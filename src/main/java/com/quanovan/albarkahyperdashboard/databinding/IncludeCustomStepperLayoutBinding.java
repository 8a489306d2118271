/*
 * Wraps the root of the include_custom_stepper_layout layout as a LinearLayout. The binding
 * exposes no child views, only the root through getRoot.
 */
package com.quanovan.albarkahyperdashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quanovan.albarkahyperdashboard.R;

public final class IncludeCustomStepperLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private IncludeCustomStepperLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCustomStepperLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCustomStepperLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must not be null, because it is attached here with
    // addView.
    View root = inflater.inflate(R.layout.include_custom_stepper_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCustomStepperLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups in this bind, this check is what turns a null root into a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with a ClassCastException.
    return new IncludeCustomStepperLayoutBinding((LinearLayout) rootView);
  }
}
