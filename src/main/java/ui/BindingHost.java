/*
 * Holds one ViewBinding, set once at construction.
 */
package ui;

import androidx.viewbinding.ViewBinding;

/**
 * 持有一个视图绑定的宿主。
 */
public class BindingHost {

    public final ViewBinding binding;

    public BindingHost(ViewBinding binding) {
        this.binding = binding;
    }
}
