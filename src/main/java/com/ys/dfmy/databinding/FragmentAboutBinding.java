/*
 * About screen binding that exposes the included toolbar's binding and the version TextView, each
 * looked up by id once in the constructor.
 */
package com.ys.dfmy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ys.dfmy.R;

public abstract class FragmentAboutBinding extends ViewDataBinding {
  public final IncludeToolbarBinding includeToolbar;

  public final TextView versionName;

  protected FragmentAboutBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
    // The include's root is bound on its own, so the toolbar's children are reached through
    // includeToolbar.
    this.includeToolbar = IncludeToolbarBinding.bind(_root.findViewById(R.id.include_toolbar));
    this.versionName = _root.findViewById(R.id.version_name);
  }

  public static FragmentAboutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_about, root, attachToRoot);
  }
}
