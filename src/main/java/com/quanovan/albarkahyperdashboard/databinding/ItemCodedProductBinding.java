/*
 * Binds the item_coded_product layout, whose root is a MaterialCardView, to seven child views: a
 * MaterialButton, a LinearLayout, two ImageViews, two TextViews and a ConstraintLayout Guideline.
 * Callers get an instance from either inflate overload, or by passing an already inflated view to
 * bind. Every path ends in bind, which checks each child before the private constructor runs. A
 * child missing from the layout raises a NullPointerException that names its resource ID.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.quanovan.albarkahyperdashboard.R;

public final class ItemCodedProductBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton addProduct;

  @NonNull
  public final LinearLayout catCont;

  @NonNull
  public final ImageView catImage;

  @NonNull
  public final TextView category;

  /**
   * The Guideline is looked up as strictly as the visible views, so removing it from the layout
   * also makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView pName;

  @NonNull
  public final ImageView productImage;

  /**
   * Private and only called from bind, so callers can rely on every field being set.
   */
  private ItemCodedProductBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton addProduct, @NonNull LinearLayout catCont,
      @NonNull ImageView catImage, @NonNull TextView category, @NonNull Guideline guideline,
      @NonNull TextView pName, @NonNull ImageView productImage) {
    this.rootView = rootView;
    this.addProduct = addProduct;
    this.catCont = catCont;
    this.catImage = catImage;
    this.category = category;
    this.guideline = guideline;
    this.pName = pName;
    this.productImage = productImage;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCodedProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCodedProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the card itself is returned. A given parent only contributes
    // layout params unless attachToParent requests addView, and that path needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_coded_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCodedProductBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported below.
    int id;
    // Seven lookups run in order; any null skips to the error code after the block.
    missingId: {
      id = R.id.add_product;
      MaterialButton addProduct = ViewBindings.findChildViewById(rootView, id);
      if (addProduct == null) {
        break missingId;
      }

      id = R.id.cat_cont;
      LinearLayout catCont = ViewBindings.findChildViewById(rootView, id);
      if (catCont == null) {
        break missingId;
      }

      id = R.id.cat_image;
      ImageView catImage = ViewBindings.findChildViewById(rootView, id);
      if (catImage == null) {
        break missingId;
      }

      id = R.id.category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.p_name;
      TextView pName = ViewBindings.findChildViewById(rootView, id);
      if (pName == null) {
        break missingId;
      }

      id = R.id.product_image;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      // The MaterialCardView cast throws ClassCastException if the layout's root is of another
      // type.
      return new ItemCodedProductBinding((MaterialCardView) rootView, addProduct, catCont, catImage,
          category, guideline, pName, productImage);
    }
    // For example, if add_product through guideline are found but p_name is not, id equals
    // R.id.p_name and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
