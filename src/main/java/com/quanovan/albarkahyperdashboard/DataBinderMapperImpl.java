package com.quanovan.albarkahyperdashboard;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanovan.albarkahyperdashboard.databinding.BtnSearchProgressBindingImpl;

/**
 * Maps the app's one data-binding layout, btn_search_progress, to its binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final String BTN_SEARCH_PROGRESS_TAG = "layout/btn_search_progress_0";

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == R.layout.btn_search_progress) {
      // A view already bound keeps its binding.
      ViewDataBinding existing = DataBindingUtil.getBinding(view);
      if (existing != null) {
        return existing;
      }
      // The layout file is a plain one, so its root lacks the tag by which the binding finds the
      // root; it is set here, and the binding clears it again.
      view.setTag(BTN_SEARCH_PROGRESS_TAG);
      return new BtnSearchProgressBindingImpl(component, view);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No merge layouts here.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return BTN_SEARCH_PROGRESS_TAG.equals(tag) ? R.layout.btn_search_progress : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No binding variables: only BR._all (0) exists.
    return localId == 0 ? "_all" : null;
  }
}
