/*
 * Holds the web screen's toolbar include, wrapped through IncludeToolbarBinding.bind, and the
 * webcontent LinearLayout that WebFragment fills with its web page. Both are found by id once in
 * the constructor, and inflate builds fragment_web through DataBindingUtil.
 */
package com.ys.dfmy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ys.dfmy.R;

public abstract class FragmentWebBinding extends ViewDataBinding {
  public final IncludeToolbarBinding includeToolbar;

  public final LinearLayout webcontent;

  protected FragmentWebBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
    this.includeToolbar = IncludeToolbarBinding.bind(_root.findViewById(R.id.include_toolbar));
    this.webcontent = _root.findViewById(R.id.webcontent);
  }

  public static FragmentWebBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_web, root, attachToRoot);
  }
}
