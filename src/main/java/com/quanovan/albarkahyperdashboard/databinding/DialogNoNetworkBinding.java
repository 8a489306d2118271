/*
 * Binds the dialog_no_network layout, a LinearLayout root that also serves as the bottom sheet
 * container and holds one included sub-layout. bind finds the include by its id and wraps it in
 * the included layout's own binding. Callers therefore reach the no-network views through
 * noNetworkView rather than through this class.
 */
package com.quanovan.albarkahyperdashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanovan.albarkahyperdashboard.R;

public final class DialogNoNetworkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root view, since both are taken from one cast in bind.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final IncludeNoNetworkLayoutBinding noNetworkView;

  private DialogNoNetworkBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull IncludeNoNetworkLayoutBinding noNetworkView) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.noNetworkView = noNetworkView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_no_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoNetworkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of another type fails with
      // ClassCastException before the missing-view check can run.
      LinearLayout bottomSheet = (LinearLayout) rootView;

      id = R.id.noNetworkView;
      View noNetworkView = ViewBindings.findChildViewById(rootView, id);
      if (noNetworkView == null) {
        break missingId;
      }
      // Only the include's root is checked here. Its inner views are resolved by passing that root
      // to the included layout's bind.
      IncludeNoNetworkLayoutBinding binding_noNetworkView = IncludeNoNetworkLayoutBinding.bind(noNetworkView);

      return new DialogNoNetworkBinding((LinearLayout) rootView, bottomSheet,
          binding_noNetworkView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
