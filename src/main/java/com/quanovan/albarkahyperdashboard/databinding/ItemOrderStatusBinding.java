/*
 * Gives typed access to the item_order_status row, which has a progress bar, a count text, an
 * image and a name text under a LinearLayout root. inflate inflates the layout and defers to bind.
 * bind resolves the four children in turn and throws for the first one not found, so the fields
 * are set all together or not at all.
 */
package com.quanovan.albarkahyperdashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanovan.albarkahyperdashboard.R;

/**
 * Holds typed references into the item_order_status layout, whose root must be a LinearLayout.
 */
public final class ItemOrderStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView statusCount;

  @NonNull
  public final ImageView statusImg;

  @NonNull
  public final TextView statusName;

  private ItemOrderStatusBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar, @NonNull TextView statusCount, @NonNull ImageView statusImg, @NonNull TextView statusName) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.statusCount = statusCount;
    this.statusImg = statusImg;
    this.statusName = statusName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens separately, and only when
    // requested.
    View root = inflater.inflate(R.layout.item_order_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup sets id before searching, which is what lets the shared error path below
      // report the view that failed.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.status_count;
      TextView statusCount = ViewBindings.findChildViewById(rootView, id);
      if (statusCount == null) {
        break missingId;
      }

      id = R.id.status_img;
      ImageView statusImg = ViewBindings.findChildViewById(rootView, id);
      if (statusImg == null) {
        break missingId;
      }

      id = R.id.status_name;
      TextView statusName = ViewBindings.findChildViewById(rootView, id);
      if (statusName == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all four lookups succeed, so a missing child is
      // reported before a wrong root type.
      return new ItemOrderStatusBinding((LinearLayout) rootView, progressBar, statusCount, statusImg, statusName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
