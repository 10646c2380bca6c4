/*
 * Welcome screen binding that holds a ProxyClick handler. Subclasses decide in setClick how the
 * handler reaches the views.
 */
package com.ys.dfmy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ys.dfmy.R;
import com.ys.dfmy.ui.activity.WelcomeActivity;

public abstract class ActivityWelcomeBinding extends ViewDataBinding {
  protected WelcomeActivity.ProxyClick mClick;

  protected ActivityWelcomeBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }

  /**
   * Implementations must store the handler in mClick for getClick to return it.
   */
  public abstract void setClick(WelcomeActivity.ProxyClick click);

  /**
   * Returns the last handler stored by setClick, or null before the first call.
   */
  public WelcomeActivity.ProxyClick getClick() {
    return mClick;
  }

  public static ActivityWelcomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_welcome, root, attachToRoot);
  }
}
