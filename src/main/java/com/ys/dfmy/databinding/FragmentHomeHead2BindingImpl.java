/*
 * Concrete binding for the second home header; its constructor only forwards its arguments.
 */
package com.ys.dfmy.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentHomeHead2BindingImpl extends FragmentHomeHead2Binding {
  public FragmentHomeHead2BindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
