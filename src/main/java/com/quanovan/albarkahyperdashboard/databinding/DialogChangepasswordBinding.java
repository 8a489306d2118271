/*
 * Binds the dialog_changepassword layout: three password EditTexts and an included btn_progress
 * layout inside a LinearLayout root. bind resolves the ids in the order confirm_pass,
 * new_password, old_pass, sign_btn_progress, wraps the included root with BtnProgressBinding.bind,
 * and throws on the first id that is missing. The class holds view references only and reads no
 * text.
 */
package com.quanovan.albarkahyperdashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanovan.albarkahyperdashboard.R;

public final class DialogChangepasswordBinding implements ViewBinding {
   private final LinearLayout rootView;

   public final EditText confirmPass;

   public final EditText newPassword;

   public final EditText oldPass;

   /**
    * A nested binding, so the button's progress bar and label are reached as
    * signBtnProgress.progressBar2 and signBtnProgress.textView.
    */
   public final BtnProgressBinding signBtnProgress;

   private DialogChangepasswordBinding(LinearLayout rootView, EditText confirmPass,
       EditText newPassword, EditText oldPass, BtnProgressBinding signBtnProgress) {
      this.rootView = rootView;
      this.confirmPass = confirmPass;
      this.newPassword = newPassword;
      this.oldPass = oldPass;
      this.signBtnProgress = signBtnProgress;
   }

   @Override
   public LinearLayout getRoot() {
      return rootView;
   }

   public static DialogChangepasswordBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static DialogChangepasswordBinding inflate(LayoutInflater inflater, ViewGroup parent,
       boolean attachToParent) {
      // Passing parent with attach false lets the inflater apply the parent's layout params to the
      // root, and the root is then added exactly once below when attachToParent is true.
      View root = inflater.inflate(R.layout.dialog_changepassword, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
   }

   public static DialogChangepasswordBinding bind(View rootView) {
      // id holds the last looked-up view, so a missing one can be named in the exception.
      int id;
      missingId: {
        id = R.id.confirm_pass;
        EditText confirmPass = ViewBindings.findChildViewById(rootView, id);
        if (confirmPass == null) {
          break missingId;
        }

        id = R.id.new_password;
        EditText newPassword = ViewBindings.findChildViewById(rootView, id);
        if (newPassword == null) {
          break missingId;
        }

        id = R.id.old_pass;
        EditText oldPass = ViewBindings.findChildViewById(rootView, id);
        if (oldPass == null) {
          break missingId;
        }

        id = R.id.sign_btn_progress;
        View signBtnProgress = ViewBindings.findChildViewById(rootView, id);
        if (signBtnProgress == null) {
          break missingId;
        }
        // A view missing inside the included layout makes this nested bind throw with the inner
        // id, not sign_btn_progress.
        BtnProgressBinding binding_signBtnProgress = BtnProgressBinding.bind(signBtnProgress);

        // The three EditText arguments share a type, so their order must match the constructor's
        // confirmPass, newPassword, oldPass, or the fields would hold the wrong inputs.
        return new DialogChangepasswordBinding((LinearLayout) rootView, confirmPass, newPassword,
            oldPass, binding_signBtnProgress);
      }
      // Example: with old_pass absent, the two earlier lookups succeed, id holds R.id.old_pass,
      // and the message ends in id/old_pass.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
