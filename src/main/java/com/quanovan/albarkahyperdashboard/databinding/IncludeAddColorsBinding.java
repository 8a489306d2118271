/*
 * Gives typed access to the views of the include_add_colors layout. Both inflate overloads build
 * the layout and then pass its root to bind, and callers can also call bind directly on a root
 * they already hold. bind looks up eleven children by id in a fixed order and wraps the one with
 * id add in a BtnSearchProgressBinding. It then stores the results in final fields of a new
 * instance. If any id is absent, bind throws and no instance is created.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quanovan.albarkahyperdashboard.R;

public final class IncludeAddColorsBinding implements ViewBinding {
  /**
   * Root of the layout and the value of getRoot; bind casts the passed root to ConstraintLayout,
   * so a root of any other type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a plain view: the inner views of the add child are reached
   * through this object.
   */
  @NonNull
  public final BtnSearchProgressBinding add;

  @NonNull
  public final ImageView closeIcon;

  /**
   * Declared only as View, so code that needs a more specific widget type must cast it.
   */
  @NonNull
  public final View color;

  @NonNull
  public final TextInputEditText colorAr;

  @NonNull
  public final TextInputLayout colorArCont;

  @NonNull
  public final MaterialCardView colorCodeCont;

  @NonNull
  public final TextInputEditText colorEn;

  @NonNull
  public final TextInputLayout colorEnCont;

  @NonNull
  public final TextView colorsTitle;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private IncludeAddColorsBinding(@NonNull ConstraintLayout rootView,
      @NonNull BtnSearchProgressBinding add, @NonNull ImageView closeIcon, @NonNull View color,
      @NonNull TextInputEditText colorAr, @NonNull TextInputLayout colorArCont,
      @NonNull MaterialCardView colorCodeCont, @NonNull TextInputEditText colorEn,
      @NonNull TextInputLayout colorEnCont, @NonNull TextView colorsTitle, @NonNull View line1,
      @NonNull View line2) {
    this.rootView = rootView;
    this.add = add;
    this.closeIcon = closeIcon;
    this.color = color;
    this.colorAr = colorAr;
    this.colorArCont = colorArCont;
    this.colorCodeCont = colorCodeCont;
    this.colorEn = colorEn;
    this.colorEnCont = colorEnCont;
    this.colorsTitle = colorsTitle;
    this.line1 = line1;
    this.line2 = line2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAddColorsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so layout_ attributes on the layout's root get no parent to build
    // LayoutParams from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAddColorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build matching LayoutParams; attaching is
    // done below with addView, so passing attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.include_add_colors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached.
    return bind(root);
  }

  @NonNull
  public static IncludeAddColorsBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the throw after it; only a run in which all
    // eleven lookups succeed reaches the return inside.
    missingId: {
      id = R.id.add;
      View add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }
      // The nested binding is built as soon as add is found, before the remaining ids are checked.
      BtnSearchProgressBinding binding_add = BtnSearchProgressBinding.bind(add);

      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.color;
      View color = ViewBindings.findChildViewById(rootView, id);
      if (color == null) {
        break missingId;
      }

      id = R.id.color_ar;
      TextInputEditText colorAr = ViewBindings.findChildViewById(rootView, id);
      if (colorAr == null) {
        break missingId;
      }

      id = R.id.color_ar_cont;
      TextInputLayout colorArCont = ViewBindings.findChildViewById(rootView, id);
      if (colorArCont == null) {
        break missingId;
      }

      id = R.id.color_code_cont;
      MaterialCardView colorCodeCont = ViewBindings.findChildViewById(rootView, id);
      if (colorCodeCont == null) {
        break missingId;
      }

      id = R.id.color_en;
      TextInputEditText colorEn = ViewBindings.findChildViewById(rootView, id);
      if (colorEn == null) {
        break missingId;
      }

      id = R.id.color_en_cont;
      TextInputLayout colorEnCont = ViewBindings.findChildViewById(rootView, id);
      if (colorEnCont == null) {
        break missingId;
      }

      id = R.id.colors_title;
      TextView colorsTitle = ViewBindings.findChildViewById(rootView, id);
      if (colorsTitle == null) {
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

      // Casting here gives the error for a root of the wrong type only after all child lookups
      // have passed.
      return new IncludeAddColorsBinding((ConstraintLayout) rootView, binding_add, closeIcon, color,
          colorAr, colorArCont, colorCodeCont, colorEn, colorEnCont, colorsTitle, line1, line2);
    }
    // Only the first missing id in lookup order is reported. For example, if color_ar and line2
    // are both absent, the search stops at color_ar, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
