/*
 * Gives typed access to the views of the include_add_sizes layout. Each inflate overload builds
 * the layout and then hands its root to bind, which callers may also use on their own root. bind
 * checks eleven child ids in order and turns the add child into a BtnSearchProgressBinding. It
 * fills a new instance only when all eleven are found and otherwise throws a NullPointerException
 * naming the first absent id.
 */
package com.quanovan.albarkahyperdashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quanovan.albarkahyperdashboard.R;

public final class IncludeAddSizesBinding implements ViewBinding {
  /**
   * Same object that getRoot returns; it is typed ConstraintLayout because bind casts the root to
   * that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a BtnSearchProgressBinding built over the add child, not the child view itself.
   */
  @NonNull
  public final BtnSearchProgressBinding add;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextInputEditText price;

  @NonNull
  public final TextInputLayout priceCont;

  @NonNull
  public final TextInputEditText sizeAr;

  @NonNull
  public final TextInputLayout sizeArCont;

  @NonNull
  public final TextInputEditText sizeEn;

  @NonNull
  public final TextInputLayout sizeEnCont;

  @NonNull
  public final TextView sizesTitle;

  /**
   * Reached only from bind, so every field is guaranteed to hold a found, non-null view.
   */
  private IncludeAddSizesBinding(@NonNull ConstraintLayout rootView,
      @NonNull BtnSearchProgressBinding add, @NonNull ImageView closeIcon, @NonNull View line1,
      @NonNull View line2, @NonNull TextInputEditText price, @NonNull TextInputLayout priceCont,
      @NonNull TextInputEditText sizeAr, @NonNull TextInputLayout sizeArCont,
      @NonNull TextInputEditText sizeEn, @NonNull TextInputLayout sizeEnCont,
      @NonNull TextView sizesTitle) {
    this.rootView = rootView;
    this.add = add;
    this.closeIcon = closeIcon;
    this.line1 = line1;
    this.line2 = line2;
    this.price = price;
    this.priceCont = priceCont;
    this.sizeAr = sizeAr;
    this.sizeArCont = sizeArCont;
    this.sizeEn = sizeEn;
    this.sizeEnCont = sizeEnCont;
    this.sizesTitle = sizesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAddSizesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attach, so the root keeps no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAddSizesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed to the inflater and attaching is done by hand below; with attachToParent
    // true, parent must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.include_add_sizes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAddSizesBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Any break from this labelled block skips the return and falls through to the error below,
    // which reports the id last stored.
    missingId: {
      id = R.id.add;
      View add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }
      // The wrapping happens before close_icon and the later ids are looked up.
      BtnSearchProgressBinding binding_add = BtnSearchProgressBinding.bind(add);

      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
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

      id = R.id.size_ar;
      TextInputEditText sizeAr = ViewBindings.findChildViewById(rootView, id);
      if (sizeAr == null) {
        break missingId;
      }

      id = R.id.size_ar_cont;
      TextInputLayout sizeArCont = ViewBindings.findChildViewById(rootView, id);
      if (sizeArCont == null) {
        break missingId;
      }

      id = R.id.size_en;
      TextInputEditText sizeEn = ViewBindings.findChildViewById(rootView, id);
      if (sizeEn == null) {
        break missingId;
      }

      id = R.id.size_en_cont;
      TextInputLayout sizeEnCont = ViewBindings.findChildViewById(rootView, id);
      if (sizeEnCont == null) {
        break missingId;
      }

      id = R.id.sizes_title;
      TextView sizesTitle = ViewBindings.findChildViewById(rootView, id);
      if (sizesTitle == null) {
        break missingId;
      }

      // The lookups run in the order add, close_icon, line1, line2, price and then on through
      // sizes_title. If both price and sizes_title were absent, the error would name price.
      return new IncludeAddSizesBinding((ConstraintLayout) rootView, binding_add, closeIcon, line1,
          line2, price, priceCont, sizeAr, sizeArCont, sizeEn, sizeEnCont, sizesTitle);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns an instance with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
