/*
 * Base binding for the recyclerview include, with no view fields and no observed fields.
 */
package com.ys.dfmy.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IncludeRecyclerviewBinding extends ViewDataBinding {
  protected IncludeRecyclerviewBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
