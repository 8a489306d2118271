/*
 * Wraps a toolbar_title view in typed references to its refresh and search ImageViews and its
 * title TextView. inflate builds the view and passes it to bind. bind checks refresh, search and
 * tvTitle in that order and returns a binding only when all three are found; otherwise it throws,
 * naming the first missing ID.
 */
package com.quanovan.albarkahyperdashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanovan.albarkahyperdashboard.R;

/**
 * Holds typed references into the toolbar_title layout, whose root must be a LinearLayout.
 */
public final class ToolbarTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView refresh;

  @NonNull
  public final ImageView search;

  @NonNull
  public final TextView tvTitle;

  private ToolbarTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageView refresh, @NonNull ImageView search, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.refresh = refresh;
    this.search = search;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches later with addView; calling with attachToParent true and a
    // null parent throws a NullPointerException at that call.
    View root = inflater.inflate(R.layout.toolbar_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarTitleBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so if search is missing, id equals R.id.search when the
    // block is left.
    missingId: {
      id = R.id.refresh;
      ImageView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The unchecked cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new ToolbarTitleBinding((LinearLayout) rootView, refresh, search, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
