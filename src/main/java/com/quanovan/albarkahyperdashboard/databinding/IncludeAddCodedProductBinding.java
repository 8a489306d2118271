/*
 * Binds the include_add_coded_product layout, a ScrollView holding price, minimum and maximum
 * quantity text inputs, owner and shop AutoCompleteTextViews, category and subcategory rows with
 * images, a title and an included button layout. inflate builds the tree and passes its root to
 * bind. bind looks up all nineteen required children in a fixed order and either returns a fully
 * filled instance or throws naming the first missing ID. Each input is paired with a separate
 * TextInputLayout container field found by its own ID.
 */
package com.quanovan.albarkahyperdashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quanovan.albarkahyperdashboard.R;

/**
 * Instances are fixed holders: the root and its nineteen children are set at construction and
 * never reassigned.
 */
public final class IncludeAddCodedProductBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Binding for the include found under ID add_product, not the raw View, so the button's inner
   * views are reached through it.
   */
  @NonNull
  public final BtnSearchProgressBinding addProduct;

  @NonNull
  public final LinearLayout catCont;

  @NonNull
  public final ImageView catImage;

  @NonNull
  public final TextView category;

  @NonNull
  public final LinearLayout cont;

  /**
   * Input whose container is bound separately as maxQtyCont; minQty, price and their containers
   * follow the same pairing.
   */
  @NonNull
  public final TextInputEditText maxQty;

  @NonNull
  public final TextInputLayout maxQtyCont;

  @NonNull
  public final TextInputEditText minQty;

  @NonNull
  public final TextInputLayout minQtyCont;

  @NonNull
  public final TextInputLayout ownerCont;

  /**
   * AutoCompleteTextView bound apart from its container ownerCont; shopList and shopCont are
   * paired the same way.
   */
  @NonNull
  public final AutoCompleteTextView ownerList;

  @NonNull
  public final TextInputEditText price;

  @NonNull
  public final TextInputLayout priceCont;

  @NonNull
  public final TextInputLayout shopCont;

  @NonNull
  public final AutoCompleteTextView shopList;

  @NonNull
  public final LinearLayout subcatCont;

  @NonNull
  public final ImageView subcatImage;

  @NonNull
  public final TextView subcategory;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind after every argument has been found non-null.
   */
  private IncludeAddCodedProductBinding(@NonNull ScrollView rootView,
      @NonNull BtnSearchProgressBinding addProduct, @NonNull LinearLayout catCont,
      @NonNull ImageView catImage, @NonNull TextView category, @NonNull LinearLayout cont,
      @NonNull TextInputEditText maxQty, @NonNull TextInputLayout maxQtyCont,
      @NonNull TextInputEditText minQty, @NonNull TextInputLayout minQtyCont,
      @NonNull TextInputLayout ownerCont, @NonNull AutoCompleteTextView ownerList,
      @NonNull TextInputEditText price, @NonNull TextInputLayout priceCont,
      @NonNull TextInputLayout shopCont, @NonNull AutoCompleteTextView shopList,
      @NonNull LinearLayout subcatCont, @NonNull ImageView subcatImage,
      @NonNull TextView subcategory, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.addProduct = addProduct;
    this.catCont = catCont;
    this.catImage = catImage;
    this.category = category;
    this.cont = cont;
    this.maxQty = maxQty;
    this.maxQtyCont = maxQtyCont;
    this.minQty = minQty;
    this.minQtyCont = minQtyCont;
    this.ownerCont = ownerCont;
    this.ownerList = ownerList;
    this.price = price;
    this.priceCont = priceCont;
    this.shopCont = shopCont;
    this.shopList = shopList;
    this.subcatCont = subcatCont;
    this.subcatImage = subcatImage;
    this.subcategory = subcategory;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAddCodedProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAddCodedProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches only on request, which requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.include_add_coded_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAddCodedProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Each step stores the ID it is about to look up, so a break leaves id set to the first
    // missing view. With add_product and cat_cont present but cat_image absent, id equals
    // R.id.cat_image when the block exits.
    missingId: {
      id = R.id.add_product;
      View addProduct = ViewBindings.findChildViewById(rootView, id);
      if (addProduct == null) {
        break missingId;
      }
      // The include's root is wrapped by its own bind before the remaining lookups, so a failure
      // inside that nested bind surfaces before later IDs are checked.
      BtnSearchProgressBinding binding_addProduct = BtnSearchProgressBinding.bind(addProduct);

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

      id = R.id.cont;
      LinearLayout cont = ViewBindings.findChildViewById(rootView, id);
      if (cont == null) {
        break missingId;
      }

      // Lookups follow the constructor's argument order; reordering them changes which ID is
      // reported when several views are missing.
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

      id = R.id.price;
      TextInputEditText price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_cont;
      TextInputLayout priceCont = ViewBindings.findChildViewById(rootView, id);
      if (priceCont == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a ScrollView root; any other root type throws ClassCastException after
      // all nineteen lookups have passed.
      return new IncludeAddCodedProductBinding((ScrollView) rootView, binding_addProduct, catCont,
          catImage, category, cont, maxQty, maxQtyCont, minQty, minQtyCont, ownerCont, ownerList,
          price, priceCont, shopCont, shopList, subcatCont, subcatImage, subcategory, tvTitle);
    }
    // getResourceName turns the stored numeric id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
