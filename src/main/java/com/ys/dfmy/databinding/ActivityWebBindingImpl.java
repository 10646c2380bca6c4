/*
 * Concrete web-activity binding that adds no behaviour beyond the parent constructor call.
 */
package com.ys.dfmy.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityWebBindingImpl extends ActivityWebBinding {
  public ActivityWebBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
