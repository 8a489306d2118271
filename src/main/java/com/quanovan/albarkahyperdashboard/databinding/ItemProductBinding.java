/*
 * Gives typed access to the item_product card. It holds two material switches, three image views
 * (category, product, shop), text views for category, code, name, price and shop name, and an
 * image button. bind resolves the eleven children in alphabetical order of id and stops at the
 * first absent one, throwing NullPointerException with its resource name. A returned binding
 * therefore has every field non-null. The inflate overloads only inflate item_product and delegate
 * to bind.
 */
package com.quanovan.albarkahyperdashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.quanovan.albarkahyperdashboard.R;

/**
 * Holds typed references into the item_product layout, whose root must be a MaterialCardView.
 */
public final class ItemProductBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final SwitchMaterial activeStatus;

  @NonNull
  public final ImageView catImage;

  @NonNull
  public final TextView category;

  /**
   * An ImageButton here, though item_owner gives the same id to a MaterialCardView. Resource ids
   * are shared across the app, and each binding types the view by its own layout.
   */
  @NonNull
  public final ImageButton edit;

  @NonNull
  public final TextView pCode;

  @NonNull
  public final TextView pName;

  @NonNull
  public final TextView price;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final ImageView shopImage;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final SwitchMaterial wantedStatus;

  private ItemProductBinding(@NonNull MaterialCardView rootView, @NonNull SwitchMaterial activeStatus, @NonNull ImageView catImage, @NonNull TextView category, @NonNull ImageButton edit, @NonNull TextView pCode, @NonNull TextView pName, @NonNull TextView price, @NonNull ImageView productImage, @NonNull ImageView shopImage, @NonNull TextView shopName, @NonNull SwitchMaterial wantedStatus) {
    this.rootView = rootView;
    this.activeStatus = activeStatus;
    this.catImage = catImage;
    this.category = category;
    this.edit = edit;
    this.pCode = pCode;
    this.pName = pName;
    this.price = price;
    this.productImage = productImage;
    this.shopImage = shopImage;
    this.shopName = shopName;
    this.wantedStatus = wantedStatus;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters during inflation. The root is
    // attached to it only when attachToParent is true, and then the parent must not be null.
    View root = inflater.inflate(R.layout.item_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.active_status;
      SwitchMaterial activeStatus = ViewBindings.findChildViewById(rootView, id);
      if (activeStatus == null) {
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

      id = R.id.edit;
      ImageButton edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.p_code;
      TextView pCode = ViewBindings.findChildViewById(rootView, id);
      if (pCode == null) {
        break missingId;
      }

      id = R.id.p_name;
      TextView pName = ViewBindings.findChildViewById(rootView, id);
      if (pName == null) {
        break missingId;
      }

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

      id = R.id.shop_image;
      ImageView shopImage = ViewBindings.findChildViewById(rootView, id);
      if (shopImage == null) {
        break missingId;
      }

      id = R.id.shop_name;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      // This is the last lookup. If only wanted_status is absent, ten lookups succeed and the
      // message still names only wanted_status.
      id = R.id.wanted_status;
      SwitchMaterial wantedStatus = ViewBindings.findChildViewById(rootView, id);
      if (wantedStatus == null) {
        break missingId;
      }

      // The MaterialCardView cast comes after every lookup, so a layout missing a child reports
      // that id even if its root type is also wrong.
      return new ItemProductBinding((MaterialCardView) rootView, activeStatus, catImage, category, edit, pCode, pName, price, productImage, shopImage, shopName, wantedStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
