/*
 * Holds typed references to the views of the include_products_filter layout so that callers never
 * look them up by id themselves. Either inflate method builds the layout and hands its root to
 * bind. bind checks every required view by id and wraps the three nested includes (two buttons and
 * the loading include) in their own binding types. It then passes everything to the private
 * constructor. A binding is therefore only returned fully populated; the first missing view stops
 * construction with a NullPointerException that names its id.
 */
package com.quanovan.albarkahyperdashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quanovan.albarkahyperdashboard.R;

/**
 * Instances come only from bind, so every public field is assigned once and is never null for the
 * life of the binding.
 */
public final class IncludeProductsFilterBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton asc;

  @NonNull
  public final RadioButton available;

  @NonNull
  public final Barrier barrier;

  /**
   * clearFilter and search are separate BtnSearchProgressBinding instances over two different
   * subtrees, so each button's children are reached through its own binding's fields.
   */
  @NonNull
  public final BtnSearchProgressBinding clearFilter;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RadioButton desc;

  @NonNull
  public final TextView filterTitle;

  @NonNull
  public final AutoCompleteTextView governorate;

  @NonNull
  public final TextInputLayout governorateCont;

  @NonNull
  public final View line;

  /**
   * Stores the nested binding rather than the included view; the included view itself is available
   * through loading.getRoot().
   */
  @NonNull
  public final IncludeActionLoadingAnimationBinding loading;

  @NonNull
  public final AutoCompleteTextView method;

  @NonNull
  public final TextInputLayout paymentMethodCont;

  @NonNull
  public final AutoCompleteTextView region;

  @NonNull
  public final TextInputLayout regionCont;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final BtnSearchProgressBinding search;

  @NonNull
  public final TextInputLayout searchCont;

  @NonNull
  public final TextInputEditText searchText;

  @NonNull
  public final AutoCompleteTextView searchType;

  @NonNull
  public final TextInputLayout searchTypeCont;

  @NonNull
  public final RadioGroup sortCont;

  @NonNull
  public final RadioGroup statusCont;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleStatus;

  @NonNull
  public final RadioButton unavailable;

  /**
   * Private so that the only way to build one is through bind, which is where each argument is
   * checked for presence.
   */
  private IncludeProductsFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton asc, @NonNull RadioButton available, @NonNull Barrier barrier,
      @NonNull BtnSearchProgressBinding clearFilter, @NonNull ImageView closeIcon,
      @NonNull RadioButton desc, @NonNull TextView filterTitle,
      @NonNull AutoCompleteTextView governorate, @NonNull TextInputLayout governorateCont,
      @NonNull View line, @NonNull IncludeActionLoadingAnimationBinding loading,
      @NonNull AutoCompleteTextView method, @NonNull TextInputLayout paymentMethodCont,
      @NonNull AutoCompleteTextView region, @NonNull TextInputLayout regionCont,
      @NonNull NestedScrollView scrollView, @NonNull BtnSearchProgressBinding search,
      @NonNull TextInputLayout searchCont, @NonNull TextInputEditText searchText,
      @NonNull AutoCompleteTextView searchType, @NonNull TextInputLayout searchTypeCont,
      @NonNull RadioGroup sortCont, @NonNull RadioGroup statusCont, @NonNull TextView title,
      @NonNull TextView titleStatus, @NonNull RadioButton unavailable) {
    this.rootView = rootView;
    this.asc = asc;
    this.available = available;
    this.barrier = barrier;
    this.clearFilter = clearFilter;
    this.closeIcon = closeIcon;
    this.desc = desc;
    this.filterTitle = filterTitle;
    this.governorate = governorate;
    this.governorateCont = governorateCont;
    this.line = line;
    this.loading = loading;
    this.method = method;
    this.paymentMethodCont = paymentMethodCont;
    this.region = region;
    this.regionCont = regionCont;
    this.scrollView = scrollView;
    this.search = search;
    this.searchCont = searchCont;
    this.searchText = searchText;
    this.searchType = searchType;
    this.searchTypeCont = searchTypeCont;
    this.sortCont = sortCont;
    this.statusCont = statusCont;
    this.title = title;
    this.titleStatus = titleStatus;
    this.unavailable = unavailable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeProductsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root has no parent to resolve its layout_ attributes
    // against; the caller attaches the detached root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeProductsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false in every case so that root is the layout's own
    // ConstraintLayout. If inflate attached the view itself it would return the parent instead,
    // and the cast in bind would fail.
    View root = inflater.inflate(R.layout.include_products_filter, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; otherwise this call throws a
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeProductsFilterBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be named in the exception.
    int id;
    // Any break out of this labeled block skips the return and falls through to the throw below,
    // with id still holding the lookup that failed. Lookups run in field order, so only the first
    // missing view is reported even if several are absent.
    missingId: {
      id = R.id.asc;
      // A null result means no view with this id was found under rootView, which ends the block at
      // once.
      RadioButton asc = ViewBindings.findChildViewById(rootView, id);
      if (asc == null) {
        break missingId;
      }

      id = R.id.available;
      RadioButton available = ViewBindings.findChildViewById(rootView, id);
      if (available == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.clear_filter;
      View clearFilter = ViewBindings.findChildViewById(rootView, id);
      if (clearFilter == null) {
        break missingId;
      }
      // The nested bind resolves its own children straight away. If one of them is missing, it
      // throws its own exception naming that inner id, and the lookups after this point never run.
      BtnSearchProgressBinding binding_clearFilter = BtnSearchProgressBinding.bind(clearFilter);

      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.desc;
      RadioButton desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.filter_title;
      TextView filterTitle = ViewBindings.findChildViewById(rootView, id);
      if (filterTitle == null) {
        break missingId;
      }

      id = R.id.governorate;
      AutoCompleteTextView governorate = ViewBindings.findChildViewById(rootView, id);
      if (governorate == null) {
        break missingId;
      }

      id = R.id.governorate_cont;
      TextInputLayout governorateCont = ViewBindings.findChildViewById(rootView, id);
      if (governorateCont == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // As with clearFilter, a missing child inside the loading include is reported by
      // IncludeActionLoadingAnimationBinding.bind, not by the throw at the end of this method.
      IncludeActionLoadingAnimationBinding binding_loading = IncludeActionLoadingAnimationBinding.bind(loading);

      id = R.id.method;
      AutoCompleteTextView method = ViewBindings.findChildViewById(rootView, id);
      if (method == null) {
        break missingId;
      }

      id = R.id.payment_method_cont;
      TextInputLayout paymentMethodCont = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodCont == null) {
        break missingId;
      }

      id = R.id.region;
      AutoCompleteTextView region = ViewBindings.findChildViewById(rootView, id);
      if (region == null) {
        break missingId;
      }

      id = R.id.region_cont;
      TextInputLayout regionCont = ViewBindings.findChildViewById(rootView, id);
      if (regionCont == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.search;
      View search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }
      // This wraps a second, independent button subtree; it shares a type with
      // binding_clearFilter, but the two must not be swapped when passed to the constructor.
      BtnSearchProgressBinding binding_search = BtnSearchProgressBinding.bind(search);

      id = R.id.search_cont;
      TextInputLayout searchCont = ViewBindings.findChildViewById(rootView, id);
      if (searchCont == null) {
        break missingId;
      }

      id = R.id.search_text;
      TextInputEditText searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.search_type;
      AutoCompleteTextView searchType = ViewBindings.findChildViewById(rootView, id);
      if (searchType == null) {
        break missingId;
      }

      id = R.id.search_type_cont;
      TextInputLayout searchTypeCont = ViewBindings.findChildViewById(rootView, id);
      if (searchTypeCont == null) {
        break missingId;
      }

      id = R.id.sort_cont;
      RadioGroup sortCont = ViewBindings.findChildViewById(rootView, id);
      if (sortCont == null) {
        break missingId;
      }

      id = R.id.status_cont;
      RadioGroup statusCont = ViewBindings.findChildViewById(rootView, id);
      if (statusCont == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_status;
      TextView titleStatus = ViewBindings.findChildViewById(rootView, id);
      if (titleStatus == null) {
        break missingId;
      }

      id = R.id.unavailable;
      RadioButton unavailable = ViewBindings.findChildViewById(rootView, id);
      if (unavailable == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after every lookup has already succeeded. The argument order must
      // follow the constructor's parameters exactly. Many neighbours share a type, such as the
      // four AutoCompleteTextView fields or the two BtnSearchProgressBinding fields, so a swap
      // would still compile.
      return new IncludeProductsFilterBinding((ConstraintLayout) rootView, asc, available, barrier,
          binding_clearFilter, closeIcon, desc, filterTitle, governorate, governorateCont, line,
          binding_loading, method, paymentMethodCont, region, regionCont, scrollView,
          binding_search, searchCont, searchText, searchType, searchTypeCont, sortCont, statusCont,
          title, titleStatus, unavailable);
    }
    // getResourceName yields the package:type/entry form. For example, if only available were
    // missing, the message would read "Missing required view with ID:
    // com.quanovan.albarkahyperdashboard:id/available".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
