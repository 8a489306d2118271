/*
 * Gives typed access to the views of the fragment_refuse_to_recieve_bills layout: a RecyclerView,
 * a LottieAnimationView and four included sub-layouts held as their own bindings. inflate inflates
 * the layout and passes the root to bind. bind looks up the six children by id in order and builds
 * the binding only when all exist. Otherwise it throws a NullPointerException naming the first
 * missing id.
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
import com.quanovan.albarkahyperdashboard.R;

public final class FragmentRefuseToRecieveBillsBinding implements ViewBinding {
  /**
   * Private, and exposed only as the ConstraintLayout returned by getRoot; bind casts the root to
   * that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeActionLoadingAnimationBinding actionLoadingAnimation;

  @NonNull
  public final IncludeProductsFilterBinding bottomSearch;

  @NonNull
  public final IncludePlaceholderBinding layout;

  @NonNull
  public final RecyclerView ordersRv;

  @NonNull
  public final LottieAnimationView pagingLoadingImg;

  @NonNull
  public final IncludeSearchLayoutBinding search;

  private FragmentRefuseToRecieveBillsBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeActionLoadingAnimationBinding actionLoadingAnimation,
      @NonNull IncludeProductsFilterBinding bottomSearch, @NonNull IncludePlaceholderBinding layout,
      @NonNull RecyclerView ordersRv, @NonNull LottieAnimationView pagingLoadingImg,
      @NonNull IncludeSearchLayoutBinding search) {
    this.rootView = rootView;
    this.actionLoadingAnimation = actionLoadingAnimation;
    this.bottomSearch = bottomSearch;
    this.layout = layout;
    this.ordersRv = ordersRv;
    this.pagingLoadingImg = pagingLoadingImg;
    this.search = search;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefuseToRecieveBillsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefuseToRecieveBillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach; attaching happens by hand below, so a true
    // attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_refuse_to_recieve_bills, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRefuseToRecieveBillsBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // Each step sets id before looking up, so a break carries the failing id out of this block and
    // the remaining lookups never run.
    missingId: {
      id = R.id.action_loading_animation;
      View actionLoadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (actionLoadingAnimation == null) {
        break missingId;
      }
      IncludeActionLoadingAnimationBinding binding_actionLoadingAnimation = IncludeActionLoadingAnimationBinding.bind(actionLoadingAnimation);

      id = R.id.bottom_search;
      View bottomSearch = ViewBindings.findChildViewById(rootView, id);
      if (bottomSearch == null) {
        break missingId;
      }
      IncludeProductsFilterBinding binding_bottomSearch = IncludeProductsFilterBinding.bind(bottomSearch);

      id = R.id.layout;
      View layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }
      IncludePlaceholderBinding binding_layout = IncludePlaceholderBinding.bind(layout);

      id = R.id.ordersRv;
      // The variable's type fixes the cast, so a view of another class under ordersRv throws
      // ClassCastException rather than the missing-view exception.
      RecyclerView ordersRv = ViewBindings.findChildViewById(rootView, id);
      if (ordersRv == null) {
        break missingId;
      }

      id = R.id.pagingLoadingImg;
      LottieAnimationView pagingLoadingImg = ViewBindings.findChildViewById(rootView, id);
      if (pagingLoadingImg == null) {
        break missingId;
      }

      id = R.id.search;
      View search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }
      IncludeSearchLayoutBinding binding_search = IncludeSearchLayoutBinding.bind(search);

      // Reached only after all six lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new FragmentRefuseToRecieveBillsBinding((ConstraintLayout) rootView,
          binding_actionLoadingAnimation, binding_bottomSearch, binding_layout, ordersRv,
          pagingLoadingImg, binding_search);
    }
    // For example, if ordersRv is missing after the three includes before it are found and bound,
    // id holds R.id.ordersRv and the message ends with package:id/ordersRv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
