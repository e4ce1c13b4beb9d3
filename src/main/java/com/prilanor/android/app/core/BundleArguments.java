/*
 * Keeps screen arguments in a Bundle and notifies per-key listeners when an argument is put or
 * removed through putArgument, putArguments or removeArgument. fillIntent gathers extras from a
 * source bundle and an external map into an intent, then folds that intent's extras back into this
 * bundle through merge, which skips the listeners. saveTo copies the arguments into a state
 * bundle. It leaves out values that are null, annotated Transient or judged too large by
 * SerializeKits, and writes each of the rest through DataKits.reSerializable.
 */
package com.prilanor.android.app.core;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilanor.android.annotation.Transient;
import com.prilanor.android.data.DataKits;
import com.prilanor.android.data.SerializeKits;
import com.prilanor.android.logcat.Logcat;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BundleArguments implements Arguments {

    public final static Logcat logger = Logcat.obtain(BundleArguments.class);

    /**
     * Maps each key to its listeners. No duplicate check is made, so a listener registered twice
     * for one key is notified twice per change.
     */
    public final HashMap<String, List<ArgsListener>> listeners = new HashMap<>();

    public final Bundle bundle;

    public BundleArguments(@Nullable Bundle bundle) {
        // A null bundle is replaced by an empty one, so the bundle field is never null.
        if (bundle == null) bundle = new Bundle();
        this.bundle = bundle;
    }

    public final void merge(@NonNull Bundle args) {
        if (DataKits.isEmpty(args)) return;
        // Same-named keys are overwritten, and no listener is notified for values arriving this
        // way.
        bundle.putAll(args);
    }

    public final void putArguments(@NonNull Map<String, Serializable> extras) {
        if (DataKits.isEmpty(extras)) return;
        // Each entry goes through putArgument, so listeners fire per key and entries with an empty
        // key are dropped.
        for (String key : extras.keySet()) {
            putArgument(key, extras.get(key));
        }
    }

    public final void fillIntent(@Nullable Intent targetIntent, @Nullable Bundle sourceBundle, @Nullable Map<String, Serializable> externalBundle) {
        Intent forwardIntent;
        // With no target a fresh intent is used only as a carrier; its extras still end up merged
        // into this bundle below.
        if (targetIntent == null) {
            forwardIntent = new Intent();
        } else {
            forwardIntent = targetIntent;
        }

        if (sourceBundle != null) {
            Map<String, Serializable> fromActivity = DataKits.getParams(sourceBundle);
            for (Map.Entry<String, Serializable> entry : fromActivity.entrySet()) {
                String key = entry.getKey();
                Serializable value = entry.getValue();
                // Keys with the "android:" prefix and null values from the source bundle are not
                // copied.
                if (!key.startsWith("android:") && value != null) {
                    forwardIntent.putExtra(key, value);
                }
            }
        }

        // External entries are written after the source ones, so on a shared key the external
        // value wins. Null values here are copied too.
        if (externalBundle != null) {
            for (String key : externalBundle.keySet()) {
                Serializable value = externalBundle.get(key);
                forwardIntent.putExtra(key, value);
            }
        }
        // Merging last brings in every extra on the intent, including any the caller's intent
        // already carried.
        if (forwardIntent.getExtras() != null) {
            merge(forwardIntent.getExtras());
        }
    }

    public final void saveTo(Bundle outState) {
        logger.begin();
        // Each key is handled on its own: a value that is too large is skipped, and an exception
        // while copying one value is logged and drops only that key.
        for (String key : bundle.keySet()) {
            Serializable value = bundle.getSerializable(key);
            if (value != null && value.getClass().getAnnotation(Transient.class) == null) {
                try {
                    if (SerializeKits.isTooLarger(value)) continue;
                    outState.putSerializable(key, DataKits.reSerializable(value));
                } catch (Exception e) {
                    logger.exception(e);
                }
            }
        }
        logger.printCost("saveArguments");
    }

    @SuppressWarnings("unchecked")
    @Override
    public final <T extends Serializable> T getArgument(String key, T defaultValue) {
        Serializable value = bundle.getSerializable(key);
        // Unchecked cast: a stored value of another type throws ClassCastException where the
        // caller assigns the result.
        return value == null ? defaultValue : (T) value;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final <T extends Serializable> T getArgument(String key) {
        Serializable value = bundle.getSerializable(key);
        return value == null ? null : (T) value;
    }

    @Override
    public final Serializable putArgument(String key, Serializable value) {
        // A null or empty key is ignored: nothing is written and null is returned.
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        // Returns the previous value. Listeners fire on every put, even when the value is
        // unchanged or the new value is null.
        Serializable oldValue = bundle.getSerializable(key);
        bundle.putSerializable(key, value);
        List<ArgsListener> list = listeners.get(key);
        if (list != null) {
            for (ArgsListener listener : list) {
                listener.onChanged();
            }
        }
        return oldValue;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final <T extends Serializable> T removeArgument(String key) {
        // A missing key, or one holding null, returns null without touching the bundle or
        // notifying listeners.
        Serializable oldValue = getArgument(key);
        if (oldValue == null) return null;
        this.bundle.remove(key);
        List<ArgsListener> list = listeners.get(key);
        if (list != null) {
            for (ArgsListener listener : list) {
                listener.onChanged();
            }
        }
        return (T) oldValue;
    }

    @Override
    public final void registerArgsListener(@NonNull String key, @NonNull ArgsListener listener) {
        List<ArgsListener> list = listeners.get(key);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(key, list);
        }
        list.add(listener);
    }

    @Override
    public final void unregisterArgsListener(@Nullable String key, @Nullable ArgsListener listener) {
        // Four cases: listener and key removes that listener from one key; listener alone removes
        // it from every key; key alone drops all listeners of that key; neither clears the whole
        // map. Emptied lists stay in the map.
        if (listener != null) {
            if (key != null) {
                List<ArgsListener> list = listeners.get(key);
                if (list != null) {
                    list.remove(listener);
                }
            } else {
                for (List<ArgsListener> list : listeners.values()) {
                    list.remove(listener);
                }
            }
        } else {
            if (key != null) {
                listeners.remove(key);
            } else {
                listeners.clear();
            }
        }
    }

    @Override
    public final Set<String> keySet() {
        return bundle.keySet();
    }

    @Override
    public final Bundle getBundle() {
        return bundle;
    }
}
