/*
 * Binds the include_terms_and_conditions_layout views: a CheckBox and a TextView under a
 * LinearLayout root. inflate creates the tree and calls bind, which verifies both ids before
 * building the instance through the private constructor. If either view is absent, bind throws a
 * NullPointerException whose message carries the resource name of the first missing id. The
 * binding reads and sets no checkbox state itself; it only exposes the views.
 */
package com.quanovan.albarkahyperdashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanovan.albarkahyperdashboard.R;

public final class IncludeTermsAndConditionsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox termsConditionsCheckbox;

  @NonNull
  public final TextView termsConditionsTextview;

  private IncludeTermsAndConditionsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox termsConditionsCheckbox, @NonNull TextView termsConditionsTextview) {
    this.rootView = rootView;
    this.termsConditionsCheckbox = termsConditionsCheckbox;
    this.termsConditionsTextview = termsConditionsTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTermsAndConditionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTermsAndConditionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned root is the LinearLayout itself; when
    // attachToParent is true it is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.include_terms_and_conditions_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTermsAndConditionsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be named in the exception.
    int id;
    // The checkbox is checked before the text view, so with both missing the message names
    // terms_conditions_checkbox.
    missingId: {
      id = R.id.terms_conditions_checkbox;
      CheckBox termsConditionsCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (termsConditionsCheckbox == null) {
        break missingId;
      }

      id = R.id.terms_conditions_textview;
      TextView termsConditionsTextview = ViewBindings.findChildViewById(rootView, id);
      if (termsConditionsTextview == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout; otherwise this cast throws ClassCastException.
      return new IncludeTermsAndConditionsLayoutBinding((LinearLayout) rootView,
          termsConditionsCheckbox, termsConditionsTextview);
    }
    // The id left in id is the one whose lookup failed, for example terms_conditions_textview when
    // only the text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
