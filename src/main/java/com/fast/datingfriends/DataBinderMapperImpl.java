/*
 * Turns a layout resource id and its inflated root view into the matching binding object, and maps
 * tag strings and variable indexes back to layout ids and names. A resource id is first reduced
 * through INTERNAL_LAYOUT_ID_LOOKUP to a small local id. The switch in getDataBinder uses that id
 * to pick the binding class, and builds it only once the root's tag equals the string for that
 * layout. getLayoutId and convertBrIdToString work in the reverse direction from the two nested
 * static maps, which are filled once in static initializers and only read afterwards.
 */
package com.fast.datingfriends;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fast.datingfriends.databinding.DfActivityClickLoginBindingImpl;
import com.fast.datingfriends.databinding.DfActivityEditInformationBindingImpl;
import com.fast.datingfriends.databinding.DfActivityFeedbackBindingImpl;
import com.fast.datingfriends.databinding.DfActivityImproveInformationBindingImpl;
import com.fast.datingfriends.databinding.DfActivityMainBindingImpl;
import com.fast.datingfriends.databinding.DfActivityPeopleNearbyBindingImpl;
import com.fast.datingfriends.databinding.DfActivityPhoneLoginBindingImpl;
import com.fast.datingfriends.databinding.DfActivityReleaseBindingImpl;
import com.fast.datingfriends.databinding.DfActivityStartupPageBindingImpl;
import com.fast.datingfriends.databinding.DfActivityUpHeadPhotoBindingImpl;
import com.fast.datingfriends.databinding.DfActivityVerifyCodeBindingImpl;
import com.fast.datingfriends.databinding.DfFragmentDynamicBindingImpl;
import com.fast.datingfriends.databinding.DfFragmentFriendBindingImpl;
import com.fast.datingfriends.databinding.DfFragmentMeetBindingImpl;
import com.fast.datingfriends.databinding.DfFragmentMyBindingImpl;
import com.fast.datingfriends.databinding.DfViewPeopleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout resource ids and view tags to this app's binding classes. Layouts it does not know
 * yield null or 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Builds a new list on every call. It holds exactly one mapper, so capacity 1 is exact, and
   * nothing this class stores is shared with the caller through it.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The base adapters library mapper is listed here so that its layouts can be resolved as well.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * treats 0 as "not ours". A new layout needs four entries: a constant, a lookup entry, a switch
   * case, and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_DFACTIVITYMAIN = 1;

  /**
   * LAYOUT_DFACTIVITYMAIN takes 1 and the rest run from 2 in alphabetical order of layout name.
   * The values only have to be distinct and positive, because they serve as switch labels and must
   * pass the > 0 test in getDataBinder.
   */
  private static final int LAYOUT_DFACTIVITYCLICKLOGIN = 2;

  private static final int LAYOUT_DFACTIVITYEDITINFORMATION = 3;

  private static final int LAYOUT_DFACTIVITYFEEDBACK = 4;

  private static final int LAYOUT_DFACTIVITYIMPROVEINFORMATION = 5;

  private static final int LAYOUT_DFACTIVITYPEOPLENEARBY = 6;

  private static final int LAYOUT_DFACTIVITYPHONELOGIN = 7;

  private static final int LAYOUT_DFACTIVITYRELEASE = 8;

  private static final int LAYOUT_DFACTIVITYSTARTUPPAGE = 9;

  private static final int LAYOUT_DFACTIVITYUPHEADPHOTO = 10;

  private static final int LAYOUT_DFACTIVITYVERIFYCODE = 11;

  private static final int LAYOUT_DFFRAGMENTDYNAMIC = 12;

  private static final int LAYOUT_DFFRAGMENTFRIEND = 13;

  private static final int LAYOUT_DFFRAGMENTMEET = 14;

  private static final int LAYOUT_DFFRAGMENTMY = 15;

  /**
   * 16 is both the highest local id and the number of layouts, which is why both lookup tables are
   * created with room for 16.
   */
  private static final int LAYOUT_DFVIEWPEOPLE = 16;

  /**
   * Maps a resource id to a local id: 16 entries, one for each constant above.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // The order of these puts does not matter, since SparseIntArray keeps its keys sorted for
    // binary search. Each R.layout id appears once, so no entry overwrites another.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.df_activity_click_login, LAYOUT_DFACTIVITYCLICKLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.df_activity_edit_information, LAYOUT_DFACTIVITYEDITINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.df_activity_feedback, LAYOUT_DFACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.df_activity_improve_information, LAYOUT_DFACTIVITYIMPROVEINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.df_activity_main, LAYOUT_DFACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.df_activity_people_nearby, LAYOUT_DFACTIVITYPEOPLENEARBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.df_activity_phone_login, LAYOUT_DFACTIVITYPHONELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.df_activity_release, LAYOUT_DFACTIVITYRELEASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.df_activity_startup_page, LAYOUT_DFACTIVITYSTARTUPPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.df_activity_up_head_photo, LAYOUT_DFACTIVITYUPHEADPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.df_activity_verify_code, LAYOUT_DFACTIVITYVERIFYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.df_fragment_dynamic, LAYOUT_DFFRAGMENTDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.df_fragment_friend, LAYOUT_DFFRAGMENTFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.df_fragment_meet, LAYOUT_DFFRAGMENTMEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.df_fragment_my, LAYOUT_DFFRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.df_view_people, LAYOUT_DFVIEWPEOPLE);
  }

  /**
   * Example: for R.layout.df_fragment_my the lookup gives 15 and case LAYOUT_DFFRAGMENTMY runs. If
   * view.getTag() equals "layout/df_fragment_my_0", a new DfFragmentMyBindingImpl wrapping view is
   * returned. Any other non-null tag, for instance the tag of a different layout, throws
   * IllegalArgumentException naming the expected layout and echoing the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // 0 for any layout that is not registered here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root of a known layout must carry its "layout/<name>_0" tag. A view without a tag
      // throws before any binding is built.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on the constant string, so a tag that is not a String never matches
      // and ends in that case's throw. All 16 local ids have a case, and each case returns or
      // throws, so control reaches the return null below only when the lookup gave 0.
      switch(localizedLayoutId) {
        case  LAYOUT_DFACTIVITYCLICKLOGIN: {
          if("layout/df_activity_click_login_0".equals(tag)) {
            return new DfActivityClickLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for df_activity_click_login is invalid. Received: " + tag);
        }
        case  LAYOUT_DFACTIVITYEDITINFORMATION: {
          if("layout/df_activity_edit_information_0".equals(tag)) {
            return new DfActivityEditInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for df_activity_edit_information is invalid. Received: " + tag);
        }
        case  LAYOUT_DFACTIVITYFEEDBACK: {
          if("layout/df_activity_feedback_0".equals(tag)) {
            return new DfActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for df_activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_DFACTIVITYIMPROVEINFORMATION: {
          if("layout/df_activity_improve_information_0".equals(tag)) {
            return new DfActivityImproveInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for df_activity_improve_information is invalid. Received: " + tag);
        }
        // Although it has local id 1, the main layout's case sits in alphabetical position; the
        // order of cases has no effect on which one runs.
        case  LAYOUT_DFACTIVITYMAIN: {
          if("layout/df_activity_main_0".equals(tag)) {
            return new DfActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for df_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_DFACTIVITYPEOPLENEARBY: {
          if("layout/df_activity_people_nearby_0".equals(tag)) {
            return new DfActivityPeopleNearbyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for df_activity_people_nearby is invalid. Received: " + tag);
        }
        case  LAYOUT_DFACTIVITYPHONELOGIN: {
          if("layout/df_activity_phone_login_0".equals(tag)) {
            return new DfActivityPhoneLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for df_activity_phone_login is invalid. Received: " + tag);
        }
        case  LAYOUT_DFACTIVITYRELEASE: {
          if("layout/df_activity_release_0".equals(tag)) {
            return new DfActivityReleaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for df_activity_release is invalid. Received: " + tag);
        }
        case  LAYOUT_DFACTIVITYSTARTUPPAGE: {
          if("layout/df_activity_startup_page_0".equals(tag)) {
            return new DfActivityStartupPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for df_activity_startup_page is invalid. Received: " + tag);
        }
        case  LAYOUT_DFACTIVITYUPHEADPHOTO: {
          if("layout/df_activity_up_head_photo_0".equals(tag)) {
            return new DfActivityUpHeadPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for df_activity_up_head_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_DFACTIVITYVERIFYCODE: {
          if("layout/df_activity_verify_code_0".equals(tag)) {
            return new DfActivityVerifyCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for df_activity_verify_code is invalid. Received: " + tag);
        }
        case  LAYOUT_DFFRAGMENTDYNAMIC: {
          if("layout/df_fragment_dynamic_0".equals(tag)) {
            return new DfFragmentDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for df_fragment_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_DFFRAGMENTFRIEND: {
          if("layout/df_fragment_friend_0".equals(tag)) {
            return new DfFragmentFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for df_fragment_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_DFFRAGMENTMEET: {
          if("layout/df_fragment_meet_0".equals(tag)) {
            return new DfFragmentMeetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for df_fragment_meet is invalid. Received: " + tag);
        }
        case  LAYOUT_DFFRAGMENTMY: {
          if("layout/df_fragment_my_0".equals(tag)) {
            return new DfFragmentMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for df_fragment_my is invalid. Received: " + tag);
        }
        case  LAYOUT_DFVIEWPEOPLE: {
          if("layout/df_view_people_0".equals(tag)) {
            return new DfViewPeopleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for df_view_people is invalid. Received: " + tag);
        }
      }
    }
    // Layouts that are not registered here fall through to null.
    return null;
  }

  /**
   * Views after index 0 are never read, and the tag's value is never compared with a layout
   * string. A root whose tag belongs to another layout therefore passes here, where the
   * single-view overload would throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // This only checks that the first view of a known layout has a tag. It builds no binding, so
    // it always returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Example: "layout/df_activity_main_0" gives R.layout.df_activity_main. A null or unknown tag
   * makes HashMap.get return null, and the ternary tests for null before unboxing, so those cases
   * yield 0 instead of throwing NullPointerException. Strings must match exactly, including the
   * "_0" suffix.
   */
  @Override
  public int getLayoutId(String tag) {
    // The reverse of the tag check: maps a tag string to a resource id, with 0 when unknown, the
    // same "not found" value used above.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Example: 13 gives "improveHandler", the name of BR.improveHandler. 15, a negative number or
   * any other unmapped index gives null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // null for an id that InnerBrLookup does not hold.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Maps a variable index to its name. The indexes must match the BR constants used by
   * setVariable, and 0 is "_all". Capacity 19 is only the initial size for 15 entries.
   */
  public static class InnerBrLookup {
    /**
     * Filled once when InnerBrLookup is initialized. convertBrIdToString is the only reader here
     * and never writes to it.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(19);

    static {
      // Example of the required match: BR.verifyCodeHandler is 14 and maps to "verifyCodeHandler".
      // Renumbering a BR constant without changing its line here makes convertBrIdToString report
      // the wrong name for that id.
      sKeys.put(0, "_all");
      sKeys.put(1, "feedBackHandler");
      sKeys.put(2, "upHandler");
      sKeys.put(3, "clickLogin");
      sKeys.put(4, "meetHandler");
      sKeys.put(5, "nearbyHandler");
      sKeys.put(6, "editHandler");
      sKeys.put(7, "myHandler");
      sKeys.put(8, "releaseHandler");
      sKeys.put(9, "phoneLoginHandler");
      sKeys.put(10, "friendHandler");
      sKeys.put(11, "peopleHandler");
      sKeys.put(12, "dynamicHandler");
      sKeys.put(13, "improveHandler");
      sKeys.put(14, "verifyCodeHandler");
    }
  }

  /**
   * The keys must be exactly the tag strings tested in getDataBinder. Any difference makes
   * getLayoutId return 0 for a layout that getDataBinder accepts.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Capacity 16 equals the entry count, but with HashMap's default load factor of 0.75 the table
     * resizes once when the 13th entry is added. Lookups give the same answers either way.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      // Each value is a key of INTERNAL_LAYOUT_ID_LOOKUP. Passing the id returned by
      // getLayoutId(tag) to getDataBinder therefore reaches the case whose tag test accepts that
      // same string.
      sKeys.put("layout/df_activity_click_login_0", R.layout.df_activity_click_login);
      sKeys.put("layout/df_activity_edit_information_0", R.layout.df_activity_edit_information);
      sKeys.put("layout/df_activity_feedback_0", R.layout.df_activity_feedback);
      sKeys.put("layout/df_activity_improve_information_0", R.layout.df_activity_improve_information);
      sKeys.put("layout/df_activity_main_0", R.layout.df_activity_main);
      sKeys.put("layout/df_activity_people_nearby_0", R.layout.df_activity_people_nearby);
      sKeys.put("layout/df_activity_phone_login_0", R.layout.df_activity_phone_login);
      sKeys.put("layout/df_activity_release_0", R.layout.df_activity_release);
      sKeys.put("layout/df_activity_startup_page_0", R.layout.df_activity_startup_page);
      sKeys.put("layout/df_activity_up_head_photo_0", R.layout.df_activity_up_head_photo);
      sKeys.put("layout/df_activity_verify_code_0", R.layout.df_activity_verify_code);
      sKeys.put("layout/df_fragment_dynamic_0", R.layout.df_fragment_dynamic);
      sKeys.put("layout/df_fragment_friend_0", R.layout.df_fragment_friend);
      sKeys.put("layout/df_fragment_meet_0", R.layout.df_fragment_meet);
      sKeys.put("layout/df_fragment_my_0", R.layout.df_fragment_my);
      sKeys.put("layout/df_view_people_0", R.layout.df_view_people);
    }
  }
}
