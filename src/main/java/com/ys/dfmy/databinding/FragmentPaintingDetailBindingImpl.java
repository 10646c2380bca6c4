/*
 * Concrete painting detail binding whose constructor passes component and root unchanged, so the
 * parent finds every view.
 */
package com.ys.dfmy.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentPaintingDetailBindingImpl extends FragmentPaintingDetailBinding {
  public FragmentPaintingDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
