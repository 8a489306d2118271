/*
 * Binds the fragment_discounts layout to typed fields: an add button, a discounts list, a paging
 * animation and four included sub-layouts. Callers inflate through inflate, which passes the
 * layout root to bind, or call bind on an existing view. bind resolves seven ids in a fixed order,
 * immediately binding each included view to its own binding type. On the first missing id it
 * throws with that id's resource name, so every field of a returned binding is set.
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

/**
 * All fields are final and set once by the private constructor, which only bind calls.
 */
public final class FragmentDiscountsBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;
/**
 * Found by id and typed directly as the button, so a view of another class under add_discount
 * would fail at this assignment.
 */
@NonNull
public final ExtendedFloatingActionButton addDiscount;
/**
 * Binding for the sub-layout included under bottom_search, giving direct access to its children.
 */
@NonNull
public final IncludeProductsFilterBinding bottomSearch;
@NonNull
public final IncludeActionLoadingAnimationBinding loading;
@NonNull
public final IncludePlaceholderBinding msgLayout;
@NonNull
public final LottieAnimationView pagingLoadingImg;
@NonNull
public final RecyclerView rvDiscounts;
@NonNull
public final IncludeSearchLayoutBinding search;
private FragmentDiscountsBinding(@NonNull ConstraintLayout rootView,
@NonNull ExtendedFloatingActionButton addDiscount,
@NonNull IncludeProductsFilterBinding bottomSearch,
@NonNull IncludeActionLoadingAnimationBinding loading, @NonNull IncludePlaceholderBinding msgLayout,
@NonNull LottieAnimationView pagingLoadingImg, @NonNull RecyclerView rvDiscounts,
@NonNull IncludeSearchLayoutBinding search) {
    this.rootView = rootView;
    this.addDiscount = addDiscount;
    this.bottomSearch = bottomSearch;
    this.loading = loading;
    this.msgLayout = msgLayout;
    this.pagingLoadingImg = pagingLoadingImg;
    this.rvDiscounts = rvDiscounts;
    this.search = search;
}
@Override
@NonNull
public ConstraintLayout getRoot() {
    return rootView;
}
@NonNull
public static FragmentDiscountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}
@NonNull
public static FragmentDiscountsBinding inflate(@NonNull LayoutInflater inflater,
@Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, which keeps the returned view as the layout root that bind
    // searches.
    View root = inflater.inflate(R.layout.fragment_discounts, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}
@NonNull
public static FragmentDiscountsBinding bind(@NonNull View rootView) {
    // Records the id under lookup, so after a break it still names the missing view.
    int id;
    // A failed lookup breaks out of this labelled block to the throw at its end; success on all
    // seven ids returns from inside.
    missingId: {
        id = R.id.add_discount;
        ExtendedFloatingActionButton addDiscount = ViewBindings.findChildViewById(rootView, id);
        if (addDiscount == null) {
            break missingId;
        }
        id = R.id.bottom_search;
        View bottomSearch = ViewBindings.findChildViewById(rootView, id);
        if (bottomSearch == null) {
            break missingId;
        }
        IncludeProductsFilterBinding binding_bottomSearch = IncludeProductsFilterBinding.bind(bottomSearch);
        id = R.id.loading;
        View loading = ViewBindings.findChildViewById(rootView, id);
        if (loading == null) {
            break missingId;
        }
        // The nested bind runs before msg_layout is looked up, so an error inside the loading
        // include is reported first.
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
        id = R.id.rv_discounts;
        RecyclerView rvDiscounts = ViewBindings.findChildViewById(rootView, id);
        if (rvDiscounts == null) {
            break missingId;
        }
        id = R.id.search;
        View search = ViewBindings.findChildViewById(rootView, id);
        if (search == null) {
            break missingId;
        }
        IncludeSearchLayoutBinding binding_search = IncludeSearchLayoutBinding.bind(search);
        // The root cast fails with ClassCastException if bind was given a view that is not a
        // ConstraintLayout.
        return new FragmentDiscountsBinding((ConstraintLayout) rootView, addDiscount,
            binding_bottomSearch, binding_loading, binding_msgLayout, pagingLoadingImg, rvDiscounts,
            binding_search);
    }
    // For example, if rv_discounts and search are both absent, only rv_discounts is reported,
    // since the lookups stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
