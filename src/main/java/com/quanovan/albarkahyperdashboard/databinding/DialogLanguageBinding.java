/*
 * Holds typed references to the dialog_language layout's linear root, its empty-state text, list
 * and progress bar. inflate loads the layout and delegates to bind, which resolves the three
 * children in a fixed order. bind either returns the holder or throws on the first missing child.
 * The fields are final, so one binding describes one inflated tree for its whole life.
 */
package com.quanovan.albarkahyperdashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanovan.albarkahyperdashboard.R;

public final class DialogLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyRegion;

  @NonNull
  public final RecyclerView languageRV;

  @NonNull
  public final ProgressBar progressBar;

  private DialogLanguageBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyRegion,
      @NonNull RecyclerView languageRV, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.emptyRegion = emptyRegion;
    this.languageRV = languageRV;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps the parent's layout params while
    // leaving attachment to the caller. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLanguageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run empty_region, languageRV, progress_bar. Only the first absent view is reported,
    // because the break leaves id at that value and later ids are never assigned.
    missingId: {
      id = R.id.empty_region;
      TextView emptyRegion = ViewBindings.findChildViewById(rootView, id);
      if (emptyRegion == null) {
        break missingId;
      }

      id = R.id.languageRV;
      RecyclerView languageRV = ViewBindings.findChildViewById(rootView, id);
      if (languageRV == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a LinearLayout. Any other type raises
      // ClassCastException here rather than the missing-view error.
      return new DialogLanguageBinding((LinearLayout) rootView, emptyRegion, languageRV,
          progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
