/*
 * Wraps an inflated bills-list layout and holds typed references to its list, its paging animation
 * view, and four included sub-layouts. Callers go through inflate or bind. bind looks up six
 * required ids in order, binding each included layout as soon as it is found, and throws a
 * NullPointerException naming the first id it cannot find.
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

/**
 * Immutable, with every field set once by the private constructor, which only bind calls.
 */
public final class FragmentAllBillsBinding implements ViewBinding {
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

  /**
   * Held as a Lottie animation view found directly under the root, not as a nested binding.
   */
  @NonNull
  public final LottieAnimationView pagingLoadingImg;

  @NonNull
  public final IncludeSearchLayoutBinding search;

  private FragmentAllBillsBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllBillsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent; the root is inflated unattached and then
   * added, so it is already in parent when bind runs.
   */
  @NonNull
  public static FragmentAllBillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_all_bills, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllBillsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id, which is then reported.
    int id;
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

      // Reached only after all six lookups succeed; the root is cast to ConstraintLayout, so a
      // root of another class throws ClassCastException here.
      return new FragmentAllBillsBinding((ConstraintLayout) rootView,
          binding_actionLoadingAnimation, binding_bottomSearch, binding_layout, ordersRv,
          pagingLoadingImg, binding_search);
    }
    // Runs only after a break, when id holds the first missing view, and builds the exception
    // message from its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
