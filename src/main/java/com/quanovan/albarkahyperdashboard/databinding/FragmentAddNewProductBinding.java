/*
 * Wraps an inflated add-product screen layout and holds typed references to its views, including
 * bindings for the included sub-layouts. Callers get an instance through inflate, which inflates
 * the layout and hands the root to bind, or by calling bind directly on an existing view tree.
 * bind looks up every required id under the root in a fixed order, binds each included sub-layout
 * as soon as its root is found, and passes everything to the private constructor. The first id
 * that cannot be found stops the lookups, and bind throws a NullPointerException that carries that
 * id's resource name.
 */
package com.quanovan.albarkahyperdashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quanovan.albarkahyperdashboard.R;

/**
 * Instances are immutable: every field is final and set once by the private constructor, so the
 * only way to get one is through bind or one of the inflate overloads.
 */
public final class FragmentAddNewProductBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout because bind casts the given root to that class;
   * getRoot exposes it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * addColors, addProduct and addSizes share one binding type, but each is bound separately from
   * its own included root, so they refer to three distinct view subtrees.
   */
  @NonNull
  public final BtnSearchProgressBinding addColors;

  @NonNull
  public final BtnSearchProgressBinding addProduct;

  @NonNull
  public final BtnSearchProgressBinding addSizes;

  /**
   * Holds a binding for an included sub-layout rather than a plain view; the views inside it are
   * reached through this object's own fields.
   */
  @NonNull
  public final IncludeAddColorsBinding bottomAddColors;

  @NonNull
  public final IncludeAddSizesBinding bottomAddSizes;

  @NonNull
  public final TextInputLayout categoryCont;

  /**
   * Plain widget fields such as this one are direct references to views found under the root;
   * unlike the nested bindings, bind does no further lookup for them.
   */
  @NonNull
  public final AutoCompleteTextView categoryList;

  @NonNull
  public final LinearLayout cont;

  @NonNull
  public final TextInputEditText descAr;

  @NonNull
  public final TextInputLayout descArCont;

  @NonNull
  public final TextInputEditText descEn;

  @NonNull
  public final TextInputLayout descEnCont;

  @NonNull
  public final LinearLayout featuresBtns;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MaterialCardView iconCont;

  @NonNull
  public final MaterialCardView imgsCont;

  /**
   * Another included sub-layout binding, created while bind walks the root, right after imgs_cont
   * is found.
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

  @NonNull
  public final IncludePlaceholderBinding msgLayout;

  @NonNull
  public final TextInputEditText nameAr;

  @NonNull
  public final TextInputLayout nameArCont;

  @NonNull
  public final TextInputEditText nameEn;

  @NonNull
  public final TextInputLayout nameEnCont;

  @NonNull
  public final TextInputLayout ownerCont;

  @NonNull
  public final AutoCompleteTextView ownerList;

  @NonNull
  public final TextInputEditText price;

  @NonNull
  public final TextInputLayout priceCont;

  /**
   * Only the view reference is stored here; nothing in this class sets an adapter or a layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView rvImgs;

  @NonNull
  public final TextInputLayout shopCont;

  @NonNull
  public final AutoCompleteTextView shopList;

  @NonNull
  public final TextInputLayout subcategoryCont;

  @NonNull
  public final AutoCompleteTextView subcategoryList;

  /**
   * Bound from the included view with id toolbar, so its inner views are reached as toolbar's
   * fields.
   */
  @NonNull
  public final ToolbarFragmentBinding toolbar;

  @NonNull
  public final ImageView uplaodIcon;

  @NonNull
  public final TextView uplaodIconTitle;

  @NonNull
  public final ImageView uplaodImages;

  @NonNull
  public final ImageView uplaodImages2;

  @NonNull
  public final TextView uplaodImagesTitle;

  @NonNull
  public final TextInputLayout vidCont;

  @NonNull
  public final TextInputEditText videoUrl;

  /**
   * Stores its arguments unchanged and does no checks of its own; bind has already confirmed that
   * every view exists and has bound every nested layout before it calls this constructor.
   */
  private FragmentAddNewProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull BtnSearchProgressBinding addColors, @NonNull BtnSearchProgressBinding addProduct,
      @NonNull BtnSearchProgressBinding addSizes, @NonNull IncludeAddColorsBinding bottomAddColors,
      @NonNull IncludeAddSizesBinding bottomAddSizes, @NonNull TextInputLayout categoryCont,
      @NonNull AutoCompleteTextView categoryList, @NonNull LinearLayout cont,
      @NonNull TextInputEditText descAr, @NonNull TextInputLayout descArCont,
      @NonNull TextInputEditText descEn, @NonNull TextInputLayout descEnCont,
      @NonNull LinearLayout featuresBtns, @NonNull ImageView icon, @NonNull MaterialCardView iconCont,
      @NonNull MaterialCardView imgsCont, @NonNull IncludeActionLoadingAnimationBinding loading,
      @NonNull TextInputEditText maxQty, @NonNull TextInputLayout maxQtyCont,
      @NonNull TextInputEditText minQty, @NonNull TextInputLayout minQtyCont,
      @NonNull IncludePlaceholderBinding msgLayout, @NonNull TextInputEditText nameAr,
      @NonNull TextInputLayout nameArCont, @NonNull TextInputEditText nameEn,
      @NonNull TextInputLayout nameEnCont, @NonNull TextInputLayout ownerCont,
      @NonNull AutoCompleteTextView ownerList, @NonNull TextInputEditText price,
      @NonNull TextInputLayout priceCont, @NonNull RecyclerView rvImgs,
      @NonNull TextInputLayout shopCont, @NonNull AutoCompleteTextView shopList,
      @NonNull TextInputLayout subcategoryCont, @NonNull AutoCompleteTextView subcategoryList,
      @NonNull ToolbarFragmentBinding toolbar, @NonNull ImageView uplaodIcon,
      @NonNull TextView uplaodIconTitle, @NonNull ImageView uplaodImages,
      @NonNull ImageView uplaodImages2, @NonNull TextView uplaodImagesTitle,
      @NonNull TextInputLayout vidCont, @NonNull TextInputEditText videoUrl) {
    this.rootView = rootView;
    this.addColors = addColors;
    this.addProduct = addProduct;
    this.addSizes = addSizes;
    this.bottomAddColors = bottomAddColors;
    this.bottomAddSizes = bottomAddSizes;
    this.categoryCont = categoryCont;
    this.categoryList = categoryList;
    this.cont = cont;
    this.descAr = descAr;
    this.descArCont = descArCont;
    this.descEn = descEn;
    this.descEnCont = descEnCont;
    this.featuresBtns = featuresBtns;
    this.icon = icon;
    this.iconCont = iconCont;
    this.imgsCont = imgsCont;
    this.loading = loading;
    this.maxQty = maxQty;
    this.maxQtyCont = maxQtyCont;
    this.minQty = minQty;
    this.minQtyCont = minQtyCont;
    this.msgLayout = msgLayout;
    this.nameAr = nameAr;
    this.nameArCont = nameArCont;
    this.nameEn = nameEn;
    this.nameEnCont = nameEnCont;
    this.ownerCont = ownerCont;
    this.ownerList = ownerList;
    this.price = price;
    this.priceCont = priceCont;
    this.rvImgs = rvImgs;
    this.shopCont = shopCont;
    this.shopList = shopList;
    this.subcategoryCont = subcategoryCont;
    this.subcategoryList = subcategoryList;
    this.toolbar = toolbar;
    this.uplaodIcon = uplaodIcon;
    this.uplaodIconTitle = uplaodIconTitle;
    this.uplaodImages = uplaodImages;
    this.uplaodImages2 = uplaodImages2;
    this.uplaodImagesTitle = uplaodImagesTitle;
    this.vidCont = vidCont;
    this.videoUrl = videoUrl;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching, so the root is created without layout
   * parameters from a container.
   */
  @NonNull
  public static FragmentAddNewProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it
   * directly.
   */
  @NonNull
  public static FragmentAddNewProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so the inflater can use parent to build layout parameters
    // while the view is added later only if the caller asked for it.
    View root = inflater.inflate(R.layout.fragment_add_new_product, parent, false);
    // The root is attached before bind runs, so a failing bind still leaves the inflated view
    // inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding is the same whether or not the root was attached, since lookups search only under
    // root.
    return bind(root);
  }

  @NonNull
  public static FragmentAddNewProductBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id, which is then reported.
    int id;
    // The labeled block lets each failed lookup jump to the shared error path with id still
    // holding the failing resource id. For example, if desc_ar is absent, the first eight lookups
    // succeed, id is set to desc_ar, and the break leads to an error naming that id.
    missingId: {
      // id is reassigned before each lookup, so at a break it always names the view that was not
      // found.
      id = R.id.add_colors;
      View addColors = ViewBindings.findChildViewById(rootView, id);
      if (addColors == null) {
        break missingId;
      }
      // The included layout is bound right away from its found root, so its own child lookups run
      // before the next id here is checked.
      BtnSearchProgressBinding binding_addColors = BtnSearchProgressBinding.bind(addColors);

      id = R.id.add_product;
      View addProduct = ViewBindings.findChildViewById(rootView, id);
      if (addProduct == null) {
        break missingId;
      }
      BtnSearchProgressBinding binding_addProduct = BtnSearchProgressBinding.bind(addProduct);

      id = R.id.add_sizes;
      View addSizes = ViewBindings.findChildViewById(rootView, id);
      if (addSizes == null) {
        break missingId;
      }
      BtnSearchProgressBinding binding_addSizes = BtnSearchProgressBinding.bind(addSizes);

      id = R.id.bottom_add_colors;
      View bottomAddColors = ViewBindings.findChildViewById(rootView, id);
      if (bottomAddColors == null) {
        break missingId;
      }
      IncludeAddColorsBinding binding_bottomAddColors = IncludeAddColorsBinding.bind(bottomAddColors);

      id = R.id.bottom_add_sizes;
      View bottomAddSizes = ViewBindings.findChildViewById(rootView, id);
      if (bottomAddSizes == null) {
        break missingId;
      }
      IncludeAddSizesBinding binding_bottomAddSizes = IncludeAddSizesBinding.bind(bottomAddSizes);

      id = R.id.category_cont;
      // From here on, views found directly are kept as typed references; the generic
      // findChildViewById return type is inferred from the local variable's type.
      TextInputLayout categoryCont = ViewBindings.findChildViewById(rootView, id);
      if (categoryCont == null) {
        break missingId;
      }

      id = R.id.category_list;
      AutoCompleteTextView categoryList = ViewBindings.findChildViewById(rootView, id);
      if (categoryList == null) {
        break missingId;
      }

      id = R.id.cont;
      LinearLayout cont = ViewBindings.findChildViewById(rootView, id);
      if (cont == null) {
        break missingId;
      }

      id = R.id.desc_ar;
      TextInputEditText descAr = ViewBindings.findChildViewById(rootView, id);
      if (descAr == null) {
        break missingId;
      }

      id = R.id.desc_ar_cont;
      TextInputLayout descArCont = ViewBindings.findChildViewById(rootView, id);
      if (descArCont == null) {
        break missingId;
      }

      id = R.id.desc_en;
      TextInputEditText descEn = ViewBindings.findChildViewById(rootView, id);
      if (descEn == null) {
        break missingId;
      }

      id = R.id.desc_en_cont;
      TextInputLayout descEnCont = ViewBindings.findChildViewById(rootView, id);
      if (descEnCont == null) {
        break missingId;
      }

      id = R.id.features_btns;
      LinearLayout featuresBtns = ViewBindings.findChildViewById(rootView, id);
      if (featuresBtns == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_cont;
      MaterialCardView iconCont = ViewBindings.findChildViewById(rootView, id);
      if (iconCont == null) {
        break missingId;
      }

      id = R.id.imgs_cont;
      MaterialCardView imgsCont = ViewBindings.findChildViewById(rootView, id);
      if (imgsCont == null) {
        break missingId;
      }

      id = R.id.loading;
      // The loading sub-layout is first looked up as a plain View, and then its own binding is
      // created from it.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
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
      IncludePlaceholderBinding binding_msgLayout = IncludePlaceholderBinding.bind(msgLayout);

      id = R.id.name_ar;
      TextInputEditText nameAr = ViewBindings.findChildViewById(rootView, id);
      if (nameAr == null) {
        break missingId;
      }

      id = R.id.name_ar_cont;
      TextInputLayout nameArCont = ViewBindings.findChildViewById(rootView, id);
      if (nameArCont == null) {
        break missingId;
      }

      id = R.id.name_en;
      TextInputEditText nameEn = ViewBindings.findChildViewById(rootView, id);
      if (nameEn == null) {
        break missingId;
      }

      id = R.id.name_en_cont;
      TextInputLayout nameEnCont = ViewBindings.findChildViewById(rootView, id);
      if (nameEnCont == null) {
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

      id = R.id.rv_imgs;
      RecyclerView rvImgs = ViewBindings.findChildViewById(rootView, id);
      if (rvImgs == null) {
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

      id = R.id.subcategory_cont;
      TextInputLayout subcategoryCont = ViewBindings.findChildViewById(rootView, id);
      if (subcategoryCont == null) {
        break missingId;
      }

      id = R.id.subcategory_list;
      AutoCompleteTextView subcategoryList = ViewBindings.findChildViewById(rootView, id);
      if (subcategoryList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarFragmentBinding binding_toolbar = ToolbarFragmentBinding.bind(toolbar);

      id = R.id.uplaod_icon;
      ImageView uplaodIcon = ViewBindings.findChildViewById(rootView, id);
      if (uplaodIcon == null) {
        break missingId;
      }

      id = R.id.uplaod_icon_title;
      TextView uplaodIconTitle = ViewBindings.findChildViewById(rootView, id);
      if (uplaodIconTitle == null) {
        break missingId;
      }

      id = R.id.uplaod_images;
      ImageView uplaodImages = ViewBindings.findChildViewById(rootView, id);
      if (uplaodImages == null) {
        break missingId;
      }

      id = R.id.uplaod_images2;
      ImageView uplaodImages2 = ViewBindings.findChildViewById(rootView, id);
      if (uplaodImages2 == null) {
        break missingId;
      }

      id = R.id.uplaod_images_title;
      TextView uplaodImagesTitle = ViewBindings.findChildViewById(rootView, id);
      if (uplaodImagesTitle == null) {
        break missingId;
      }

      id = R.id.vid_cont;
      TextInputLayout vidCont = ViewBindings.findChildViewById(rootView, id);
      if (vidCont == null) {
        break missingId;
      }

      id = R.id.video_url;
      TextInputEditText videoUrl = ViewBindings.findChildViewById(rootView, id);
      if (videoUrl == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new FragmentAddNewProductBinding((ConstraintLayout) rootView, binding_addColors,
          binding_addProduct, binding_addSizes, binding_bottomAddColors, binding_bottomAddSizes,
          categoryCont, categoryList, cont, descAr, descArCont, descEn, descEnCont, featuresBtns,
          icon, iconCont, imgsCont, binding_loading, maxQty, maxQtyCont, minQty, minQtyCont,
          binding_msgLayout, nameAr, nameArCont, nameEn, nameEnCont, ownerCont, ownerList, price,
          priceCont, rvImgs, shopCont, shopList, subcategoryCont, subcategoryList, binding_toolbar,
          uplaodIcon, uplaodIconTitle, uplaodImages, uplaodImages2, uplaodImagesTitle, vidCont,
          videoUrl);
    }
    // Reached only by a break out of missingId; getResourceName turns the numeric id into its
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing view as a NullPointerException whose message ends with the resource name,
    // so the caller sees exactly which id was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
