/*
 * Binds the product details layout, a ConstraintLayout root holding text, image, switch, list and
 * dots-indicator views plus a nested button include, so callers reach each child through a typed
 * public field. inflate builds the tree and calls bind. bind looks up every required child in a
 * fixed order and stops at the first one missing, throwing a NullPointerException that names it.
 * Otherwise it hands all the views to the private constructor. The edit child is wrapped in a
 * BtnProgressBinding rather than kept as a view. The root is stored twice, as rootView and as
 * productDetailsContainer.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.quanovan.albarkahyperdashboard.R;

public final class IncludeProductDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot. This is the same object as productDetailsContainer, because bind passes
   * the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchMaterial activeStatus;

  @NonNull
  public final LinearLayout catCont;

  @NonNull
  public final ImageView catImage;

  @NonNull
  public final TextView category;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final DotsIndicator dotsIndicator;

  /**
   * Holds a nested binding rather than a view. The included layout's root and children are reached
   * through this binding, not through fields of this class.
   */
  @NonNull
  public final BtnProgressBinding edit;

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
  public final TextView productDetails;

  /**
   * Points at the root view, not at a child; bind fills it by casting the root instead of by an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout productDetailsContainer;

  @NonNull
  public final TextView productTitle;

  /**
   * Stored exactly as found; this class sets no adapter or other state on it.
   */
  @NonNull
  public final RecyclerView rvTranslations;

  @NonNull
  public final LinearLayout shopCont;

  @NonNull
  public final ImageView shopImage;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final LinearLayout subcatCont;

  @NonNull
  public final ImageView subcatImage;

  @NonNull
  public final TextView subcategory;

  @NonNull
  public final TextView translations;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final SwitchMaterial wantedStatus;

  /**
   * The constructor is private, so bind is the only way to create a binding. bind passes only
   * views it has already checked for null.
   */
  private IncludeProductDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchMaterial activeStatus, @NonNull LinearLayout catCont,
      @NonNull ImageView catImage, @NonNull TextView category, @NonNull View divider1,
      @NonNull View divider2, @NonNull DotsIndicator dotsIndicator, @NonNull BtnProgressBinding edit,
      @NonNull TextView maxQty, @NonNull LinearLayout maxQtyCont, @NonNull TextView minQty,
      @NonNull LinearLayout minQtyCont, @NonNull LinearLayout ownerCont,
      @NonNull ImageView ownerImage, @NonNull TextView ownerName, @NonNull TextView productDetails,
      @NonNull ConstraintLayout productDetailsContainer, @NonNull TextView productTitle,
      @NonNull RecyclerView rvTranslations, @NonNull LinearLayout shopCont,
      @NonNull ImageView shopImage, @NonNull TextView shopName, @NonNull LinearLayout subcatCont,
      @NonNull ImageView subcatImage, @NonNull TextView subcategory, @NonNull TextView translations,
      @NonNull TextView tvPrice, @NonNull TextView tvTitle, @NonNull SwitchMaterial wantedStatus) {
    this.rootView = rootView;
    this.activeStatus = activeStatus;
    this.catCont = catCont;
    this.catImage = catImage;
    this.category = category;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.dotsIndicator = dotsIndicator;
    this.edit = edit;
    this.maxQty = maxQty;
    this.maxQtyCont = maxQtyCont;
    this.minQty = minQty;
    this.minQtyCont = minQtyCont;
    this.ownerCont = ownerCont;
    this.ownerImage = ownerImage;
    this.ownerName = ownerName;
    this.productDetails = productDetails;
    this.productDetailsContainer = productDetailsContainer;
    this.productTitle = productTitle;
    this.rvTranslations = rvTranslations;
    this.shopCont = shopCont;
    this.shopImage = shopImage;
    this.shopName = shopName;
    this.subcatCont = subcatCont;
    this.subcatImage = subcatImage;
    this.subcategory = subcategory;
    this.translations = translations;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.wantedStatus = wantedStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is left
   * unattached for the caller to add.
   */
  @NonNull
  public static IncludeProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent to true needs a non-null parent, as addView is called on it. The
   * inflater is always told not to attach, and the root is added afterwards with addView, so the
   * root is added at most once either way.
   */
  @NonNull
  public static IncludeProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_product_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be the root of this layout. It must be a ConstraintLayout and must contain
   * every required id below it, or an exception ends the call.
   */
  @NonNull
  public static IncludeProductDetailsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null, so when several views are absent
      // only the earliest is reported. For example, with both cat_image and tv_price missing, id
      // is R.id.cat_image when the block is left.
      id = R.id.active_status;
      SwitchMaterial activeStatus = ViewBindings.findChildViewById(rootView, id);
      if (activeStatus == null) {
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

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.dots_indicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.edit;
      // The edit child is found as a plain View and then wrapped by BtnProgressBinding.bind. The
      // edit field therefore exposes the included layout's views through that binding.
      View edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }
      BtnProgressBinding binding_edit = BtnProgressBinding.bind(edit);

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

      id = R.id.product_details;
      TextView productDetails = ViewBindings.findChildViewById(rootView, id);
      if (productDetails == null) {
        break missingId;
      }

      // This is not a lookup: the container field is the root itself. A root that is not a
      // ConstraintLayout fails here with a ClassCastException before product_title is searched.
      ConstraintLayout productDetailsContainer = (ConstraintLayout) rootView;

      id = R.id.product_title;
      TextView productTitle = ViewBindings.findChildViewById(rootView, id);
      if (productTitle == null) {
        break missingId;
      }

      id = R.id.rv_translations;
      RecyclerView rvTranslations = ViewBindings.findChildViewById(rootView, id);
      if (rvTranslations == null) {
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

      id = R.id.subcat_cont;
      LinearLayout subcatCont = ViewBindings.findChildViewById(rootView, id);
      if (subcatCont == null) {
        break missingId;
      }

      id = R.id.subcat_image;
      ImageView subcatImage = ViewBindings.findChildViewById(rootView, id);
      if (subcatImage == null) {
        break missingId;
      }

      id = R.id.subcategory;
      TextView subcategory = ViewBindings.findChildViewById(rootView, id);
      if (subcategory == null) {
        break missingId;
      }

      id = R.id.translations;
      TextView translations = ViewBindings.findChildViewById(rootView, id);
      if (translations == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wanted_status;
      SwitchMaterial wantedStatus = ViewBindings.findChildViewById(rootView, id);
      if (wantedStatus == null) {
        break missingId;
      }

      // Every local passed here is non-null, because each null lookup has already left the block.
      // binding_edit is passed where the edit view would otherwise go.
      return new IncludeProductDetailsBinding((ConstraintLayout) rootView, activeStatus, catCont,
          catImage, category, divider1, divider2, dotsIndicator, binding_edit, maxQty, maxQtyCont,
          minQty, minQtyCont, ownerCont, ownerImage, ownerName, productDetails,
          productDetailsContainer, productTitle, rvTranslations, shopCont, shopImage, shopName,
          subcatCont, subcatImage, subcategory, translations, tvPrice, tvTitle, wantedStatus);
    }
    // Reached only by a break. getResourceName gives the full package:type/name form of the id
    // left in id, which is then added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
