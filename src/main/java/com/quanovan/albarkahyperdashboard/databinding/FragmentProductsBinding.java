/*
 * Gives typed access to the views of the fragment_products layout: an
 * ExtendedFloatingActionButton, a LottieAnimationView, a RecyclerView and four included
 * sub-layouts held as their own bindings. inflate inflates the layout and hands the root to bind.
 * bind resolves the seven children by id in a fixed order and constructs the binding only if every
 * one is found. The first missing child ends the lookup with a NullPointerException carrying its
 * resource name.
 */
package com.quanovan.albarkahyperdashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.quanovan.albarkahyperdashboard.R;

public final class FragmentProductsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Plain views such as this one are stored as the view itself, while included layouts are stored
   * as their bindings.
   */
  @NonNull
  public final ExtendedFloatingActionButton addProduct;

  @NonNull
  public final IncludeProductsFilterBinding bottomSearch;

  @NonNull
  public final IncludeActionLoadingAnimationBinding loading;

  @NonNull
  public final IncludePlaceholderBinding msgLayout;

  @NonNull
  public final LottieAnimationView pagingLoadingImg;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final IncludeSearchLayoutBinding search;

  private FragmentProductsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedFloatingActionButton addProduct,
      @NonNull IncludeProductsFilterBinding bottomSearch,
      @NonNull IncludeActionLoadingAnimationBinding loading,
      @NonNull IncludePlaceholderBinding msgLayout, @NonNull LottieAnimationView pagingLoadingImg,
      @NonNull RecyclerView rvProducts, @NonNull IncludeSearchLayoutBinding search) {
    this.rootView = rootView;
    this.addProduct = addProduct;
    this.bottomSearch = bottomSearch;
    this.loading = loading;
    this.msgLayout = msgLayout;
    this.pagingLoadingImg = pagingLoadingImg;
    this.rvProducts = rvProducts;
    this.search = search;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root receives no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the code below; a true attachToParent needs a non-null parent, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductsBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // A break leaves this block with id on the view just looked up, skips every later lookup and
    // the return, and falls through to the throw.
    missingId: {
      id = R.id.add_product;
      // The generic lookup casts to the declared type, so a view of another class with this id
      // throws ClassCastException here.
      ExtendedFloatingActionButton addProduct = ViewBindings.findChildViewById(rootView, id);
      if (addProduct == null) {
        break missingId;
      }

      id = R.id.bottom_search;
      View bottomSearch = ViewBindings.findChildViewById(rootView, id);
      if (bottomSearch == null) {
        break missingId;
      }
      // The included layout is bound right after it is found, before the next id is tried.
      IncludeProductsFilterBinding binding_bottomSearch = IncludeProductsFilterBinding.bind(bottomSearch);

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

      id = R.id.pagingLoadingImg;
      LottieAnimationView pagingLoadingImg = ViewBindings.findChildViewById(rootView, id);
      if (pagingLoadingImg == null) {
        break missingId;
      }

      id = R.id.rv_products;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.search;
      View search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }
      IncludeSearchLayoutBinding binding_search = IncludeSearchLayoutBinding.bind(search);

      // Reached only when all seven lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new FragmentProductsBinding((ConstraintLayout) rootView, addProduct, binding_bottomSearch,
          binding_loading, binding_msgLayout, pagingLoadingImg, rvProducts, binding_search);
    }
    // For example, a layout without add_product fails on the first step and the message ends with
    // package:id/add_product.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
