/*
 * Connects Android layout resource ids and layout tag strings to the binding classes for 25
 * layouts, so the data-binding library can build the right binding object for an inflated view. A
 * static SparseIntArray turns each R.layout id into a local constant from 1 to 25. getDataBinder
 * switches on that constant, checks the root view's tag against the expected "layout/<name>_0"
 * string and constructs the matching BindingImpl. getLayoutId does the reverse lookup, from tag
 * string to R.layout id, through a HashMap that is built on first use, and convertBrIdToString
 * names binding variable ids. All state is static and is written only in static initializers.
 */
package com.torreza.flashalert.torch.light;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torreza.flashalert.torch.light.databinding.ActivityAdvanceSettingBindingImpl;
import com.torreza.flashalert.torch.light.databinding.ActivityCameraBindingImpl;
import com.torreza.flashalert.torch.light.databinding.ActivityFlashAlertBindingImpl;
import com.torreza.flashalert.torch.light.databinding.ActivityFlashLightAlertBindingImpl;
import com.torreza.flashalert.torch.light.databinding.ActivityFlasjLightBindingImpl;
import com.torreza.flashalert.torch.light.databinding.ActivityIntroduceBindingImpl;
import com.torreza.flashalert.torch.light.databinding.ActivityMainBindingImpl;
import com.torreza.flashalert.torch.light.databinding.ActivityPermissionBindingImpl;
import com.torreza.flashalert.torch.light.databinding.ActivityScreenLightBindingImpl;
import com.torreza.flashalert.torch.light.databinding.ActivitySelectAppBindingImpl;
import com.torreza.flashalert.torch.light.databinding.ActivitySelectLanguageBindingImpl;
import com.torreza.flashalert.torch.light.databinding.ActivitySettingBindingImpl;
import com.torreza.flashalert.torch.light.databinding.ActivitySplashBindingImpl;
import com.torreza.flashalert.torch.light.databinding.FragmentAdvanceSettingsBindingImpl;
import com.torreza.flashalert.torch.light.databinding.FragmentCameraBindingImpl;
import com.torreza.flashalert.torch.light.databinding.FragmentFlashAlertBindingImpl;
import com.torreza.flashalert.torch.light.databinding.FragmentFlashLightBindingImpl;
import com.torreza.flashalert.torch.light.databinding.FragmentIntroduceBindingImpl;
import com.torreza.flashalert.torch.light.databinding.FragmentScreenLightBindingImpl;
import com.torreza.flashalert.torch.light.databinding.FragmentSelectedAppBindingImpl;
import com.torreza.flashalert.torch.light.databinding.ItemAllAppBindingImpl;
import com.torreza.flashalert.torch.light.databinding.ItemAppInstallBindingImpl;
import com.torreza.flashalert.torch.light.databinding.ItemCompassBindingImpl;
import com.torreza.flashalert.torch.light.databinding.ItemLanguageBindingImpl;
import com.torreza.flashalert.torch.light.databinding.LayoutRatingDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for this module's own layouts; collectDependencies names one further mapper for the
 * caller to consult.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1, not 0, because SparseIntArray.get returns 0 for a missing key,
   * so 0 has to mean "not one of these layouts"; the "> 0" checks in both getDataBinder overloads
   * rely on this.
   */
  private static final int LAYOUT_ACTIVITYADVANCESETTING = 1;

  private static final int LAYOUT_ACTIVITYCAMERA = 2;

  private static final int LAYOUT_ACTIVITYFLASHALERT = 3;

  private static final int LAYOUT_ACTIVITYFLASHLIGHTALERT = 4;

  private static final int LAYOUT_ACTIVITYFLASJLIGHT = 5;

  private static final int LAYOUT_ACTIVITYINTRODUCE = 6;

  private static final int LAYOUT_ACTIVITYMAIN = 7;

  private static final int LAYOUT_ACTIVITYPERMISSION = 8;

  private static final int LAYOUT_ACTIVITYSCREENLIGHT = 9;

  private static final int LAYOUT_ACTIVITYSELECTAPP = 10;

  private static final int LAYOUT_ACTIVITYSELECTLANGUAGE = 11;

  private static final int LAYOUT_ACTIVITYSETTING = 12;

  private static final int LAYOUT_ACTIVITYSPLASH = 13;

  private static final int LAYOUT_FRAGMENTADVANCESETTINGS = 14;

  private static final int LAYOUT_FRAGMENTCAMERA = 15;

  private static final int LAYOUT_FRAGMENTFLASHALERT = 16;

  private static final int LAYOUT_FRAGMENTFLASHLIGHT = 17;

  private static final int LAYOUT_FRAGMENTINTRODUCE = 18;

  private static final int LAYOUT_FRAGMENTSCREENLIGHT = 19;

  private static final int LAYOUT_FRAGMENTSELECTEDAPP = 20;

  private static final int LAYOUT_ITEMALLAPP = 21;

  private static final int LAYOUT_ITEMAPPINSTALL = 22;

  private static final int LAYOUT_ITEMCOMPASS = 23;

  private static final int LAYOUT_ITEMLANGUAGE = 24;

  private static final int LAYOUT_LAYOUTRATINGDIALOG = 25;

  /**
   * The initial capacity of 25 matches the number of puts in the static block below, so filling it
   * should not need to grow the backing arrays.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);

  static {
    // The key is the app-wide resource id and the value is the local constant the switch uses;
    // each constant and each resource id appears exactly once, so the mapping is one to one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_advance_setting, LAYOUT_ACTIVITYADVANCESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera, LAYOUT_ACTIVITYCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_flash_alert, LAYOUT_ACTIVITYFLASHALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_flash_light_alert, LAYOUT_ACTIVITYFLASHLIGHTALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_flasj_light, LAYOUT_ACTIVITYFLASJLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_introduce, LAYOUT_ACTIVITYINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission, LAYOUT_ACTIVITYPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_screen_light, LAYOUT_ACTIVITYSCREENLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_app, LAYOUT_ACTIVITYSELECTAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_language, LAYOUT_ACTIVITYSELECTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_advance_settings, LAYOUT_FRAGMENTADVANCESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_camera, LAYOUT_FRAGMENTCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_flash_alert, LAYOUT_FRAGMENTFLASHALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_flash_light, LAYOUT_FRAGMENTFLASHLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_introduce, LAYOUT_FRAGMENTINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_screen_light, LAYOUT_FRAGMENTSCREENLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_selected_app, LAYOUT_FRAGMENTSELECTEDAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_all_app, LAYOUT_ITEMALLAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_app_install, LAYOUT_ITEMAPPINSTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_compass, LAYOUT_ITEMCOMPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language, LAYOUT_ITEMLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rating_dialog, LAYOUT_LAYOUTRATINGDIALOG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId that was never put returns the default 0, so an unknown layout skips the whole
    // block and ends at the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is the only way to confirm which layout the view came from, so an untagged view
      // for a known layout fails hard instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string ending in "_0" and throws
      // IllegalArgumentException, naming the layout and the tag received, for any other value,
      // including a tag that belongs to a different known layout.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADVANCESETTING: {
          if("layout/activity_advance_setting_0".equals(tag)) {
            return new ActivityAdvanceSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_advance_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAMERA: {
          if("layout/activity_camera_0".equals(tag)) {
            return new ActivityCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFLASHALERT: {
          if("layout/activity_flash_alert_0".equals(tag)) {
            return new ActivityFlashAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_flash_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFLASHLIGHTALERT: {
          if("layout/activity_flash_light_alert_0".equals(tag)) {
            return new ActivityFlashLightAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_flash_light_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFLASJLIGHT: {
          if("layout/activity_flasj_light_0".equals(tag)) {
            return new ActivityFlasjLightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_flasj_light is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTRODUCE: {
          if("layout/activity_introduce_0".equals(tag)) {
            return new ActivityIntroduceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_introduce is invalid. Received: " + tag);
        }
        // Worked trace: a view inflated from activity_main carrying the tag
        // "layout/activity_main_0" makes the lookup return 7, lands here and yields a new
        // ActivityMainBindingImpl, while the same layout id with any other tag throws.
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERMISSION: {
          if("layout/activity_permission_0".equals(tag)) {
            return new ActivityPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCREENLIGHT: {
          if("layout/activity_screen_light_0".equals(tag)) {
            return new ActivityScreenLightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_screen_light is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTAPP: {
          if("layout/activity_select_app_0".equals(tag)) {
            return new ActivitySelectAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTLANGUAGE: {
          if("layout/activity_select_language_0".equals(tag)) {
            return new ActivitySelectLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADVANCESETTINGS: {
          if("layout/fragment_advance_settings_0".equals(tag)) {
            return new FragmentAdvanceSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_advance_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCAMERA: {
          if("layout/fragment_camera_0".equals(tag)) {
            return new FragmentCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFLASHALERT: {
          if("layout/fragment_flash_alert_0".equals(tag)) {
            return new FragmentFlashAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_flash_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFLASHLIGHT: {
          if("layout/fragment_flash_light_0".equals(tag)) {
            return new FragmentFlashLightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_flash_light is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTRODUCE: {
          if("layout/fragment_introduce_0".equals(tag)) {
            return new FragmentIntroduceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_introduce is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCREENLIGHT: {
          if("layout/fragment_screen_light_0".equals(tag)) {
            return new FragmentScreenLightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_screen_light is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTEDAPP: {
          if("layout/fragment_selected_app_0".equals(tag)) {
            return new FragmentSelectedAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_selected_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALLAPP: {
          if("layout/item_all_app_0".equals(tag)) {
            return new ItemAllAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_all_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAPPINSTALL: {
          if("layout/item_app_install_0".equals(tag)) {
            return new ItemAppInstallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_app_install is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPASS: {
          if("layout/item_compass_0".equals(tag)) {
            return new ItemCompassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_compass is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLANGUAGE: {
          if("layout/item_language_0".equals(tag)) {
            return new ItemLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTRATINGDIALOG: {
          if("layout/layout_rating_dialog_0".equals(tag)) {
            return new LayoutRatingDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_rating_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Null is returned only when layoutId is not in the lookup table; every known layout either
    // returns a binding or throws inside the switch.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    // Lookup and tag check mirror the single-view overload, but no layout here has a case for
    // multiple views. A known layout whose first view is untagged still throws, and a tagged one
    // still reaches the null below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map, and 0 is also the result for any tag that
    // matches no entry.
    if (tag == null) {
      return 0;
    }
    // This is the first access to InnerLayoutIdLookup, so by Java class initialization its map is
    // filled on the first call. Example: "layout/item_compass_0" gives R.layout.item_compass,
    // while "layout/item_compass" without the "_0" gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, so 0 returns "_all" and every other id returns null, the
    // SparseArray.get default.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 because exactly one dependency is added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required because this class shares the simple name
    // DataBinderMapperImpl and would otherwise refer to itself.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names of binding variable ids. Its single entry maps 0 to "_all", which is all that
   * convertBrIdToString can resolve.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Reverse of INTERNAL_LAYOUT_ID_LOOKUP's keys, mapping tag string to R.layout id. It sits in a
   * nested class so the map is built only when getLayoutId first needs it. Adding a layout means
   * updating this map, the constants, the SparseIntArray and the switch together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(25);

    static {
      // Each key must equal, character for character, the tag string the matching switch case
      // tests, or getLayoutId and getDataBinder will disagree about that layout.
      sKeys.put("layout/activity_advance_setting_0", R.layout.activity_advance_setting);
      sKeys.put("layout/activity_camera_0", R.layout.activity_camera);
      sKeys.put("layout/activity_flash_alert_0", R.layout.activity_flash_alert);
      sKeys.put("layout/activity_flash_light_alert_0", R.layout.activity_flash_light_alert);
      sKeys.put("layout/activity_flasj_light_0", R.layout.activity_flasj_light);
      sKeys.put("layout/activity_introduce_0", R.layout.activity_introduce);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_permission_0", R.layout.activity_permission);
      sKeys.put("layout/activity_screen_light_0", R.layout.activity_screen_light);
      sKeys.put("layout/activity_select_app_0", R.layout.activity_select_app);
      sKeys.put("layout/activity_select_language_0", R.layout.activity_select_language);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/fragment_advance_settings_0", R.layout.fragment_advance_settings);
      sKeys.put("layout/fragment_camera_0", R.layout.fragment_camera);
      sKeys.put("layout/fragment_flash_alert_0", R.layout.fragment_flash_alert);
      sKeys.put("layout/fragment_flash_light_0", R.layout.fragment_flash_light);
      sKeys.put("layout/fragment_introduce_0", R.layout.fragment_introduce);
      sKeys.put("layout/fragment_screen_light_0", R.layout.fragment_screen_light);
      sKeys.put("layout/fragment_selected_app_0", R.layout.fragment_selected_app);
      sKeys.put("layout/item_all_app_0", R.layout.item_all_app);
      sKeys.put("layout/item_app_install_0", R.layout.item_app_install);
      sKeys.put("layout/item_compass_0", R.layout.item_compass);
      sKeys.put("layout/item_language_0", R.layout.item_language);
      sKeys.put("layout/layout_rating_dialog_0", R.layout.layout_rating_dialog);
    }
  }
}
