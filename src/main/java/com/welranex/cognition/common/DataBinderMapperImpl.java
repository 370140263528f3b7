/*
 * Maps the app's layout resource ids and root-view tags to the binding classes that wrap them, so
 * that a generic data binding lookup can turn an inflated view into the right typed binding
 * object. Two static tables drive it: layoutCodes turns an R.layout id into a small local code,
 * and LayoutTagLookup.tagCodes turns a root tag string back into an R.layout id. getDataBinder
 * looks the id up in layoutCodes, switches on the local code, checks the view's tag against the
 * one string accepted for that layout, and then constructs the matching binding. getLayoutId runs
 * the reverse path from tag to id, and collectDependencies returns three further mappers for
 * layouts this class does not list. The tables keep no per-call state and are filled once, in
 * static initializers.
 */
package com.welranex.cognition.common;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.cognition.databinding.ConfirmDialogBinding;
import app.cognition.databinding.ConfirmDialogBinding2;
import app.cognition.databinding.AddImageBindingImpl;
import app.cognition.databinding.AddVideoBinding;
import app.cognition.databinding.AddVoiceBinding;
import app.cognition.databinding.CommonWebViewBinding;
import app.cognition.databinding.DownloadPadGuideBinding;
import app.cognition.databinding.GuideBinding;
import app.cognition.databinding.GuideFragmentBindingImpl;
import app.cognition.databinding.HeaderConfirmBinding;
import app.cognition.databinding.InputDialogBinding;
import app.cognition.databinding.ItemCodeBinding;
import app.cognition.databinding.MessageDialogBinding;
import app.cognition.databinding.MissionRemindBinding;
import app.cognition.databinding.MobileCodeItemBinding;
import app.cognition.databinding.MobileCodeListBindingImpl;
import app.cognition.databinding.ProfileItemBinding;
import app.cognition.databinding.QrScannerBinding;
import app.cognition.databinding.RecyclerListBinding;
import app.cognition.databinding.ShareDialogBinding;
import app.cognition.databinding.ShareImageDialogBinding;
import app.cognition.databinding.ShareSchemeBindingImpl;
import app.cognition.databinding.SwitchDialogBindingImpl;
import app.cognition.databinding.TitleTabBinding;
import app.cognition.databinding.UpgradeDialogBinding;
import app.cognition.databinding.UpgradeDialogBinding2;
import app.cognition.databinding.UserInfoCardBindingImpl;
import app.cognition.databinding.VideoDetailBindingImpl;
import app.cognition.databinding.VideoPictureItemBinding;
import app.cognition.databinding.WebViewBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every method answers from the two static tables and the switch. An id or tag that isn't listed
 * gives null or 0 rather than an error. In the single-view getDataBinder, a listed id whose view
 * has a missing or different tag throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local codes run from 1 to 31 with no gaps or repeats. They start at 1 because
     * SparseIntArray.get returns 0 for an absent key, so 0 has to mean "not one of these layouts"
     * in getDataBinder. A new layout needs a fresh code here, an entry in layoutCodes, a case in
     * the switch and a tag in tagCodes. Without all four it is silently skipped or rejected.
     */
    final static int LAYOUT_ACTIVITYAPPUPGRADELAYOUT = 1;

    final static int LAYOUT_ACTIVITYBASEWEBVIEWLAYOUT = 2;

    final static int LAYOUT_ACTIVITYCOMMONDETAILWEBVIEWLAYOUT = 3;

    final static int LAYOUT_ACTIVITYDOWNLOADPADGUIDELAYOUT = 4;

    final static int LAYOUT_ACTIVITYGUIDELAYOUT = 5;

    final static int LAYOUT_ACTIVITYHWQRSCANNERLAYOUT = 6;

    final static int LAYOUT_ACTIVITYMOBILECODELISTLAYOUT = 7;

    final static int LAYOUT_ACTIVITYSHARESCHEMELAYOUT = 8;

    final static int LAYOUT_ACTIVITYVIDEOPLAYLAYOUT = 9;

    final static int LAYOUT_COMMONBACKHEADERLAYOUT = 10;

    final static int LAYOUT_DIALOGAPPUPGRADELAYOUT = 11;

    final static int LAYOUT_DIALOGCOMMON = 12;

    final static int LAYOUT_DIALOGCOMMON3LAYOUT = 13;

    final static int LAYOUT_DIALOGCOMMON2LAYOUT = 14;

    final static int LAYOUT_DIALOGNOTDONEQUESTIONNAIRELAYOUT = 15;

    final static int LAYOUT_DIALOGSELECTCHILDLAYOUT = 16;

    final static int LAYOUT_DIALOGSHAREIMAGELAYOUT = 17;

    final static int LAYOUT_DIALOGSHARELAYOUT = 18;

    final static int LAYOUT_DIALOGSWITCHCHILDGUIDELAYOUT = 19;

    final static int LAYOUT_DIALOGTESTRESULTLAYOUT = 20;

    final static int LAYOUT_FRAGMENTGUIDELAYOUT = 21;

    final static int LAYOUT_ITEMIMAGEADDLAYOUT = 22;

    final static int LAYOUT_ITEMIMAGEVIDEOGRIDLAYOUT = 23;

    final static int LAYOUT_ITEMMOBILECODELAYOUT = 24;

    final static int LAYOUT_ITEMMOBILECODETITLELAYOUT = 25;

    final static int LAYOUT_ITEMSELECTCHILDLAYOUT = 26;

    final static int LAYOUT_ITEMVIDEOADDLAYOUT = 27;

    final static int LAYOUT_ITEMVOICEADDLAYOUT = 28;

    final static int LAYOUT_VIEWMISSIONCOMPLETENOTIFYLAYOUT = 29;

    final static int LAYOUT_VIEWMISSIONNOTIFYLAYOUT = 30;

    /**
     * Code 31 is declared last, but its layoutCodes entry sits among the activity entries.
     * Placement in either list has no effect, because both are looked up by key.
     */
    final static int LAYOUT_FRAGMENTWEBVIEWCONTAINERLAYOUT = 31;

    /**
     * Keys are R.layout ids from this package's R class and values are the local codes above. The
     * field is final, but the array itself can still be changed through put, which would change
     * which layouts getDataBinder accepts.
     */
    public static final SparseIntArray layoutCodes = new SparseIntArray(30);

    static {
        // Each put pairs one layout resource with its local code. A second put for the same
        // resource id would replace the earlier code rather than add an entry.
        layoutCodes.put(R.layout.activity_app_upgrade_layout, LAYOUT_ACTIVITYAPPUPGRADELAYOUT);
        layoutCodes.put(R.layout.activity_base_webview_layout, LAYOUT_ACTIVITYBASEWEBVIEWLAYOUT);
        layoutCodes.put(R.layout.activity_common_detail_webview_layout, LAYOUT_ACTIVITYCOMMONDETAILWEBVIEWLAYOUT);
        layoutCodes.put(R.layout.activity_download_pad_guide_layout, LAYOUT_ACTIVITYDOWNLOADPADGUIDELAYOUT);
        layoutCodes.put(R.layout.activity_guide_layout, LAYOUT_ACTIVITYGUIDELAYOUT);
        layoutCodes.put(R.layout.activity_hw_qr_scanner_layout, LAYOUT_ACTIVITYHWQRSCANNERLAYOUT);
        layoutCodes.put(R.layout.activity_mobile_code_list_layout, LAYOUT_ACTIVITYMOBILECODELISTLAYOUT);
        layoutCodes.put(R.layout.activity_share_scheme_layout, LAYOUT_ACTIVITYSHARESCHEMELAYOUT);
        layoutCodes.put(R.layout.activity_video_play_layout, LAYOUT_ACTIVITYVIDEOPLAYLAYOUT);
        layoutCodes.put(R.layout.fragment_webview_container_layout, LAYOUT_FRAGMENTWEBVIEWCONTAINERLAYOUT);
        layoutCodes.put(R.layout.common_back_header_layout, LAYOUT_COMMONBACKHEADERLAYOUT);
        layoutCodes.put(R.layout.dialog_app_upgrade_layout, LAYOUT_DIALOGAPPUPGRADELAYOUT);
        layoutCodes.put(R.layout.dialog_common, LAYOUT_DIALOGCOMMON);
        layoutCodes.put(R.layout.dialog_common3_layout, LAYOUT_DIALOGCOMMON3LAYOUT);
        layoutCodes.put(R.layout.dialog_common_2_layout, LAYOUT_DIALOGCOMMON2LAYOUT);
        layoutCodes.put(R.layout.dialog_not_done_questionnaire_layout, LAYOUT_DIALOGNOTDONEQUESTIONNAIRELAYOUT);
        layoutCodes.put(R.layout.dialog_select_child_layout, LAYOUT_DIALOGSELECTCHILDLAYOUT);
        layoutCodes.put(R.layout.dialog_share_image_layout, LAYOUT_DIALOGSHAREIMAGELAYOUT);
        layoutCodes.put(R.layout.dialog_share_layout, LAYOUT_DIALOGSHARELAYOUT);
        layoutCodes.put(R.layout.dialog_switch_child_guide_layout, LAYOUT_DIALOGSWITCHCHILDGUIDELAYOUT);
        layoutCodes.put(R.layout.dialog_test_result_layout, LAYOUT_DIALOGTESTRESULTLAYOUT);
        layoutCodes.put(R.layout.fragment_guide_layout, LAYOUT_FRAGMENTGUIDELAYOUT);
        layoutCodes.put(R.layout.item_image_add_layout, LAYOUT_ITEMIMAGEADDLAYOUT);
        layoutCodes.put(R.layout.item_image_video_grid_layout, LAYOUT_ITEMIMAGEVIDEOGRIDLAYOUT);
        layoutCodes.put(R.layout.item_mobile_code_layout, LAYOUT_ITEMMOBILECODELAYOUT);
        layoutCodes.put(R.layout.item_mobile_code_title_layout, LAYOUT_ITEMMOBILECODETITLELAYOUT);
        layoutCodes.put(R.layout.item_select_child_layout, LAYOUT_ITEMSELECTCHILDLAYOUT);
        layoutCodes.put(R.layout.item_video_add_layout, LAYOUT_ITEMVIDEOADDLAYOUT);
        layoutCodes.put(R.layout.item_voice_add_layout, LAYOUT_ITEMVOICEADDLAYOUT);
        layoutCodes.put(R.layout.view_mission_complete_notify_layout, LAYOUT_VIEWMISSIONCOMPLETENOTIFYLAYOUT);
        layoutCodes.put(R.layout.view_mission_notify_layout, LAYOUT_VIEWMISSIONNOTIFYLAYOUT);
    }

    /**
     * Names the other mappers that cover layouts outside this table: the data binding base
     * adapters, the com.chad.library mapper and the mapper in the base package.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A new instance of each mapper is built on every call, and the initial capacity of 3
        // matches the three adds below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.welranex.cognition.base.DataBinderMapperImpl());
        return result;
    }

    /**
     * Resolves one root view. For example, layoutId = R.layout.dialog_common maps to local code
     * 12, so case LAYOUT_DIALOGCOMMON runs. With tag "layout/dialog_common_0" it returns a new
     * InputDialogBinding; with any other non-null tag it throws IllegalArgumentException naming
     * the received tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An id missing from layoutCodes reads as 0, skips the whole block and returns null
        // without touching the view.
        int localizedLayoutId = layoutCodes.get(layoutId);
        if(localizedLayoutId > 0) {
            // The view is read only after the id is known to be listed, so views of unlisted
            // layouts never need a tag.
            final Object tag = view.getTag();
            // A null tag is reported with RuntimeException before the switch. This is separate
            // from the IllegalArgumentException used for a non-null tag that doesn't match.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts exactly one tag string, compared with String.equals. A tag that is
            // not a String, or differs in any character including the trailing _0, falls through
            // to the throw. Pairings are fixed here and don't follow from the class names:
            // dialog_share_image_layout builds ShareDialogBinding, while dialog_share_layout
            // builds ShareImageDialogBinding.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYAPPUPGRADELAYOUT: {
                    if("layout/activity_app_upgrade_layout_0".equals(tag)) {
                        return new UpgradeDialogBinding(component, view);
                    }
                    // The tag is joined into the message by string concatenation, so a non-String
                    // tag appears through its toString.
                    throw new IllegalArgumentException("The tag for activity_app_upgrade_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYBASEWEBVIEWLAYOUT: {
                    if("layout/activity_base_webview_layout_0".equals(tag)) {
                        return new WebViewBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_base_webview_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCOMMONDETAILWEBVIEWLAYOUT: {
                    if("layout/activity_common_detail_webview_layout_0".equals(tag)) {
                        return new CommonWebViewBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_common_detail_webview_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYDOWNLOADPADGUIDELAYOUT: {
                    if("layout/activity_download_pad_guide_layout_0".equals(tag)) {
                        return new DownloadPadGuideBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_download_pad_guide_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYGUIDELAYOUT: {
                    if("layout/activity_guide_layout_0".equals(tag)) {
                        return new GuideBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_guide_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYHWQRSCANNERLAYOUT: {
                    if("layout/activity_hw_qr_scanner_layout_0".equals(tag)) {
                        return new QrScannerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_hw_qr_scanner_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMOBILECODELISTLAYOUT: {
                    if("layout/activity_mobile_code_list_layout_0".equals(tag)) {
                        return new MobileCodeListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_mobile_code_list_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSHARESCHEMELAYOUT: {
                    if("layout/activity_share_scheme_layout_0".equals(tag)) {
                        return new ShareSchemeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_share_scheme_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYVIDEOPLAYLAYOUT: {
                    if("layout/activity_video_play_layout_0".equals(tag)) {
                        return new VideoDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_video_play_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_COMMONBACKHEADERLAYOUT: {
                    if("layout/common_back_header_layout_0".equals(tag)) {
                        return new HeaderConfirmBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for common_back_header_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGAPPUPGRADELAYOUT: {
                    if("layout/dialog_app_upgrade_layout_0".equals(tag)) {
                        return new UpgradeDialogBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_app_upgrade_layout is invalid. Received: " + tag);
                }
                // This is the case traced in the method comment: local code 12 accepts only
                // "layout/dialog_common_0".
                case  LAYOUT_DIALOGCOMMON: {
                    if("layout/dialog_common_0".equals(tag)) {
                        return new InputDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_common is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGCOMMON3LAYOUT: {
                    if("layout/dialog_common3_layout_0".equals(tag)) {
                        return new ConfirmDialogBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_common3_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGCOMMON2LAYOUT: {
                    if("layout/dialog_common_2_layout_0".equals(tag)) {
                        return new TitleTabBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_common_2_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGNOTDONEQUESTIONNAIRELAYOUT: {
                    if("layout/dialog_not_done_questionnaire_layout_0".equals(tag)) {
                        return new ConfirmDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_not_done_questionnaire_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGSELECTCHILDLAYOUT: {
                    if("layout/dialog_select_child_layout_0".equals(tag)) {
                        return new RecyclerListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_select_child_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGSHAREIMAGELAYOUT: {
                    if("layout/dialog_share_image_layout_0".equals(tag)) {
                        return new ShareDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_share_image_layout is invalid. Received: " + tag);
                }
                // The share layouts are paired crosswise relative to their class names. Keep this
                // pairing unless the binding classes themselves change.
                case  LAYOUT_DIALOGSHARELAYOUT: {
                    if("layout/dialog_share_layout_0".equals(tag)) {
                        return new ShareImageDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_share_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGSWITCHCHILDGUIDELAYOUT: {
                    if("layout/dialog_switch_child_guide_layout_0".equals(tag)) {
                        return new SwitchDialogBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_switch_child_guide_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGTESTRESULTLAYOUT: {
                    if("layout/dialog_test_result_layout_0".equals(tag)) {
                        return new UserInfoCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_test_result_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTGUIDELAYOUT: {
                    if("layout/fragment_guide_layout_0".equals(tag)) {
                        return new GuideFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_guide_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMIMAGEADDLAYOUT: {
                    if("layout/item_image_add_layout_0".equals(tag)) {
                        return new AddImageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_image_add_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMIMAGEVIDEOGRIDLAYOUT: {
                    if("layout/item_image_video_grid_layout_0".equals(tag)) {
                        return new VideoPictureItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_image_video_grid_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMOBILECODELAYOUT: {
                    if("layout/item_mobile_code_layout_0".equals(tag)) {
                        return new ItemCodeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_mobile_code_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMOBILECODETITLELAYOUT: {
                    if("layout/item_mobile_code_title_layout_0".equals(tag)) {
                        return new MobileCodeItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_mobile_code_title_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSELECTCHILDLAYOUT: {
                    if("layout/item_select_child_layout_0".equals(tag)) {
                        return new ProfileItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_select_child_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMVIDEOADDLAYOUT: {
                    if("layout/item_video_add_layout_0".equals(tag)) {
                        return new AddVideoBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_video_add_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMVOICEADDLAYOUT: {
                    if("layout/item_voice_add_layout_0".equals(tag)) {
                        return new AddVoiceBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_voice_add_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWMISSIONCOMPLETENOTIFYLAYOUT: {
                    if("layout/view_mission_complete_notify_layout_0".equals(tag)) {
                        return new MessageDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_mission_complete_notify_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWMISSIONNOTIFYLAYOUT: {
                    if("layout/view_mission_notify_layout_0".equals(tag)) {
                        return new MissionRemindBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_mission_notify_layout is invalid. Received: " + tag);
                }
                // This case builds a binding from the com.app.core.webview.databinding package,
                // written with its full name instead of an import.
                case  LAYOUT_FRAGMENTWEBVIEWCONTAINERLAYOUT: {
                    if("layout/fragment_webview_container_layout_0".equals(tag)) {
                        return new com.app.core.webview.databinding.CommonWebViewFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_webview_container_layout is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when layoutCodes has no entry for layoutId. A listed id always returns from
        // its case or throws, because the switch has a case for each of the 31 codes.
        return null;
    }

    /**
     * Multi-root variant. For listed layouts it checks the first view's tag, but it has no case
     * that builds a binding.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Null or empty arrays return null here, before views[0] is read, since reading it would
        // otherwise throw.
        if(views == null || views.length == 0) {
            return null;
        }
        // As in the single-view method, an unlisted id reads as 0 and the tag is never examined.
        int localizedLayoutId = layoutCodes.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only views[0] is examined; the remaining views in the array are not read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Also reached for listed layouts once the tag is non-null, since nothing follows the
        // check.
        return null;
    }

    /**
     * Reverse lookup from a root tag string to its R.layout id. For example,
     * "layout/dialog_common_0" gives R.layout.dialog_common, while null, an unlisted tag, or the
     * same name without the _0 suffix all give 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // Returning 0 for null keeps the result consistent with the unknown-tag case, and 0 is
        // never a value in tagCodes.
        if(tag == null) {
            return 0;
        }
        // HashMap.get returns null for an absent key. The Integer is checked before unboxing
        // because unboxing null would throw NullPointerException.
        Integer tmpCode = LayoutTagLookup.tagCodes.get(tag);
        return tmpCode == null ? 0 : tmpCode;
    }

    /**
     * Returns null for every id; this mapper keeps no table of BR field names.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    /**
     * Holding the tag table in a nested class means it is built on the first use of
     * LayoutTagLookup, not when DataBinderMapperImpl itself loads.
     */
    public static class LayoutTagLookup {
        /**
         * Each key should equal the string tested in the matching getDataBinder case, and each
         * value should be a key of layoutCodes. If the two tables disagree, getLayoutId can return
         * an id that getDataBinder then rejects or ignores.
         */
        public static final HashMap<String, Integer> tagCodes = new HashMap<String, Integer>(30);
        static {
            // Tags take the form layout/ plus the resource name plus _0, the same text the switch
            // cases compare against.
            tagCodes.put("layout/activity_app_upgrade_layout_0", R.layout.activity_app_upgrade_layout);
            tagCodes.put("layout/activity_base_webview_layout_0", R.layout.activity_base_webview_layout);
            tagCodes.put("layout/activity_common_detail_webview_layout_0", R.layout.activity_common_detail_webview_layout);
            tagCodes.put("layout/activity_download_pad_guide_layout_0", R.layout.activity_download_pad_guide_layout);
            tagCodes.put("layout/activity_guide_layout_0", R.layout.activity_guide_layout);
            tagCodes.put("layout/activity_hw_qr_scanner_layout_0", R.layout.activity_hw_qr_scanner_layout);
            tagCodes.put("layout/activity_mobile_code_list_layout_0", R.layout.activity_mobile_code_list_layout);
            tagCodes.put("layout/activity_share_scheme_layout_0", R.layout.activity_share_scheme_layout);
            tagCodes.put("layout/activity_video_play_layout_0", R.layout.activity_video_play_layout);
            tagCodes.put("layout/common_back_header_layout_0", R.layout.common_back_header_layout);
            tagCodes.put("layout/dialog_app_upgrade_layout_0", R.layout.dialog_app_upgrade_layout);
            tagCodes.put("layout/dialog_common_0", R.layout.dialog_common);
            tagCodes.put("layout/dialog_common3_layout_0", R.layout.dialog_common3_layout);
            tagCodes.put("layout/dialog_common_2_layout_0", R.layout.dialog_common_2_layout);
            tagCodes.put("layout/dialog_not_done_questionnaire_layout_0", R.layout.dialog_not_done_questionnaire_layout);
            tagCodes.put("layout/dialog_select_child_layout_0", R.layout.dialog_select_child_layout);
            tagCodes.put("layout/dialog_share_image_layout_0", R.layout.dialog_share_image_layout);
            tagCodes.put("layout/dialog_share_layout_0", R.layout.dialog_share_layout);
            tagCodes.put("layout/dialog_switch_child_guide_layout_0", R.layout.dialog_switch_child_guide_layout);
            tagCodes.put("layout/dialog_test_result_layout_0", R.layout.dialog_test_result_layout);
            tagCodes.put("layout/fragment_guide_layout_0", R.layout.fragment_guide_layout);
            tagCodes.put("layout/item_image_add_layout_0", R.layout.item_image_add_layout);
            tagCodes.put("layout/item_image_video_grid_layout_0", R.layout.item_image_video_grid_layout);
            tagCodes.put("layout/item_mobile_code_layout_0", R.layout.item_mobile_code_layout);
            tagCodes.put("layout/item_mobile_code_title_layout_0", R.layout.item_mobile_code_title_layout);
            tagCodes.put("layout/item_select_child_layout_0", R.layout.item_select_child_layout);
            tagCodes.put("layout/item_video_add_layout_0", R.layout.item_video_add_layout);
            tagCodes.put("layout/item_voice_add_layout_0", R.layout.item_voice_add_layout);
            tagCodes.put("layout/view_mission_complete_notify_layout_0", R.layout.view_mission_complete_notify_layout);
            tagCodes.put("layout/view_mission_notify_layout_0", R.layout.view_mission_notify_layout);
            // This is the 31st entry, matching the 31 entries in layoutCodes. Removing a tag here
            // would make getLayoutId return 0 for it, while getDataBinder would still bind that
            // layout by id.
            tagCodes.put("layout/fragment_webview_container_layout_0", R.layout.fragment_webview_container_layout);
        }
    }
}
