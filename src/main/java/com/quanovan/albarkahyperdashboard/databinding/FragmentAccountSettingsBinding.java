/*
 * Binds the fragment_account_settings layout, whose constraint root contains name, email and phone
 * inputs, two circular images, a change-password text, a scroll view and three included
 * sub-layouts: a loading animation, a progress button and a toolbar. Either inflate overload
 * builds the tree and passes its root to bind. bind looks up ten children in declaration order,
 * takes editprofileLayout from the root itself and wraps each include in its own binding. It
 * returns a holder whose final fields stay tied to that one tree, and the first child that cannot
 * be found stops bind with an exception naming its resource.
 */
package com.quanovan.albarkahyperdashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanovan.albarkahyperdashboard.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentAccountSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Included layouts are exposed as their own bindings, so callers reach their views one level
   * down, for example through toolbar's fields.
   */
  @NonNull
  public final IncludeActionLoadingAnimationBinding actionLoadingAnimation;

  @NonNull
  public final TextView changePass;

  /**
   * Same object as rootView. bind assigns it from a cast of the root rather than a lookup, so it
   * can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout editprofileLayout;

  @NonNull
  public final EditText email;

  @NonNull
  public final CircleImageView ivCamera;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText phoneNumber;

  @NonNull
  public final CircleImageView profilePic;

  @NonNull
  public final NestedScrollView scView;

  @NonNull
  public final BtnProgressBinding signBtnProgress;

  @NonNull
  public final ToolbarFragmentBinding toolbar;

  private FragmentAccountSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeActionLoadingAnimationBinding actionLoadingAnimation,
      @NonNull TextView changePass, @NonNull ConstraintLayout editprofileLayout,
      @NonNull EditText email, @NonNull CircleImageView ivCamera, @NonNull EditText name,
      @NonNull EditText phoneNumber, @NonNull CircleImageView profilePic,
      @NonNull NestedScrollView scView, @NonNull BtnProgressBinding signBtnProgress,
      @NonNull ToolbarFragmentBinding toolbar) {
    this.rootView = rootView;
    this.actionLoadingAnimation = actionLoadingAnimation;
    this.changePass = changePass;
    this.editprofileLayout = editprofileLayout;
    this.email = email;
    this.ivCamera = ivCamera;
    this.name = name;
    this.phoneNumber = phoneNumber;
    this.profilePic = profilePic;
    this.scView = scView;
    this.signBtnProgress = signBtnProgress;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, and adding to it is a separate step. So
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_account_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each include is checked for presence first, then its root is passed to that layout's bind.
      // Only the include root is verified in this block.
      id = R.id.action_loading_animation;
      View actionLoadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (actionLoadingAnimation == null) {
        break missingId;
      }
      IncludeActionLoadingAnimationBinding binding_actionLoadingAnimation = IncludeActionLoadingAnimationBinding.bind(actionLoadingAnimation);

      id = R.id.change_pass;
      TextView changePass = ViewBindings.findChildViewById(rootView, id);
      if (changePass == null) {
        break missingId;
      }

      // Placed between lookups, this cast cannot break out. A non-ConstraintLayout root throws
      // ClassCastException here, after action_loading_animation and change_pass have already been
      // checked.
      ConstraintLayout editprofileLayout = (ConstraintLayout) rootView;

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      CircleImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone_number;
      EditText phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.profilePic;
      CircleImageView profilePic = ViewBindings.findChildViewById(rootView, id);
      if (profilePic == null) {
        break missingId;
      }

      id = R.id.sc_view;
      NestedScrollView scView = ViewBindings.findChildViewById(rootView, id);
      if (scView == null) {
        break missingId;
      }

      id = R.id.sign_btn_progress;
      View signBtnProgress = ViewBindings.findChildViewById(rootView, id);
      if (signBtnProgress == null) {
        break missingId;
      }
      BtnProgressBinding binding_signBtnProgress = BtnProgressBinding.bind(signBtnProgress);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarFragmentBinding binding_toolbar = ToolbarFragmentBinding.bind(toolbar);

      // rootView is cast again here and is the same object as editprofileLayout, so a caller
      // holding either gets the whole layout.
      return new FragmentAccountSettingsBinding((ConstraintLayout) rootView,
          binding_actionLoadingAnimation, changePass, editprofileLayout, email, ivCamera, name,
          phoneNumber, profilePic, scView, binding_signBtnProgress, binding_toolbar);
    }
    // This is reached only via a break, so id is the last id assigned. For a layout missing both
    // email and toolbar, id is R.id.email and the message names id/email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
