/*
 * Declares four hooks a view receives: creation, binding to its owning component, attachment and
 * state saving.
 */
package app.mvp;

import android.os.Bundle;

import com.prilanor.android.app.core.ViewComponent;

public interface ViewCallback {
    void onCreate(Bundle savedInstanceState);

    void onViewBound(ViewComponent owner);

    void onAttach();

    void onSaveState(Bundle outState);
}
