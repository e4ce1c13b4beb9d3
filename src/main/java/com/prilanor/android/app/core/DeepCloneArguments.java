/*
 * Arguments view over the bundle produced by DeepCloneBundle.deepClone, held in a BundleArguments.
 * getArgument, getBundle and keySet all read that holder.
 */
package com.prilanor.android.app.core;

import android.os.Bundle;

import com.prilanor.android.data.DeepCloneBundle;

import java.io.Serializable;
import java.util.Set;

public final class DeepCloneArguments implements Arguments {

    public final BundleArguments holder;

    /**
     * A null bundle gives an empty holder instead of a clone.
     */
    public DeepCloneArguments(Bundle bundle) {
        if (bundle != null) {
            DeepCloneBundle deepCloneBundle = new DeepCloneBundle(bundle);
            Bundle fakeBundle = deepCloneBundle.deepClone();
            holder = new BundleArguments(fakeBundle);
        } else {
            holder = new BundleArguments(null);
        }
    }

    @Override
    public final <T extends Serializable> T getArgument(String key) {
        return holder.getArgument(key);
    }

    @Override
    public final Bundle getBundle() {
        // Returns the holder's bundle, which is the deepClone result and not the bundle given to
        // the constructor.
        return holder.bundle;
    }

    @Override
    public final Set<String> keySet() {
        return holder.keySet();
    }
}
