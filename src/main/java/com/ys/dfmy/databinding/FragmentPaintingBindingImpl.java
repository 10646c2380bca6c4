/*
 * Concrete painting-fragment binding that hands its component and root view unchanged to the
 * parent constructor.
 */
package com.ys.dfmy.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentPaintingBindingImpl extends FragmentPaintingBinding {
  public FragmentPaintingBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
