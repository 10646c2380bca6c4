/*
 * Holds typed references to the painting detail screen's views: a back image, three text views
 * named as left, middle and right buttons, a description text and the main image. The constructor
 * looks each one up by id in the root view once, so a view missing from the layout leaves its
 * field null. The 0 passed to ViewDataBinding means no observed fields.
 */
package com.ys.dfmy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ys.dfmy.R;

public abstract class FragmentPaintingDetailBinding extends ViewDataBinding {
  public final ImageView paintingDetailBack;

  public final TextView paintingDetailBtnleft;

  public final TextView paintingDetailBtnmiddle;

  public final TextView paintingDetailBtnright;

  public final TextView paintingDetailDesc;

  public final ImageView paintingDetailImage;

  protected FragmentPaintingDetailBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
    this.paintingDetailBack = _root.findViewById(R.id.painting_detail_back);
    this.paintingDetailBtnleft = _root.findViewById(R.id.painting_detail_btnleft);
    this.paintingDetailBtnmiddle = _root.findViewById(R.id.painting_detail_btnmiddle);
    this.paintingDetailBtnright = _root.findViewById(R.id.painting_detail_btnright);
    this.paintingDetailDesc = _root.findViewById(R.id.painting_detail_desc);
    this.paintingDetailImage = _root.findViewById(R.id.painting_detail_image);
  }

  /**
   * With attachToRoot true, the inflated fragment_painting_detail layout is added to root, as with
   * LayoutInflater.
   */
  public static FragmentPaintingDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_painting_detail, root, attachToRoot);
  }
}
