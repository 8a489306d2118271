/*
 * Gives typed access to the item_language tree, holding its language image and language name
 * views. bind looks them up in that order and throws NullPointerException naming the first one
 * absent, so any binding it returns holds both. The inflate overloads only inflate the layout and
 * delegate to bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanovan.albarkahyperdashboard.R;

/**
 * Holds typed references into the item_language layout, whose root must be a LinearLayout.
 */
public final class ItemLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView languageImage;

  @NonNull
  public final TextView languageName;

  private ItemLanguageBinding(@NonNull LinearLayout rootView, @NonNull ImageView languageImage, @NonNull TextView languageName) {
    this.rootView = rootView;
    this.languageImage = languageImage;
    this.languageName = languageName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument inflate passes a null parent. The root's own layout_* attributes are then
    // not turned into layout parameters, and nothing is attached.
    View root = inflater.inflate(R.layout.item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.language_image;
      ImageView languageImage = ViewBindings.findChildViewById(rootView, id);
      if (languageImage == null) {
        break missingId;
      }

      id = R.id.language_name;
      // findChildViewById returns a generic type. If a view with this id is not a TextView, this
      // assignment fails with ClassCastException instead of taking the missing-view path.
      TextView languageName = ViewBindings.findChildViewById(rootView, id);
      if (languageName == null) {
        break missingId;
      }

      return new ItemLanguageBinding((LinearLayout) rootView, languageImage, languageName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
