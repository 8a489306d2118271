/*
 * Gives typed access to the views of the fragment_owners layout: a RecyclerView, a
 * LottieAnimationView and five included sub-layouts held as their own bindings. inflate inflates
 * the layout and passes its root to bind. bind resolves all seven children by id in a fixed order
 * and builds the binding only when every one is present. A missing child stops the lookup and
 * yields a NullPointerException carrying that child's resource name.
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

public final class FragmentOwnersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Included layouts are held as nested binding objects, so their children are reached through
   * these fields rather than by id.
   */
  @NonNull
  public final IncludeActionLoadingAnimationBinding actionLoadingAnimation;

  @NonNull
  public final IncludeProductsFilterBinding bottomSearch;

  @NonNull
  public final IncludePlaceholderBinding layout;

  @NonNull
  public final RecyclerView ownersRv;

  @NonNull
  public final LottieAnimationView pagingLoadingImg;

  @NonNull
  public final IncludeSearchLayoutBinding search;

  @NonNull
  public final ToolbarFragmentBinding toolbar;

  private FragmentOwnersBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeActionLoadingAnimationBinding actionLoadingAnimation,
      @NonNull IncludeProductsFilterBinding bottomSearch, @NonNull IncludePlaceholderBinding layout,
      @NonNull RecyclerView ownersRv, @NonNull LottieAnimationView pagingLoadingImg,
      @NonNull IncludeSearchLayoutBinding search, @NonNull ToolbarFragmentBinding toolbar) {
    this.rootView = rootView;
    this.actionLoadingAnimation = actionLoadingAnimation;
    this.bottomSearch = bottomSearch;
    this.layout = layout;
    this.ownersRv = ownersRv;
    this.pagingLoadingImg = pagingLoadingImg;
    this.search = search;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOwnersBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOwnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; when attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_owners, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOwnersBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // A break jumps past the return to the throw below, with id naming the view that failed; views
    // after it are never looked up.
    missingId: {
      id = R.id.action_loading_animation;
      View actionLoadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (actionLoadingAnimation == null) {
        break missingId;
      }
      // Each included layout is bound as soon as it is found, before the next lookup runs.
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

      id = R.id.ownersRv;
      RecyclerView ownersRv = ViewBindings.findChildViewById(rootView, id);
      if (ownersRv == null) {
        break missingId;
      }

      id = R.id.pagingLoadingImg;
      // findChildViewById is generic, so the result is typed by the variable; a view of another
      // class under this id fails with ClassCastException here.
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

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarFragmentBinding binding_toolbar = ToolbarFragmentBinding.bind(toolbar);

      // Reached only after all seven lookups succeed; the root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new FragmentOwnersBinding((ConstraintLayout) rootView, binding_actionLoadingAnimation,
          binding_bottomSearch, binding_layout, ownersRv, pagingLoadingImg, binding_search,
          binding_toolbar);
    }
    // For example, if pagingLoadingImg is absent, the message ends with its name in
    // package:id/pagingLoadingImg form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
