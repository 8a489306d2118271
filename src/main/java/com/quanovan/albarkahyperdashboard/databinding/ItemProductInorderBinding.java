/*
 * Gives typed access to the item_product_inorder row. It holds amount, price and product-name text
 * views and a product image under a LinearLayout root. bind resolves amount, price, product_image
 * and product_name in that order and throws NullPointerException naming the first one absent. The
 * inflate overloads go through bind, so every binding they return holds all four views.
 */
package com.quanovan.albarkahyperdashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanovan.albarkahyperdashboard.R;

/**
 * Holds typed references into the item_product_inorder layout, whose root must be a LinearLayout.
 */
public final class ItemProductInorderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productName;

  private ItemProductInorderBinding(@NonNull LinearLayout rootView, @NonNull TextView amount, @NonNull TextView price, @NonNull ImageView productImage, @NonNull TextView productName) {
    this.rootView = rootView;
    this.amount = amount;
    this.price = price;
    this.productImage = productImage;
    this.productName = productName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductInorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductInorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root layout parameters suited to that
    // parent without attaching it. Attaching then depends only on attachToParent.
    View root = inflater.inflate(R.layout.item_product_inorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductInorderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      // price is also an id in item_product. Lookups only search under this root, so the two
      // layouts do not interfere.
      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.product_image;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      // The root is cast only once all four children are found. A root that is not a LinearLayout
      // then throws ClassCastException instead of the missing-view exception.
      return new ItemProductInorderBinding((LinearLayout) rootView, amount, price, productImage, productName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
