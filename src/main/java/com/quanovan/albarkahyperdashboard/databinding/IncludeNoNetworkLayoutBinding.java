/*
 * Wraps the no-network layout's view tree in one object whose fields reach its child views
 * directly. inflate builds the tree from the layout resource and hands the root to bind. bind
 * looks up each required child by id, reuses the root as networkView and passes everything to the
 * private constructor. A missing child makes bind throw a NullPointerException naming that id, so
 * a caller gets either a binding with every field set or no binding at all.
 */
package com.quanovan.albarkahyperdashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanovan.albarkahyperdashboard.R;

public final class IncludeNoNetworkLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout networkView;

  @NonNull
  public final TextView nonetworkTv;

  @NonNull
  public final ImageView refresh;

  @NonNull
  public final TextView textView2;

  private IncludeNoNetworkLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull ConstraintLayout networkView,
      @NonNull TextView nonetworkTv, @NonNull ImageView refresh, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.networkView = networkView;
    this.nonetworkTv = nonetworkTv;
    this.refresh = refresh;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNoNetworkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. The
   * parent is still passed to the inflater so that the new root's layout params are built for that
   * parent type, even though the inflater itself never attaches the view.
   */
  @NonNull
  public static IncludeNoNetworkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_no_network_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNoNetworkLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // networkView is the root itself, so this field and getRoot return the same object. A root
      // that is not a ConstraintLayout fails here with a ClassCastException.
      ConstraintLayout networkView = (ConstraintLayout) rootView;

      id = R.id.nonetworkTv;
      TextView nonetworkTv = ViewBindings.findChildViewById(rootView, id);
      if (nonetworkTv == null) {
        break missingId;
      }

      id = R.id.refresh;
      ImageView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      return new IncludeNoNetworkLayoutBinding((ConstraintLayout) rootView, imageView, networkView,
          nonetworkTv, refresh, textView2);
    }
    // This line is reached only through a break, so id holds the first id found missing. For
    // example, if both refresh and textView2 are absent, id is still R.id.refresh here and only
    // that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
