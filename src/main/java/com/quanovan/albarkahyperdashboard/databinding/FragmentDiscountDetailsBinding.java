/*
 * Binds the fragment_discount_details layout to typed fields. These cover a scroll view, a product
 * image, a divider and three included sub-layouts, along with a field that refers to the root
 * itself. inflate hands the inflated root to bind, which may also be called directly on an
 * existing view. bind looks up seven ids in order and wraps each include as it goes. It throws
 * with the resource name of the first id that is absent instead of returning a partial binding.
 */
package com.quanovan.albarkahyperdashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanovan.albarkahyperdashboard.R;

/**
 * discountdetailsLayout and rootView refer to the same object, because bind sets both from the
 * root view.
 */
public final class FragmentDiscountDetailsBinding implements ViewBinding {
@NonNull
private final ConstraintLayout rootView;
/**
 * Binding for the included details sub-layout, so its inner views are reachable without another
 * lookup.
 */
@NonNull
public final IncludeDiscountDetailsBinding details;
/**
 * This is the root itself rather than a child found by id, so it can never be missing once the
 * root cast succeeds.
 */
@NonNull
public final ConstraintLayout discountdetailsLayout;
@NonNull
public final View divider1;
@NonNull
public final IncludeActionLoadingAnimationBinding loading;
@NonNull
public final IncludePlaceholderBinding msgLayout;
@NonNull
public final ImageView productIcon;
@NonNull
public final NestedScrollView scrollView;
@NonNull
public final ToolbarFragmentBinding toolbarFragment;
private FragmentDiscountDetailsBinding(@NonNull ConstraintLayout rootView,
@NonNull IncludeDiscountDetailsBinding details,
@NonNull ConstraintLayout discountdetailsLayout, @NonNull View divider1,
@NonNull IncludeActionLoadingAnimationBinding loading, @NonNull IncludePlaceholderBinding msgLayout,
@NonNull ImageView productIcon, @NonNull NestedScrollView scrollView,
@NonNull ToolbarFragmentBinding toolbarFragment) {
    this.rootView = rootView;
    this.details = details;
    this.discountdetailsLayout = discountdetailsLayout;
    this.divider1 = divider1;
    this.loading = loading;
    this.msgLayout = msgLayout;
    this.productIcon = productIcon;
    this.scrollView = scrollView;
    this.toolbarFragment = toolbarFragment;
}
@Override
@NonNull
public ConstraintLayout getRoot() {
    return rootView;
}
@NonNull
public static FragmentDiscountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}
@NonNull
public static FragmentDiscountDetailsBinding inflate(@NonNull LayoutInflater inflater,
@Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root; attaching, if asked for, happens
    // after.
    View root = inflater.inflate(R.layout.fragment_discount_details, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}
@NonNull
public static FragmentDiscountDetailsBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the throw after a break reports the id that failed.
    int id;
    // Only a run in which all seven lookups succeed reaches the return; any null breaks to the
    // throw below.
    missingId: {
        id = R.id.details;
        View details = ViewBindings.findChildViewById(rootView, id);
        if (details == null) {
            break missingId;
        }
        IncludeDiscountDetailsBinding binding_details = IncludeDiscountDetailsBinding.bind(details);
        // Throws ClassCastException right away if the view given to bind is not a
        // ConstraintLayout. It needs no id lookup, so id still holds the details id at this point.
        ConstraintLayout discountdetailsLayout = (ConstraintLayout) rootView;
        id = R.id.divider1;
        View divider1 = ViewBindings.findChildViewById(rootView, id);
        if (divider1 == null) {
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
        // If the included placeholder lacks its own required views, its bind throws here before
        // product_icon is checked.
        IncludePlaceholderBinding binding_msgLayout = IncludePlaceholderBinding.bind(msgLayout);
        id = R.id.product_icon;
        ImageView productIcon = ViewBindings.findChildViewById(rootView, id);
        if (productIcon == null) {
            break missingId;
        }
        id = R.id.scroll_view;
        NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
        if (scrollView == null) {
            break missingId;
        }
        id = R.id.toolbar_fragment;
        View toolbarFragment = ViewBindings.findChildViewById(rootView, id);
        if (toolbarFragment == null) {
            break missingId;
        }
        ToolbarFragmentBinding binding_toolbarFragment = ToolbarFragmentBinding.bind(toolbarFragment);
        return new FragmentDiscountDetailsBinding((ConstraintLayout) rootView, binding_details,
            discountdetailsLayout, divider1, binding_loading, binding_msgLayout, productIcon,
            scrollView, binding_toolbarFragment);
    }
    // Reached only after a break, with id naming the first absent view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
