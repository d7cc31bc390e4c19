/*
 * Turns an inflated root view into the binding object for one of six layouts, and answers two
 * reverse lookups: tag string to layout id, and variable id to name. The static block fills three
 * tables once, when the class loads. getDataBinder maps the resource id to a small local number
 * through INTERNAL_LAYOUT_ID_LOOKUP. It then requires the root's tag to equal that layout's "_0"
 * string before it constructs the matching binding class. getLayoutId reads LAYOUT_TAGS and
 * convertBrIdToString reads BR_NAMES, so the tag strings in the static block and in getDataBinder
 * must stay identical.
 */
package com.lanneria.idcheck;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanneria.idcheck.databinding.ActivityAdmobBindingImpl;
import com.lanneria.idcheck.databinding.ActivityIronSourceBindingImpl;
import com.lanneria.idcheck.databinding.ActivityMainBindingImpl;
import com.lanneria.idcheck.databinding.ActivityMopubBindingImpl;
import com.lanneria.idcheck.databinding.ActivityUnityAdsBindingImpl;
import com.lanneria.idcheck.databinding.ItemSspBindingImpl;

import java.util.HashMap;

/**
 * Creates the binding class of each of the app's layouts from the tag on its root view.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is
     * kept to mean a layout this mapper does not know.
     */
    private static final int LAYOUT_ACTIVITYADMOB = 1;
    private static final int LAYOUT_ACTIVITYIRONSOURCE = 2;
    private static final int LAYOUT_ACTIVITYMAIN = 3;
    private static final int LAYOUT_ACTIVITYMOPUB = 4;
    private static final int LAYOUT_ACTIVITYUNITYADS = 5;
    private static final int LAYOUT_ITEMSSP = 6;

    /**
     * The constructor arguments are initial capacities matching the six layouts and four variable
     * ids; they do not cap the size.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);
    private static final HashMap<String, Integer> LAYOUT_TAGS = new HashMap<>(6);
    private static final SparseArray<String> BR_NAMES = new SparseArray<>(4);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_admob, LAYOUT_ACTIVITYADMOB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_iron_source, LAYOUT_ACTIVITYIRONSOURCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mopub, LAYOUT_ACTIVITYMOPUB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unity_ads, LAYOUT_ACTIVITYUNITYADS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ssp, LAYOUT_ITEMSSP);
        LAYOUT_TAGS.put("layout/activity_admob_0", R.layout.activity_admob);
        LAYOUT_TAGS.put("layout/activity_iron_source_0", R.layout.activity_iron_source);
        LAYOUT_TAGS.put("layout/activity_main_0", R.layout.activity_main);
        LAYOUT_TAGS.put("layout/activity_mopub_0", R.layout.activity_mopub);
        LAYOUT_TAGS.put("layout/activity_unity_ads_0", R.layout.activity_unity_ads);
        LAYOUT_TAGS.put("layout/item_ssp_0", R.layout.item_ssp);
        BR_NAMES.put(BR._all, "_all");
        BR_NAMES.put(BR.listener, "listener");
        BR_NAMES.put(BR.sspIndex, "sspIndex");
        BR_NAMES.put(BR.viewModel, "viewModel");
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An id not in the table yields 0, which skips every tag check and returns null, meaning
        // this mapper has no binding for that layout.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A root without a tag cannot match any expected string, so this fails early with its
            // own message instead of the invalid-tag exception below.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only its own layout's tag. For example, resource activity_main
            // maps to 3, and a root tagged "layout/activity_main_0" yields an
            // ActivityMainBindingImpl; any other tag breaks out to the exception.
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYADMOB:
                    if ("layout/activity_admob_0".equals(tag)) return new ActivityAdmobBindingImpl(component, view);
                    break;
                case LAYOUT_ACTIVITYIRONSOURCE:
                    if ("layout/activity_iron_source_0".equals(tag)) return new ActivityIronSourceBindingImpl(component, view);
                    break;
                case LAYOUT_ACTIVITYMAIN:
                    if ("layout/activity_main_0".equals(tag)) return new ActivityMainBindingImpl(component, view);
                    break;
                case LAYOUT_ACTIVITYMOPUB:
                    if ("layout/activity_mopub_0".equals(tag)) return new ActivityMopubBindingImpl(component, view);
                    break;
                case LAYOUT_ACTIVITYUNITYADS:
                    if ("layout/activity_unity_ads_0".equals(tag)) return new ActivityUnityAdsBindingImpl(component, view);
                    break;
                case LAYOUT_ITEMSSP:
                    if ("layout/item_ssp_0".equals(tag)) return new ItemSspBindingImpl(component, view);
                    break;
            }
            throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout of the app has a merge root.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag and an unknown tag both end as 0, the same not-found value the resource
        // lookup uses.
        Integer layoutId = tag == null ? null : LAYOUT_TAGS.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns null for any id other than the four put in the static block.
        return BR_NAMES.get(localId);
    }
}
