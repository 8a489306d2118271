/*
 * Holds typed references to every view of a form layout, with text fields for dates, quantities, a
 * percent and two prices, plus three drop-down pickers, so callers skip their own lookups. Callers
 * either inflate the layout through an inflate overload, which passes the new root to bind, or
 * hand an existing root straight to bind. bind finds all twenty-five children by ID in a fixed
 * order and wraps each included sub-layout in its own binding. It builds the object only when
 * every child is found; otherwise it throws, naming the first ID it could not find.
 */
package com.quanovan.albarkahyperdashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quanovan.albarkahyperdashboard.R;

/**
 * Instances come only from bind, since the constructor is private, so every field is set once and
 * is non-null for the object's lifetime.
 */
public final class FragmentAddNewDiscountBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding for an included sub-layout rather than a plain view, so its inner views are reached
   * through this object's own fields.
   */
  @NonNull
  public final BtnSearchProgressBinding addDiscount;

  @NonNull
  public final LinearLayout cont;

  @NonNull
  public final TextInputEditText endDate;

  @NonNull
  public final TextInputLayout endDateCont;

  /**
   * Also an included sub-layout, wrapped in its own binding by bind before this object is built.
   */
  @NonNull
  public final IncludeActionLoadingAnimationBinding loading;

  @NonNull
  public final TextInputEditText maxQty;

  @NonNull
  public final TextInputLayout maxQtyCont;

  @NonNull
  public final TextInputEditText minQty;

  @NonNull
  public final TextInputLayout minQtyCont;

  /**
   * Another included sub-layout whose inner views are bound by IncludePlaceholderBinding.bind.
   */
  @NonNull
  public final IncludePlaceholderBinding msgLayout;

  @NonNull
  public final TextInputLayout ownerCont;

  /**
   * The drop-down input held inside ownerCont, which is the TextInputLayout that draws its
   * outline, hint and error text.
   */
  @NonNull
  public final AutoCompleteTextView ownerList;

  @NonNull
  public final TextInputEditText percent;

  @NonNull
  public final TextInputLayout percentCont;

  @NonNull
  public final TextInputEditText priceAfter;

  @NonNull
  public final TextInputLayout priceAfterCont;

  @NonNull
  public final TextInputEditText priceBefore;

  @NonNull
  public final TextInputLayout priceBeforeCont;

  @NonNull
  public final TextInputLayout productCont;

  @NonNull
  public final AutoCompleteTextView productList;

  @NonNull
  public final TextInputLayout shopCont;

  @NonNull
  public final AutoCompleteTextView shopList;

  @NonNull
  public final TextInputEditText startDate;

  @NonNull
  public final TextInputLayout startDateCont;

  /**
   * Included toolbar sub-layout, bound last in bind's lookup order.
   */
  @NonNull
  public final ToolbarFragmentBinding toolbar;

  /**
   * Stores the found views unchanged; the checks for absent views all happen in bind, which is the
   * only caller.
   */
  private FragmentAddNewDiscountBinding(@NonNull ConstraintLayout rootView,
      @NonNull BtnSearchProgressBinding addDiscount, @NonNull LinearLayout cont,
      @NonNull TextInputEditText endDate, @NonNull TextInputLayout endDateCont,
      @NonNull IncludeActionLoadingAnimationBinding loading, @NonNull TextInputEditText maxQty,
      @NonNull TextInputLayout maxQtyCont, @NonNull TextInputEditText minQty,
      @NonNull TextInputLayout minQtyCont, @NonNull IncludePlaceholderBinding msgLayout,
      @NonNull TextInputLayout ownerCont, @NonNull AutoCompleteTextView ownerList,
      @NonNull TextInputEditText percent, @NonNull TextInputLayout percentCont,
      @NonNull TextInputEditText priceAfter, @NonNull TextInputLayout priceAfterCont,
      @NonNull TextInputEditText priceBefore, @NonNull TextInputLayout priceBeforeCont,
      @NonNull TextInputLayout productCont, @NonNull AutoCompleteTextView productList,
      @NonNull TextInputLayout shopCont, @NonNull AutoCompleteTextView shopList,
      @NonNull TextInputEditText startDate, @NonNull TextInputLayout startDateCont,
      @NonNull ToolbarFragmentBinding toolbar) {
    this.rootView = rootView;
    this.addDiscount = addDiscount;
    this.cont = cont;
    this.endDate = endDate;
    this.endDateCont = endDateCont;
    this.loading = loading;
    this.maxQty = maxQty;
    this.maxQtyCont = maxQtyCont;
    this.minQty = minQty;
    this.minQtyCont = minQtyCont;
    this.msgLayout = msgLayout;
    this.ownerCont = ownerCont;
    this.ownerList = ownerList;
    this.percent = percent;
    this.percentCont = percentCont;
    this.priceAfter = priceAfter;
    this.priceAfterCont = priceAfterCont;
    this.priceBefore = priceBefore;
    this.priceBeforeCont = priceBeforeCont;
    this.productCont = productCont;
    this.productList = productList;
    this.shopCont = shopCont;
    this.shopList = shopList;
    this.startDate = startDate;
    this.startDateCont = startDateCont;
    this.toolbar = toolbar;
  }

  /**
   * Returns the view that bind received, cast to ConstraintLayout, and does not inflate anything
   * again.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with no parent and no attaching.
   */
  @NonNull
  public static FragmentAddNewDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddNewDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root by hand afterwards, so bind always
    // receives the layout's own root and not the parent. Passing true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_add_new_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any absent view makes bind throw here, so a layout edited without these IDs fails at
    // inflation, not later at first use.
    return bind(root);
  }

  /**
   * Finds each required child under rootView and either returns a complete binding or throws; it
   * never returns a partly filled one.
   */
  @NonNull
  public static FragmentAddNewDiscountBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after an early exit it still holds the ID that was not found.
    int id;
    // The labeled block lets each failed lookup jump straight to the throw below instead of
    // repeating the error code about twenty-five times.
    missingId: {
      id = R.id.add_discount;
      View addDiscount = ViewBindings.findChildViewById(rootView, id);
      if (addDiscount == null) {
        break missingId;
      }
      // An included layout is found as a plain View and then passed to its own binding class,
      // which does its own lookups and may throw in turn.
      BtnSearchProgressBinding binding_addDiscount = BtnSearchProgressBinding.bind(addDiscount);

      // Lookups run in this fixed order and stop at the first miss, so views after a missing one
      // are never checked.
      id = R.id.cont;
      LinearLayout cont = ViewBindings.findChildViewById(rootView, id);
      if (cont == null) {
        break missingId;
      }

      id = R.id.end_date;
      TextInputEditText endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.end_date_cont;
      TextInputLayout endDateCont = ViewBindings.findChildViewById(rootView, id);
      if (endDateCont == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // Loading sub-layout wrapped the same way as add_discount above.
      IncludeActionLoadingAnimationBinding binding_loading = IncludeActionLoadingAnimationBinding.bind(loading);

      id = R.id.max_qty;
      TextInputEditText maxQty = ViewBindings.findChildViewById(rootView, id);
      if (maxQty == null) {
        break missingId;
      }

      id = R.id.max_qty_cont;
      TextInputLayout maxQtyCont = ViewBindings.findChildViewById(rootView, id);
      if (maxQtyCont == null) {
        break missingId;
      }

      id = R.id.min_qty;
      TextInputEditText minQty = ViewBindings.findChildViewById(rootView, id);
      if (minQty == null) {
        break missingId;
      }

      id = R.id.min_qty_cont;
      TextInputLayout minQtyCont = ViewBindings.findChildViewById(rootView, id);
      if (minQtyCont == null) {
        break missingId;
      }

      id = R.id.msg_layout;
      View msgLayout = ViewBindings.findChildViewById(rootView, id);
      if (msgLayout == null) {
        break missingId;
      }
      // Placeholder sub-layout wrapped the same way, before the owner picker lookups continue.
      IncludePlaceholderBinding binding_msgLayout = IncludePlaceholderBinding.bind(msgLayout);

      // Each picker is looked up as a pair, first its container, then the AutoCompleteTextView
      // inside it.
      id = R.id.owner_cont;
      TextInputLayout ownerCont = ViewBindings.findChildViewById(rootView, id);
      if (ownerCont == null) {
        break missingId;
      }

      id = R.id.owner_list;
      AutoCompleteTextView ownerList = ViewBindings.findChildViewById(rootView, id);
      if (ownerList == null) {
        break missingId;
      }

      id = R.id.percent;
      TextInputEditText percent = ViewBindings.findChildViewById(rootView, id);
      if (percent == null) {
        break missingId;
      }

      id = R.id.percent_cont;
      TextInputLayout percentCont = ViewBindings.findChildViewById(rootView, id);
      if (percentCont == null) {
        break missingId;
      }

      id = R.id.price_after;
      TextInputEditText priceAfter = ViewBindings.findChildViewById(rootView, id);
      if (priceAfter == null) {
        break missingId;
      }

      id = R.id.price_after_cont;
      TextInputLayout priceAfterCont = ViewBindings.findChildViewById(rootView, id);
      if (priceAfterCont == null) {
        break missingId;
      }

      id = R.id.price_before;
      TextInputEditText priceBefore = ViewBindings.findChildViewById(rootView, id);
      if (priceBefore == null) {
        break missingId;
      }

      id = R.id.price_before_cont;
      TextInputLayout priceBeforeCont = ViewBindings.findChildViewById(rootView, id);
      if (priceBeforeCont == null) {
        break missingId;
      }

      id = R.id.product_cont;
      TextInputLayout productCont = ViewBindings.findChildViewById(rootView, id);
      if (productCont == null) {
        break missingId;
      }

      id = R.id.product_list;
      AutoCompleteTextView productList = ViewBindings.findChildViewById(rootView, id);
      if (productList == null) {
        break missingId;
      }

      id = R.id.shop_cont;
      TextInputLayout shopCont = ViewBindings.findChildViewById(rootView, id);
      if (shopCont == null) {
        break missingId;
      }

      id = R.id.shop_list;
      AutoCompleteTextView shopList = ViewBindings.findChildViewById(rootView, id);
      if (shopList == null) {
        break missingId;
      }

      id = R.id.start_date;
      TextInputEditText startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.start_date_cont;
      TextInputLayout startDateCont = ViewBindings.findChildViewById(rootView, id);
      if (startDateCont == null) {
        break missingId;
      }

      // The last lookup, so reaching the return below means all twenty-five IDs were found.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarFragmentBinding binding_toolbar = ToolbarFragmentBinding.bind(toolbar);

      // The cast requires the root passed in to be a ConstraintLayout; any other root type causes
      // a ClassCastException here even when every child was found.
      return new FragmentAddNewDiscountBinding((ConstraintLayout) rootView, binding_addDiscount,
          cont, endDate, endDateCont, binding_loading, maxQty, maxQtyCont, minQty, minQtyCont,
          binding_msgLayout, ownerCont, ownerList, percent, percentCont, priceAfter, priceAfterCont,
          priceBefore, priceBeforeCont, productCont, productList, shopCont, shopList, startDate,
          startDateCont, binding_toolbar);
    }
    // Reached only through a break. For example, if shop_list is the first ID not found, id holds
    // R.id.shop_list. getResourceName returns it in package:id/shop_list form, and the message
    // ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
