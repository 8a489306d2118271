/*
 * Binds the fragment_login layout's views to typed fields: two text inputs, a country picker,
 * several TextView items and three included sub-layouts. Both inflate methods end in bind. bind
 * looks the eleven views up by ID in a set order and wraps each include in its own binding class.
 * It builds the instance only when all eleven are found. A missing view stops the search at that
 * point and throws with its resource name.
 */
package com.quanovan.albarkahyperdashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.hbb20.CountryCodePicker;
import com.quanovan.albarkahyperdashboard.R;

public final class FragmentLoginBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Binding object for the included loading-animation layout rather than the bare view, so its
     * inner views are reached through it.
     */
    @NonNull
    public final IncludeActionLoadingAnimationBinding actionLoadingAnimation;

    @NonNull
    public final CountryCodePicker countryPicker;

    @NonNull
    public final EditText emailOrPhoneEdt;

    @NonNull
    public final TextView forgetPassword;

    @NonNull
    public final TextView loginAdmin;

    @NonNull
    public final TextView loginOwner;

    /**
     * Typed TextInputEditText, unlike the plain EditText used for emailOrPhoneEdt. A layout that
     * places a plain EditText at password_edt therefore makes bind fail with ClassCastException
     * instead of binding it.
     */
    @NonNull
    public final TextInputEditText passwordEdt;

    @NonNull
    public final BtnProgressBinding signBtnProgress;

    @NonNull
    public final TextView signinAdmin;

    @NonNull
    public final TextView signinOwner;

    /**
     * Third include binding, alongside actionLoadingAnimation and signBtnProgress.
     */
    @NonNull
    public final IncludeTermsAndConditionsLayoutBinding termsConditionsLayout;

    /**
     * Only bind calls this, after checking each argument exists, which is why every parameter can
     * be non-null.
     */
    private FragmentLoginBinding(@NonNull ConstraintLayout rootView,
        @NonNull IncludeActionLoadingAnimationBinding actionLoadingAnimation,
        @NonNull CountryCodePicker countryPicker, @NonNull EditText emailOrPhoneEdt,
        @NonNull TextView forgetPassword, @NonNull TextView loginAdmin,
        @NonNull TextView loginOwner, @NonNull TextInputEditText passwordEdt,
        @NonNull BtnProgressBinding signBtnProgress, @NonNull TextView signinAdmin,
        @NonNull TextView signinOwner,
        @NonNull IncludeTermsAndConditionsLayoutBinding termsConditionsLayout) {
      this.rootView = rootView;
      this.actionLoadingAnimation = actionLoadingAnimation;
      this.countryPicker = countryPicker;
      this.emailOrPhoneEdt = emailOrPhoneEdt;
      this.forgetPassword = forgetPassword;
      this.loginAdmin = loginAdmin;
      this.loginOwner = loginOwner;
      this.passwordEdt = passwordEdt;
      this.signBtnProgress = signBtnProgress;
      this.signinAdmin = signinAdmin;
      this.signinOwner = signinOwner;
      this.termsConditionsLayout = termsConditionsLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    /**
     * Adds the root by hand after inflating without attaching. As a result, the binding's root is
     * the inflated layout and not the parent that an attaching inflate would return.
     * attachToParent true requires a non-null parent, or addView throws NullPointerException.
     */
    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.fragment_login, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static FragmentLoginBinding bind(@NonNull View rootView) {
      int id;
      // id is reassigned before every lookup so that, after a break, it identifies the one view
      // not found. Every lookup after that point is skipped.
      missingId: {
        id = R.id.action_loading_animation;
        View actionLoadingAnimation = ViewBindings.findChildViewById(rootView, id);
        if (actionLoadingAnimation == null) {
          break missingId;
        }
        // The include's root is found by the include tag's ID and then handed to its own binding
        // class, which resolves the views inside it.
        IncludeActionLoadingAnimationBinding binding_actionLoadingAnimation = IncludeActionLoadingAnimationBinding.bind(actionLoadingAnimation);

        id = R.id.country_picker;
        CountryCodePicker countryPicker = ViewBindings.findChildViewById(rootView, id);
        if (countryPicker == null) {
          break missingId;
        }

        id = R.id.email_or_phone_edt;
        EditText emailOrPhoneEdt = ViewBindings.findChildViewById(rootView, id);
        if (emailOrPhoneEdt == null) {
          break missingId;
        }

        id = R.id.forget_password;
        TextView forgetPassword = ViewBindings.findChildViewById(rootView, id);
        if (forgetPassword == null) {
          break missingId;
        }

        id = R.id.login_admin;
        TextView loginAdmin = ViewBindings.findChildViewById(rootView, id);
        if (loginAdmin == null) {
          break missingId;
        }

        id = R.id.login_owner;
        TextView loginOwner = ViewBindings.findChildViewById(rootView, id);
        if (loginOwner == null) {
          break missingId;
        }

        id = R.id.password_edt;
        // The generic lookup casts to TextInputEditText here, so a type mismatch surfaces on this
        // line.
        TextInputEditText passwordEdt = ViewBindings.findChildViewById(rootView, id);
        if (passwordEdt == null) {
          break missingId;
        }

        id = R.id.sign_btn_progress;
        View signBtnProgress = ViewBindings.findChildViewById(rootView, id);
        if (signBtnProgress == null) {
          break missingId;
        }
        BtnProgressBinding binding_signBtnProgress = BtnProgressBinding.bind(signBtnProgress);

        id = R.id.signin_admin;
        TextView signinAdmin = ViewBindings.findChildViewById(rootView, id);
        if (signinAdmin == null) {
          break missingId;
        }

        id = R.id.signin_owner;
        TextView signinOwner = ViewBindings.findChildViewById(rootView, id);
        if (signinOwner == null) {
          break missingId;
        }

        id = R.id.terms_conditions_layout;
        View termsConditionsLayout = ViewBindings.findChildViewById(rootView, id);
        if (termsConditionsLayout == null) {
          break missingId;
        }
        // This binding is created only after the eight plain views before it were found.
        IncludeTermsAndConditionsLayoutBinding binding_termsConditionsLayout = IncludeTermsAndConditionsLayoutBinding.bind(termsConditionsLayout);

        // Arguments must follow the constructor's parameter order. Several are TextView, so
        // swapping two would still compile but wire the wrong views to the fields.
        return new FragmentLoginBinding((ConstraintLayout) rootView,
            binding_actionLoadingAnimation, countryPicker, emailOrPhoneEdt, forgetPassword,
            loginAdmin, loginOwner, passwordEdt, binding_signBtnProgress, signinAdmin, signinOwner,
            binding_termsConditionsLayout);
      }
      // Formatted as "package:type/entry", for example
      // "com.quanovan.albarkahyperdashboard:id/password_edt" when password_edt is absent.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
