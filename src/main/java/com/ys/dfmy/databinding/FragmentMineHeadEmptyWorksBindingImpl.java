/*
 * Concrete binding for that header layout. Its constructor forwards the component and root and
 * does nothing else.
 */
package com.ys.dfmy.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentMineHeadEmptyWorksBindingImpl extends FragmentMineHeadEmptyWorksBinding {
  public FragmentMineHeadEmptyWorksBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
  }
}
