/*
 * Binds the views of the preparing-bills layout to typed fields. It does this by inflating the
 * layout resource and then, in bind, resolving each required child by id. Three children are
 * included layouts, wrapped in their own binding types. The other two fields are plain views: the
 * orders RecyclerView and a Lottie animation view. bind either returns a fully populated instance
 * or throws, naming the first missing id.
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

public final class FragmentBillsPreparingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeActionLoadingAnimationBinding actionLoadingAnimation;

  /**
   * Typed as IncludeProductsFilterBinding although it is found under the bottom_search id.
   */
  @NonNull
  public final IncludeProductsFilterBinding bottomSearch;

  @NonNull
  public final IncludePlaceholderBinding layout;

  @NonNull
  public final RecyclerView ordersRv;

  /**
   * A LottieAnimationView, so callers drive it through the animation library rather than as a
   * plain ImageView.
   */
  @NonNull
  public final LottieAnimationView pagingLoadingImg;

  @NonNull
  public final IncludeSearchLayoutBinding search;

  /**
   * Private; bind is the only caller and passes only non-null values.
   */
  private FragmentBillsPreparingBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentBillsPreparingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillsPreparingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to shape the root's layout params; attaching is handled separately
    // below, and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bills_preparing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillsPreparingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the missing view.
    int id;
    // Checks follow a fixed order. If both ordersRv and search are absent, for example, the
    // exception names ordersRv because it is checked first.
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
      // Wrapping hands the found view to the included layout's own bind before the next lookup
      // runs.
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

      // Casting rootView assumes the layout's root element is a ConstraintLayout; a different root
      // type throws ClassCastException.
      return new FragmentBillsPreparingBinding((ConstraintLayout) rootView,
          binding_actionLoadingAnimation, binding_bottomSearch, binding_layout, ordersRv,
          pagingLoadingImg, binding_search);
    }
    // id still holds the value that failed, and getResourceName turns it into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
