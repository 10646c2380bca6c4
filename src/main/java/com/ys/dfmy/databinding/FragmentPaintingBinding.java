/*
 * Painting screen binding that finds each view once by id in its constructor and exposes it as a
 * public final field, so fragments use views without further lookups. It declares no variables and
 * attaches no listeners, adapters or text. All behaviour comes from the code that holds the
 * binding.
 */
package com.ys.dfmy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ys.dfmy.R;

public abstract class FragmentPaintingBinding extends ViewDataBinding {
  /**
   * Canvas views come in numbered sets: ImageView paintingCanvasN, TextView paintingCanvasTitleN
   * and LinearLayout paintingCanvasRootN, for N from 1 to 3.
   */
  public final ImageView paintingCanvas1;

  public final ImageView paintingCanvas2;

  public final ImageView paintingCanvas3;

  /**
   * The unnumbered paintingCanvasRoot is a separate LinearLayout lookup, distinct from the three
   * numbered roots.
   */
  public final LinearLayout paintingCanvasRoot;

  public final LinearLayout paintingCanvasRoot1;

  public final LinearLayout paintingCanvasRoot2;

  public final LinearLayout paintingCanvasRoot3;

  public final TextView paintingCanvasTitle1;

  public final TextView paintingCanvasTitle2;

  public final TextView paintingCanvasTitle3;

  /**
   * paintingCreate is a TextView, and any click handling is added by the holder of the binding.
   */
  public final TextView paintingCreate;

  public final TextView paintingModuleTitleCanvas;

  public final TextView paintingModuleTitleImage;

  /**
   * The selected image, its cover ImageView and their FrameLayout are three independent lookups,
   * and the binding sets no relation between them.
   */
  public final ImageView paintingSelectImage;

  public final ImageView paintingSelectImageCover;

  public final FrameLayout paintingSelectImageRoot;

  /**
   * No adapter or layout manager is set here, so this RecyclerView shows nothing until the holder
   * attaches both.
   */
  public final RecyclerView paintingStyles;

  public final EditText paintingTextContent;

  /**
   * Four TextViews numbered 1 to 4; this class sets no text on them.
   */
  public final TextView paintingType1;

  public final TextView paintingType2;

  public final TextView paintingType3;

  public final TextView paintingType4;

  /**
   * paintingTypeText and paintingTypeImage each pair with a plain View whose name ends in
   * Indicator, and the binding toggles neither.
   */
  public final TextView paintingTypeImage;

  public final View paintingTypeImageIndicator;

  public final TextView paintingTypeRefresh;

  public final TextView paintingTypeText;

  public final View paintingTypeTextIndicator;

  protected FragmentPaintingBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
    // findViewById returns null for an id missing from the inflated layout, which leaves that
    // final field null for the object's lifetime.
    this.paintingCanvas1 = _root.findViewById(R.id.painting_canvas1);
    this.paintingCanvas2 = _root.findViewById(R.id.painting_canvas2);
    this.paintingCanvas3 = _root.findViewById(R.id.painting_canvas3);
    this.paintingCanvasRoot = _root.findViewById(R.id.painting_canvas_root);
    this.paintingCanvasRoot1 = _root.findViewById(R.id.painting_canvas_root1);
    this.paintingCanvasRoot2 = _root.findViewById(R.id.painting_canvas_root2);
    this.paintingCanvasRoot3 = _root.findViewById(R.id.painting_canvas_root3);
    this.paintingCanvasTitle1 = _root.findViewById(R.id.painting_canvas_title1);
    this.paintingCanvasTitle2 = _root.findViewById(R.id.painting_canvas_title2);
    this.paintingCanvasTitle3 = _root.findViewById(R.id.painting_canvas_title3);
    this.paintingCreate = _root.findViewById(R.id.painting_create);
    this.paintingModuleTitleCanvas = _root.findViewById(R.id.painting_module_title_canvas);
    this.paintingModuleTitleImage = _root.findViewById(R.id.painting_module_title_image);
    this.paintingSelectImage = _root.findViewById(R.id.painting_select_image);
    this.paintingSelectImageCover = _root.findViewById(R.id.painting_select_image_cover);
    this.paintingSelectImageRoot = _root.findViewById(R.id.painting_select_image_root);
    this.paintingStyles = _root.findViewById(R.id.painting_styles);
    this.paintingTextContent = _root.findViewById(R.id.painting_text_content);
    this.paintingType1 = _root.findViewById(R.id.painting_type1);
    this.paintingType2 = _root.findViewById(R.id.painting_type2);
    this.paintingType3 = _root.findViewById(R.id.painting_type3);
    this.paintingType4 = _root.findViewById(R.id.painting_type4);
    this.paintingTypeImage = _root.findViewById(R.id.painting_type_image);
    this.paintingTypeImageIndicator = _root.findViewById(R.id.painting_type_image_indicator);
    this.paintingTypeRefresh = _root.findViewById(R.id.painting_type_refresh);
    this.paintingTypeText = _root.findViewById(R.id.painting_type_text);
    this.paintingTypeTextIndicator = _root.findViewById(R.id.painting_type_text_indicator);
  }

  /**
   * The return type is inferred, so DataBindingUtil's binding for fragment_painting is cast to
   * this class at the call.
   */
  public static FragmentPaintingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_painting, root, attachToRoot);
  }
}
