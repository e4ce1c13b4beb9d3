/*
 * IModel whose four callbacks are final and do nothing, so subclasses inherit a model that ignores
 * every lifecycle call.
 */
package com.prilanor.android.app.mvp.empty;

import android.os.Bundle;

import mvp.IModel;

import com.prilanor.android.app.core.ViewComponent;

public class EmptyModel implements IModel {

    @Override
    public final void onCreate(Bundle saveState) {

    }

    @Override
    public final void onViewBound(ViewComponent context) {

    }

    @Override
    public final void onAttach() {

    }

    @Override
    public final void onSaveState(Bundle bundle) {

    }
}
