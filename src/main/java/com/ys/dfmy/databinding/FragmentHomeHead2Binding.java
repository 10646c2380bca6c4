/*
 * Binding for a second home header, with no views, variables or inflate helper.
 */
package com.ys.dfmy.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentHomeHead2Binding extends ViewDataBinding {
  protected FragmentHomeHead2Binding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
