/*
 * Gives typed access to the item_owner card. It holds text views for address, branch count, owner
 * id, owner name and shop name, two nested cards for edit and password, and a material switch.
 * bind resolves the eight children in alphabetical order of id, searching beneath the root, and
 * throws NullPointerException naming the first one absent. The root is cast to MaterialCardView
 * only after all eight are found.
 */
package com.quanovan.albarkahyperdashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.quanovan.albarkahyperdashboard.R;

/**
 * Holds typed references into the item_owner layout, whose root must be a MaterialCardView.
 */
public final class ItemOwnerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView branchesCount;

  /**
   * In this layout edit is a MaterialCardView, while item_product gives the same id to an
   * ImageButton. Each binding types the view by its own layout.
   */
  @NonNull
  public final MaterialCardView edit;

  @NonNull
  public final TextView ownerId;

  @NonNull
  public final TextView ownerName;

  @NonNull
  public final MaterialCardView password;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final SwitchMaterial toggle;

  private ItemOwnerBinding(@NonNull MaterialCardView rootView, @NonNull TextView address, @NonNull TextView branchesCount, @NonNull MaterialCardView edit, @NonNull TextView ownerId, @NonNull TextView ownerName, @NonNull MaterialCardView password, @NonNull TextView shopName, @NonNull SwitchMaterial toggle) {
    this.rootView = rootView;
    this.address = address;
    this.branchesCount = branchesCount;
    this.edit = edit;
    this.ownerId = ownerId;
    this.ownerName = ownerName;
    this.password = password;
    this.shopName = shopName;
    this.toggle = toggle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOwnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOwnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.item_owner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOwnerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.branches_count;
      TextView branchesCount = ViewBindings.findChildViewById(rootView, id);
      if (branchesCount == null) {
        break missingId;
      }

      // If the view with this id is not a MaterialCardView, this assignment throws
      // ClassCastException rather than breaking to the missing-view path.
      id = R.id.edit;
      MaterialCardView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.owner_id;
      TextView ownerId = ViewBindings.findChildViewById(rootView, id);
      if (ownerId == null) {
        break missingId;
      }

      id = R.id.owner_name;
      TextView ownerName = ViewBindings.findChildViewById(rootView, id);
      if (ownerName == null) {
        break missingId;
      }

      id = R.id.password;
      MaterialCardView password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.shop_name;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.toggle;
      SwitchMaterial toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      return new ItemOwnerBinding((MaterialCardView) rootView, address, branchesCount, edit, ownerId, ownerName, password, shopName, toggle);
    }
    // Reached only through a break, with id holding the id whose lookup failed. For example, it is
    // R.id.toggle when every view but the switch is present, and the message ends with that
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
