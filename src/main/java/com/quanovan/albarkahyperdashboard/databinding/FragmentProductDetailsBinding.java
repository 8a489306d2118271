/*
 * Gives typed access to the views of the fragment_product_details layout: a NestedScrollView, the
 * root itself as productdetailsLayout, and five included sub-layouts held as their own bindings.
 * inflate inflates the layout and passes the root to bind. bind looks up each child by id in turn
 * and builds the binding only when all are present. Otherwise it throws a NullPointerException
 * with the resource name of the first missing id.
 */
package com.quanovan.albarkahyperdashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanovan.albarkahyperdashboard.R;

public final class FragmentProductDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeActionLoadingAnimationBinding loading;

  @NonNull
  public final IncludePlaceholderBinding msgLayout;

  @NonNull
  public final IncludeProductDetailsBinding productDetailsContainer;

  @NonNull
  public final IncludeImagesViewPagerBinding productImg;

  /**
   * Refers to the same object as rootView; both are filled from the one root view in bind.
   */
  @NonNull
  public final ConstraintLayout productdetailsLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ToolbarFragmentBinding toolbarFragment;

  private FragmentProductDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeActionLoadingAnimationBinding loading,
      @NonNull IncludePlaceholderBinding msgLayout,
      @NonNull IncludeProductDetailsBinding productDetailsContainer,
      @NonNull IncludeImagesViewPagerBinding productImg,
      @NonNull ConstraintLayout productdetailsLayout, @NonNull NestedScrollView scrollView,
      @NonNull ToolbarFragmentBinding toolbarFragment) {
    this.rootView = rootView;
    this.loading = loading;
    this.msgLayout = msgLayout;
    this.productDetailsContainer = productDetailsContainer;
    this.productImg = productImg;
    this.productdetailsLayout = productdetailsLayout;
    this.scrollView = scrollView;
    this.toolbarFragment = toolbarFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; it is added to parent by hand, so a true
    // attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_product_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductDetailsBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // id is overwritten before every lookup, so when a break exits this block it still names the
    // view that was not found.
    missingId: {
      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      IncludeActionLoadingAnimationBinding binding_loading = IncludeActionLoadingAnimationBinding.bind(loading);

      id = R.id.msg_layout;
      View msgLayout = ViewBindings.findChildViewById(rootView, id);
      if (msgLayout == null) {
        break missingId;
      }
      IncludePlaceholderBinding binding_msgLayout = IncludePlaceholderBinding.bind(msgLayout);

      id = R.id.product_details_container;
      View productDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsContainer == null) {
        break missingId;
      }
      IncludeProductDetailsBinding binding_productDetailsContainer = IncludeProductDetailsBinding.bind(productDetailsContainer);

      id = R.id.product_img;
      View productImg = ViewBindings.findChildViewById(rootView, id);
      if (productImg == null) {
        break missingId;
      }
      IncludeImagesViewPagerBinding binding_productImg = IncludeImagesViewPagerBinding.bind(productImg);

      // This is the root itself, not a child, so no lookup or id update happens here. A root that
      // is not a ConstraintLayout fails at this cast with ClassCastException, before the
      // scroll_view and toolbar_fragment lookups run.
      ConstraintLayout productdetailsLayout = (ConstraintLayout) rootView;

      id = R.id.scroll_view;
      // The result's type comes from the variable; a view of another class under scroll_view fails
      // here with ClassCastException.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar_fragment;
      View toolbarFragment = ViewBindings.findChildViewById(rootView, id);
      if (toolbarFragment == null) {
        break missingId;
      }
      ToolbarFragmentBinding binding_toolbarFragment = ToolbarFragmentBinding.bind(toolbarFragment);

      // Reached only when all six id lookups succeed; rootView is passed twice, once for each
      // ConstraintLayout parameter.
      return new FragmentProductDetailsBinding((ConstraintLayout) rootView, binding_loading,
          binding_msgLayout, binding_productDetailsContainer, binding_productImg,
          productdetailsLayout, scrollView, binding_toolbarFragment);
    }
    // For example, if product_img is missing, id holds R.id.product_img and the message ends with
    // package:id/product_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
