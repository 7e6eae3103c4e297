/*
 * Resolves data-binding objects for inflated views. A layout resource id is mapped to a small
 * local id, the view's tag is checked against the one tag expected for that layout, and the
 * matching binding is built. Layouts that are not registered yield null. The two inner tables work
 * the other way: one turns a tag back into a layout id and the other turns a numeric binding id
 * into its name. collectDependencies adds the base adapters mapper so that lookups can reach it as
 * well.
 */
package com.rennero.locationtracker;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps layout resource ids to the local binding ids handled below
    private static final SparseIntArray layoutIdMap = new SparseIntArray(1);
    static {
        // Local id 1 is the only entry and is also the case label in getDataBinder, so adding a
        // layout needs both a new entry here and a new case there.
        layoutIdMap.put(R.layout.activity_location, 1);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>(1);
        mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return mappers;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, so any layout not put above fails the >
        // 0 test and the method returns null.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1: {
                // Only the exact tag string that InnerLayoutIdLookup also uses as a key is
                // accepted; any other tag on this layout throws.
                if ("layout/activity_location_0".equals(tag)) {
                    return new com.rennero.locationtracker.databinding.ActivityLocationBindingImpl(component, view);
                }
                    throw new IllegalArgumentException("The tag for activity_location is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
        if(view == null || view.length == 0) {
            return null;
        }
        // Nothing is built from a view array: for a registered layout only the first view's tag is
        // checked, and null comes back in every case that does not throw.
        int localizedLayoutId = layoutIdMap.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(5);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "showLocationtracking");
            sKeys.put(2, "showMenusLocation");
            sKeys.put(3, "showSearchBox");
            sKeys.put(4, "showStartSession");
        }
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

        static {
            sKeys.put("layout/activity_location_0", R.layout.activity_location);
        }
    }


}
