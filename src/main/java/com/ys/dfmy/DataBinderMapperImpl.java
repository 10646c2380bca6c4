/*
 * Maps this app's layout resource ids and view tags to their binding classes, and also reports
 * binding variable names and the other mappers to consult. In getDataBinder, a layout id is first
 * translated through INTERNAL_LAYOUT_ID_LOOKUP into a small internal number, and that number picks
 * a switch case. The case then checks the root view's tag against the expected "layout/<name>_0"
 * string before it builds the binding. getLayoutId runs the reverse path, from tag to resource id,
 * through InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. The constants, both
 * lookup tables and the switch cases must all list the same layouts.
 */
package com.ys.dfmy;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ys.dfmy.databinding.ActivityErrorBindingImpl;
import com.ys.dfmy.databinding.ActivityMainBindingImpl;
import com.ys.dfmy.databinding.ActivityWebBindingImpl;
import com.ys.dfmy.databinding.ActivityWelcomeBindingImpl;
import com.ys.dfmy.databinding.FragmentAboutBindingImpl;
import com.ys.dfmy.databinding.FragmentHomeBindingImpl;
import com.ys.dfmy.databinding.FragmentHomeHead2BindingImpl;
import com.ys.dfmy.databinding.FragmentHomeHeadBindingImpl;
import com.ys.dfmy.databinding.FragmentMainBindingImpl;
import com.ys.dfmy.databinding.FragmentMineBindingImpl;
import com.ys.dfmy.databinding.FragmentMineHeadBindingImpl;
import com.ys.dfmy.databinding.FragmentMineHeadEmptyWorksBindingImpl;
import com.ys.dfmy.databinding.FragmentPaintingBindingImpl;
import com.ys.dfmy.databinding.FragmentPaintingDetailBindingImpl;
import com.ys.dfmy.databinding.FragmentRegisterBindingImpl;
import com.ys.dfmy.databinding.FragmentViewpagerBindingImpl;
import com.ys.dfmy.databinding.FragmentWebBindingImpl;
import com.ys.dfmy.databinding.IncludeListBindingImpl;
import com.ys.dfmy.databinding.IncludeRecyclerviewBindingImpl;
import com.ys.dfmy.databinding.ItemHualangBannerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Layouts this mapper does not know give null or 0 rather than an error; only a known layout with
 * a missing or wrong tag throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The internal layout numbers run from 1 to 20 and must stay distinct and above zero, because 0
   * is what the lookup returns for an unknown layout id and getDataBinder treats 0 as not handled.
   */
  private static final int LAYOUT_ACTIVITYERROR = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_ACTIVITYWEB = 3;

  private static final int LAYOUT_ACTIVITYWELCOME = 4;

  private static final int LAYOUT_FRAGMENTABOUT = 5;

  private static final int LAYOUT_FRAGMENTHOME = 6;

  private static final int LAYOUT_FRAGMENTHOMEHEAD = 7;

  private static final int LAYOUT_FRAGMENTHOMEHEAD2 = 8;

  private static final int LAYOUT_FRAGMENTMAIN = 9;

  private static final int LAYOUT_FRAGMENTMINE = 10;

  private static final int LAYOUT_FRAGMENTMINEHEAD = 11;

  private static final int LAYOUT_FRAGMENTMINEHEADEMPTYWORKS = 12;

  private static final int LAYOUT_FRAGMENTPAINTING = 13;

  private static final int LAYOUT_FRAGMENTPAINTINGDETAIL = 14;

  private static final int LAYOUT_FRAGMENTREGISTER = 15;

  private static final int LAYOUT_FRAGMENTVIEWPAGER = 16;

  private static final int LAYOUT_FRAGMENTWEB = 17;

  private static final int LAYOUT_INCLUDELIST = 18;

  private static final int LAYOUT_INCLUDERECYCLERVIEW = 19;

  private static final int LAYOUT_ITEMHUALANGBANNER = 20;

  /**
   * Maps each resource id to its internal number; the capacity of 20 matches the twenty entries
   * put below, so the array need not grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // Each resource id is registered once; a layout left out here is never bound, even if it has a
    // switch case below, because its lookup yields 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ys.dfmy.R.layout.activity_error, LAYOUT_ACTIVITYERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ys.dfmy.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ys.dfmy.R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ys.dfmy.R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ys.dfmy.R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ys.dfmy.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ys.dfmy.R.layout.fragment_home_head, LAYOUT_FRAGMENTHOMEHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ys.dfmy.R.layout.fragment_home_head2, LAYOUT_FRAGMENTHOMEHEAD2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ys.dfmy.R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ys.dfmy.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ys.dfmy.R.layout.fragment_mine_head, LAYOUT_FRAGMENTMINEHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ys.dfmy.R.layout.fragment_mine_head_empty_works, LAYOUT_FRAGMENTMINEHEADEMPTYWORKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ys.dfmy.R.layout.fragment_painting, LAYOUT_FRAGMENTPAINTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ys.dfmy.R.layout.fragment_painting_detail, LAYOUT_FRAGMENTPAINTINGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ys.dfmy.R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ys.dfmy.R.layout.fragment_viewpager, LAYOUT_FRAGMENTVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ys.dfmy.R.layout.fragment_web, LAYOUT_FRAGMENTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ys.dfmy.R.layout.include_list, LAYOUT_INCLUDELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ys.dfmy.R.layout.include_recyclerview, LAYOUT_INCLUDERECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ys.dfmy.R.layout.item_hualang_banner, LAYOUT_ITEMHUALANGBANNER);
  }

  /**
   * Builds the binding for a single root view. Example: layoutId R.layout.fragment_home maps to 6,
   * so case LAYOUT_FRAGMENTHOME runs. A tag of "layout/fragment_home_0" then yields a
   * FragmentHomeBindingImpl, while a tag of "layout/fragment_home_1" throws
   * IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so a layout id not registered above gives 0
    // here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts read the tag; unknown ids skip straight to returning null without
    // touching the view.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be checked, so it fails hard here instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // All twenty internal numbers have a case, and every case either returns a binding or
      // throws, so the final return is reached only for unknown ids.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYERROR: {
          if("layout/activity_error_0".equals(tag)) {
            return new ActivityErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_error is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUT: {
          if("layout/fragment_about_0".equals(tag)) {
            return new FragmentAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEHEAD: {
          if("layout/fragment_home_head_0".equals(tag)) {
            return new FragmentHomeHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_head is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEHEAD2: {
          if("layout/fragment_home_head2_0".equals(tag)) {
            return new FragmentHomeHead2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_head2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINEHEAD: {
          if("layout/fragment_mine_head_0".equals(tag)) {
            return new FragmentMineHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_head is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINEHEADEMPTYWORKS: {
          if("layout/fragment_mine_head_empty_works_0".equals(tag)) {
            return new FragmentMineHeadEmptyWorksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_head_empty_works is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAINTING: {
          if("layout/fragment_painting_0".equals(tag)) {
            return new FragmentPaintingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_painting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAINTINGDETAIL: {
          if("layout/fragment_painting_detail_0".equals(tag)) {
            return new FragmentPaintingDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_painting_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTER: {
          if("layout/fragment_register_0".equals(tag)) {
            return new FragmentRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIEWPAGER: {
          if("layout/fragment_viewpager_0".equals(tag)) {
            return new FragmentViewpagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_viewpager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEB: {
          if("layout/fragment_web_0".equals(tag)) {
            return new FragmentWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDELIST: {
          if("layout/include_list_0".equals(tag)) {
            return new IncludeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_list is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDERECYCLERVIEW: {
          if("layout/include_recyclerview_0".equals(tag)) {
            // Unlike the other layouts, this binding is built from an array of root views, so the
            // single view is wrapped in a one-element array.
            return new IncludeRecyclerviewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for include_recyclerview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHUALANGBANNER: {
          if("layout/item_hualang_banner_0".equals(tag)) {
            return new ItemHualangBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_hualang_banner is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for layoutId.
    return null;
  }

  /**
   * Variant for a binding built from several root views; of the known layouts, only
   * include_recyclerview is handled here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, so the views[0] read below always has an
    // element.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; any remaining views are passed to the binding
      // unchecked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The other nineteen known layouts have no case here, so they fall through to return null
      // rather than throw.
      switch(localizedLayoutId) {
        case  LAYOUT_INCLUDERECYCLERVIEW: {
          if("layout/include_recyclerview_0".equals(tag)) {
            return new IncludeRecyclerviewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for include_recyclerview is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: turns a tag such as "layout/include_list_0" into
   * R.layout.include_list.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value that an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Checking for null before unboxing means an unknown tag gives 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding id; for example, 2 gives "huaLangInfo". Ids outside 0
   * to 2 give null, since SparseArray.get returns null for missing keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers from the data binding base adapters and two other libraries; a fresh list of
   * new instances is built on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so that its table is filled only when convertBrIdToString first reads
   * it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // These ids match this package's BR constants (_all 0, click 1, huaLangInfo 2); changing one
      // side alone makes name lookups return the wrong name or null.
      sKeys.put(0, "_all");
      sKeys.put(1, "click");
      sKeys.put(2, "huaLangInfo");
    }
  }

  /**
   * Also nested, so the tag map is built only on the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      // The keys are the same tag strings that getDataBinder compares against; each entry here
      // must match the string in its switch case, or the tag and the id will not map back to each
      // other.
      sKeys.put("layout/activity_error_0", com.ys.dfmy.R.layout.activity_error);
      sKeys.put("layout/activity_main_0", com.ys.dfmy.R.layout.activity_main);
      sKeys.put("layout/activity_web_0", com.ys.dfmy.R.layout.activity_web);
      sKeys.put("layout/activity_welcome_0", com.ys.dfmy.R.layout.activity_welcome);
      sKeys.put("layout/fragment_about_0", com.ys.dfmy.R.layout.fragment_about);
      sKeys.put("layout/fragment_home_0", com.ys.dfmy.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_head_0", com.ys.dfmy.R.layout.fragment_home_head);
      sKeys.put("layout/fragment_home_head2_0", com.ys.dfmy.R.layout.fragment_home_head2);
      sKeys.put("layout/fragment_main_0", com.ys.dfmy.R.layout.fragment_main);
      sKeys.put("layout/fragment_mine_0", com.ys.dfmy.R.layout.fragment_mine);
      sKeys.put("layout/fragment_mine_head_0", com.ys.dfmy.R.layout.fragment_mine_head);
      sKeys.put("layout/fragment_mine_head_empty_works_0", com.ys.dfmy.R.layout.fragment_mine_head_empty_works);
      sKeys.put("layout/fragment_painting_0", com.ys.dfmy.R.layout.fragment_painting);
      sKeys.put("layout/fragment_painting_detail_0", com.ys.dfmy.R.layout.fragment_painting_detail);
      sKeys.put("layout/fragment_register_0", com.ys.dfmy.R.layout.fragment_register);
      sKeys.put("layout/fragment_viewpager_0", com.ys.dfmy.R.layout.fragment_viewpager);
      sKeys.put("layout/fragment_web_0", com.ys.dfmy.R.layout.fragment_web);
      sKeys.put("layout/include_list_0", com.ys.dfmy.R.layout.include_list);
      sKeys.put("layout/include_recyclerview_0", com.ys.dfmy.R.layout.include_recyclerview);
      sKeys.put("layout/item_hualang_banner_0", com.ys.dfmy.R.layout.item_hualang_banner);
    }
  }
}
