/*
 * Wraps a view that must be a Toolbar as the toolbar include's binding, with that toolbar as its
 * root. bind rejects null with NullPointerException and casts, so any other view type fails with
 * ClassCastException.
 */
package com.ys.dfmy.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

public final class IncludeToolbarBinding implements ViewBinding {
  public final Toolbar toolbar;

  private IncludeToolbarBinding(Toolbar rootView) {
    this.toolbar = rootView;
  }

  @Override
  public Toolbar getRoot() {
    return toolbar;
  }

  public static IncludeToolbarBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new IncludeToolbarBinding((Toolbar) rootView);
  }
}
