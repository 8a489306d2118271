/*
 * Binding for the btn_progress layout, which has a ConstraintLayout root holding a ProgressBar and
 * a TextView. Other bindings call bind on an included copy of this layout to get typed access to
 * those two views. inflate creates and binds a new tree, and bind throws a NullPointerException
 * naming the first missing id.
 */
package com.quanovan.albarkahyperdashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanovan.albarkahyperdashboard.R;

public final class BtnProgressBinding implements ViewBinding {
   private final ConstraintLayout rootView;

   /**
    * Same object as rootView; it is exposed under the layout's own id so callers can reach the
    * root container by name.
    */
   public final ConstraintLayout constraintsLayout;

   public final ProgressBar progressBar2;

   public final TextView textView;

   private BtnProgressBinding(ConstraintLayout rootView, ConstraintLayout constraintsLayout,
       ProgressBar progressBar2, TextView textView) {
      this.rootView = rootView;
      this.constraintsLayout = constraintsLayout;
      this.progressBar2 = progressBar2;
      this.textView = textView;
   }

   @Override
   public ConstraintLayout getRoot() {
      return rootView;
   }

   public static BtnProgressBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static BtnProgressBinding inflate(LayoutInflater inflater, ViewGroup parent,
       boolean attachToParent) {
      View root = inflater.inflate(R.layout.btn_progress, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
   }

   public static BtnProgressBinding bind(View rootView) {
      // id holds the last looked-up view, so a missing one can be named in the exception.
      int id;
      missingId: {
        // The root is taken by cast because findChildViewById searches below the root, not the
        // root itself; a root that is not a ConstraintLayout throws ClassCastException here,
        // before any lookup.
        ConstraintLayout constraintsLayout = (ConstraintLayout) rootView;

        id = R.id.progressBar2;
        ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
        if (progressBar2 == null) {
          break missingId;
        }

        id = R.id.textView;
        TextView textView = ViewBindings.findChildViewById(rootView, id);
        if (textView == null) {
          break missingId;
        }

        // rootView and constraintsLayout receive the same reference.
        return new BtnProgressBinding((ConstraintLayout) rootView, constraintsLayout, progressBar2,
            textView);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
