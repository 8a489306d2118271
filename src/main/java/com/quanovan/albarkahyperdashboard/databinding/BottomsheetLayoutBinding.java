/*
 * Binds the bottomsheet_layout tree to typed fields. inflate creates it, and bind resolves twelve
 * child views by id: six TextViews, three RadioButtons and three LinearLayout containers. The root
 * must be a ConstraintLayout and all twelve ids must resolve, otherwise bind throws before any
 * instance exists. The constructor is private and is reached only from bind, so the public fields
 * are never null on a returned binding.
 */
package com.quanovan.albarkahyperdashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanovan.albarkahyperdashboard.R;

public final class BottomsheetLayoutBinding implements ViewBinding {
   private final ConstraintLayout rootView;

   public final TextView address;

   public final RadioButton cancelled;

   public final LinearLayout close;

   public final LinearLayout customerLayout;

   public final TextView customerName;

   public final RadioButton delivered;

   public final TextView facilityName;

   public final TextView facilitySname;

   public final TextView header;

   public final TextView phone;

   public final RadioButton refused;

   public final LinearLayout statusLayout;

   /**
    * Parameter order must match the argument order in bind's constructor call; many parameters
    * share a type, so a swap would still compile and would store the wrong view in a field.
    */
   private BottomsheetLayoutBinding(ConstraintLayout rootView, TextView address,
       RadioButton cancelled, LinearLayout close, LinearLayout customerLayout, TextView customerName,
       RadioButton delivered, TextView facilityName, TextView facilitySname, TextView header,
       TextView phone, RadioButton refused, LinearLayout statusLayout) {
      this.rootView = rootView;
      this.address = address;
      this.cancelled = cancelled;
      this.close = close;
      this.customerLayout = customerLayout;
      this.customerName = customerName;
      this.delivered = delivered;
      this.facilityName = facilityName;
      this.facilitySname = facilitySname;
      this.header = header;
      this.phone = phone;
      this.refused = refused;
      this.statusLayout = statusLayout;
   }

   @Override
   public ConstraintLayout getRoot() {
      return rootView;
   }

   public static BottomsheetLayoutBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static BottomsheetLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
       boolean attachToParent) {
      // Inflating without attaching keeps the returned view the layout root; when attachToParent
      // is true, parent must be non-null for the addView call.
      View root = inflater.inflate(R.layout.bottomsheet_layout, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    public static BottomsheetLayoutBinding bind(View rootView) {
        // id holds the last looked-up view, so a missing one can be named in the exception.
        int id;
        // Lookups follow alphabetical id order from address to status_layout and stop at the first
        // null, so if delivered and phone are both missing, the block exits at delivered and only
        // that id is reported.
        missingId:
        {
            id = R.id.address;
            TextView address = ViewBindings.findChildViewById(rootView, id);
            if (address == null) {
                break missingId;
            }

            id = R.id.cancelled;
            RadioButton cancelled = ViewBindings.findChildViewById(rootView, id);
            if (cancelled == null) {
                break missingId;
            }

            id = R.id.close;
            LinearLayout close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.customer_layout;
            LinearLayout customerLayout = ViewBindings.findChildViewById(rootView, id);
            if (customerLayout == null) {
                break missingId;
            }

            id = R.id.customer_name;
            TextView customerName = ViewBindings.findChildViewById(rootView, id);
            if (customerName == null) {
                break missingId;
            }

            id = R.id.delivered;
            RadioButton delivered = ViewBindings.findChildViewById(rootView, id);
            if (delivered == null) {
                break missingId;
            }

            id = R.id.facility_name;
            TextView facilityName = ViewBindings.findChildViewById(rootView, id);
            if (facilityName == null) {
                break missingId;
            }

            id = R.id.facility_sname;
            TextView facilitySname = ViewBindings.findChildViewById(rootView, id);
            if (facilitySname == null) {
                break missingId;
            }

            id = R.id.header;
            TextView header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.phone;
            TextView phone = ViewBindings.findChildViewById(rootView, id);
            if (phone == null) {
                break missingId;
            }

            id = R.id.refused;
            RadioButton refused = ViewBindings.findChildViewById(rootView, id);
            if (refused == null) {
                break missingId;
            }

            id = R.id.status_layout;
            LinearLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
            if (statusLayout == null) {
                break missingId;
            }

            // Reached only after all twelve lookups succeed; the cast throws ClassCastException if
            // the bound view is not a ConstraintLayout.
            return new BottomsheetLayoutBinding((ConstraintLayout) rootView, address, cancelled, close,
                    customerLayout, customerName, delivered, facilityName, facilitySname, header, phone, refused,
                    statusLayout);
        }
        // getResourceName turns the int id into its full package:type/entry name, so a missing
        // status layout gives a message ending in id/status_layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
