/*
 * Binds the dialog_add_product layout, whose LinearLayout root holds two included
 * btn_search_progress layouts. bind finds each included root by id and wraps it through
 * BtnSearchProgressBinding.bind, so those two fields are data-binding objects while this class is
 * a plain view binding. The root is stored twice, as rootView and as bottomSheet.
 */
package com.quanovan.albarkahyperdashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanovan.albarkahyperdashboard.R;

public final class DialogAddProductBinding implements ViewBinding {
   private final LinearLayout rootView;

   public final BtnSearchProgressBinding addCodedProduct;

   public final BtnSearchProgressBinding addProduct;

   public final LinearLayout bottomSheet;

   private DialogAddProductBinding(LinearLayout rootView, BtnSearchProgressBinding addCodedProduct,
       BtnSearchProgressBinding addProduct, LinearLayout bottomSheet) {
      this.rootView = rootView;
      this.addCodedProduct = addCodedProduct;
      this.addProduct = addProduct;
      this.bottomSheet = bottomSheet;
   }

   @Override
   public LinearLayout getRoot() {
      return rootView;
   }

   public static DialogAddProductBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static DialogAddProductBinding inflate(LayoutInflater inflater, ViewGroup parent,
       boolean attachToParent) {
      View root = inflater.inflate(R.layout.dialog_add_product, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
   }

   public static DialogAddProductBinding bind(View rootView) {
      // id holds the last looked-up view, so a missing one can be named in the exception.
      int id;
      missingId: {
        id = R.id.add_coded_product;
        View addCodedProduct = ViewBindings.findChildViewById(rootView, id);
        if (addCodedProduct == null) {
          break missingId;
        }
        // Each include is wrapped right after it is found, so the second is not looked up until
        // the first is bound; any exception from the nested bind is not caught here and does not
        // produce this method's missing-id message.
        BtnSearchProgressBinding binding_addCodedProduct = BtnSearchProgressBinding.bind(addCodedProduct);

        id = R.id.add_product;
        View addProduct = ViewBindings.findChildViewById(rootView, id);
        if (addProduct == null) {
          break missingId;
        }
        BtnSearchProgressBinding binding_addProduct = BtnSearchProgressBinding.bind(addProduct);

        // bottomSheet is the root itself, taken by cast rather than by lookup; a root that is not
        // a LinearLayout throws ClassCastException.
        LinearLayout bottomSheet = (LinearLayout) rootView;

        return new DialogAddProductBinding((LinearLayout) rootView, binding_addCodedProduct,
            binding_addProduct, bottomSheet);
      }
      // Example: if only the second include is absent, id was last set to R.id.add_product, and
      // the message ends in id/add_product.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
