/*
 * Holds typed references to the views of the fragment_forget_password layout so callers can reach
 * them without repeated ID lookups. Either inflate method inflates that layout and passes the new
 * root to bind, or a caller hands an already-inflated root to bind directly. bind resolves five
 * views in a fixed order and wraps the two included sub-layouts in their own binding classes. If
 * any ID is absent, it stops and throws with the resource name of the first one it cannot find.
 */
package com.quanovan.albarkahyperdashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hbb20.CountryCodePicker;
import com.quanovan.albarkahyperdashboard.R;

public final class FragmentForgetPasswordBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Binding for the included loading-animation layout, not the bare view. It is built by passing
     * the found view to that layout's own bind.
     */
    @NonNull
    public final IncludeActionLoadingAnimationBinding actionLoadingAnimation;

    @NonNull
    public final CountryCodePicker countryPicker;

    @NonNull
    public final EditText emailEdt;

    @NonNull
    public final AppCompatButton navtoSigninBtn;

    /**
     * Also a binding for an include, built the same way as actionLoadingAnimation.
     */
    @NonNull
    public final BtnProgressBinding signBtnProgress;

    /**
     * Private, so instances come only from bind, which has confirmed that every view exists before
     * calling it.
     */
    private FragmentForgetPasswordBinding(@NonNull ConstraintLayout rootView,
        @NonNull IncludeActionLoadingAnimationBinding actionLoadingAnimation,
        @NonNull CountryCodePicker countryPicker, @NonNull EditText emailEdt,
        @NonNull AppCompatButton navtoSigninBtn, @NonNull BtnProgressBinding signBtnProgress) {
      this.rootView = rootView;
      this.actionLoadingAnimation = actionLoadingAnimation;
      this.countryPicker = countryPicker;
      this.emailEdt = emailEdt;
      this.navtoSigninBtn = navtoSigninBtn;
      this.signBtnProgress = signBtnProgress;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false and then adds the root by hand. That way the binding's root
     * is always the inflated layout, whereas inflating with attachToRoot true would return the
     * parent. A non-null parent still supplies layout parameters for the root. Passing
     * attachToParent true with a null parent ends in a NullPointerException from addView.
     */
    @NonNull
    public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.fragment_forget_password, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static FragmentForgetPasswordBinding bind(@NonNull View rootView) {
      int id;
      // id is set before each lookup, so a break out of this labeled block leaves id naming the
      // view that was absent. Only the first absent view is reported, and later lookups are
      // skipped.
      missingId: {
        id = R.id.action_loading_animation;
        View actionLoadingAnimation = ViewBindings.findChildViewById(rootView, id);
        if (actionLoadingAnimation == null) {
          break missingId;
        }
        IncludeActionLoadingAnimationBinding binding_actionLoadingAnimation = IncludeActionLoadingAnimationBinding.bind(actionLoadingAnimation);

        id = R.id.country_picker;
        // findChildViewById is generic, so the result is cast to CountryCodePicker on assignment.
        // A view of another class at country_picker throws ClassCastException here rather than a
        // missing-view error.
        CountryCodePicker countryPicker = ViewBindings.findChildViewById(rootView, id);
        if (countryPicker == null) {
          break missingId;
        }

        id = R.id.email_edt;
        EditText emailEdt = ViewBindings.findChildViewById(rootView, id);
        if (emailEdt == null) {
          break missingId;
        }

        id = R.id.navto_signin_btn;
        AppCompatButton navtoSigninBtn = ViewBindings.findChildViewById(rootView, id);
        if (navtoSigninBtn == null) {
          break missingId;
        }

        id = R.id.sign_btn_progress;
        View signBtnProgress = ViewBindings.findChildViewById(rootView, id);
        if (signBtnProgress == null) {
          break missingId;
        }
        BtnProgressBinding binding_signBtnProgress = BtnProgressBinding.bind(signBtnProgress);

        // Throws ClassCastException if the layout's root is not a ConstraintLayout.
        return new FragmentForgetPasswordBinding((ConstraintLayout) rootView,
            binding_actionLoadingAnimation, countryPicker, emailEdt, navtoSigninBtn,
            binding_signBtnProgress);
      }
      // For an absent email field, this gives a name ending in "id/email_edt".
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
