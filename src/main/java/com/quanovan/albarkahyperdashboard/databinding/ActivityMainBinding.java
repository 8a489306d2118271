/*
 * Wraps the views of the activity_main layout. inflate builds the view tree and passes its root to
 * bind, which looks up the bottom navigation view and the fragment container by id and stores them
 * with the ConstraintLayout root. Both ways of getting an instance end in bind, so every returned
 * binding holds non-null references to both views.
 */
package com.quanovan.albarkahyperdashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quanovan.albarkahyperdashboard.R;

public final class ActivityMainBinding implements ViewBinding {
   private final ConstraintLayout rootView;

   public final BottomNavigationView bottomNavigationView;

   public final FragmentContainerView fragmentContainerView;

   private ActivityMainBinding(ConstraintLayout rootView, BottomNavigationView bottomNavigationView,
       FragmentContainerView fragmentContainerView) {
      this.rootView = rootView;
      this.bottomNavigationView = bottomNavigationView;
      this.fragmentContainerView = fragmentContainerView;
   }

   @Override
   public ConstraintLayout getRoot() {
      return rootView;
   }

   public static ActivityMainBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent,
       boolean attachToParent) {
      // The parent is passed only so the inflater can work out layout params; attaching is done by
      // hand below, so attachToParent true needs a non-null parent.
      View root = inflater.inflate(R.layout.activity_main, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
   }

   public static ActivityMainBinding bind(View rootView) {
      // id holds the last looked-up view, so a missing one can be named in the exception.
      int id;
      // Lookups run in field order and stop at the first miss, so if both views are absent,
      // bottomNavigationView is the one reported.
      missingId: {
        id = R.id.bottomNavigationView;
        BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
        if (bottomNavigationView == null) {
          break missingId;
        }

        id = R.id.fragmentContainerView;
        FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
        if (fragmentContainerView == null) {
          break missingId;
        }

        // The cast requires the bound view to be a ConstraintLayout; any other root type throws
        // ClassCastException here.
        return new ActivityMainBinding((ConstraintLayout) rootView, bottomNavigationView,
            fragmentContainerView);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
