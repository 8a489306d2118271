/*
 * Gives typed access to the item_order card. It holds nested cards for bill, customer and status,
 * plus text views for date, location, order code, payment status, product count, shop name, status
 * and total. It also exposes the root card itself. bind checks eleven child ids in a fixed order
 * and stops at the first absent one, throwing NullPointerException with that id's resource name.
 * Only when all eleven are found does it build the binding.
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
import com.quanovan.albarkahyperdashboard.R;

/**
 * Holds typed references into the item_order layout, whose root must be a MaterialCardView.
 */
public final class ItemOrderBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView billLayout;

  /**
   * The same object as the root view, exposed under this name as well as through getRoot.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final MaterialCardView customerLayout;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView orderCode;

  @NonNull
  public final TextView payStatus;

  @NonNull
  public final TextView productsCount;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final MaterialCardView statusLayout;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView total;

  private ItemOrderBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView billLayout, @NonNull MaterialCardView cardView, @NonNull MaterialCardView customerLayout, @NonNull TextView date, @NonNull TextView location, @NonNull TextView orderCode, @NonNull TextView payStatus, @NonNull TextView productsCount, @NonNull TextView shopName, @NonNull MaterialCardView statusLayout, @NonNull TextView statusTv, @NonNull TextView total) {
    this.rootView = rootView;
    this.billLayout = billLayout;
    this.cardView = cardView;
    this.customerLayout = customerLayout;
    this.date = date;
    this.location = location;
    this.orderCode = orderCode;
    this.payStatus = payStatus;
    this.productsCount = productsCount;
    this.shopName = shopName;
    this.statusLayout = statusLayout;
    this.statusTv = statusTv;
    this.total = total;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps the returned view as the card.
    // Inflating with attach set to true would return the parent instead.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order below, and each overwrites id before searching. If both date and
    // total are absent, id is R.id.date when the block is left, so only the first absent view is
    // reported.
    missingId: {
      id = R.id.bill_layout;
      MaterialCardView billLayout = ViewBindings.findChildViewById(rootView, id);
      if (billLayout == null) {
        break missingId;
      }

      id = R.id.customer_layout;
      MaterialCardView customerLayout = ViewBindings.findChildViewById(rootView, id);
      if (customerLayout == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.order_code;
      TextView orderCode = ViewBindings.findChildViewById(rootView, id);
      if (orderCode == null) {
        break missingId;
      }

      id = R.id.pay_status;
      TextView payStatus = ViewBindings.findChildViewById(rootView, id);
      if (payStatus == null) {
        break missingId;
      }

      id = R.id.products_count;
      TextView productsCount = ViewBindings.findChildViewById(rootView, id);
      if (productsCount == null) {
        break missingId;
      }

      // The shop_name id is also used by the owner and product item layouts. The search is limited
      // to this root, so views with the same id elsewhere are not picked up.
      id = R.id.shop_name;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.status_layout;
      MaterialCardView statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // No lookup is made for cardView, because it is the root itself and so can never be the
      // missing view. This cast and the one in the constructor call below both fail if the root is
      // not a MaterialCardView.
      MaterialCardView cardView = (MaterialCardView) rootView;

      return new ItemOrderBinding((MaterialCardView) rootView, billLayout, cardView, customerLayout, date, location, orderCode, payStatus, productsCount, shopName, statusLayout, statusTv, total);
    }
    // getResourceName turns the numeric id into its package-qualified type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
