/*
 * Binds the fragment_setting layout: a loading-animation include, a NestedScrollView, a toolbar
 * include and the ConstraintLayout root itself. inflate creates the tree and passes its root to
 * bind. bind returns an instance only once every required child is found, and otherwise throws
 * naming the first missing ID.
 */
package com.quanovan.albarkahyperdashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanovan.albarkahyperdashboard.R;

public final class FragmentSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeActionLoadingAnimationBinding actionLoadingAnimation;

  /**
   * Same object as rootView, because bind assigns it by casting the root; changes made through
   * either reference affect one view.
   */
  @NonNull
  public final ConstraintLayout profileLayout;

  @NonNull
  public final NestedScrollView scView;

  @NonNull
  public final ToolbarFragmentBinding toolbarSetting;

  private FragmentSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeActionLoadingAnimationBinding actionLoadingAnimation,
      @NonNull ConstraintLayout profileLayout, @NonNull NestedScrollView scView,
      @NonNull ToolbarFragmentBinding toolbarSetting) {
    this.rootView = rootView;
    this.actionLoadingAnimation = actionLoadingAnimation;
    this.profileLayout = profileLayout;
    this.scView = scView;
    this.toolbarSetting = toolbarSetting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, and the root is added to parent only when attachToParent is
    // true. That case requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.action_loading_animation;
      View actionLoadingAnimation = ViewBindings.findChildViewById(rootView, id);
      // When the include is absent, the block is left with id still holding
      // R.id.action_loading_animation.
      if (actionLoadingAnimation != null) {
        IncludeActionLoadingAnimationBinding binding_actionLoadingAnimation = IncludeActionLoadingAnimationBinding.bind(actionLoadingAnimation);
        // The root is taken directly rather than looked up because findChildViewById searches only
        // rootView's descendants. The cast throws ClassCastException if the root is not a
        // ConstraintLayout.
        ConstraintLayout profileLayout = (ConstraintLayout) rootView;
        id = R.id.sc_view;
        NestedScrollView scView = ViewBindings.findChildViewById(rootView, id);
        if (scView == null) {
          break missingId;
        }

        id = R.id.toolbar_setting;
        View toolbarSetting = ViewBindings.findChildViewById(rootView, id);
        if (toolbarSetting == null) {
          break missingId;
        }
        // The toolbar include is wrapped in its own binding so its inner views are reached through
        // binding_toolbarSetting.
        ToolbarFragmentBinding binding_toolbarSetting = ToolbarFragmentBinding.bind(toolbarSetting);

        return new FragmentSettingBinding((ConstraintLayout) rootView,
            binding_actionLoadingAnimation, profileLayout, scView, binding_toolbarSetting);
      }
    }
    // Reached only after a break, when id holds the missing view's ID; that ID is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
