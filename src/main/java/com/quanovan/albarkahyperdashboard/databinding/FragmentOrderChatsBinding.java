/*
 * Gives typed access to the views of the fragment_order_chats layout. Either inflate path inflates
 * the layout and hands its root to bind, and bind can also be called on a root that was inflated
 * elsewhere. bind finds each required child by id and wraps each included sub-layout in its own
 * binding. It throws a NullPointerException naming the first id it cannot find.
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

import com.quanovan.albarkahyperdashboard.R;

public final class FragmentOrderChatsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeChatSendBoxBinding includeChatSendBox;

  @NonNull
  public final IncludeActionLoadingAnimationBinding loading;

  @NonNull
  public final IncludePlaceholderBinding placeholder;

  @NonNull
  public final RecyclerView rvChats;

  @NonNull
  public final ToolbarFragmentBinding toolbar;

  private FragmentOrderChatsBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeChatSendBoxBinding includeChatSendBox,
      @NonNull IncludeActionLoadingAnimationBinding loading,
      @NonNull IncludePlaceholderBinding placeholder, @NonNull RecyclerView rvChats,
      @NonNull ToolbarFragmentBinding toolbar) {
    this.rootView = rootView;
    this.includeChatSendBox = includeChatSendBox;
    this.loading = loading;
    this.placeholder = placeholder;
    this.rvChats = rvChats;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderChatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderChatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root, and the inflater never attaches it.
    // Attaching is done by hand below, so a true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_order_chats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderChatsBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // Each step sets id before its lookup, so breaking out leaves id on the missing view. Ids are
    // tried in this order and only the first missing one is reported.
    missingId: {
      id = R.id.include_chat_send_box;
      View includeChatSendBox = ViewBindings.findChildViewById(rootView, id);
      if (includeChatSendBox == null) {
        break missingId;
      }
      IncludeChatSendBoxBinding binding_includeChatSendBox = IncludeChatSendBoxBinding.bind(includeChatSendBox);

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      IncludeActionLoadingAnimationBinding binding_loading = IncludeActionLoadingAnimationBinding.bind(loading);

      id = R.id.placeholder;
      View placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }
      IncludePlaceholderBinding binding_placeholder = IncludePlaceholderBinding.bind(placeholder);

      id = R.id.rv_chats;
      RecyclerView rvChats = ViewBindings.findChildViewById(rootView, id);
      if (rvChats == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarFragmentBinding binding_toolbar = ToolbarFragmentBinding.bind(toolbar);

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new FragmentOrderChatsBinding((ConstraintLayout) rootView, binding_includeChatSendBox,
          binding_loading, binding_placeholder, rvChats, binding_toolbar);
    }
    // For example, with rv_chats absent, id still holds R.id.rv_chats and the message ends with
    // that resource's full name in package:id/rv_chats form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
