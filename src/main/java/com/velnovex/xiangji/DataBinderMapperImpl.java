/*
 * Connects each of the app's 43 data-binding layouts to its binding class, and works both ways
 * between layout resource ids and root-view tag strings. To build a binding, getDataBinder turns a
 * layout resource id into a local number from 1 to 43 through INTERNAL_LAYOUT_ID_LOOKUP. That
 * number picks a switch case, and the case checks the root view's tag against the one expected
 * string before it constructs the matching binding implementation. InnerLayoutIdLookup goes the
 * other way, from tag string to resource id, and InnerBrLookup turns binding-variable ids into
 * names. All three tables are filled once in static initializers and afterwards are only read.
 * collectDependencies gives the data-binding runtime two more mappers to consult for layouts that
 * are not in these tables.
 */
package com.velnovex.xiangji;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huoyubai.paizhao.R;
import com.velnovex.xiangji.databinding.ActivityAboutUsBindingImpl;
import com.velnovex.xiangji.databinding.ActivityAddWatermarkBindingImpl;
import com.velnovex.xiangji.databinding.ActivityAlbumBindingImpl;
import com.velnovex.xiangji.databinding.ActivityCameraBindingImpl;
import com.velnovex.xiangji.databinding.ActivityCropBindingImpl;
import com.velnovex.xiangji.databinding.ActivityCustomWatermarkBindingImpl;
import com.velnovex.xiangji.databinding.ActivityEditBabyInfoBindingImpl;
import com.velnovex.xiangji.databinding.ActivityEditWatermarkBindingImpl;
import com.velnovex.xiangji.databinding.ActivityImgCropBindingImpl;
import com.velnovex.xiangji.databinding.ActivityLocationListBindingImpl;
import com.velnovex.xiangji.databinding.ActivityLoginBindingImpl;
import com.velnovex.xiangji.databinding.ActivityMainBindingImpl;
import com.velnovex.xiangji.databinding.ActivityMineBindingImpl;
import com.velnovex.xiangji.databinding.ActivityMosaicBindingImpl;
import com.velnovex.xiangji.databinding.ActivityPicPreviewBindingImpl;
import com.velnovex.xiangji.databinding.ActivityQraddTextBindingImpl;
import com.velnovex.xiangji.databinding.ActivityQrbgBindingImpl;
import com.velnovex.xiangji.databinding.ActivityQrcardBindingImpl;
import com.velnovex.xiangji.databinding.ActivityQrcodeBindingImpl;
import com.velnovex.xiangji.databinding.ActivityQrcolorBindingImpl;
import com.velnovex.xiangji.databinding.ActivityQrlogoBindingImpl;
import com.velnovex.xiangji.databinding.ActivityQrresultBindingImpl;
import com.velnovex.xiangji.databinding.ActivityQrtextBindingImpl;
import com.velnovex.xiangji.databinding.ActivityQrurlBindingImpl;
import com.velnovex.xiangji.databinding.ActivityShapeBindingImpl;
import com.velnovex.xiangji.databinding.ActivitySplicingBindingImpl;
import com.velnovex.xiangji.databinding.ActivityUserAgreementBindingImpl;
import com.velnovex.xiangji.databinding.ActivityVideoPlayBindingImpl;
import com.velnovex.xiangji.databinding.ActivityVipBindingImpl;
import com.velnovex.xiangji.databinding.ActivityWatermarkEditBindingImpl;
import com.velnovex.xiangji.databinding.DialogLoadingBindingImpl;
import com.velnovex.xiangji.databinding.FragmentCameraBindingImpl;
import com.velnovex.xiangji.databinding.FragmentPicSlideBindingImpl;
import com.velnovex.xiangji.databinding.FragmentVideoBindingImpl;
import com.velnovex.xiangji.databinding.FragmentWatermarkDialogBindingImpl;
import com.velnovex.xiangji.databinding.FragmentWatermarkTypeBindingImpl;
import com.velnovex.xiangji.databinding.IncludeBrushBindingImpl;
import com.velnovex.xiangji.databinding.IncludeTextBindingImpl;
import com.velnovex.xiangji.databinding.ItemColorPickerBindingImpl;
import com.velnovex.xiangji.databinding.ItemCropImgThreeBindingImpl;
import com.velnovex.xiangji.databinding.ItemCropImgTwoBindingImpl;
import com.velnovex.xiangji.databinding.ItemPicSplicingBindingImpl;
import com.velnovex.xiangji.databinding.ItemVipMenuBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every public method answers from the static tables below, and the class keeps no per-instance
 * state. Creating several instances, as collectDependencies does for its own entries, costs only
 * the object itself.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps an R.layout id to a local number used as a switch label. SparseIntArray.get returns 0 for
   * a missing key, so local numbers start at 1 and getDataBinder treats a result of 0 as "not one
   * of these layouts". The capacity of 43 matches the number of puts that follow.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(43);

  static {
    // Each local number given here must equal the case label in getDataBinder that checks the tag
    // for the same layout. Suppose activity_about_us were given 2. A view inflated from it would
    // reach case 2, fail the comparison with "layout/activity_add_watermark_0" and throw
    // IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_watermark, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_album, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_crop, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_custom_watermark, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_baby_info, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_watermark, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_img_crop, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_location_list, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, 11);
    // For example, a view inflated from R.layout.activity_main gets local number 12 and is handled
    // by case 12, which expects the tag "layout/activity_main_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mosaic, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pic_preview, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qradd_text, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qrbg, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qrcard, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qrcode, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qrcolor, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qrlogo, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qrresult, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qrtext, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qrurl, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shape, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splicing, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_agreement, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_play, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_watermark_edit, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_camera, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pic_slide, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_watermark_dialog, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_watermark_type, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_brush, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_text, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_color_picker, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_crop_img_three, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_crop_img_two, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pic_splicing, 42);
    // Adding a layout takes three matching edits: a new number here (44), a case 44 in the
    // single-view getDataBinder, and the same tag string in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_menu, 43);
  }

  /**
   * Builds the binding for one root view. A layout id that is not in the table gives null, which
   * lets the runtime try the mappers from collectDependencies. A known layout either yields a new
   * binding built from the component and the view, or throws. It throws RuntimeException when the
   * tag is null and IllegalArgumentException when the tag is not the expected string.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Trace: R.layout.activity_camera gives 4, so case 4 runs. A layout id from another module is
    // absent and gives 0, so the method goes straight to return null without reading the view's
    // tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the root view's tag is checked. equals is called on the string literal, so a tag of
      // another type, such as an Integer, fails the comparison and reaches the throw instead of
      // causing a ClassCastException.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag on a layout this mapper knows is an error, not a null result. The caller
        // is therefore not sent on to another mapper with a view that cannot be bound.
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: one exact tag string, then a return or a throw. No case
      // lets control reach the code after the switch, and each local number from 1 to 43 has its
      // own case.
      switch(localizedLayoutId) {
        // Trace for case 1: a tag of "layout/activity_about_us_0" returns a new
        // ActivityAboutUsBindingImpl. Any other non-null tag, for example
        // "layout/activity_about_us_1", falls to the throw below.
        case  1: {
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          // The message names the layout and echoes the tag it received, so a mismatch between the
          // inflated layout and its tag shows up in the exception text.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_add_watermark_0".equals(tag)) {
            return new ActivityAddWatermarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_watermark is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_album_0".equals(tag)) {
            return new ActivityAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_album is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_camera_0".equals(tag)) {
            return new ActivityCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_crop_0".equals(tag)) {
            return new ActivityCropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_crop is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_custom_watermark_0".equals(tag)) {
            return new ActivityCustomWatermarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_custom_watermark is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_edit_baby_info_0".equals(tag)) {
            return new ActivityEditBabyInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_baby_info is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_edit_watermark_0".equals(tag)) {
            return new ActivityEditWatermarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_watermark is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/activity_img_crop_0".equals(tag)) {
            return new ActivityImgCropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_img_crop is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/activity_location_list_0".equals(tag)) {
            return new ActivityLocationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_location_list is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/activity_mine_0".equals(tag)) {
            return new ActivityMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/activity_mosaic_0".equals(tag)) {
            return new ActivityMosaicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mosaic is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/activity_pic_preview_0".equals(tag)) {
            return new ActivityPicPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pic_preview is invalid. Received: " + tag);
        }
        // The case numbers keep the same order as the puts in the static block. Cases 16 to 24
        // cover the qr-prefixed layouts in the order they were registered.
        case  16: {
          if ("layout/activity_qradd_text_0".equals(tag)) {
            return new ActivityQraddTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qradd_text is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/activity_qrbg_0".equals(tag)) {
            return new ActivityQrbgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qrbg is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/activity_qrcard_0".equals(tag)) {
            return new ActivityQrcardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qrcard is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/activity_qrcode_0".equals(tag)) {
            return new ActivityQrcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qrcode is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/activity_qrcolor_0".equals(tag)) {
            return new ActivityQrcolorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qrcolor is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/activity_qrlogo_0".equals(tag)) {
            return new ActivityQrlogoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qrlogo is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/activity_qrresult_0".equals(tag)) {
            return new ActivityQrresultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qrresult is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/activity_qrtext_0".equals(tag)) {
            return new ActivityQrtextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qrtext is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/activity_qrurl_0".equals(tag)) {
            return new ActivityQrurlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qrurl is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/activity_shape_0".equals(tag)) {
            return new ActivityShapeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shape is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/activity_splicing_0".equals(tag)) {
            return new ActivitySplicingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splicing is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/activity_user_agreement_0".equals(tag)) {
            return new ActivityUserAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_agreement is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/activity_video_play_0".equals(tag)) {
            return new ActivityVideoPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_play is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/activity_vip_0".equals(tag)) {
            return new ActivityVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/activity_watermark_edit_0".equals(tag)) {
            return new ActivityWatermarkEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_watermark_edit is invalid. Received: " + tag);
        }
        // From here on the dialog, fragment, include and item layouts follow the same
        // check-then-construct pattern. Only the tag string and the binding class change from case
        // to case.
        case  31: {
          if ("layout/dialog_loading_0".equals(tag)) {
            return new DialogLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/fragment_camera_0".equals(tag)) {
            return new FragmentCameraBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_camera is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/fragment_pic_slide_0".equals(tag)) {
            return new FragmentPicSlideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pic_slide is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/fragment_video_0".equals(tag)) {
            return new FragmentVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/fragment_watermark_dialog_0".equals(tag)) {
            return new FragmentWatermarkDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_watermark_dialog is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/fragment_watermark_type_0".equals(tag)) {
            return new FragmentWatermarkTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_watermark_type is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/include_brush_0".equals(tag)) {
            return new IncludeBrushBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_brush is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/include_text_0".equals(tag)) {
            return new IncludeTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_text is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/item_color_picker_0".equals(tag)) {
            return new ItemColorPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_color_picker is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/item_crop_img_three_0".equals(tag)) {
            return new ItemCropImgThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_crop_img_three is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/item_crop_img_two_0".equals(tag)) {
            return new ItemCropImgTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_crop_img_two is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/item_pic_splicing_0".equals(tag)) {
            return new ItemPicSplicingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pic_splicing is invalid. Received: " + tag);
        }
        // Case 43 is the highest local number, matching the last put in the static block. A new
        // case must also get a new, unused local number.
        case  43: {
          if ("layout/item_vip_menu_0".equals(tag)) {
            return new ItemVipMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip_menu is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. A mapped id always
    // returns a binding or throws inside its case.
    return null;
  }

  /**
   * The overload for bindings built over several root views. It returns null for a null or empty
   * array. For a layout it knows, it only checks that the first view has a tag and throws if it
   * does not. None of the 43 layouts is built through this path, so every input that does not
   * throw ends with null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The guard must come first because views[0] is read below. With an empty array that read
    // would throw ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The tags of the other views in the array are never
      // read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id. Both a null tag and an unknown tag return
   * 0. Trace: "layout/activity_vip_0" gives R.layout.activity_vip, and "layout/activity_vip_1"
   * gives 0 because it is not a key.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap itself accepts a null key, but returning 0 here keeps a null tag from ever matching
    // an entry.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Checking for null before the Integer is unboxed avoids a NullPointerException when the tag
    // is missing from the map. 0 is used as the "not found" value, the same value a missing key
    // returns in INTERNAL_LAYOUT_ID_LOOKUP.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name through InnerBrLookup. Only id 0 is registered, so 0
   * returns "_all" and any other id returns null, because SparseArray.get gives null for a missing
   * key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers the data-binding runtime should also consult, so that layouts bound
   * outside this class are still resolved. A new list with new mapper instances is built on every
   * call. Its capacity of 2 matches the two adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The mapper from the androidx data-binding base adapters library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The mapper of another library this app depends on, which covers the layouts that library
    // declares.
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * The only table that convertBrIdToString reads. It is keyed by integer variable id and sized
   * for its single entry.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is bound to the name "_all". This is the only id convertBrIdToString can resolve.
      sKeys.put(0, "_all");
    }
  }

  /**
   * The reverse of the switch in getDataBinder: it maps each accepted tag string to the R.layout
   * id it belongs to. Its 43 keys must stay identical to the strings compared in the cases.
   * Otherwise getLayoutId and getDataBinder would disagree about which tags are valid.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(43);

    static {
      // Trace: getLayoutId("layout/activity_about_us_0") returns R.layout.activity_about_us.
      // INTERNAL_LAYOUT_ID_LOOKUP then maps that id to 1, and case 1 accepts this same tag.
      sKeys.put("layout/activity_about_us_0", com.huoyubai.paizhao.R.layout.activity_about_us);
      sKeys.put("layout/activity_add_watermark_0", com.huoyubai.paizhao.R.layout.activity_add_watermark);
      sKeys.put("layout/activity_album_0", com.huoyubai.paizhao.R.layout.activity_album);
      sKeys.put("layout/activity_camera_0", com.huoyubai.paizhao.R.layout.activity_camera);
      sKeys.put("layout/activity_crop_0", com.huoyubai.paizhao.R.layout.activity_crop);
      sKeys.put("layout/activity_custom_watermark_0", com.huoyubai.paizhao.R.layout.activity_custom_watermark);
      sKeys.put("layout/activity_edit_baby_info_0", com.huoyubai.paizhao.R.layout.activity_edit_baby_info);
      sKeys.put("layout/activity_edit_watermark_0", com.huoyubai.paizhao.R.layout.activity_edit_watermark);
      sKeys.put("layout/activity_img_crop_0", com.huoyubai.paizhao.R.layout.activity_img_crop);
      sKeys.put("layout/activity_location_list_0", com.huoyubai.paizhao.R.layout.activity_location_list);
      sKeys.put("layout/activity_login_0", com.huoyubai.paizhao.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.huoyubai.paizhao.R.layout.activity_main);
      sKeys.put("layout/activity_mine_0", com.huoyubai.paizhao.R.layout.activity_mine);
      sKeys.put("layout/activity_mosaic_0", com.huoyubai.paizhao.R.layout.activity_mosaic);
      sKeys.put("layout/activity_pic_preview_0", com.huoyubai.paizhao.R.layout.activity_pic_preview);
      sKeys.put("layout/activity_qradd_text_0", com.huoyubai.paizhao.R.layout.activity_qradd_text);
      sKeys.put("layout/activity_qrbg_0", com.huoyubai.paizhao.R.layout.activity_qrbg);
      sKeys.put("layout/activity_qrcard_0", com.huoyubai.paizhao.R.layout.activity_qrcard);
      sKeys.put("layout/activity_qrcode_0", com.huoyubai.paizhao.R.layout.activity_qrcode);
      sKeys.put("layout/activity_qrcolor_0", com.huoyubai.paizhao.R.layout.activity_qrcolor);
      sKeys.put("layout/activity_qrlogo_0", com.huoyubai.paizhao.R.layout.activity_qrlogo);
      sKeys.put("layout/activity_qrresult_0", com.huoyubai.paizhao.R.layout.activity_qrresult);
      sKeys.put("layout/activity_qrtext_0", com.huoyubai.paizhao.R.layout.activity_qrtext);
      sKeys.put("layout/activity_qrurl_0", com.huoyubai.paizhao.R.layout.activity_qrurl);
      sKeys.put("layout/activity_shape_0", com.huoyubai.paizhao.R.layout.activity_shape);
      sKeys.put("layout/activity_splicing_0", com.huoyubai.paizhao.R.layout.activity_splicing);
      sKeys.put("layout/activity_user_agreement_0", com.huoyubai.paizhao.R.layout.activity_user_agreement);
      sKeys.put("layout/activity_video_play_0", com.huoyubai.paizhao.R.layout.activity_video_play);
      sKeys.put("layout/activity_vip_0", com.huoyubai.paizhao.R.layout.activity_vip);
      sKeys.put("layout/activity_watermark_edit_0", com.huoyubai.paizhao.R.layout.activity_watermark_edit);
      sKeys.put("layout/dialog_loading_0", com.huoyubai.paizhao.R.layout.dialog_loading);
      sKeys.put("layout/fragment_camera_0", com.huoyubai.paizhao.R.layout.fragment_camera);
      sKeys.put("layout/fragment_pic_slide_0", com.huoyubai.paizhao.R.layout.fragment_pic_slide);
      sKeys.put("layout/fragment_video_0", com.huoyubai.paizhao.R.layout.fragment_video);
      sKeys.put("layout/fragment_watermark_dialog_0", com.huoyubai.paizhao.R.layout.fragment_watermark_dialog);
      sKeys.put("layout/fragment_watermark_type_0", com.huoyubai.paizhao.R.layout.fragment_watermark_type);
      sKeys.put("layout/include_brush_0", com.huoyubai.paizhao.R.layout.include_brush);
      sKeys.put("layout/include_text_0", com.huoyubai.paizhao.R.layout.include_text);
      sKeys.put("layout/item_color_picker_0", com.huoyubai.paizhao.R.layout.item_color_picker);
      sKeys.put("layout/item_crop_img_three_0", com.huoyubai.paizhao.R.layout.item_crop_img_three);
      sKeys.put("layout/item_crop_img_two_0", com.huoyubai.paizhao.R.layout.item_crop_img_two);
      sKeys.put("layout/item_pic_splicing_0", com.huoyubai.paizhao.R.layout.item_pic_splicing);
      // The last of the 43 entries, matching local number 43 and case 43. A new layout needs its
      // tag added here as well as in the switch and in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/item_vip_menu_0", com.huoyubai.paizhao.R.layout.item_vip_menu);
    }
  }
}
