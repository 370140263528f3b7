/*
 * Turns a layout resource id and its inflated root view into the generated binding class for that
 * layout, and turns a root tag back into a layout id. getDataBinder looks up the layout's local
 * code in layoutCodes, checks that the view's tag is the expected string, and builds the matching
 * binding; layouts outside the table give null. getLayoutId does the reverse lookup through
 * TagLayoutMap. collectDependencies returns the mappers of other modules and libraries, whose
 * layouts this class does not cover. All lookup state is in static tables filled once by class
 * initializers and never changed afterwards.
 */
package com.welranex.cognition.business_main;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding.BoardBinding;
import app.databinding.ChildListBindingImpl;
import app.databinding.BannerBindingImpl;
import app.databinding.FlexCloseBindingImpl;
import app.databinding.FlexTagBindingImpl;
import app.databinding.FunctionItemBindingImpl;
import app.databinding.FunctionListBinding;
import app.databinding.HomeFragmentBinding;
import app.databinding.KnowledgeGridBinding;
import app.databinding.MainActivityBindingImpl;
import app.databinding.MineBinding;
import app.databinding.MissionPlanBinding;
import app.databinding.MostSchemeItemBinding;
import app.databinding.MostUseBindingImpl;
import app.databinding.NavFuncItemBinding;
import app.databinding.ChildProgressBinding;
import app.databinding.ResultDialogBinding;
import app.databinding.RootBinding;
import app.databinding.CreateEntryBinding;
import app.databinding.SchemeBinding;
import app.databinding.SchemeCollectFragmentBindingImpl;
import app.databinding.SchemeItemBindingImpl;
import app.databinding.SchemeItemBinding2;
import app.databinding.SchemeListBinding2;
import app.databinding.SchemeListBindingImpl;
import app.databinding.EmptyViewBindingImpl;
import app.databinding.TestItemBinding;
import app.databinding.UserAvatarBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the layouts of this module to their generated binding classes. Three tables must agree:
 * layoutCodes, the switch in getDataBinder(), and TagLayoutMap. Adding a layout means adding it to all three
 * under the same code and tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Values run densely from 1 to 28, and each one is a case label in getDataBinder(). SparseIntArray.get
     * returns 0 for an absent key, so 0 is reserved to mean "layout not handled by this module".
     * Never assign 0 as a code.
     */
    public static final SparseIntArray layoutCodes;
    static {
        // 28 is only the starting capacity and matches the 28 entries below; the array grows if
        // more layouts are added.
        layoutCodes = new SparseIntArray(28);
        // Example: R.layout.activity_main_layout maps to code 1, so getDataBinder takes case 1 and
        // returns MainActivityBindingImpl when the tag is "layout/activity_main_layout_0".
        layoutCodes.put(R.layout.activity_main_layout, 1);
        layoutCodes.put(R.layout.activity_scheme_collect_layout, 2);
        layoutCodes.put(R.layout.activity_scheme_filter_layout, 3);
        layoutCodes.put(R.layout.activity_scheme_type_list_layout, 4);
        layoutCodes.put(R.layout.dialog_join_group_result_layout, 5);
        layoutCodes.put(R.layout.dialog_main_create_layout, 6);
        layoutCodes.put(R.layout.dialog_mission_status_update_layout, 7);
        layoutCodes.put(R.layout.fragment_main_grow_up_layout, 8);
        layoutCodes.put(R.layout.fragment_main_home_layout, 9);
        layoutCodes.put(R.layout.fragment_main_mine_layout, 10);
        layoutCodes.put(R.layout.fragment_main_scheme_layout, 11);
        layoutCodes.put(R.layout.fragment_scheme_skill_layout, 12);
        layoutCodes.put(R.layout.header_home_function_layout, 13);
        layoutCodes.put(R.layout.header_of_main_scheme_layout, 14);
        layoutCodes.put(R.layout.item_collect_scheme_layout, 15);
        layoutCodes.put(R.layout.item_empty_create_mission_layout, 16);
        layoutCodes.put(R.layout.item_function_layout, 17);
        layoutCodes.put(R.layout.item_home_banner_layout, 18);
        layoutCodes.put(R.layout.item_home_plan_list_layout, 19);
        layoutCodes.put(R.layout.item_knowledge_layout, 20);
        layoutCodes.put(R.layout.item_nav_child_layout, 21);
        layoutCodes.put(R.layout.item_nav_func_layout, 22);
        layoutCodes.put(R.layout.item_normal_scheme_layout, 23);
        layoutCodes.put(R.layout.item_question_test_layout, 24);
        layoutCodes.put(R.layout.item_scheme_hot_board_layout, 25);
        layoutCodes.put(R.layout.item_scheme_most_use_layout, 26);
        layoutCodes.put(R.layout.nav_main_layout, 27);
        layoutCodes.put(R.layout.popup_collect_scheme_filter_layout, 28);
    }
    /**
     * Returns a new list on each call, with the other data binding mappers this module depends on.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 5 matches the five mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.welranex.cognition.base.DataBinderMapperImpl());
        result.add(new com.welranex.cognition.business_mission.DataBinderMapperImpl());
        result.add(new com.welranex.cognition.common.DataBinderMapperImpl());
        return result;
    }
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layoutId that is not in the table yields 0, the default of SparseIntArray.get, so the
        // block is skipped and the method returns null.
        int localizedLayoutId = layoutCodes.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is checked before the switch, so any handled layout whose root view has no
            // tag throws RuntimeException, whichever case it would take.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every code from 1 to 28 has a case, and each case either returns a binding or
            // throws, so nothing falls out of the switch for a code in the table.
            switch(localizedLayoutId) {
                // Each case follows one pattern: the tag must equal "layout/<layout name>_0"
                // exactly; any other tag throws IllegalArgumentException naming the layout and the
                // received tag.
                case  1: {
                    if("layout/activity_main_layout_0".equals(tag)) {
                        return new MainActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main_layout is invalid. Received: " + tag);
                }
                case  2: {
                    if("layout/activity_scheme_collect_layout_0".equals(tag)) {
                        return new SchemeCollectFragmentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_scheme_collect_layout is invalid. Received: " + tag);
                }
                case  3: {
                    if("layout/activity_scheme_filter_layout_0".equals(tag)) {
                        // The binding class names do not follow the layout names
                        // (activity_scheme_filter_layout builds FlexCloseBindingImpl), so this
                        // switch is the only place that pairs a layout with its class.
                        return new FlexCloseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_scheme_filter_layout is invalid. Received: " + tag);
                }
                case  4: {
                    if("layout/activity_scheme_type_list_layout_0".equals(tag)) {
                        return new SchemeListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_scheme_type_list_layout is invalid. Received: " + tag);
                }
                case  5: {
                    if("layout/dialog_join_group_result_layout_0".equals(tag)) {
                        // Some cases build a class without the Impl suffix; the constructor called
                        // must be the one for the view tree inflated from this layout.
                        return new ResultDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_join_group_result_layout is invalid. Received: " + tag);
                }
                case  6: {
                    if("layout/dialog_main_create_layout_0".equals(tag)) {
                        return new CreateEntryBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_main_create_layout is invalid. Received: " + tag);
                }
                case  7: {
                    if("layout/dialog_mission_status_update_layout_0".equals(tag)) {
                        return new RootBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_mission_status_update_layout is invalid. Received: " + tag);
                }
                case  8: {
                    if("layout/fragment_main_grow_up_layout_0".equals(tag)) {
                        // Changing the tag string here needs the same change to the key in
                        // TagLayoutMap, or getLayoutId and getDataBinder stop agreeing.
                        return new ChildProgressBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_main_grow_up_layout is invalid. Received: " + tag);
                }
                case  9: {
                    if("layout/fragment_main_home_layout_0".equals(tag)) {
                        return new HomeFragmentBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_main_home_layout is invalid. Received: " + tag);
                }
                case  10: {
                    if("layout/fragment_main_mine_layout_0".equals(tag)) {
                        return new MineBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_main_mine_layout is invalid. Received: " + tag);
                }
                case  11: {
                    if("layout/fragment_main_scheme_layout_0".equals(tag)) {
                        return new SchemeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_main_scheme_layout is invalid. Received: " + tag);
                }
                case  12: {
                    if("layout/fragment_scheme_skill_layout_0".equals(tag)) {
                        return new SchemeListBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_scheme_skill_layout is invalid. Received: " + tag);
                }
                case  13: {
                    if("layout/header_home_function_layout_0".equals(tag)) {
                        return new FunctionListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for header_home_function_layout is invalid. Received: " + tag);
                }
                case  14: {
                    if("layout/header_of_main_scheme_layout_0".equals(tag)) {
                        // header_of_main_scheme_layout is bound by MostUseBindingImpl, and
                        // item_scheme_most_use_layout (code 26) by MostSchemeItemBinding; the two
                        // must not be swapped.
                        return new MostUseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for header_of_main_scheme_layout is invalid. Received: " + tag);
                }
                case  15: {
                    if("layout/item_collect_scheme_layout_0".equals(tag)) {
                        return new SchemeItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_collect_scheme_layout is invalid. Received: " + tag);
                }
                case  16: {
                    if("layout/item_empty_create_mission_layout_0".equals(tag)) {
                        return new EmptyViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_empty_create_mission_layout is invalid. Received: " + tag);
                }
                case  17: {
                    if("layout/item_function_layout_0".equals(tag)) {
                        return new FunctionItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_function_layout is invalid. Received: " + tag);
                }
                case  18: {
                    if("layout/item_home_banner_layout_0".equals(tag)) {
                        return new BannerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_home_banner_layout is invalid. Received: " + tag);
                }
                case  19: {
                    if("layout/item_home_plan_list_layout_0".equals(tag)) {
                        return new MissionPlanBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_home_plan_list_layout is invalid. Received: " + tag);
                }
                case  20: {
                    if("layout/item_knowledge_layout_0".equals(tag)) {
                        return new KnowledgeGridBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_knowledge_layout is invalid. Received: " + tag);
                }
                case  21: {
                    if("layout/item_nav_child_layout_0".equals(tag)) {
                        return new UserAvatarBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_nav_child_layout is invalid. Received: " + tag);
                }
                case  22: {
                    if("layout/item_nav_func_layout_0".equals(tag)) {
                        return new NavFuncItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_nav_func_layout is invalid. Received: " + tag);
                }
                case  23: {
                    if("layout/item_normal_scheme_layout_0".equals(tag)) {
                        // item_collect_scheme_layout (code 15) and item_normal_scheme_layout (code
                        // 23) use separate classes, SchemeItemBindingImpl and SchemeItemBinding2.
                        return new SchemeItemBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_normal_scheme_layout is invalid. Received: " + tag);
                }
                case  24: {
                    if("layout/item_question_test_layout_0".equals(tag)) {
                        return new TestItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_question_test_layout is invalid. Received: " + tag);
                }
                case  25: {
                    if("layout/item_scheme_hot_board_layout_0".equals(tag)) {
                        return new BoardBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_scheme_hot_board_layout is invalid. Received: " + tag);
                }
                case  26: {
                    if("layout/item_scheme_most_use_layout_0".equals(tag)) {
                        return new MostSchemeItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_scheme_most_use_layout is invalid. Received: " + tag);
                }
                case  27: {
                    if("layout/nav_main_layout_0".equals(tag)) {
                        return new ChildListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for nav_main_layout is invalid. Received: " + tag);
                }
                case  28: {
                    if("layout/popup_collect_scheme_filter_layout_0".equals(tag)) {
                        // Code 28 is the highest; a new layout would take code 29 here, in
                        // layoutCodes, and in TagLayoutMap.
                        return new FlexTagBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for popup_collect_scheme_filter_layout is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the layout is not in layoutCodes, since every case above returns or
        // throws.
        return null;
    }
    /**
     * For a null or empty array it returns null at once. For a handled layout it throws if the
     * first view has no tag and otherwise returns null, because no layout in this module builds a
     * binding from several root views.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutCodes.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is read; the tags of the other views are not checked.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0, the same result as an unknown tag, so callers cannot tell the two
        // apart.
        if (tag == null) {
            return 0;
        }
        // The null check before unboxing keeps an unknown tag from causing a NullPointerException;
        // it gives 0 instead.
        Integer tmpVal = TagLayoutMap.tagToLayoutId.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns null for every id, so this mapper supplies no names for BR ids.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    /**
     * Tag to layout id table used by getLayoutId(). Every key must equal the tag string tested in the
     * matching case of getDataBinder(), and every value must be a key of layoutCodes.
     */
    public static class TagLayoutMap {
        /**
         * Keys are root-view tags and values are R.layout ids; the map is filled once in the
         * static block below and only read by getLayoutId.
         */
        public static final HashMap<String, Integer> tagToLayoutId;

        static {
            // HashMap rounds 28 up to 32 buckets, giving a resize threshold of 32 × 0.75 = 24 at
            // the default load factor, so the 25th of the 28 puts below doubles the table once.
            tagToLayoutId = new HashMap<String, Integer>(28);
            // Example: getLayoutId("layout/activity_main_layout_0") returns
            // R.layout.activity_main_layout, which layoutCodes maps to code 1, the case that tests
            // this same tag.
            tagToLayoutId.put("layout/activity_main_layout_0", R.layout.activity_main_layout);
            tagToLayoutId.put("layout/activity_scheme_collect_layout_0", R.layout.activity_scheme_collect_layout);
            tagToLayoutId.put("layout/activity_scheme_filter_layout_0", R.layout.activity_scheme_filter_layout);
            tagToLayoutId.put("layout/activity_scheme_type_list_layout_0", R.layout.activity_scheme_type_list_layout);
            tagToLayoutId.put("layout/dialog_join_group_result_layout_0", R.layout.dialog_join_group_result_layout);
            tagToLayoutId.put("layout/dialog_main_create_layout_0", R.layout.dialog_main_create_layout);
            tagToLayoutId.put("layout/dialog_mission_status_update_layout_0", R.layout.dialog_mission_status_update_layout);
            tagToLayoutId.put("layout/fragment_main_grow_up_layout_0", R.layout.fragment_main_grow_up_layout);
            tagToLayoutId.put("layout/fragment_main_home_layout_0", R.layout.fragment_main_home_layout);
            tagToLayoutId.put("layout/fragment_main_mine_layout_0", R.layout.fragment_main_mine_layout);
            tagToLayoutId.put("layout/fragment_main_scheme_layout_0", R.layout.fragment_main_scheme_layout);
            tagToLayoutId.put("layout/fragment_scheme_skill_layout_0", R.layout.fragment_scheme_skill_layout);
            tagToLayoutId.put("layout/header_home_function_layout_0", R.layout.header_home_function_layout);
            tagToLayoutId.put("layout/header_of_main_scheme_layout_0", R.layout.header_of_main_scheme_layout);
            tagToLayoutId.put("layout/item_collect_scheme_layout_0", R.layout.item_collect_scheme_layout);
            tagToLayoutId.put("layout/item_empty_create_mission_layout_0", R.layout.item_empty_create_mission_layout);
            tagToLayoutId.put("layout/item_function_layout_0", R.layout.item_function_layout);
            tagToLayoutId.put("layout/item_home_banner_layout_0", R.layout.item_home_banner_layout);
            tagToLayoutId.put("layout/item_home_plan_list_layout_0", R.layout.item_home_plan_list_layout);
            tagToLayoutId.put("layout/item_knowledge_layout_0", R.layout.item_knowledge_layout);
            tagToLayoutId.put("layout/item_nav_child_layout_0", R.layout.item_nav_child_layout);
            tagToLayoutId.put("layout/item_nav_func_layout_0", R.layout.item_nav_func_layout);
            tagToLayoutId.put("layout/item_normal_scheme_layout_0", R.layout.item_normal_scheme_layout);
            tagToLayoutId.put("layout/item_question_test_layout_0", R.layout.item_question_test_layout);
            tagToLayoutId.put("layout/item_scheme_hot_board_layout_0", R.layout.item_scheme_hot_board_layout);
            tagToLayoutId.put("layout/item_scheme_most_use_layout_0", R.layout.item_scheme_most_use_layout);
            tagToLayoutId.put("layout/nav_main_layout_0", R.layout.nav_main_layout);
            // This is the 28th entry, matching the 28 layouts in layoutCodes; a layout present in
            // only one of the two tables breaks the lookup in one direction.
            tagToLayoutId.put("layout/popup_collect_scheme_filter_layout_0", R.layout.popup_collect_scheme_filter_layout);
        }
    }
}
