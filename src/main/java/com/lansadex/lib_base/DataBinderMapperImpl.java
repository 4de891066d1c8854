package com.lansadex.lib_base;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * This module's data-binding mapper: its layouts are all view bindings, so it maps no layout and
 * knows only the BR id 0, "_all"; every other lookup goes on to the library's mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * This returns null for every layout, because the module maps none. The lookup then falls to
     * the other mappers.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return null;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    /**
     * Every tag gives 0, meaning no layout.
     */
    public int getLayoutId(String tag) {
        return 0;
    }

    public String convertBrIdToString(int localId) {
        // 0 is the BR id of "_all"; every other id gives null.
        return localId == 0 ? "_all" : null;
    }

    /**
     * The library's baseAdapters mapper is the only dependency, so the list is sized for one.
     */
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
