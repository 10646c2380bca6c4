/*
 * Concrete hualang banner item binding that hands its component and root view unchanged to the
 * parent.
 */
package com.ys.dfmy.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemHualangBannerBindingImpl extends ItemHualangBannerBinding {
  public ItemHualangBannerBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
