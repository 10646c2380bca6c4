/*
 * Holds typed references to the register screen's views: the toolbar include, a checkbox, phone
 * and code EditTexts, and the login, send-code, Yhxy and Yszc TextViews. The constructor finds
 * each one by id in the root once, and a plain view missing from the layout stays null. inflate
 * builds fragment_register through DataBindingUtil and returns the binding it yields.
 */
package com.ys.dfmy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ys.dfmy.R;

public abstract class FragmentRegisterBinding extends ViewDataBinding {
  public final IncludeToolbarBinding includeToolbar;

  public final CheckBox registerCheckbox;

  public final EditText registerCode;

  public final TextView registerLogin;

  public final EditText registerPhone;

  public final TextView registerSendCode;

  public final TextView registerYhxy;

  public final TextView registerYszc;

  protected FragmentRegisterBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
    // Unlike the other lookups, a missing include_toolbar makes bind throw NullPointerException,
    // and a view that is not a Toolbar causes a ClassCastException.
    this.includeToolbar = IncludeToolbarBinding.bind(_root.findViewById(R.id.include_toolbar));
    this.registerCheckbox = _root.findViewById(R.id.register_checkbox);
    this.registerCode = _root.findViewById(R.id.register_code);
    this.registerLogin = _root.findViewById(R.id.register_login);
    this.registerPhone = _root.findViewById(R.id.register_phone);
    this.registerSendCode = _root.findViewById(R.id.register_send_code);
    this.registerYhxy = _root.findViewById(R.id.register_yhxy);
    this.registerYszc = _root.findViewById(R.id.register_yszc);
  }

  public static FragmentRegisterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_register, root, attachToRoot);
  }
}
