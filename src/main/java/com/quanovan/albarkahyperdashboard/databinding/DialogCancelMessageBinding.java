/*
 * Binds the dialog_cancel_message layout: a LinearLayout root with a header TextView, a message
 * EditText, a close ImageView and two included btn_progress layouts. bind resolves the five ids in
 * order, wraps each included root with BtnProgressBinding.bind as soon as it is found, and builds
 * the binding only when all five resolve. Callers reach the inner progress bar and text of each
 * button through cancel and close.
 */
package com.quanovan.albarkahyperdashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanovan.albarkahyperdashboard.R;

public final class DialogCancelMessageBinding implements ViewBinding {
   private final LinearLayout rootView;

   /**
    * cancel and close are nested bindings rather than views; their getRoot returns the included
    * layout's ConstraintLayout.
    */
   public final BtnProgressBinding cancel;

   public final BtnProgressBinding close;

   public final ImageView closeImg;

   public final TextView header;

   public final EditText message;

   private DialogCancelMessageBinding(LinearLayout rootView, BtnProgressBinding cancel,
       BtnProgressBinding close, ImageView closeImg, TextView header, EditText message) {
      this.rootView = rootView;
      this.cancel = cancel;
      this.close = close;
      this.closeImg = closeImg;
      this.header = header;
      this.message = message;
   }

   @Override
   public LinearLayout getRoot() {
      return rootView;
   }

   public static DialogCancelMessageBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static DialogCancelMessageBinding inflate(LayoutInflater inflater, ViewGroup parent,
       boolean attachToParent) {
      View root = inflater.inflate(R.layout.dialog_cancel_message, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
   }

   public static DialogCancelMessageBinding bind(View rootView) {
      // id holds the last looked-up view, so a missing one can be named in the exception.
      int id;
      missingId: {
        id = R.id.cancel;
        View cancel = ViewBindings.findChildViewById(rootView, id);
        if (cancel == null) {
          break missingId;
        }
        // BtnProgressBinding.bind checks the included layout's own children, so a missing
        // progressBar2 or textView inside it throws from that call, naming the inner id, before
        // close is looked up.
        BtnProgressBinding binding_cancel = BtnProgressBinding.bind(cancel);

        id = R.id.close;
        View close = ViewBindings.findChildViewById(rootView, id);
        if (close == null) {
          break missingId;
        }
        BtnProgressBinding binding_close = BtnProgressBinding.bind(close);

        // close_img is a separate id from close: close is the included button layout, close_img
        // the image view.
        id = R.id.close_img;
        ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
        if (closeImg == null) {
          break missingId;
        }

        id = R.id.header;
        TextView header = ViewBindings.findChildViewById(rootView, id);
        if (header == null) {
          break missingId;
        }

        id = R.id.message;
        EditText message = ViewBindings.findChildViewById(rootView, id);
        if (message == null) {
          break missingId;
        }

        // The two BtnProgressBinding arguments share a type, so swapping them would still compile;
        // their order must match the constructor's cancel, close.
        return new DialogCancelMessageBinding((LinearLayout) rootView, binding_cancel,
            binding_close, closeImg, header, message);
      }
      // Example: if only message is missing, id was last set to R.id.message, and the exception
      // names that id.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
