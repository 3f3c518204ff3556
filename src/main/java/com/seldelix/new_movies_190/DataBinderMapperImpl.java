/*
 * Connects this module's layout resources to their data binding classes for the androidx data
 * binding runtime. An R.layout id is translated through INTERNAL_LAYOUT_ID_LOOKUP into a local
 * index from 1 to 31. getDataBinder switches on that index, checks the root view's tag and
 * constructs the matching BindingImpl. getLayoutId maps a tag string back to an R.layout id
 * through InnerLayoutIdLookup, and convertBrIdToString names binding variable ids through
 * InnerBrLookup. The static tables are filled once at class initialization and only read
 * afterwards, and collectDependencies supplies five further mappers from other packages.
 */
package com.seldelix.new_movies_190;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lxjxf.gyspbfq.R;
import com.seldelix.new_movies_190.databinding.ActivityAdmAudioBindingImpl;
import com.seldelix.new_movies_190.databinding.ActivityAdmImageBindingImpl;
import com.seldelix.new_movies_190.databinding.ActivityAllFileBindingImpl;
import com.seldelix.new_movies_190.databinding.ActivityAudioScreenBindingImpl;
import com.seldelix.new_movies_190.databinding.ActivityCameraBindingImpl;
import com.seldelix.new_movies_190.databinding.ActivityChangeTvBindingImpl;
import com.seldelix.new_movies_190.databinding.ActivityDocumentPreviewBindingImpl;
import com.seldelix.new_movies_190.databinding.ActivityFormatBindingImpl;
import com.seldelix.new_movies_190.databinding.ActivityImageScreen2BindingImpl;
import com.seldelix.new_movies_190.databinding.ActivityImageScreenBindingImpl;
import com.seldelix.new_movies_190.databinding.ActivityLauncherBindingImpl;
import com.seldelix.new_movies_190.databinding.ActivityMainBindingImpl;
import com.seldelix.new_movies_190.databinding.ActivityMovieShowBindingImpl;
import com.seldelix.new_movies_190.databinding.ActivityMoviesListBindingImpl;
import com.seldelix.new_movies_190.databinding.ActivitySfileBindingImpl;
import com.seldelix.new_movies_190.databinding.ActivityVideoScreenBindingImpl;
import com.seldelix.new_movies_190.databinding.ActivityVideoShowBindingImpl;
import com.seldelix.new_movies_190.databinding.DialogDeleteFileBindingImpl;
import com.seldelix.new_movies_190.databinding.DialogInputpasswordBindingImpl;
import com.seldelix.new_movies_190.databinding.DialogRenameBindingImpl;
import com.seldelix.new_movies_190.databinding.FraMain01BindingImpl;
import com.seldelix.new_movies_190.databinding.FraMain02BindingImpl;
import com.seldelix.new_movies_190.databinding.FraMain03BindingImpl;
import com.seldelix.new_movies_190.databinding.FraMainMyBindingImpl;
import com.seldelix.new_movies_190.databinding.IncludeTitlebarFilenameBindingImpl;
import com.seldelix.new_movies_190.databinding.ItemDevicesBindingImpl;
import com.seldelix.new_movies_190.databinding.ItemFileBindingImpl;
import com.seldelix.new_movies_190.databinding.ItemFileSimpleBindingImpl;
import com.seldelix.new_movies_190.databinding.LayoutTitleBindingImpl;
import com.seldelix.new_movies_190.databinding.RecItemMoviesBindingImpl;
import com.seldelix.new_movies_190.databinding.RecItemToupingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides of DataBinderMapper answer null or 0 whenever the layout id or tag is not one of the
 * 31 layouts listed here, so only those layouts ever get a binding from this class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indices run from 1 to 31 with no gaps; 0 is left out because SparseIntArray.get returns
   * 0 for a missing key, which getDataBinder reads as a layout this mapper does not hold.
   */
  private static final int LAYOUT_ACTIVITYADMAUDIO = 1;

  private static final int LAYOUT_ACTIVITYADMIMAGE = 2;

  private static final int LAYOUT_ACTIVITYALLFILE = 3;

  private static final int LAYOUT_ACTIVITYAUDIOSCREEN = 4;

  private static final int LAYOUT_ACTIVITYCAMERA = 5;

  private static final int LAYOUT_ACTIVITYCHANGETV = 6;

  private static final int LAYOUT_ACTIVITYDOCUMENTPREVIEW = 7;

  private static final int LAYOUT_ACTIVITYFORMAT = 8;

  private static final int LAYOUT_ACTIVITYIMAGESCREEN = 9;

  /**
   * Each index must stay unique: two constants sharing a value would make one switch case label a
   * duplicate, and the switch would not compile.
   */
  private static final int LAYOUT_ACTIVITYIMAGESCREEN2 = 10;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 11;

  private static final int LAYOUT_ACTIVITYMAIN = 12;

  private static final int LAYOUT_ACTIVITYMOVIESHOW = 13;

  private static final int LAYOUT_ACTIVITYMOVIESLIST = 14;

  private static final int LAYOUT_ACTIVITYSFILE = 15;

  private static final int LAYOUT_ACTIVITYVIDEOSCREEN = 16;

  private static final int LAYOUT_ACTIVITYVIDEOSHOW = 17;

  private static final int LAYOUT_DIALOGDELETEFILE = 18;

  private static final int LAYOUT_DIALOGINPUTPASSWORD = 19;

  private static final int LAYOUT_DIALOGRENAME = 20;

  /**
   * The four fra_main layouts take 21 to 24; adding a layout means a new constant here, a put in
   * the static block, a switch case and a tag entry in InnerLayoutIdLookup, all four kept in step.
   */
  private static final int LAYOUT_FRAMAIN01 = 21;

  private static final int LAYOUT_FRAMAIN02 = 22;

  private static final int LAYOUT_FRAMAIN03 = 23;

  private static final int LAYOUT_FRAMAINMY = 24;

  private static final int LAYOUT_INCLUDETITLEBARFILENAME = 25;

  private static final int LAYOUT_ITEMDEVICES = 26;

  private static final int LAYOUT_ITEMFILE = 27;

  private static final int LAYOUT_ITEMFILESIMPLE = 28;

  private static final int LAYOUT_LAYOUTTITLE = 29;

  private static final int LAYOUT_RECITEMMOVIES = 30;

  /**
   * 31 is both the highest index and the number of layouts, which is why both lookup tables start
   * with capacity 31.
   */
  private static final int LAYOUT_RECITEMTOUPING = 31;

  /**
   * Keys are R.layout resource ids from com.lxjxf.gyspbfq.R and values are the local indices
   * above, so the switch in getDataBinder can use the small local constants as its case labels
   * instead of resource ids.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(31);

  static {
    // Each put pairs one layout with its index, e.g. R.layout.activity_adm_audio with 1; a layout
    // left out of this block would make getDataBinder return null for it even though its case
    // exists below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_adm_audio, LAYOUT_ACTIVITYADMAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_adm_image, LAYOUT_ACTIVITYADMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_file, LAYOUT_ACTIVITYALLFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_screen, LAYOUT_ACTIVITYAUDIOSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera, LAYOUT_ACTIVITYCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_tv, LAYOUT_ACTIVITYCHANGETV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_document_preview, LAYOUT_ACTIVITYDOCUMENTPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_format, LAYOUT_ACTIVITYFORMAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_screen, LAYOUT_ACTIVITYIMAGESCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_screen2, LAYOUT_ACTIVITYIMAGESCREEN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_movie_show, LAYOUT_ACTIVITYMOVIESHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_movies_list, LAYOUT_ACTIVITYMOVIESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sfile, LAYOUT_ACTIVITYSFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_screen, LAYOUT_ACTIVITYVIDEOSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_show, LAYOUT_ACTIVITYVIDEOSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_file, LAYOUT_DIALOGDELETEFILE);
    // Every layout appears once; putting the same key twice would overwrite the earlier index and
    // leave the case for that earlier index unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_inputpassword, LAYOUT_DIALOGINPUTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rename, LAYOUT_DIALOGRENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_01, LAYOUT_FRAMAIN01);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_02, LAYOUT_FRAMAIN02);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_03, LAYOUT_FRAMAIN03);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_my, LAYOUT_FRAMAINMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_titlebar_filename, LAYOUT_INCLUDETITLEBARFILENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_devices, LAYOUT_ITEMDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file, LAYOUT_ITEMFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_file_simple, LAYOUT_ITEMFILESIMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_title, LAYOUT_LAYOUTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rec_item_movies, LAYOUT_RECITEMMOVIES);
    // This last put brings the table to 31 keys, matching its initial capacity, so the array does
    // not need to grow while the class initializes.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rec_item_touping, LAYOUT_RECITEMTOUPING);
  }

  /**
   * Builds a fresh list on every call, holding the androidx base adapters mapper followed by four
   * mappers from other packages, in the order they are added; the capacity 5 equals the number of
   * adds, and this mapper itself is not in the list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.killua.ui.DataBinderMapperImpl());
    result.add(new com.library.middle.DataBinderMapperImpl());
    result.add(new com.vbft.filetransmission.DataBinderMapperImpl());
    result.add(new com.viterbi.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks the id up in InnerBrLookup; SparseArray.get returns null for a missing key, so 3 gives
   * "file" while 10 or a negative id gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Returns a binding only when layoutId is one of this mapper's layouts and the view carries that
   * layout's tag; an unknown layoutId yields null, a null tag a RuntimeException and a wrong tag
   * an IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // SparseIntArray.get answers 0 for an id it does not hold, such as a layout from another
    // package, so 0 here means the layout is not handled by this mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive indices are handled; anything else falls through to the final return null
    // without reading the view, so even a null view with an unknown layoutId does not throw.
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be in the table; a null view at this
      // point would throw NullPointerException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string of the form "layout/<layout name>_0"; e.g.
      // R.layout.item_file maps to 27, which requires "layout/item_file_0", and any other tag,
      // even that of another layout in this table, throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADMAUDIO: {
          // equals is called on the literal, so a tag that is not a String simply fails the
          // comparison and reaches the throw instead of causing a ClassCastException.
          if ("layout/activity_adm_audio_0".equals(tag)) {
            return new ActivityAdmAudioBindingImpl(bindingComponent, view);
          }
          // The message embeds the tag actually received, so a mismatch between the layout id
          // passed in and the view supplied shows which tag the view carried.
          throw new IllegalArgumentException("The tag for activity_adm_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADMIMAGE: {
          if ("layout/activity_adm_image_0".equals(tag)) {
            return new ActivityAdmImageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_adm_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALLFILE: {
          if ("layout/activity_all_file_0".equals(tag)) {
            return new ActivityAllFileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_all_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUDIOSCREEN: {
          if ("layout/activity_audio_screen_0".equals(tag)) {
            return new ActivityAudioScreenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_audio_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAMERA: {
          if ("layout/activity_camera_0".equals(tag)) {
            return new ActivityCameraBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGETV: {
          if ("layout/activity_change_tv_0".equals(tag)) {
            return new ActivityChangeTvBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_tv is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOCUMENTPREVIEW: {
          if ("layout/activity_document_preview_0".equals(tag)) {
            return new ActivityDocumentPreviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_document_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORMAT: {
          if ("layout/activity_format_0".equals(tag)) {
            return new ActivityFormatBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_format is invalid. Received: " + tag);
        }
        // activity_image_screen and activity_image_screen2 are separate layouts with indices 9 and
        // 10; their tags differ only by the "2", so passing one layout's view with the other's id
        // fails the check and throws.
        case  LAYOUT_ACTIVITYIMAGESCREEN: {
          if ("layout/activity_image_screen_0".equals(tag)) {
            return new ActivityImageScreenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGESCREEN2: {
          if ("layout/activity_image_screen2_0".equals(tag)) {
            return new ActivityImageScreen2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_screen2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // activity_movie_show (13) and activity_movies_list (14) likewise each check their own
        // tag, e.g. a view tagged "layout/movies_list" style strings from index 14 is rejected
        // under index 13.
        case  LAYOUT_ACTIVITYMOVIESHOW: {
          if ("layout/activity_movie_show_0".equals(tag)) {
            return new ActivityMovieShowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_movie_show is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOVIESLIST: {
          if ("layout/activity_movies_list_0".equals(tag)) {
            return new ActivityMoviesListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_movies_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSFILE: {
          if ("layout/activity_sfile_0".equals(tag)) {
            return new ActivitySfileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_sfile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOSCREEN: {
          if ("layout/activity_video_screen_0".equals(tag)) {
            return new ActivityVideoScreenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOSHOW: {
          if ("layout/activity_video_show_0".equals(tag)) {
            return new ActivityVideoShowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_show is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETEFILE: {
          if ("layout/dialog_delete_file_0".equals(tag)) {
            return new DialogDeleteFileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_file is invalid. Received: " + tag);
        }
        // The dialog layouts, 18 to 20, follow the same order of steps: the tag is checked first
        // and the binding constructed second, so no binding object is created for a mismatched
        // view.
        case  LAYOUT_DIALOGINPUTPASSWORD: {
          if ("layout/dialog_inputpassword_0".equals(tag)) {
            return new DialogInputpasswordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_inputpassword is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRENAME: {
          if ("layout/dialog_rename_0".equals(tag)) {
            return new DialogRenameBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rename is invalid. Received: " + tag);
        }
        // fra_main_01 to fra_main_03 end in digits before the "_0" suffix, e.g.
        // "layout/fra_main_01_0", and the whole string must match; a tag of "layout/fra_main_01"
        // alone fails.
        case  LAYOUT_FRAMAIN01: {
          if ("layout/fra_main_01_0".equals(tag)) {
            return new FraMain01BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_01 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN02: {
          if ("layout/fra_main_02_0".equals(tag)) {
            return new FraMain02BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_02 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAIN03: {
          if ("layout/fra_main_03_0".equals(tag)) {
            return new FraMain03BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_03 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINMY: {
          if ("layout/fra_main_my_0".equals(tag)) {
            return new FraMainMyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
        }
        // include_titlebar_filename is handled like every other layout here: its own root view
        // must carry "layout/include_titlebar_filename_0" or the call throws.
        case  LAYOUT_INCLUDETITLEBARFILENAME: {
          if ("layout/include_titlebar_filename_0".equals(tag)) {
            return new IncludeTitlebarFilenameBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for include_titlebar_filename is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICES: {
          if ("layout/item_devices_0".equals(tag)) {
            return new ItemDevicesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_devices is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILE: {
          if ("layout/item_file_0".equals(tag)) {
            return new ItemFileBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILESIMPLE: {
          if ("layout/item_file_simple_0".equals(tag)) {
            return new ItemFileSimpleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_file_simple is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTITLE: {
          if ("layout/layout_title_0".equals(tag)) {
            return new LayoutTitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_title is invalid. Received: " + tag);
        }
        case  LAYOUT_RECITEMMOVIES: {
          if ("layout/rec_item_movies_0".equals(tag)) {
            return new RecItemMoviesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rec_item_movies is invalid. Received: " + tag);
        }
        // Last index, 31; there is no default branch, but every value stored in
        // INTERNAL_LAYOUT_ID_LOOKUP has a case, so a positive index always returns or throws
        // inside the switch.
        case  LAYOUT_RECITEMTOUPING: {
          if ("layout/rec_item_touping_0".equals(tag)) {
            return new RecItemToupingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for rec_item_touping is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is absent from INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Works in the opposite direction to the tag check: maps a root-view tag to its R.layout id,
   * with 0 for a null or unknown tag, e.g. "layout/dialog_rename_0" gives R.layout.dialog_rename.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get(null) would find nothing in this table either, so this check only returns 0
    // early and avoids loading InnerLayoutIdLookup for a null tag.
    if (tag == null) {
      return 0;
    }
    // The Integer is tested before unboxing because returning tmpVal directly when the tag is
    // absent would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Overload for several root views: a null or empty array gives null, a known layoutId requires a
   * tag on views[0], and every path that does not throw returns null, since no layout in this
   * table is built from a view array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload, where 0 means the layout id is not in the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Held in a nested class so the table is built when convertBrIdToString first touches sKeys, not
   * when DataBinderMapperImpl itself is initialized.
   */
  private static class InnerBrLookup {
    /**
     * Ids 0 to 9 are dense, so capacity 10 holds all of them; 0 maps to "_all".
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      sKeys.put(0, "_all");
      // Ids 1, 6 and 7 carry names that differ only in letter case; each keeps its own entry, so a
      // lookup by id never confuses them.
      sKeys.put(1, "OnClickListener");
      sKeys.put(2, "device");
      sKeys.put(3, "file");
      sKeys.put(4, "fileName");
      sKeys.put(5, "isSelected");
      sKeys.put(6, "onCLickListener");
      sKeys.put(7, "onClickListener");
      sKeys.put(8, "titleRight");
      sKeys.put(9, "titleStr");
    }
  }

  /**
   * Also built lazily, on the first getLayoutId call with a non-null tag, since a null tag returns
   * before this class is touched.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 31 rounds up to 32 buckets with a resize threshold of 24 at the default 0.75 load
     * factor, so adding all 31 entries triggers one resize; the number is a hint, not a limit.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(31);

    static {
      // Keys are the same strings getDataBinder compares against and values the same R.layout ids
      // stored in INTERNAL_LAYOUT_ID_LOOKUP, so getLayoutId(tag) followed by getDataBinder with
      // that id reaches the case expecting that very tag.
      sKeys.put("layout/activity_adm_audio_0", R.layout.activity_adm_audio);
      sKeys.put("layout/activity_adm_image_0", R.layout.activity_adm_image);
      sKeys.put("layout/activity_all_file_0", R.layout.activity_all_file);
      sKeys.put("layout/activity_audio_screen_0", R.layout.activity_audio_screen);
      sKeys.put("layout/activity_camera_0", R.layout.activity_camera);
      sKeys.put("layout/activity_change_tv_0", R.layout.activity_change_tv);
      sKeys.put("layout/activity_document_preview_0", R.layout.activity_document_preview);
      sKeys.put("layout/activity_format_0", R.layout.activity_format);
      sKeys.put("layout/activity_image_screen_0", R.layout.activity_image_screen);
      sKeys.put("layout/activity_image_screen2_0", R.layout.activity_image_screen2);
      sKeys.put("layout/activity_launcher_0", R.layout.activity_launcher);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_movie_show_0", R.layout.activity_movie_show);
      sKeys.put("layout/activity_movies_list_0", R.layout.activity_movies_list);
      sKeys.put("layout/activity_sfile_0", R.layout.activity_sfile);
      sKeys.put("layout/activity_video_screen_0", R.layout.activity_video_screen);
      sKeys.put("layout/activity_video_show_0", R.layout.activity_video_show);
      sKeys.put("layout/dialog_delete_file_0", R.layout.dialog_delete_file);
      sKeys.put("layout/dialog_inputpassword_0", R.layout.dialog_inputpassword);
      sKeys.put("layout/dialog_rename_0", R.layout.dialog_rename);
      sKeys.put("layout/fra_main_01_0", R.layout.fra_main_01);
      sKeys.put("layout/fra_main_02_0", R.layout.fra_main_02);
      sKeys.put("layout/fra_main_03_0", R.layout.fra_main_03);
      sKeys.put("layout/fra_main_my_0", R.layout.fra_main_my);
      sKeys.put("layout/include_titlebar_filename_0", R.layout.include_titlebar_filename);
      sKeys.put("layout/item_devices_0", R.layout.item_devices);
      sKeys.put("layout/item_file_0", R.layout.item_file);
      sKeys.put("layout/item_file_simple_0", R.layout.item_file_simple);
      sKeys.put("layout/layout_title_0", R.layout.layout_title);
      sKeys.put("layout/rec_item_movies_0", R.layout.rec_item_movies);
      // Final entry, making 31 in all, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/rec_item_touping_0", R.layout.rec_item_touping);
    }
  }
}
