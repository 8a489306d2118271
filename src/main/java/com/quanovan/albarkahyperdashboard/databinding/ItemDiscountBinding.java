/*
 * Binds the item_discount layout, whose root is a MaterialCardView, to twenty-two child views: a
 * SwitchMaterial, an ImageButton, a Guideline, six LinearLayouts, three ImageViews and ten
 * TextViews. The inflate overloads create the root and call bind, which resolves the children one
 * by one in the order of the constructor's parameters. It builds the binding only when every child
 * is found. Because all twenty-two are required, a layout that omits even one of them fails at
 * bind with a NullPointerException naming that ID, not later at first use.
 */
package com.quanovan.albarkahyperdashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.quanovan.albarkahyperdashboard.R;

public final class ItemDiscountBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Typed as SwitchMaterial, so the view under active_status must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SwitchMaterial activeStatus;

  @NonNull
  public final LinearLayout dateContainer;

  @NonNull
  public final TextView discountPercentage;

  @NonNull
  public final TextView discountPriceAfter;

  @NonNull
  public final TextView discountPriceBefore;

  @NonNull
  public final ImageButton edit;

  @NonNull
  public final TextView endDate;

  /**
   * A ConstraintLayout Guideline; bind still requires it, so it cannot be dropped from the layout
   * without failing binding.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout itemsCont;

  @NonNull
  public final TextView owner;

  @NonNull
  public final LinearLayout ownerCont;

  @NonNull
  public final ImageView ownerImage;

  @NonNull
  public final TextView ownerTitle;

  @NonNull
  public final TextView pCode;

  @NonNull
  public final TextView pName;

  @NonNull
  public final LinearLayout priceContainer;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final LinearLayout shopCont;

  @NonNull
  public final ImageView shopImage;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final LinearLayout titlesCont;

  /**
   * Private and called only from bind after all twenty-two lookups succeed, so no public field is
   * ever null. The parameter order here must match the argument order in bind's return statement:
   * most parameters share a type, so a swap would still compile and silently bind the wrong views.
   */
  private ItemDiscountBinding(@NonNull MaterialCardView rootView,
      @NonNull SwitchMaterial activeStatus, @NonNull LinearLayout dateContainer,
      @NonNull TextView discountPercentage, @NonNull TextView discountPriceAfter,
      @NonNull TextView discountPriceBefore, @NonNull ImageButton edit, @NonNull TextView endDate,
      @NonNull Guideline guideline, @NonNull LinearLayout itemsCont, @NonNull TextView owner,
      @NonNull LinearLayout ownerCont, @NonNull ImageView ownerImage, @NonNull TextView ownerTitle,
      @NonNull TextView pCode, @NonNull TextView pName, @NonNull LinearLayout priceContainer,
      @NonNull ImageView productImage, @NonNull LinearLayout shopCont,
      @NonNull ImageView shopImage, @NonNull TextView shopName, @NonNull TextView startDate,
      @NonNull LinearLayout titlesCont) {
    this.rootView = rootView;
    this.activeStatus = activeStatus;
    this.dateContainer = dateContainer;
    this.discountPercentage = discountPercentage;
    this.discountPriceAfter = discountPriceAfter;
    this.discountPriceBefore = discountPriceBefore;
    this.edit = edit;
    this.endDate = endDate;
    this.guideline = guideline;
    this.itemsCont = itemsCont;
    this.owner = owner;
    this.ownerCont = ownerCont;
    this.ownerImage = ownerImage;
    this.ownerTitle = ownerTitle;
    this.pCode = pCode;
    this.pName = pName;
    this.priceContainer = priceContainer;
    this.productImage = productImage;
    this.shopCont = shopCont;
    this.shopImage = shopImage;
    this.shopName = shopName;
    this.startDate = startDate;
    this.titlesCont = titlesCont;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the card gets no parent layout
    // params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the card itself, which bind needs as its
    // root. Attaching is done separately through addView, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscountBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported below.
    int id;
    // The block is left early by break on the first missing child; the return inside it is the
    // only way to succeed.
    missingId: {
      id = R.id.active_status;
      SwitchMaterial activeStatus = ViewBindings.findChildViewById(rootView, id);
      if (activeStatus == null) {
        break missingId;
      }

      id = R.id.date_container;
      LinearLayout dateContainer = ViewBindings.findChildViewById(rootView, id);
      if (dateContainer == null) {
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

      id = R.id.edit;
      ImageButton edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.end_date;
      TextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      // R.id.guideline, R.id.p_name and R.id.product_image are also used by item_coded_product.
      // These lookups still find the right views because each search stays within this rootView's
      // subtree.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.items_cont;
      LinearLayout itemsCont = ViewBindings.findChildViewById(rootView, id);
      if (itemsCont == null) {
        break missingId;
      }

      id = R.id.owner;
      TextView owner = ViewBindings.findChildViewById(rootView, id);
      if (owner == null) {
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

      id = R.id.owner_title;
      TextView ownerTitle = ViewBindings.findChildViewById(rootView, id);
      if (ownerTitle == null) {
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

      id = R.id.price_container;
      LinearLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.product_image;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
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

      id = R.id.titles_cont;
      LinearLayout titlesCont = ViewBindings.findChildViewById(rootView, id);
      if (titlesCont == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a MaterialCardView; another root type throws
      // ClassCastException instead of the NullPointerException below.
      return new ItemDiscountBinding((MaterialCardView) rootView, activeStatus, dateContainer,
          discountPercentage, discountPriceAfter, discountPriceBefore, edit, endDate, guideline,
          itemsCont, owner, ownerCont, ownerImage, ownerTitle, pCode, pName, priceContainer,
          productImage, shopCont, shopImage, shopName, startDate, titlesCont);
    }
    // id names the first lookup that failed. If active_status through guideline are present and
    // items_cont is missing, the message carries items_cont's resource name even when later views
    // are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
