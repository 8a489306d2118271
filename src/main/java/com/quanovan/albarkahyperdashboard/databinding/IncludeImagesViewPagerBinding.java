/*
 * Wraps the root of the include_images_view_pager layout, which is itself a ViewPager2. The same
 * object is exposed both as the root and through the viewPager2 field.
 */
package com.quanovan.albarkahyperdashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.quanovan.albarkahyperdashboard.R;

public final class IncludeImagesViewPagerBinding implements ViewBinding {
  @NonNull
  private final ViewPager2 rootView;

  /**
   * Refers to the same object as rootView; it is not a child found by id.
   */
  @NonNull
  public final ViewPager2 viewPager2;

  private IncludeImagesViewPagerBinding(@NonNull ViewPager2 rootView,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ViewPager2 getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeImagesViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeImagesViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; if attachToParent is true, parent must be non-null for the addView call
    // below.
    View root = inflater.inflate(R.layout.include_images_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeImagesViewPagerBinding bind(@NonNull View rootView) {
    // Without this check, the cast below would pass a null root through and the constructor would
    // receive null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ViewPager2 fails here with a ClassCastException.
    ViewPager2 viewPager2 = (ViewPager2) rootView;

    return new IncludeImagesViewPagerBinding((ViewPager2) rootView, viewPager2);
  }
}
