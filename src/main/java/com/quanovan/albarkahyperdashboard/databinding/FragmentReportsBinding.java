/*
 * Binds the views of the fragment_reports layout to typed fields. These are four
 * AutoCompleteTextView inputs, each with its TextInputLayout container, a RecyclerView, and three
 * included sub-layouts wrapped in their own binding objects. inflate builds the view tree and
 * hands its root to bind. bind looks up every required child by ID and either returns a fully
 * populated instance or throws. All fields are final and set once in the private constructor, so
 * an existing instance always holds every view.
 */
package com.quanovan.albarkahyperdashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.quanovan.albarkahyperdashboard.R;

/**
 * Holds the root ConstraintLayout and the children bound from it; callers reach the view tree
 * through getRoot and the public fields.
 */
public final class FragmentReportsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding for the include with ID action_loading_animation; that include's own bind wraps the
   * found view.
   */
  @NonNull
  public final IncludeActionLoadingAnimationBinding actionLoadingAnimation;

  @NonNull
  public final AutoCompleteTextView from;

  @NonNull
  public final TextInputLayout fromCont;

  /**
   * Binding over the include with ID layout rather than a raw View, so the placeholder's inner
   * views are reached through it.
   */
  @NonNull
  public final IncludePlaceholderBinding layout;

  @NonNull
  public final AutoCompleteTextView owner;

  @NonNull
  public final TextInputLayout ownerCont;

  @NonNull
  public final RecyclerView reportsRV;

  @NonNull
  public final AutoCompleteTextView shop;

  @NonNull
  public final TextInputLayout shopCont;

  @NonNull
  public final AutoCompleteTextView to;

  @NonNull
  public final TextInputLayout toCont;

  @NonNull
  public final ToolbarHomeBinding toolbarTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentReportsBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeActionLoadingAnimationBinding actionLoadingAnimation,
      @NonNull AutoCompleteTextView from, @NonNull TextInputLayout fromCont,
      @NonNull IncludePlaceholderBinding layout, @NonNull AutoCompleteTextView owner,
      @NonNull TextInputLayout ownerCont, @NonNull RecyclerView reportsRV,
      @NonNull AutoCompleteTextView shop, @NonNull TextInputLayout shopCont,
      @NonNull AutoCompleteTextView to, @NonNull TextInputLayout toCont,
      @NonNull ToolbarHomeBinding toolbarTitle) {
    this.rootView = rootView;
    this.actionLoadingAnimation = actionLoadingAnimation;
    this.from = from;
    this.fromCont = fromCont;
    this.layout = layout;
    this.owner = owner;
    this.ownerCont = ownerCont;
    this.reportsRV = reportsRV;
    this.shop = shop;
    this.shopCont = shopCont;
    this.to = to;
    this.toCont = toCont;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static FragmentReportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand afterward, so bind receives the
    // layout's own root rather than the parent. parent must be non-null when attachToParent is
    // true, else addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_reports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Labeled block where each lookup first stores its ID in id, so a break leaves id naming the
    // view that was not found, and reaching the return skips the throw below. For example, if from
    // is present but from_cont is absent, the block exits with id equal to R.id.from_cont.
    missingId: {
      id = R.id.action_loading_animation;
      View actionLoadingAnimation = ViewBindings.findChildViewById(rootView, id);
      // Inverted test: a missing loading include falls straight out of the block with id still set
      // to R.id.action_loading_animation.
      if (actionLoadingAnimation != null) {
        IncludeActionLoadingAnimationBinding binding_actionLoadingAnimation = IncludeActionLoadingAnimationBinding.bind(actionLoadingAnimation);
        id = R.id.from;
        AutoCompleteTextView from = ViewBindings.findChildViewById(rootView, id);
        if (from == null) {
          break missingId;
        }

        id = R.id.from_cont;
        TextInputLayout fromCont = ViewBindings.findChildViewById(rootView, id);
        if (fromCont == null) {
          break missingId;
        }

        id = R.id.layout;
        View layout = ViewBindings.findChildViewById(rootView, id);
        if (layout == null) {
          break missingId;
        }
        // The placeholder include is wrapped before the later lookups, so a failure inside its
        // nested bind surfaces before owner and the rest are checked.
        IncludePlaceholderBinding binding_layout = IncludePlaceholderBinding.bind(layout);

        id = R.id.owner;
        AutoCompleteTextView owner = ViewBindings.findChildViewById(rootView, id);
        if (owner == null) {
          break missingId;
        }

        id = R.id.owner_cont;
        TextInputLayout ownerCont = ViewBindings.findChildViewById(rootView, id);
        if (ownerCont == null) {
          break missingId;
        }

        id = R.id.reportsRV;
        RecyclerView reportsRV = ViewBindings.findChildViewById(rootView, id);
        if (reportsRV == null) {
          break missingId;
        }

        id = R.id.shop;
        AutoCompleteTextView shop = ViewBindings.findChildViewById(rootView, id);
        if (shop == null) {
          break missingId;
        }

        id = R.id.shop_cont;
        TextInputLayout shopCont = ViewBindings.findChildViewById(rootView, id);
        if (shopCont == null) {
          break missingId;
        }

        id = R.id.to;
        AutoCompleteTextView to = ViewBindings.findChildViewById(rootView, id);
        if (to == null) {
          break missingId;
        }

        id = R.id.to_cont;
        TextInputLayout toCont = ViewBindings.findChildViewById(rootView, id);
        if (toCont == null) {
          break missingId;
        }

        id = R.id.toolbar_title;
        View toolbarTitle = ViewBindings.findChildViewById(rootView, id);
        if (toolbarTitle == null) {
          break missingId;
        }
        ToolbarHomeBinding binding_toolbarTitle = ToolbarHomeBinding.bind(toolbarTitle);

        // The cast requires the layout root to be a ConstraintLayout; any other root type throws
        // ClassCastException here.
        return new FragmentReportsBinding((ConstraintLayout) rootView,
            binding_actionLoadingAnimation, from, fromCont, binding_layout, owner, ownerCont,
            reportsRV, shop, shopCont, to, toCont, binding_toolbarTitle);
      }
    }
    // Converts the numeric ID into its resource name, in package:id/name form, so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
