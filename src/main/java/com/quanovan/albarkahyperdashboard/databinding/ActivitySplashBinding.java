/*
 * Holds the activity_splash layout's ConstraintLayout root and its logo ImageView. inflate creates
 * the tree and hands it to bind, which finds the logo by id or throws.
 */
package com.quanovan.albarkahyperdashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanovan.albarkahyperdashboard.R;

public final class ActivitySplashBinding implements ViewBinding {
   private final ConstraintLayout rootView;

   public final ImageView logo;

   private ActivitySplashBinding(ConstraintLayout rootView, ImageView logo) {
      this.rootView = rootView;
      this.logo = logo;
   }

   @Override
   public ConstraintLayout getRoot() {
      return rootView;
   }

   public static ActivitySplashBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static ActivitySplashBinding inflate(LayoutInflater inflater, ViewGroup parent,
       boolean attachToParent) {
      // With attachToRoot false the inflater returns the layout's own root, not the parent, so
      // bind always receives the view it expects even when the root is attached afterwards.
      View root = inflater.inflate(R.layout.activity_splash, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
   }

   public static ActivitySplashBinding bind(View rootView) {
      // id holds the last looked-up view, so a missing one can be named in the exception.
      int id;
      missingId: {
        id = R.id.logo;
        ImageView logo = ViewBindings.findChildViewById(rootView, id);
        if (logo == null) {
          break missingId;
        }

        return new ActivitySplashBinding((ConstraintLayout) rootView, logo);
      }
      // Example: a tree with no logo view gives a message ending in the resource name id/logo.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
