/*
 * Binds the fragment_delivered_bills layout to typed fields: an orders list, a paging animation
 * and four included sub-layouts. inflate produces the layout's root and hands it to bind, and bind
 * may also be used alone on an existing view. bind resolves six ids in order, wrapping each
 * included view in its own binding as soon as it is found. If any id is absent it throws with that
 * id's resource name, so a returned object never has an empty field.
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
 * Unlike the other fragment bindings here, this one has no toolbar field; it holds only the six
 * views resolved in bind plus the root.
 */
public final class FragmentDeliveredBillsBinding implements ViewBinding {
/**
 * The root passed to bind, returned by getRoot; held privately so it cannot be replaced.
 */
@NonNull
private final ConstraintLayout rootView;
@NonNull
public final IncludeActionLoadingAnimationBinding actionLoadingAnimation;
@NonNull
public final IncludeProductsFilterBinding bottomSearch;
/**
 * Binding for the included placeholder layout, found under the id named layout.
 */
@NonNull
public final IncludePlaceholderBinding layout;
@NonNull
public final RecyclerView ordersRv;
@NonNull
public final LottieAnimationView pagingLoadingImg;
@NonNull
public final IncludeSearchLayoutBinding search;
private FragmentDeliveredBillsBinding(@NonNull ConstraintLayout rootView,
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
public static FragmentDeliveredBillsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}
@NonNull
public static FragmentDeliveredBillsBinding inflate(@NonNull LayoutInflater inflater,
@Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as the layout root, which bind
    // needs for its lookups.
    View root = inflater.inflate(R.layout.fragment_delivered_bills, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}
@NonNull
public static FragmentDeliveredBillsBinding bind(@NonNull View rootView) {
    // Tracks the current id, so after a break it identifies the first view that was not found.
    int id;
    // A null lookup breaks out of this block; only when all six ids resolve is the instance
    // returned from inside it.
    missingId: {
        id = R.id.action_loading_animation;
        View actionLoadingAnimation = ViewBindings.findChildViewById(rootView, id);
        if (actionLoadingAnimation == null) {
            break missingId;
        }
        // The include's own bind runs at once, so a defect inside that sub-layout surfaces here
        // before bottom_search is checked.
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
        // The cast fails with ClassCastException if the view given to bind is not a
        // ConstraintLayout.
        return new FragmentDeliveredBillsBinding((ConstraintLayout) rootView,
            binding_actionLoadingAnimation, binding_bottomSearch, binding_layout, ordersRv,
            pagingLoadingImg, binding_search);
    }
    // For example, if ordersRv is missing, the exception carries ordersRv's full resource name,
    // and pagingLoadingImg and search are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
