/*
 * Gives each ViewComponent a blank Fragment added under the activity's lifecycle box, and passes
 * the component's lifecycle events on to that fragment's child fragments. bind registers a single
 * extension per target as a component callback and creates the fragment lazily, holding it only
 * through a weak reference. onDetached removes the fragment from the box's fragment manager.
 */
package com.prilanor.android.app.extension;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.prilanor.android.annotation.DoNotStrip;
import com.prilanor.android.annotation.DoNotStripName;
import com.prilanor.android.app.core.ViewComponent;
import com.prilanor.android.app.core.ViewLifecycle;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;

@DoNotStripName
class GlideExtension extends ViewLifecycle {

    /**
     * Null until bind creates a fragment, and reset to null in onDetached. The weak reference does
     * not keep the fragment alive.
     */
    public WeakReference<Fragment> fragmentRef;

    @DoNotStrip
    public static Fragment bind(Object target) {
        // Returns null when the target is not a ViewComponent or is not available.
        if (!(target instanceof ViewComponent)) return null;
        if (!((ViewComponent) target).isAvailable()) return null;
        // The same string is both the callback key and the fragment tag. For example, a hashCode
        // of 12345 gives "12345_glide", so repeated binds of one target reuse the same extension.
        String tag = target.hashCode() + "_glide";

        // The cast assumes any callback stored under this tag is a GlideExtension.
        GlideExtension extension = (GlideExtension) ((ViewComponent) target).getCallback(tag);
        if (null == extension) {
            extension = new GlideExtension();
            ((ViewComponent) target).addCallback(tag, extension);
        }

        ViewComponent component = extension.getComponent();
        if (null == component)
            return null;

        Fragment box = component.getTheActivity().getLifecycleBox();
        Fragment fragment = null;
        if (null != extension.fragmentRef) fragment = extension.fragmentRef.get();
        // A fragment is created only when the box exists and none is held, either never made or
        // already collected. With no box and no fragment, the method returns null.
        if (null != box && null == fragment) {
            FragmentTransaction transaction = box.getChildFragmentManager().beginTransaction();
            fragment = new Fragment();
            // commitNow adds the fragment synchronously, so it is attached before it is returned.
            // AllowingStateLoss lets this run after the activity has saved its state.
            transaction.add(fragment, tag)
                    .commitNowAllowingStateLoss();
            extension.fragmentRef = new WeakReference<>(fragment);
        }
        return fragment;
    }

    public final List<Fragment> getChildFragments() {
        final Fragment fragment = null == fragmentRef ? null : fragmentRef.get();
        // The list wraps the child manager's fragments in an unmodifiable view; with no live
        // fragment it is empty.
        return null == fragment ? Collections.emptyList() : Collections.unmodifiableList(fragment.getChildFragmentManager().getFragments());
    }

    @Override
    public final void onStart() {
        super.onStart();
        // onStart is invoked directly on each child fragment.
        for (Fragment childFragment : getChildFragments()) {
            childFragment.onStart();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        for (Fragment childFragment : getChildFragments()) {
            childFragment.onResume();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        for (Fragment childFragment : getChildFragments()) {
            childFragment.onPause();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        for (Fragment childFragment : getChildFragments()) {
            childFragment.onStop();
        }
    }

    @Override
    public final void onDetached() {
        super.onDetached();
        ViewComponent component = getComponent();
        // Cleanup happens only while a fragment is still referenced. It is removed only if it is
        // still added, and the reference is then cleared either way.
        if (null != component && null != fragmentRef && fragmentRef.get() != null) {
            Fragment fragment = fragmentRef.get();
            if (fragment.isAdded()) {
                Fragment box = component.getTheActivity().getLifecycleBox();
                // commitAllowingStateLoss queues the removal rather than running it immediately.
                box.getChildFragmentManager().beginTransaction()
                        .remove(fragment)
                        .commitAllowingStateLoss();
            }
            fragmentRef = null;
        }
    }

    @Override
    public final void onVisibleChanged(boolean isVisibleToUser) {
        super.onVisibleChanged(isVisibleToUser);

        // Becoming visible restarts the children; becoming hidden forwards nothing to them.
        if (isVisibleToUser) {
            for (Fragment childFragment : getChildFragments()) {
                childFragment.onStart();
            }
        }
    }

    /**
     * The public no-argument constructor is what bind uses to create a new extension.
     */
    public GlideExtension() {}
}
