/*
 * Binds the item_add_colors layout, whose root is a MaterialCardView. Inside it are a second
 * MaterialCardView exposed as color and nine TextViews. inflate creates the tree and passes its
 * root to bind, which looks up all ten children by id in field order. bind then either builds the
 * binding through the private constructor or throws a NullPointerException naming the first id it
 * could not find. The caller gets every view as a non-null field, plus the card root through
 * getRoot.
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

public final class ItemAddColorsBinding implements ViewBinding {
  /**
   * Reached only through getRoot. Because color has the same type, code that needs the root card
   * must use getRoot rather than that field.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView code;

  /**
   * Found by id lookup beneath the root, so it is a view inside the root card, not the root
   * itself.
   */
  @NonNull
  public final MaterialCardView color;

  @NonNull
  public final TextView colorAr;

  @NonNull
  public final TextView colorCode;

  @NonNull
  public final TextView colorEn;

  /**
   * div, div2 and div3 are typed as TextView rather than plain View, so text-related calls on them
   * compile without a cast.
   */
  @NonNull
  public final TextView div;

  @NonNull
  public final TextView div2;

  @NonNull
  public final TextView div3;

  @NonNull
  public final TextView titleAr;

  @NonNull
  public final TextView titleEn;

  private ItemAddColorsBinding(@NonNull MaterialCardView rootView, @NonNull TextView code,
      @NonNull MaterialCardView color, @NonNull TextView colorAr, @NonNull TextView colorCode,
      @NonNull TextView colorEn, @NonNull TextView div, @NonNull TextView div2,
      @NonNull TextView div3, @NonNull TextView titleAr, @NonNull TextView titleEn) {
    this.rootView = rootView;
    this.code = code;
    this.color = color;
    this.colorAr = colorAr;
    this.colorCode = colorCode;
    this.colorEn = colorEn;
    this.div = div;
    this.div2 = div2;
    this.div3 = div3;
    this.titleAr = titleAr;
    this.titleEn = titleEn;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddColorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddColorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the MaterialCardView root, not the parent, reaches bind;
    // the manual addView below handles attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_add_colors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddColorsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be named in the exception.
    int id;
    // Ten lookups run in declaration order. If, say, code and div2 were both missing, the break at
    // the code check fires first, so only code is named.
    missingId: {
      id = R.id.code;
      TextView code = ViewBindings.findChildViewById(rootView, id);
      if (code == null) {
        break missingId;
      }

      id = R.id.color;
      MaterialCardView color = ViewBindings.findChildViewById(rootView, id);
      if (color == null) {
        break missingId;
      }

      id = R.id.color_ar;
      TextView colorAr = ViewBindings.findChildViewById(rootView, id);
      if (colorAr == null) {
        break missingId;
      }

      id = R.id.color_code;
      TextView colorCode = ViewBindings.findChildViewById(rootView, id);
      if (colorCode == null) {
        break missingId;
      }

      id = R.id.color_en;
      TextView colorEn = ViewBindings.findChildViewById(rootView, id);
      if (colorEn == null) {
        break missingId;
      }

      id = R.id.div;
      TextView div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      id = R.id.div2;
      TextView div2 = ViewBindings.findChildViewById(rootView, id);
      if (div2 == null) {
        break missingId;
      }

      id = R.id.div3;
      TextView div3 = ViewBindings.findChildViewById(rootView, id);
      if (div3 == null) {
        break missingId;
      }

      id = R.id.title_ar;
      TextView titleAr = ViewBindings.findChildViewById(rootView, id);
      if (titleAr == null) {
        break missingId;
      }

      id = R.id.title_en;
      TextView titleEn = ViewBindings.findChildViewById(rootView, id);
      if (titleEn == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a MaterialCardView; any other root type throws
      // ClassCastException after all lookups have passed. Nine arguments are TextView, so their
      // order must match the constructor's parameters exactly.
      return new ItemAddColorsBinding((MaterialCardView) rootView, code, color, colorAr, colorCode,
          colorEn, div, div2, div3, titleAr, titleEn);
    }
    // getResourceName turns the stored id into the full package:id/entry name used in the
    // exception message, for example com.quanovan.albarkahyperdashboard:id/code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
