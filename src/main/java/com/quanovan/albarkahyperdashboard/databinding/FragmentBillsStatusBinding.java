/*
 * Binds the bills status layout's views to typed fields: an included toolbar, a RelativeLayout, a
 * ViewPager and a TabLayout. inflate builds the view tree from the layout resource, and bind
 * checks for each child by id before calling the private constructor. A missing child makes bind
 * throw instead of returning.
 */
package com.quanovan.albarkahyperdashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quanovan.albarkahyperdashboard.R;

public final class FragmentBillsStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding for the included toolbar layout, found under include_home_toolbar.
   */
  @NonNull
  public final ToolbarHomeBinding includeHomeToolbar;

  /**
   * A RelativeLayout despite its name; the TabLayout widget is the viewpagertab field.
   */
  @NonNull
  public final RelativeLayout tabLayout;

  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final TabLayout viewpagertab;

  private FragmentBillsStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarHomeBinding includeHomeToolbar, @NonNull RelativeLayout tabLayout,
      @NonNull ViewPager viewpager, @NonNull TabLayout viewpagertab) {
    this.rootView = rootView;
    this.includeHomeToolbar = includeHomeToolbar;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
    this.viewpagertab = viewpagertab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillsStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillsStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. The optional addView below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bills_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillsStatusBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the missing view.
    int id;
    // The four lookups run in a fixed order, so with both viewpager and viewpagertab absent, the
    // message names viewpager.
    missingId: {
      id = R.id.include_home_toolbar;
      View includeHomeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeHomeToolbar == null) {
        break missingId;
      }
      ToolbarHomeBinding binding_includeHomeToolbar = ToolbarHomeBinding.bind(includeHomeToolbar);

      id = R.id.tab_layout;
      RelativeLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.viewpagertab;
      TabLayout viewpagertab = ViewBindings.findChildViewById(rootView, id);
      if (viewpagertab == null) {
        break missingId;
      }

      // Requires the root element to be a ConstraintLayout; any other type fails the cast here.
      return new FragmentBillsStatusBinding((ConstraintLayout) rootView,
          binding_includeHomeToolbar, tabLayout, viewpager, viewpagertab);
    }
    // Reached only after a break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
