/*
 * Concrete mine header binding whose constructor just forwards its two arguments.
 */
package com.ys.dfmy.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentMineHeadBindingImpl extends FragmentMineHeadBinding {
  public FragmentMineHeadBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
