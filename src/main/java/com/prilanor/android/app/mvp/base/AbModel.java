/*
 * Model base that stores the ViewComponent it is bound to and maps the IModel callbacks onto two
 * hooks. Its create and save-state callbacks do nothing.
 */
package com.prilanor.android.app.mvp.base;

import android.os.Bundle;

import mvp.IModel;

import com.prilanor.android.app.core.ViewComponent;

public abstract class AbModel implements IModel {

    public ViewComponent component;

    @Override
    public final void onCreate(Bundle saveState) {

    }

    @Override
    public final void onViewBound(ViewComponent context) {
        component = context;
        onComponentAttached();
    }

    @Override
    public final void onAttach() {
        // AbPresenter.detach calls onAttach, so this is the detach path.
        onComponentDetached();
    }

    @Override
    public final void onSaveState(Bundle bundle) {

    }

    public abstract void onComponentAttached();

    public abstract void onComponentDetached();
}
