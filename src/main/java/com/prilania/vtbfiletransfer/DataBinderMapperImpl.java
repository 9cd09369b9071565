/*
 * Maps this module's layout resource ids to data binding classes for the androidx data binding
 * framework. An R layout id is first translated through INTERNAL_LAYOUT_ID_LOOKUP to a local
 * number from 1 to 14, which selects a switch case. The root view's tag must then equal the
 * matching "layout/<name>_0" string before that binding is built. getLayoutId runs the other way,
 * from tag to R id, and convertBrIdToString names binding variable ids. collectDependencies names
 * three further mappers that the framework uses alongside this one.
 */
package com.prilania.vtbfiletransfer;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prilania.vtbfiletransfer.databinding.ActivityFileClassificationBindingImpl;
import com.prilania.vtbfiletransfer.databinding.ActivityJournalAddBindingImpl;
import com.prilania.vtbfiletransfer.databinding.ActivityJournalDetailsBindingImpl;
import com.prilania.vtbfiletransfer.databinding.ActivityJournalEditBindingImpl;
import com.prilania.vtbfiletransfer.databinding.ActivityLauncherBindingImpl;
import com.prilania.vtbfiletransfer.databinding.ActivityMainBindingImpl;
import com.prilania.vtbfiletransfer.databinding.ActivityOrganizeDocumentsBindingImpl;
import com.prilania.vtbfiletransfer.databinding.ActivityReceiveFileBindingImpl;
import com.prilania.vtbfiletransfer.databinding.ActivitySearchBindingImpl;
import com.prilania.vtbfiletransfer.databinding.ActivitySendFileBindingImpl;
import com.prilania.vtbfiletransfer.databinding.ActivityWifiUpBindingImpl;
import com.prilania.vtbfiletransfer.databinding.FraFileBindingImpl;
import com.prilania.vtbfiletransfer.databinding.FraMainMineBindingImpl;
import com.prilania.vtbfiletransfer.databinding.FraMainOneBindingImpl;
import com.wwzhc.wanji.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 so that 0, which SparseIntArray.get returns for a missing key, can
   * mean the layout is not registered here.
   */
  private static final int LAYOUT_ACTIVITYFILECLASSIFICATION = 1;

  private static final int LAYOUT_ACTIVITYJOURNALADD = 2;

  private static final int LAYOUT_ACTIVITYJOURNALDETAILS = 3;

  private static final int LAYOUT_ACTIVITYJOURNALEDIT = 4;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYORGANIZEDOCUMENTS = 7;

  private static final int LAYOUT_ACTIVITYRECEIVEFILE = 8;

  private static final int LAYOUT_ACTIVITYSEARCH = 9;

  private static final int LAYOUT_ACTIVITYSENDFILE = 10;

  private static final int LAYOUT_ACTIVITYWIFIUP = 11;

  private static final int LAYOUT_FRAFILE = 12;

  private static final int LAYOUT_FRAMAINMINE = 13;

  private static final int LAYOUT_FRAMAINONE = 14;

  /**
   * Keys are R.layout ids and values are the local numbers above; the capacity matches the 14
   * layouts.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_file_classification, LAYOUT_ACTIVITYFILECLASSIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_journal_add, LAYOUT_ACTIVITYJOURNALADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_journal_details, LAYOUT_ACTIVITYJOURNALDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_journal_edit, LAYOUT_ACTIVITYJOURNALEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_organize_documents, LAYOUT_ACTIVITYORGANIZEDOCUMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_receive_file, LAYOUT_ACTIVITYRECEIVEFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_file, LAYOUT_ACTIVITYSENDFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wifi_up, LAYOUT_ACTIVITYWIFIUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_file, LAYOUT_FRAFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_mine, LAYOUT_FRAMAINMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_one, LAYOUT_FRAMAINONE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added: the library's base adapters mapper and
    // the mappers of two other packages.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.welnovel.filetransmission.DataBinderMapperImpl());
    result.add(new com.brarefen.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // A binding id not in InnerBrLookup returns null; for example, 1 gives "OnClickListener".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An R id not registered here gives 0, which skips the switch and reaches the final return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Once a layout is known to be registered here, its root view must carry a tag; an untagged
      // view throws rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFILECLASSIFICATION: {
          // Only the exact "_0" tag is accepted for each layout. Any other tag throws, and the
          // message echoes the tag that was received.
          if("layout/activity_file_classification_0".equals(tag)) {
            return new ActivityFileClassificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_file_classification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJOURNALADD: {
          if("layout/activity_journal_add_0".equals(tag)) {
            return new ActivityJournalAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_journal_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJOURNALDETAILS: {
          if("layout/activity_journal_details_0".equals(tag)) {
            return new ActivityJournalDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_journal_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJOURNALEDIT: {
          if("layout/activity_journal_edit_0".equals(tag)) {
            return new ActivityJournalEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_journal_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORGANIZEDOCUMENTS: {
          if("layout/activity_organize_documents_0".equals(tag)) {
            return new ActivityOrganizeDocumentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_organize_documents is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECEIVEFILE: {
          if("layout/activity_receive_file_0".equals(tag)) {
            return new ActivityReceiveFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_receive_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSENDFILE: {
          if("layout/activity_send_file_0".equals(tag)) {
            return new ActivitySendFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_send_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWIFIUP: {
          if("layout/activity_wifi_up_0".equals(tag)) {
            return new ActivityWifiUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wifi_up is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAFILE: {
          if("layout/fra_file_0".equals(tag)) {
            return new FraFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_file is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINMINE: {
          if("layout/fra_main_mine_0".equals(tag)) {
            return new FraMainMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINONE: {
          if("layout/fra_main_one_0".equals(tag)) {
            return new FraMainOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_one is invalid. Received: " + tag);
        }
      }
    }
    // null tells the caller that this layout is not handled by this mapper.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the same "no layout" value that getDataBinder
    // tests for.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/fra_file_0" yields R.layout.fra_file; this map is the inverse of the
    // tag checks in getDataBinder.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so even a registered layout with a tagged first view ends at
      // return null; this mapper builds no binding from several root views.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  private static class InnerBrLookup {
    /**
     * Ids 1 and 2 differ only in the case of their first letter, so each name keeps its own id.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "OnClickListener");
      sKeys.put(2, "onClickListener");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Holds the same 14 layouts as INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag instead of R id. A
     * layout added here must also get a constant, an INTERNAL_LAYOUT_ID_LOOKUP entry and a switch
     * case.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/activity_file_classification_0", R.layout.activity_file_classification);
      sKeys.put("layout/activity_journal_add_0", R.layout.activity_journal_add);
      sKeys.put("layout/activity_journal_details_0", R.layout.activity_journal_details);
      sKeys.put("layout/activity_journal_edit_0", R.layout.activity_journal_edit);
      sKeys.put("layout/activity_launcher_0", R.layout.activity_launcher);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_organize_documents_0", R.layout.activity_organize_documents);
      sKeys.put("layout/activity_receive_file_0", R.layout.activity_receive_file);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_send_file_0", R.layout.activity_send_file);
      sKeys.put("layout/activity_wifi_up_0", R.layout.activity_wifi_up);
      sKeys.put("layout/fra_file_0", R.layout.fra_file);
      sKeys.put("layout/fra_main_mine_0", R.layout.fra_main_mine);
      sKeys.put("layout/fra_main_one_0", R.layout.fra_main_one);
    }
  }
}
