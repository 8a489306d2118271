/*
 * Binds the fragment_new_bills layout: a RecyclerView, a LottieAnimationView and four included
 * sub-layouts, each included one held as its own binding object. Either inflate method inflates
 * the layout and passes its root to bind. bind resolves the six IDs in order and constructs the
 * binding only if all of them exist. The search halts at the first absent ID, and the exception
 * names that ID.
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

public final class FragmentNewBillsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final IncludeActionLoadingAnimationBinding actionLoadingAnimation;

    /**
     * Binding for the include at bottom_search, which uses the products-filter layout's binding
     * class, not the search-layout class used by search.
     */
    @NonNull
    public final IncludeProductsFilterBinding bottomSearch;

    /**
     * Holds the placeholder-layout binding for the include whose ID is layout, not a bare view.
     */
    @NonNull
    public final IncludePlaceholderBinding layout;

    @NonNull
    public final RecyclerView ordersRv;

    /**
     * A Lottie animation view; the view at pagingLoadingImg must be this class, or bind throws
     * ClassCastException on assignment.
     */
    @NonNull
    public final LottieAnimationView pagingLoadingImg;

    @NonNull
    public final IncludeSearchLayoutBinding search;

    /**
     * Only bind calls this, after each argument has been found, so none can be null.
     */
    private FragmentNewBillsBinding(@NonNull ConstraintLayout rootView,
        @NonNull IncludeActionLoadingAnimationBinding actionLoadingAnimation,
        @NonNull IncludeProductsFilterBinding bottomSearch,
        @NonNull IncludePlaceholderBinding layout, @NonNull RecyclerView ordersRv,
        @NonNull LottieAnimationView pagingLoadingImg,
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
    public static FragmentNewBillsBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching and then adds the root manually, so the binding wraps the
     * inflated layout rather than the parent. A true attachToParent with a null parent throws
     * NullPointerException at addView.
     */
    @NonNull
    public static FragmentNewBillsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.fragment_new_bills, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static FragmentNewBillsBinding bind(@NonNull View rootView) {
      int id;
      // id is updated before each lookup, so a break leaves it pointing at the first view that was
      // not found. Nothing after that lookup runs.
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
        // Each include ID must hold the layout its binding class expects, or that class's own
        // lookups fail. Here bottom_search is bound with IncludeProductsFilterBinding, while
        // search below uses IncludeSearchLayoutBinding.
        IncludeProductsFilterBinding binding_bottomSearch = IncludeProductsFilterBinding.bind(bottomSearch);

        id = R.id.layout;
        View layout = ViewBindings.findChildViewById(rootView, id);
        if (layout == null) {
          break missingId;
        }
        IncludePlaceholderBinding binding_layout = IncludePlaceholderBinding.bind(layout);

        // The ID is camel case, R.id.ordersRv, as is pagingLoadingImg. Renaming either in the
        // layout changes the R field read here.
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

        // Throws ClassCastException if the root is not a ConstraintLayout. The four include
        // arguments are the wrapped bindings, not the found views.
        return new FragmentNewBillsBinding((ConstraintLayout) rootView,
            binding_actionLoadingAnimation, binding_bottomSearch, binding_layout, ordersRv,
            pagingLoadingImg, binding_search);
      }
      // For a missing list this gives "Missing required view with ID:
      // com.quanovan.albarkahyperdashboard:id/ordersRv".
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
