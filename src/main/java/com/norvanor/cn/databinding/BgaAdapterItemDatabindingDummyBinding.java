/*
 * An abstract data-binding base for an item layout that adds nothing to ViewDataBinding and only
 * passes its constructor arguments on.
 */
package com.norvanor.cn.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BgaAdapterItemDatabindingDummyBinding extends ViewDataBinding {

    public BgaAdapterItemDatabindingDummyBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
