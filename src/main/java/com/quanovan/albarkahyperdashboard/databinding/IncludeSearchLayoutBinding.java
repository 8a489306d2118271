/*
 * Gives typed access to the include_search_layout views: a LinearLayout root, a TextInputLayout,
 * and a TextInputEditText exposed as searchProducts. inflate builds the layout and passes its root
 * to bind. bind returns a binding only when both children are found, and otherwise throws a
 * NullPointerException naming the missing id.
 */
package com.quanovan.albarkahyperdashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quanovan.albarkahyperdashboard.R;

public final class IncludeSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText searchProducts;

  @NonNull
  public final TextInputLayout textInputLayout;

  private IncludeSearchLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText searchProducts, @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.searchProducts = searchProducts;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done separately so that root
    // stays the inflated LinearLayout and is not replaced by the parent.
    View root = inflater.inflate(R.layout.include_search_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSearchLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be named in the exception.
    int id;
    // searchProducts is checked before textInputLayout, so if both are absent the message names
    // only search_products.
    missingId: {
      id = R.id.search_products;
      TextInputEditText searchProducts = ViewBindings.findChildViewById(rootView, id);
      if (searchProducts == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new IncludeSearchLayoutBinding((LinearLayout) rootView, searchProducts,
          textInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
