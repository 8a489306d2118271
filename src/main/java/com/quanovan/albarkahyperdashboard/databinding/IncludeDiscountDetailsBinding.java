/*
 * Gives typed access to the views of the include_discount_details layout. Each inflate overload
 * builds the layout and passes the root to bind, and callers may also call bind on a root they
 * already hold. bind checks twenty-three child ids in a fixed order and wraps the edit child in a
 * BtnProgressBinding. It uses the root itself as productDetailsContainer and then fills a new
 * instance. The first id that cannot be found stops the lookups, and a NullPointerException naming
 * it is thrown.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.quanovan.albarkahyperdashboard.R;

public final class IncludeDiscountDetailsBinding implements ViewBinding {
  /**
   * Cast to ConstraintLayout in bind and returned by getRoot; it is the same object stored in
   * productDetailsContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchMaterial activeStatus;

  @NonNull
  public final LinearLayout cont;

  @NonNull
  public final TextView discountPercentage;

  @NonNull
  public final TextView discountPriceAfter;

  @NonNull
  public final TextView discountPriceBefore;

  @NonNull
  public final View divider1;

  @NonNull
  public final LinearLayout edateContainer;

  /**
   * A nested BtnProgressBinding built over the edit child, so the views inside that button are
   * reached through this field.
   */
  @NonNull
  public final BtnProgressBinding edit;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final TextView maxQty;

  @NonNull
  public final LinearLayout maxQtyCont;

  @NonNull
  public final TextView minQty;

  @NonNull
  public final LinearLayout minQtyCont;

  @NonNull
  public final LinearLayout ownerCont;

  @NonNull
  public final ImageView ownerImage;

  @NonNull
  public final TextView ownerName;

  @NonNull
  public final LinearLayout priceContainer;

  /**
   * Not a child lookup: this field holds the root view itself, so it is identical to what getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout productDetailsContainer;

  @NonNull
  public final LinearLayout sdateContainer;

  @NonNull
  public final LinearLayout shopCont;

  @NonNull
  public final ImageView shopImage;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller, and it passes non-null views only.
   */
  private IncludeDiscountDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchMaterial activeStatus, @NonNull LinearLayout cont,
      @NonNull TextView discountPercentage, @NonNull TextView discountPriceAfter,
      @NonNull TextView discountPriceBefore, @NonNull View divider1,
      @NonNull LinearLayout edateContainer, @NonNull BtnProgressBinding edit,
      @NonNull TextView endDate, @NonNull TextView maxQty, @NonNull LinearLayout maxQtyCont,
      @NonNull TextView minQty, @NonNull LinearLayout minQtyCont, @NonNull LinearLayout ownerCont,
      @NonNull ImageView ownerImage, @NonNull TextView ownerName,
      @NonNull LinearLayout priceContainer,
      @NonNull ConstraintLayout productDetailsContainer, @NonNull LinearLayout sdateContainer,
      @NonNull LinearLayout shopCont, @NonNull ImageView shopImage, @NonNull TextView shopName,
      @NonNull TextView startDate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.activeStatus = activeStatus;
    this.cont = cont;
    this.discountPercentage = discountPercentage;
    this.discountPriceAfter = discountPriceAfter;
    this.discountPriceBefore = discountPriceBefore;
    this.divider1 = divider1;
    this.edateContainer = edateContainer;
    this.edit = edit;
    this.endDate = endDate;
    this.maxQty = maxQty;
    this.maxQtyCont = maxQtyCont;
    this.minQty = minQty;
    this.minQtyCont = minQtyCont;
    this.ownerCont = ownerCont;
    this.ownerImage = ownerImage;
    this.ownerName = ownerName;
    this.priceContainer = priceContainer;
    this.productDetailsContainer = productDetailsContainer;
    this.sdateContainer = sdateContainer;
    this.shopCont = shopCont;
    this.shopImage = shopImage;
    this.shopName = shopName;
    this.startDate = startDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDiscountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so nothing is attached and the root's layout_ attributes get no
    // parent-based LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDiscountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; attaching, when asked for, happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.include_discount_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDiscountDetailsBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and leads to the throw after it. The id variable
    // then holds the id whose lookup failed.
    missingId: {
      id = R.id.active_status;
      // Lookups run in id order, from active_status through tv_title. For example, if both max_qty
      // and shop_name were absent, the lookups would stop at max_qty, and only max_qty would be
      // named in the error.
      SwitchMaterial activeStatus = ViewBindings.findChildViewById(rootView, id);
      if (activeStatus == null) {
        break missingId;
      }

      id = R.id.cont;
      LinearLayout cont = ViewBindings.findChildViewById(rootView, id);
      if (cont == null) {
        break missingId;
      }

      id = R.id.discount_percentage;
      TextView discountPercentage = ViewBindings.findChildViewById(rootView, id);
      if (discountPercentage == null) {
        break missingId;
      }

      id = R.id.discount_price_after;
      TextView discountPriceAfter = ViewBindings.findChildViewById(rootView, id);
      if (discountPriceAfter == null) {
        break missingId;
      }

      id = R.id.discount_price_before;
      TextView discountPriceBefore = ViewBindings.findChildViewById(rootView, id);
      if (discountPriceBefore == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.edate_container;
      LinearLayout edateContainer = ViewBindings.findChildViewById(rootView, id);
      if (edateContainer == null) {
        break missingId;
      }

      id = R.id.edit;
      // Looked up as a plain View, because it is used only as the root of the nested binding built
      // next.
      View edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }
      // The nested binding is built before end_date and the later ids are checked.
      BtnProgressBinding binding_edit = BtnProgressBinding.bind(edit);

      id = R.id.end_date;
      TextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.max_qty;
      TextView maxQty = ViewBindings.findChildViewById(rootView, id);
      if (maxQty == null) {
        break missingId;
      }

      id = R.id.max_qty_cont;
      LinearLayout maxQtyCont = ViewBindings.findChildViewById(rootView, id);
      if (maxQtyCont == null) {
        break missingId;
      }

      id = R.id.min_qty;
      TextView minQty = ViewBindings.findChildViewById(rootView, id);
      if (minQty == null) {
        break missingId;
      }

      id = R.id.min_qty_cont;
      LinearLayout minQtyCont = ViewBindings.findChildViewById(rootView, id);
      if (minQtyCont == null) {
        break missingId;
      }

      id = R.id.owner_cont;
      LinearLayout ownerCont = ViewBindings.findChildViewById(rootView, id);
      if (ownerCont == null) {
        break missingId;
      }

      id = R.id.owner_image;
      ImageView ownerImage = ViewBindings.findChildViewById(rootView, id);
      if (ownerImage == null) {
        break missingId;
      }

      id = R.id.owner_name;
      TextView ownerName = ViewBindings.findChildViewById(rootView, id);
      if (ownerName == null) {
        break missingId;
      }

      id = R.id.price_container;
      LinearLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      // No lookup is needed, and no id is set, because this value is just the root cast to
      // ConstraintLayout. A root of the wrong type therefore fails here, in the middle of the id
      // checks.
      ConstraintLayout productDetailsContainer = (ConstraintLayout) rootView;

      id = R.id.sdate_container;
      LinearLayout sdateContainer = ViewBindings.findChildViewById(rootView, id);
      if (sdateContainer == null) {
        break missingId;
      }

      id = R.id.shop_cont;
      LinearLayout shopCont = ViewBindings.findChildViewById(rootView, id);
      if (shopCont == null) {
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

      id = R.id.start_date;
      TextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; both casts give the same object that was
      // stored in productDetailsContainer.
      return new IncludeDiscountDetailsBinding((ConstraintLayout) rootView, activeStatus, cont,
          discountPercentage, discountPriceAfter, discountPriceBefore, divider1, edateContainer,
          binding_edit, endDate, maxQty, maxQtyCont, minQty, minQtyCont, ownerCont, ownerImage,
          ownerName, priceContainer, productDetailsContainer, sdateContainer, shopCont, shopImage,
          shopName, startDate, tvTitle);
    }
    // getResourceName turns the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never gets a binding with some fields
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
