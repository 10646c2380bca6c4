/*
 * Binding for activity_error with no views or variables. inflate asks DataBindingUtil, which
 * builds the concrete binding class registered for that layout.
 */
package com.ys.dfmy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ys.dfmy.R;

public abstract class ActivityErrorBinding extends ViewDataBinding {
  protected ActivityErrorBinding(Object _bindingComponent, View _root) {
    // Passes 0 local fields, so nothing in this layout is observed.
    super(_bindingComponent, _root, 0);
  }

  public static ActivityErrorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_error, root, attachToRoot);
  }
}
