/*
 * Header binding with no views, variables or inflate helper of its own.
 */
package com.ys.dfmy.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentMineHeadEmptyWorksBinding extends ViewDataBinding {
  protected FragmentMineHeadEmptyWorksBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
