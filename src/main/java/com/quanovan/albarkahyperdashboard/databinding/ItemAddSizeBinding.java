/*
 * Wraps the inflated item_add_size layout, whose root is a MaterialCardView, and keeps direct
 * references to nine TextView children so callers don't repeat lookups. Both inflate overloads end
 * in bind, which resolves every child by ID and builds the instance through the private
 * constructor. An instance therefore exists only when all nine views were found. A missing child
 * stops binding with a NullPointerException naming its resource, and a root of another type fails
 * the cast with a ClassCastException.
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

public final class ItemAddSizeBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView div;

  @NonNull
  public final TextView div2;

  @NonNull
  public final TextView div3;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceTitle;

  @NonNull
  public final TextView sizeAr;

  @NonNull
  public final TextView sizeEn;

  @NonNull
  public final TextView titleAr;

  @NonNull
  public final TextView titleEn;

  /**
   * Private, so bind is the only way to create an instance, and bind has already confirmed each
   * argument is non-null.
   */
  private ItemAddSizeBinding(@NonNull MaterialCardView rootView, @NonNull TextView div,
      @NonNull TextView div2, @NonNull TextView div3, @NonNull TextView price,
      @NonNull TextView priceTitle, @NonNull TextView sizeAr, @NonNull TextView sizeEn,
      @NonNull TextView titleAr, @NonNull TextView titleEn) {
    this.rootView = rootView;
    this.div = div;
    this.div2 = div2;
    this.div3 = div3;
    this.price = price;
    this.priceTitle = priceTitle;
    this.sizeAr = sizeAr;
    this.sizeEn = sizeEn;
    this.titleAr = titleAr;
    this.titleEn = titleEn;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the card itself rather than
    // the parent; the parent still supplies layout params. Attaching is then done by hand, which
    // needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_add_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddSizeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported below.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path; reaching the
    // return at its end means all nine children were found.
    missingId: {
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

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_title;
      TextView priceTitle = ViewBindings.findChildViewById(rootView, id);
      if (priceTitle == null) {
        break missingId;
      }

      id = R.id.size_ar;
      TextView sizeAr = ViewBindings.findChildViewById(rootView, id);
      if (sizeAr == null) {
        break missingId;
      }

      id = R.id.size_en;
      TextView sizeEn = ViewBindings.findChildViewById(rootView, id);
      if (sizeEn == null) {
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

      return new ItemAddSizeBinding((MaterialCardView) rootView, div, div2, div3, price,
          priceTitle, sizeAr, sizeEn, titleAr, titleEn);
    }
    // id still holds the lookup that failed. For example, if div and div2 resolve but div3 does
    // not, getResourceName gives the package-qualified name of div3 for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
