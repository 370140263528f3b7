/*
 * Turns an inflated view into the binding object for one of four message-screen layouts, and maps
 * binding tags back to layout resources. A layout resource id is first translated to a local
 * constant from 1 to 4 through INTERNAL_LAYOUT_ID_LOOKUP. The view's tag must then equal the
 * expected "layout/<name>_0" string before the matching binding class is built.
 * InnerLayoutIdLookup holds the same four tags in the reverse direction, and collectDependencies
 * lists the other mappers for layouts not handled here.
 */
package com.welranex.cognition.business_notification;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.ui.binding.MessageCenterBindingImpl;
import app.ui.binding.MsgContentBindingImpl;
import app.ui.binding.MsgItemBindingImpl;
import app.ui.binding.MsgListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYMESSAGECENTERLAYOUT = 1;

  private static final int LAYOUT_ACTIVITYMESSAGELISTLAYOUT = 2;

  private static final int LAYOUT_ITEMMSGCENTERLAYOUT = 3;

  private static final int LAYOUT_ITEMMSGLISTLAYOUT = 4;

  /**
   * Keys are layout resource ids and values are the local constants; SparseIntArray.get returns 0
   * for a missing key, which is why the constants start at 1.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_center_layout, LAYOUT_ACTIVITYMESSAGECENTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_list_layout, LAYOUT_ACTIVITYMESSAGELISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_center_layout, LAYOUT_ITEMMSGCENTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_msg_list_layout, LAYOUT_ITEMMSGLISTLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A value of 0 means the layout is not one of these four, and the method falls through to
    // return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // The tag check runs before the switch, so an untagged view of a known layout throws
        // instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMESSAGECENTERLAYOUT: {
          if("layout/activity_message_center_layout_0".equals(tag)) {
            return new MessageCenterBindingImpl(component, view);
          }
          // Any tag other than the exact expected string, such as a "_1" variant, is rejected, and
          // the received tag is included in the message.
          throw new IllegalArgumentException("The tag for activity_message_center_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGELISTLAYOUT: {
          if("layout/activity_message_list_layout_0".equals(tag)) {
            return new MsgListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMSGCENTERLAYOUT: {
          if("layout/item_msg_center_layout_0".equals(tag)) {
            return new MsgItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_msg_center_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMSGLISTLAYOUT: {
          if("layout/item_msg_list_layout_0".equals(tag)) {
            return new MsgContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_msg_list_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Returns 0 both for a null tag and for any tag missing from sKeys.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every id.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Names the mappers of the libraries and modules whose layouts can also be bound, so a layout
    // unknown here can be resolved by one of them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.welranex.cognition.base.DataBinderMapperImpl());
    result.add(new com.welranex.cognition.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. For a known layout only the first
    // view's tag is checked, and after that check the method returns null for every input.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  public static class InnerLayoutIdLookup {
    /**
     * Reverses the first step of INTERNAL_LAYOUT_ID_LOOKUP by mapping a tag string to its layout
     * resource id, and getLayoutId reads it.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_message_center_layout_0", R.layout.activity_message_center_layout);
      sKeys.put("layout/activity_message_list_layout_0", R.layout.activity_message_list_layout);
      sKeys.put("layout/item_msg_center_layout_0", R.layout.item_msg_center_layout);
      sKeys.put("layout/item_msg_list_layout_0", R.layout.item_msg_list_layout);
    }
  }
}
