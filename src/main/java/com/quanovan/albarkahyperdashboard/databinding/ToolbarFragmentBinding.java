/*
 * Wraps a toolbar_fragment view in typed references to its Toolbar and title TextView. inflate
 * builds the view and passes it to bind, which looks up main_toolbar and then tvTitle. It returns
 * a binding holding both, or throws naming whichever ID was missing first.
 */
package com.quanovan.albarkahyperdashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanovan.albarkahyperdashboard.R;

/**
 * Holds typed references into the toolbar_fragment layout, whose root must be a LinearLayout.
 */
public final class ToolbarFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar mainToolbar;

  @NonNull
  public final TextView tvTitle;

  private ToolbarFragmentBinding(@NonNull LinearLayout rootView, @NonNull Toolbar mainToolbar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.mainToolbar = mainToolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below, so a true attachToParent with a null parent fails
    // there with a NullPointerException.
    View root = inflater.inflate(R.layout.toolbar_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block with id still set to the ID that failed, which the code after the
    // block turns into a resource name for the message.
    missingId: {
      id = R.id.main_toolbar;
      Toolbar mainToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mainToolbar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast, not checked, so a layout whose root is not a LinearLayout throws
      // ClassCastException here.
      return new ToolbarFragmentBinding((LinearLayout) rootView, mainToolbar, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
