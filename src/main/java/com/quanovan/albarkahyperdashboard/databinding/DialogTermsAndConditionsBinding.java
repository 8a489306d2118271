/*
 * Binds the dialog_terms_and_conditions layout, giving typed access to a WebView, its FrameLayout
 * holder and an included progress-button layout. inflate creates the tree and bind walks it in
 * order. The included button is wrapped in its own binding as soon as its root is found, then the
 * WebView and the frame are looked up. Any missing one stops binding with an exception that names
 * it.
 */
package com.quanovan.albarkahyperdashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanovan.albarkahyperdashboard.R;

public final class DialogTermsAndConditionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a view, so the include's contents are reached as
   * signBtnProgress's own fields.
   */
  @NonNull
  public final BtnProgressBinding signBtnProgress;

  @NonNull
  public final WebView termsConditionsWebview;

  @NonNull
  public final FrameLayout webview;

  private DialogTermsAndConditionsBinding(@NonNull LinearLayout rootView,
      @NonNull BtnProgressBinding signBtnProgress, @NonNull WebView termsConditionsWebview,
      @NonNull FrameLayout webview) {
    this.rootView = rootView;
    this.signBtnProgress = signBtnProgress;
    this.termsConditionsWebview = termsConditionsWebview;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_terms_and_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTermsAndConditionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sign_btn_progress;
      View signBtnProgress = ViewBindings.findChildViewById(rootView, id);
      if (signBtnProgress == null) {
        break missingId;
      }
      // Runs before the WebView and frame lookups, so anything thrown while binding the included
      // layout comes ahead of their checks.
      BtnProgressBinding binding_signBtnProgress = BtnProgressBinding.bind(signBtnProgress);

      id = R.id.terms_conditions_webview;
      WebView termsConditionsWebview = ViewBindings.findChildViewById(rootView, id);
      if (termsConditionsWebview == null) {
        break missingId;
      }

      // The frame's id is webview, while the WebView has its own id. Both are required, and a
      // missing frame reports id/webview.
      id = R.id.webview;
      FrameLayout webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new DialogTermsAndConditionsBinding((LinearLayout) rootView, binding_signBtnProgress,
          termsConditionsWebview, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
