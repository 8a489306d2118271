/*
 * Binds the cancelled-bills layout's views to typed fields. It exposes the same set of fields and
 * types as the preparing-bills binding but reads from its own layout resource. inflate builds the
 * view tree, and bind resolves three included layouts and two plain views by id, then passes them
 * to the private constructor. On the first missing id, bind throws with that id's resource name.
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

public final class FragmentCancelledBillsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeActionLoadingAnimationBinding actionLoadingAnimation;

  /**
   * The included filter layout, whose id is bottom_search.
   */
  @NonNull
  public final IncludeProductsFilterBinding bottomSearch;

  @NonNull
  public final IncludePlaceholderBinding layout;

  @NonNull
  public final RecyclerView ordersRv;

  /**
   * Exposed as a LottieAnimationView so callers can control the animation directly.
   */
  @NonNull
  public final LottieAnimationView pagingLoadingImg;

  @NonNull
  public final IncludeSearchLayoutBinding search;

  /**
   * Private; instances are created only by bind once every lookup has succeeded.
   */
  private FragmentCancelledBillsBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentCancelledBillsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCancelledBillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. If attachToParent is true, parent must
    // be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.fragment_cancelled_bills, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCancelledBillsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the missing view.
    int id;
    // Views are checked in a fixed order. If layout and pagingLoadingImg are both absent, for
    // example, the exception names layout, since it is checked earlier.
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
      // Hands the found view to the include's own bind before the remaining lookups run.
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

      // The cast requires a ConstraintLayout root element; any other root type throws
      // ClassCastException here.
      return new FragmentCancelledBillsBinding((ConstraintLayout) rootView,
          binding_actionLoadingAnimation, binding_bottomSearch, binding_layout, ordersRv,
          pagingLoadingImg, binding_search);
    }
    // id holds the last value assigned, and getResourceName turns it into a name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
