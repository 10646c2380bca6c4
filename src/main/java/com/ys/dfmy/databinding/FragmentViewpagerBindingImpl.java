/*
 * Concrete viewpager fragment binding that passes its component and root view unchanged to the
 * parent.
 */
package com.ys.dfmy.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentViewpagerBindingImpl extends FragmentViewpagerBinding {
  public FragmentViewpagerBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
