/*
 * Concrete error-screen binding that forwards its component and root to the parent and adds
 * nothing.
 */
package com.ys.dfmy.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityErrorBindingImpl extends ActivityErrorBinding {
  public ActivityErrorBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
