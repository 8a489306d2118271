/*
 * Binds the include_storage_tabs layout, exposing its ViewPager2 as container and its TabLayout as
 * storageTab under a ConstraintLayout root. Inflation and lookup follow the same path as the other
 * bindings: inflate, then bind, then the private constructor, or a NullPointerException naming the
 * first missing id. Only references are held here; nothing in this class links the tabs to the
 * pager's pages.
 */
package com.quanovan.albarkahyperdashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.quanovan.albarkahyperdashboard.R;

public final class IncludeStorageTabsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 container;

  @NonNull
  public final TabLayout storageTab;

  private IncludeStorageTabsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 container, @NonNull TabLayout storageTab) {
    this.rootView = rootView;
    this.container = container;
    this.storageTab = storageTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeStorageTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeStorageTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that bind receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.include_storage_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeStorageTabsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be named in the exception.
    int id;
    // container is looked up first; if both views are missing, the message names container and
    // never reaches storage_tab.
    missingId: {
      id = R.id.container;
      ViewPager2 container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.storage_tab;
      TabLayout storageTab = ViewBindings.findChildViewById(rootView, id);
      if (storageTab == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new IncludeStorageTabsBinding((ConstraintLayout) rootView, container, storageTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
