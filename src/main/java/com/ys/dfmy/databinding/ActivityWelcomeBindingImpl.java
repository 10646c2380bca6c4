/*
 * Stores the handler and makes a tap anywhere on the root call toMain.
 */
package com.ys.dfmy.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ys.dfmy.ui.activity.WelcomeActivity;

public class ActivityWelcomeBindingImpl extends ActivityWelcomeBinding {
  public ActivityWelcomeBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }

  @Override
  public void setClick(WelcomeActivity.ProxyClick click) {
    mClick = click;
    getRoot().setOnClickListener(v -> {
      // mClick is read at tap time, so a later setClick(null) turns taps into no-ops.
      if (mClick != null) {
        mClick.toMain();
      }
    });
  }
}
