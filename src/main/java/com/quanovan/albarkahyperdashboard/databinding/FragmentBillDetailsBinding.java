/*
 * Binds the bill details layout's views to typed fields, so callers get each view without calling
 * findViewById themselves. Both inflate overloads turn the layout resource into a view tree and
 * pass its root to bind. bind looks up every required child by id and wraps the three included
 * layouts in their own binding types. It then passes everything to the private constructor. All
 * fields are final and set once. If any id is not found, bind throws instead of returning a partly
 * filled binding.
 */
package com.quanovan.albarkahyperdashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.quanovan.albarkahyperdashboard.R;

public final class FragmentBillDetailsBinding implements ViewBinding {
  /**
   * Private, and reached only through getRoot, which is the one method the ViewBinding interface
   * asks for.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding of an included layout rather than a view; reach the views inside it through this
   * object's own fields.
   */
  @NonNull
  public final IncludeActionLoadingAnimationBinding actionLoadingAnimation;

  @NonNull
  public final MaterialCardView cancel;

  @NonNull
  public final TextView couponCode;

  @NonNull
  public final TextView couponPrice;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView deliveryPrice;

  @NonNull
  public final TextView instantDiscount;

  /**
   * Also an included layout's binding, found under the id layout; it is not a ViewGroup.
   */
  @NonNull
  public final IncludePlaceholderBinding layout;

  @NonNull
  public final TextView location;

  /**
   * Typed as NestedScrollView even though the name ends in RV; the RecyclerView in this layout is
   * productsRV.
   */
  @NonNull
  public final NestedScrollView mainRV;

  @NonNull
  public final TextView notes;

  @NonNull
  public final MaterialCardView ok;

  @NonNull
  public final MaterialCardView orderLayout;

  @NonNull
  public final TextView paymentMethod;

  @NonNull
  public final TextView pound;

  @NonNull
  public final TextView productsCount;

  @NonNull
  public final RecyclerView productsRV;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final LinearLayout statusBtns;

  @NonNull
  public final ToolbarHomeBinding toolbar;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView totalBillBeforeDiscount;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null
   * before calling this.
   */
  private FragmentBillDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeActionLoadingAnimationBinding actionLoadingAnimation,
      @NonNull MaterialCardView cancel, @NonNull TextView couponCode,
      @NonNull TextView couponPrice, @NonNull TextView date, @NonNull TextView deliveryPrice,
      @NonNull TextView instantDiscount, @NonNull IncludePlaceholderBinding layout,
      @NonNull TextView location, @NonNull NestedScrollView mainRV, @NonNull TextView notes,
      @NonNull MaterialCardView ok, @NonNull MaterialCardView orderLayout,
      @NonNull TextView paymentMethod, @NonNull TextView pound, @NonNull TextView productsCount,
      @NonNull RecyclerView productsRV, @NonNull TextView shopName,
      @NonNull LinearLayout statusBtns, @NonNull ToolbarHomeBinding toolbar, @NonNull TextView total,
      @NonNull TextView totalBillBeforeDiscount) {
    this.rootView = rootView;
    this.actionLoadingAnimation = actionLoadingAnimation;
    this.cancel = cancel;
    this.couponCode = couponCode;
    this.couponPrice = couponPrice;
    this.date = date;
    this.deliveryPrice = deliveryPrice;
    this.instantDiscount = instantDiscount;
    this.layout = layout;
    this.location = location;
    this.mainRV = mainRV;
    this.notes = notes;
    this.ok = ok;
    this.orderLayout = orderLayout;
    this.paymentMethod = paymentMethod;
    this.pound = pound;
    this.productsCount = productsCount;
    this.productsRV = productsRV;
    this.shopName = shopName;
    this.statusBtns = statusBtns;
    this.toolbar = toolbar;
    this.total = total;
    this.totalBillBeforeDiscount = totalBillBeforeDiscount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root, so the
    // root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params that match the
    // parent, while the next step decides whether to attach.
    View root = inflater.inflate(R.layout.fragment_bill_details, parent, false);
    // If attachToParent is true, parent must not be null; otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups live in bind, so code that already holds an inflated view can call bind directly
    // and get the same checks.
    return bind(root);
  }

  @NonNull
  public static FragmentBillDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the missing view.
    int id;
    // Lookups run in a fixed order, so when several views are absent the message names the first
    // one checked. For example, with both cancel and total absent, the block exits while id still
    // holds R.id.cancel.
    missingId: {
      id = R.id.action_loading_animation;
      View actionLoadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (actionLoadingAnimation == null) {
        break missingId;
      }
      // Hands the found view to the included layout's own bind, so its inner views are resolved
      // before the checks below continue.
      IncludeActionLoadingAnimationBinding binding_actionLoadingAnimation = IncludeActionLoadingAnimationBinding.bind(actionLoadingAnimation);

      id = R.id.cancel;
      MaterialCardView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.coupon_code;
      TextView couponCode = ViewBindings.findChildViewById(rootView, id);
      if (couponCode == null) {
        break missingId;
      }

      id = R.id.coupon_price;
      TextView couponPrice = ViewBindings.findChildViewById(rootView, id);
      if (couponPrice == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.delivery_price;
      TextView deliveryPrice = ViewBindings.findChildViewById(rootView, id);
      if (deliveryPrice == null) {
        break missingId;
      }

      id = R.id.instant_discount;
      TextView instantDiscount = ViewBindings.findChildViewById(rootView, id);
      if (instantDiscount == null) {
        break missingId;
      }

      id = R.id.layout;
      View layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }
      // Same wrapping as above, this time for the included placeholder layout.
      IncludePlaceholderBinding binding_layout = IncludePlaceholderBinding.bind(layout);

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.mainRV;
      NestedScrollView mainRV = ViewBindings.findChildViewById(rootView, id);
      if (mainRV == null) {
        break missingId;
      }

      id = R.id.notes;
      TextView notes = ViewBindings.findChildViewById(rootView, id);
      if (notes == null) {
        break missingId;
      }

      id = R.id.ok;
      MaterialCardView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.order_layout;
      MaterialCardView orderLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderLayout == null) {
        break missingId;
      }

      id = R.id.payment_method;
      TextView paymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethod == null) {
        break missingId;
      }

      id = R.id.pound;
      TextView pound = ViewBindings.findChildViewById(rootView, id);
      if (pound == null) {
        break missingId;
      }

      id = R.id.products_count;
      TextView productsCount = ViewBindings.findChildViewById(rootView, id);
      if (productsCount == null) {
        break missingId;
      }

      id = R.id.productsRV;
      RecyclerView productsRV = ViewBindings.findChildViewById(rootView, id);
      if (productsRV == null) {
        break missingId;
      }

      id = R.id.shop_name;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.status_btns;
      LinearLayout statusBtns = ViewBindings.findChildViewById(rootView, id);
      if (statusBtns == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is also an include, so callers get a ToolbarHomeBinding rather than a plain
      // View.
      ToolbarHomeBinding binding_toolbar = ToolbarHomeBinding.bind(toolbar);

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.total_bill_before_discount;
      TextView totalBillBeforeDiscount = ViewBindings.findChildViewById(rootView, id);
      if (totalBillBeforeDiscount == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout. Any other root type
      // fails here with ClassCastException, and only after every lookup has passed.
      return new FragmentBillDetailsBinding((ConstraintLayout) rootView,
          binding_actionLoadingAnimation, cancel, couponCode, couponPrice, date, deliveryPrice,
          instantDiscount, binding_layout, location, mainRV, notes, ok, orderLayout, paymentMethod,
          pound, productsCount, productsRV, shopName, statusBtns, binding_toolbar, total,
          totalBillBeforeDiscount);
    }
    // Reached only through a break. getResourceName turns the last id assigned into its full
    // resource name, so the message points to the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a handler that catches that type also catches a missing
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
