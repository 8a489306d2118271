/*
 * Binds the fragment_coded_products layout to typed fields, covering its list, its paging
 * animation, a bottom-sheet background view and six included sub-layouts. The inflate methods
 * inflate the layout and pass the root to bind, which can also be called on its own for an
 * existing view. bind looks up nine ids in a fixed order, and for each included sub-layout it
 * immediately calls that sub-layout's bind on the found view. The first id that cannot be found
 * ends the process with an exception naming it, so a returned binding always has every field set.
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
 * All fields are final, and the only constructor is private and reached through bind.
 */
public final class FragmentCodedProductsBinding implements ViewBinding {
/**
 * Same object as the view passed to bind; getRoot returns it typed as ConstraintLayout.
 */
@NonNull
private final ConstraintLayout rootView;
/**
 * A nested binding rather than a View, giving access to the children of the included layout under
 * bottom_add_product.
 */
@NonNull
public final IncludeAddCodedProductBinding bottomAddProduct;
@NonNull
public final IncludeProductsFilterBinding bottomSearch;
/**
 * Kept as a plain View because bind does no typed lookup or nested bind for it.
 */
@NonNull
public final View bottomSheetBackground;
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
@NonNull
public final ToolbarFragmentBinding toolbar;
private FragmentCodedProductsBinding(@NonNull ConstraintLayout rootView,
@NonNull IncludeAddCodedProductBinding bottomAddProduct,
@NonNull IncludeProductsFilterBinding bottomSearch, @NonNull View bottomSheetBackground,
@NonNull IncludeActionLoadingAnimationBinding loading, @NonNull IncludePlaceholderBinding msgLayout,
@NonNull LottieAnimationView pagingLoadingImg, @NonNull RecyclerView rvProducts,
@NonNull IncludeSearchLayoutBinding search, @NonNull ToolbarFragmentBinding toolbar) {
    this.rootView = rootView;
    this.bottomAddProduct = bottomAddProduct;
    this.bottomSearch = bottomSearch;
    this.bottomSheetBackground = bottomSheetBackground;
    this.loading = loading;
    this.msgLayout = msgLayout;
    this.pagingLoadingImg = pagingLoadingImg;
    this.rvProducts = rvProducts;
    this.search = search;
    this.toolbar = toolbar;
}
@Override
@NonNull
public ConstraintLayout getRoot() {
    return rootView;
}
@NonNull
public static FragmentCodedProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}
@NonNull
public static FragmentCodedProductsBinding inflate(@NonNull LayoutInflater inflater,
@Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that bind gets the inflated root itself; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_coded_products, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}
@NonNull
public static FragmentCodedProductsBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so when a break happens it still holds the id that failed.
    int id;
    // Any break leaves this labelled block and falls through to the throw at its end; the return
    // is reached only if all nine ids resolve.
    missingId: {
        id = R.id.bottom_add_product;
        View bottomAddProduct = ViewBindings.findChildViewById(rootView, id);
        if (bottomAddProduct == null) {
            break missingId;
        }
        // The nested bind may itself throw if the included layout is missing its own views, so a
        // failure can come from inside an include as well as from this method.
        IncludeAddCodedProductBinding binding_bottomAddProduct = IncludeAddCodedProductBinding.bind(bottomAddProduct);
        id = R.id.bottom_search;
        View bottomSearch = ViewBindings.findChildViewById(rootView, id);
        if (bottomSearch == null) {
            break missingId;
        }
        IncludeProductsFilterBinding binding_bottomSearch = IncludeProductsFilterBinding.bind(bottomSearch);
        id = R.id.bottom_sheet_background;
        View bottomSheetBackground = ViewBindings.findChildViewById(rootView, id);
        if (bottomSheetBackground == null) {
            break missingId;
        }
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
        id = R.id.toolbar;
        View toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
            break missingId;
        }
        ToolbarFragmentBinding binding_toolbar = ToolbarFragmentBinding.bind(toolbar);
        // ClassCastException here means the view given to bind is not a ConstraintLayout.
        return new FragmentCodedProductsBinding((ConstraintLayout) rootView, binding_bottomAddProduct,
            binding_bottomSearch, bottomSheetBackground, binding_loading, binding_msgLayout,
            pagingLoadingImg, rvProducts, binding_search, binding_toolbar);
    }
    // Turns the failing id into its full resource name, so the message points at the XML entry
    // that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
