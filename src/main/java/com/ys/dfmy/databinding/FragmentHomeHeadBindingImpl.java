/*
 * Concrete home header binding that passes its component and root straight to the parent.
 */
package com.ys.dfmy.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentHomeHeadBindingImpl extends FragmentHomeHeadBinding {
  public FragmentHomeHeadBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
