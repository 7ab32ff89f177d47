/*
 * Resolves a layout id and a root view into the matching binding for the UI kit's four layouts.
 * getDataBinder turns the resource layout id into a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the view's tag against the expected "layout/<name>_0"
 * string before it builds the binding. getLayoutId maps a tag back to a layout id,
 * convertBrIdToString names binding variable ids, and collectDependencies adds the base adapters'
 * mapper.
 */
package com.beldetro.pro.uikit;

import com.beldetro.pro.uikit.databinding.ActivityBeldeTroForwardMessageScreenBindingImpl;
import com.beldetro.pro.uikit.databinding.ActivityBeldetroUnifiedBindingImpl;
import com.beldetro.pro.uikit.databinding.CallHistoryRowBindingImpl;
import com.beldetro.pro.uikit.databinding.CallListRowBindingImpl;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the UI kit's four data-bound layouts to their bindings; the app's mapper reaches it through
 * collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a key it lacks, so 0 means
   * the layout is none of these.
   */
  private static final int LAYOUT_ACTIVITYBELDETROFORWARDMESSAGESCREEN = 1;

  private static final int LAYOUT_ACTIVITYBELDETROUNIFIED = 2;

  private static final int LAYOUT_CALLHISTORYROW = 3;

  private static final int LAYOUT_CALLLISTROW = 4;

  /**
   * Keys are R.layout ids and values are the local numbers above, one entry per layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_beldetro_forward_message_screen, LAYOUT_ACTIVITYBELDETROFORWARDMESSAGESCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_beldetro_unified, LAYOUT_ACTIVITYBELDETROUNIFIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.call_history_row, LAYOUT_CALLHISTORYROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.call_list_row, LAYOUT_CALLLISTROW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // E.g. R.layout.call_list_row gives 4; any layout not registered gives 0 and falls through to
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout variant, so a view without a tag cannot be matched to
      // a binding.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBELDETROFORWARDMESSAGESCREEN: {
          // Only the "_0" tag is accepted; a view whose tag names another layout fails here with
          // the received tag instead of being bound to the wrong views.
          if ("layout/activity_beldetro_forward_message_screen_0".equals(tag)) {
            return new ActivityBeldeTroForwardMessageScreenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_beldetro_forward_message_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBELDETROUNIFIED: {
          if ("layout/activity_beldetro_unified_0".equals(tag)) {
            return new ActivityBeldetroUnifiedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_beldetro_unified is invalid. Received: " + tag);
        }
        case  LAYOUT_CALLHISTORYROW: {
          if ("layout/call_history_row_0".equals(tag)) {
            return new CallHistoryRowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for call_history_row is invalid. Received: " + tag);
        }
        case  LAYOUT_CALLLISTROW: {
          if ("layout/call_list_row_0".equals(tag)) {
            return new CallListRowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for call_list_row is invalid. Received: " + tag);
        }
      }
    }
    // Null means the layout id is not one of the four registered here.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // No multi-root layout is registered, so the switch below has no cases; any call with views
    // ends in null once the tag check passes.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Gives 0 for a null or unknown tag, the same "none" value the int lookup uses.
    if (tag == null) {
      return 0;
    }
    // E.g. "layout/call_list_row_0" gives R.layout.call_list_row.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Gives null for an id that InnerBrLookup does not list.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters' mapper is this mapper's one dependency.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The class holding this map loads only on first use. Its five ids are 0, 1, 2, 4 and 11, so the
   * other ids in between give null.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.ItemClicklistener, "ItemClicklistener");
      sKeys.put(BR.call, "call");
      sKeys.put(BR.conversationList, "conversationList");
      sKeys.put(BR.userList, "userList");
    }
  }

  /**
   * Reverse map from tag to layout id, used only by getLayoutId; its four tags match the ones
   * getDataBinder checks.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_beldetro_forward_message_screen_0", R.layout.activity_beldetro_forward_message_screen);
      sKeys.put("layout/activity_beldetro_unified_0", R.layout.activity_beldetro_unified);
      sKeys.put("layout/call_history_row_0", R.layout.call_history_row);
      sKeys.put("layout/call_list_row_0", R.layout.call_list_row);
    }
  }
}
