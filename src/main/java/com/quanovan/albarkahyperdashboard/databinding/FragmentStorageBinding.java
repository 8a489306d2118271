/*
 * Binds the fragment_storage layout: a LottieAnimationView, a LinearLayout and TextView for
 * messages, and three included sub-layouts (loading, tabs, toolbar), each wrapped in its own
 * binding. inflate builds the tree and passes its root to bind. bind checks the six children in a
 * fixed order and returns an instance only when all are present. A missing child ends the lookup
 * with an exception naming its ID.
 */
package com.quanovan.albarkahyperdashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quanovan.albarkahyperdashboard.R;

public final class FragmentStorageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animation;

  /**
   * Binding around the include with ID loading, whose root IncludeActionLoadingAnimationBinding
   * casts to a ProgressBar.
   */
  @NonNull
  public final IncludeActionLoadingAnimationBinding loading;

  @NonNull
  public final LinearLayout msgLayout;

  @NonNull
  public final IncludeStorageTabsBinding tabs;

  @NonNull
  public final ToolbarTitleBinding toolbarFragment;

  @NonNull
  public final TextView tvMessage;

  private FragmentStorageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animation, @NonNull IncludeActionLoadingAnimationBinding loading,
      @NonNull LinearLayout msgLayout, @NonNull IncludeStorageTabsBinding tabs,
      @NonNull ToolbarTitleBinding toolbarFragment, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.animation = animation;
    this.loading = loading;
    this.msgLayout = msgLayout;
    this.tabs = tabs;
    this.toolbarFragment = toolbarFragment;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStorageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds to parent only on request, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_storage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStorageBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Each step writes id before its lookup, so after any break id names the absent view. For
    // example, if animation is present but loading is absent, the thrown message names
    // R.id.loading.
    missingId: {
      id = R.id.animation;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // The include's root goes to the nested bind, which throws ClassCastException if that view
      // is not a ProgressBar.
      IncludeActionLoadingAnimationBinding binding_loading = IncludeActionLoadingAnimationBinding.bind(loading);

      id = R.id.msg_layout;
      LinearLayout msgLayout = ViewBindings.findChildViewById(rootView, id);
      if (msgLayout == null) {
        break missingId;
      }

      id = R.id.tabs;
      View tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }
      // The tabs include is wrapped at this point, before toolbar_fragment and tvMessage are
      // looked up.
      IncludeStorageTabsBinding binding_tabs = IncludeStorageTabsBinding.bind(tabs);

      id = R.id.toolbar_fragment;
      View toolbarFragment = ViewBindings.findChildViewById(rootView, id);
      if (toolbarFragment == null) {
        break missingId;
      }
      ToolbarTitleBinding binding_toolbarFragment = ToolbarTitleBinding.bind(toolbarFragment);

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root must be a ConstraintLayout or the cast
      // throws.
      return new FragmentStorageBinding((ConstraintLayout) rootView, animation, binding_loading,
          msgLayout, binding_tabs, binding_toolbarFragment, tvMessage);
    }
    // getResourceName maps the numeric id back to its name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
