/*
 * Holds typed references to the views of the fragment_chat_order_rooms layout, so callers can
 * reach them without repeated lookups. A caller either uses an inflate method, which inflates the
 * layout and hands its root to bind, or calls bind directly on a view that already holds this
 * layout. bind finds every required child by id and wraps the three included sub-layouts in their
 * own bindings. It then builds one instance whose fields are all final, and if any child is absent
 * it throws instead of returning a partly filled object.
 */
package com.quanovan.albarkahyperdashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textfield.TextInputLayout;
import com.quanovan.albarkahyperdashboard.R;

/**
 * Carries only view references and no other state, so a fresh binding is needed for each new view
 * hierarchy.
 */
public final class FragmentChatOrderRoomsBinding implements ViewBinding {
/**
 * Kept private and exposed through getRoot; it is the same view given to bind, cast to
 * ConstraintLayout.
 */
@NonNull
private final ConstraintLayout rootView;
@NonNull
public final LinearLayout cont;
/**
 * Wraps the child found under the loading id in its own binding, so that sub-layout's children are
 * reachable through this field rather than through a raw View.
 */
@NonNull
public final IncludeActionLoadingAnimationBinding loading;
@NonNull
public final IncludePlaceholderBinding msgLayout;
@NonNull
public final TextInputLayout ownerCont;
@NonNull
public final AutoCompleteTextView ownerList;
@NonNull
public final LottieAnimationView pagingLoadingImg;
@NonNull
public final RecyclerView rvChatRooms;
@NonNull
public final TextInputLayout shopCont;
@NonNull
public final AutoCompleteTextView shopList;
@NonNull
public final ToolbarTitleBinding toolbarTitle;
/**
 * Private, so instances come only from bind, after every argument has been found.
 */
private FragmentChatOrderRoomsBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout cont,
@NonNull IncludeActionLoadingAnimationBinding loading, @NonNull IncludePlaceholderBinding msgLayout,
@NonNull TextInputLayout ownerCont, @NonNull AutoCompleteTextView ownerList,
@NonNull LottieAnimationView pagingLoadingImg, @NonNull RecyclerView rvChatRooms,
@NonNull TextInputLayout shopCont, @NonNull AutoCompleteTextView shopList,
@NonNull ToolbarTitleBinding toolbarTitle) {
    this.rootView = rootView;
    this.cont = cont;
    this.loading = loading;
    this.msgLayout = msgLayout;
    this.ownerCont = ownerCont;
    this.ownerList = ownerList;
    this.pagingLoadingImg = pagingLoadingImg;
    this.rvChatRooms = rvChatRooms;
    this.shopCont = shopCont;
    this.shopList = shopList;
    this.toolbarTitle = toolbarTitle;
}
@Override
@NonNull
public ConstraintLayout getRoot() {
    return rootView;
}
@NonNull
public static FragmentChatOrderRoomsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}
@NonNull
public static FragmentChatOrderRoomsBinding inflate(@NonNull LayoutInflater inflater,
@Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand below lets the inflater use parent for layout
    // params while bind still receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_chat_order_rooms, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}
@NonNull
public static FragmentChatOrderRoomsBinding bind(@NonNull View rootView) {
    // Holds the id being searched for at each step, so after a break it names the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labelled block, so only a run in which all ten lookups
    // succeed reaches the return inside it.
    missingId: {
        id = R.id.cont;
        LinearLayout cont = ViewBindings.findChildViewById(rootView, id);
        if (cont == null) {
            break missingId;
        }
        id = R.id.loading;
        View loading = ViewBindings.findChildViewById(rootView, id);
        if (loading == null) {
            break missingId;
        }
        // If the included layout lacks one of its own required children, its bind throws here
        // before any later id is checked.
        IncludeActionLoadingAnimationBinding binding_loading = IncludeActionLoadingAnimationBinding.bind(loading);
        id = R.id.msg_layout;
        View msgLayout = ViewBindings.findChildViewById(rootView, id);
        if (msgLayout == null) {
            break missingId;
        }
        IncludePlaceholderBinding binding_msgLayout = IncludePlaceholderBinding.bind(msgLayout);
        id = R.id.owner_cont;
        TextInputLayout ownerCont = ViewBindings.findChildViewById(rootView, id);
        if (ownerCont == null) {
            break missingId;
        }
        id = R.id.owner_list;
        AutoCompleteTextView ownerList = ViewBindings.findChildViewById(rootView, id);
        if (ownerList == null) {
            break missingId;
        }
        id = R.id.pagingLoadingImg;
        LottieAnimationView pagingLoadingImg = ViewBindings.findChildViewById(rootView, id);
        if (pagingLoadingImg == null) {
            break missingId;
        }
        id = R.id.rv_chat_rooms;
        RecyclerView rvChatRooms = ViewBindings.findChildViewById(rootView, id);
        if (rvChatRooms == null) {
            break missingId;
        }
        id = R.id.shop_cont;
        TextInputLayout shopCont = ViewBindings.findChildViewById(rootView, id);
        if (shopCont == null) {
            break missingId;
        }
        id = R.id.shop_list;
        AutoCompleteTextView shopList = ViewBindings.findChildViewById(rootView, id);
        if (shopList == null) {
            break missingId;
        }
        id = R.id.toolbar_title;
        View toolbarTitle = ViewBindings.findChildViewById(rootView, id);
        if (toolbarTitle == null) {
            break missingId;
        }
        ToolbarTitleBinding binding_toolbarTitle = ToolbarTitleBinding.bind(toolbarTitle);
        // The cast throws ClassCastException if the view handed to bind is not a ConstraintLayout,
        // such as a view from another layout.
        return new FragmentChatOrderRoomsBinding((ConstraintLayout) rootView, cont, binding_loading,
            binding_msgLayout, ownerCont, ownerList, pagingLoadingImg, rvChatRooms, shopCont, shopList,
            binding_toolbarTitle);
    }
    // Reached only through a break, with id still set to the first missing view. For example, if
    // owner_list and shop_list are both absent, the message names only owner_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
