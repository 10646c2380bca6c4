/*
 * Builds the recyclerview include binding from several root views but passes only roots[0]; an
 * empty array throws.
 */
package com.ys.dfmy.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class IncludeRecyclerviewBindingImpl extends IncludeRecyclerviewBinding {
  public IncludeRecyclerviewBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
    super(bindingComponent, roots[0]);
  }
}
