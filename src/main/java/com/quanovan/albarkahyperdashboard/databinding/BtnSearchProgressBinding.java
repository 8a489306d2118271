/*
 * Data-binding form of the btn_search_progress layout. The static inflate and bind methods pass
 * the layout id and a binding component to the ViewDataBinding base, which builds the concrete
 * subclass and returns it through this abstract type. The overloads without a component fill in
 * DataBindingUtil's default, so every path ends in inflateInternal or the base bind. The three
 * public fields are set once in the constructor.
 */
package com.quanovan.albarkahyperdashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanovan.albarkahyperdashboard.R;

public abstract class BtnSearchProgressBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintsLayout;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final TextView textView;

  /**
   * _localFieldCount tells the base class how many observable fields the binding tracks; the
   * concrete subclass passes 0.
   */
  protected BtnSearchProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintsLayout, ProgressBar progressBar2, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintsLayout = constraintsLayout;
    this.progressBar2 = progressBar2;
    this.textView = textView;
  }

  @NonNull
  public static BtnSearchProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BtnSearchProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.btn_search_progress and builds its binding, attaching to
    // root only when attachToRoot is true.
    return ViewDataBinding.<BtnSearchProgressBinding>inflateInternal(inflater, R.layout.btn_search_progress, root, attachToRoot, component);
  }

  @NonNull
  public static BtnSearchProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BtnSearchProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no layout
    // params from a parent.
    return ViewDataBinding.<BtnSearchProgressBinding>inflateInternal(inflater, R.layout.btn_search_progress, null, false, component);
  }

  public static BtnSearchProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BtnSearchProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build for the view, and the cast relies
    // on it being this layout's binding.
    return (BtnSearchProgressBinding)bind(component, view, R.layout.btn_search_progress);
  }
}
