/*
 * Wraps the fragment_launch layout, whose root is a FrameLayout and which exposes no child views.
 * Binding therefore needs no ID lookups and yields only the root.
 */
package com.quanovan.albarkahyperdashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quanovan.albarkahyperdashboard.R;

public final class FragmentLaunchBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private FragmentLaunchBinding(@NonNull FrameLayout rootView) {
      this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static FragmentLaunchBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLaunchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.fragment_launch, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static FragmentLaunchBinding bind(@NonNull View rootView) {
      // Casting null would succeed and store a null root, so this check throws first. The message
      // is just the parameter name.
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      // A root of any class other than FrameLayout throws ClassCastException here.
      return new FragmentLaunchBinding((FrameLayout) rootView);
    }
}
