/*
 * Concrete register binding that passes its component and root view unchanged to the parent
 * constructor.
 */
package com.ys.dfmy.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentRegisterBindingImpl extends FragmentRegisterBinding {
  public FragmentRegisterBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
