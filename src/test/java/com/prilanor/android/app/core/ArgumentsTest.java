/*
 * Checks the two argument stores. BundleArguments supports put, get, remove, a get with a
 * fallback, per-key change listeners, copying entries into an Intent and saving to a Bundle.
 * DeepCloneArguments works on a copy of the bundle it is given.
 */
package com.prilanor.android.app.core;

import android.content.Intent;
import android.os.Bundle;

import com.prilanor.android.annotation.Transient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ArgumentsTest {

    /**
     * The Transient annotation marks a value type that saveTo leaves out of the saved Bundle.
     */
    @Transient
    static final class Draft implements Serializable {
    }

    @Test
    public void bundleArgumentsPutGetRemoveListenFillAndSave() {
        // Built with no source bundle, so it starts empty.
        BundleArguments args = new BundleArguments(null);
        List<String> heard = new ArrayList<>();
        args.registerArgsListener("k", () -> heard.add("changed"));
        // putArgument returns the previous value, null here because the key is new; both the put
        // and the remove fire the listener, which gives the two entries checked below.
        assertNull(args.putArgument("k", "v"));
        assertEquals("v", args.getArgument("k"));
        assertEquals("v", args.removeArgument("k"));
        assertEquals("fallback", args.getArgument("k", "fallback"));
        assertEquals(Arrays.asList("changed", "changed"), heard);

        Intent target = new Intent();
        Bundle source = new Bundle();
        source.putString("a", "1");
        source.putString("android:state", "skipped");
        // fillIntent copies the source entries except android:state, adds the extra map, and also
        // keeps the copied entries as arguments, as the check on a shows.
        args.fillIntent(target, source, Collections.singletonMap("b", 2));
        assertEquals("1", target.getStringExtra("a"));
        assertEquals(2, target.getIntExtra("b", 0));
        assertFalse(target.hasExtra("android:state"));
        assertEquals("1", args.getArgument("a"));

        args.putArgument("draft", new Draft());
        Bundle out = new Bundle();
        // saveTo keeps ordinary entries and skips the Transient-marked Draft.
        args.saveTo(out);
        assertTrue(out.containsKey("a"));
        assertFalse(out.containsKey("draft"));
    }

    static final class Holder implements Serializable {
        /**
         * A plain Object field makes Holder fail Java serialization, which the last check relies
         * on.
         */
        final Object member = new Object();
    }

    @Test
    public void deepCloneArgumentsWorkOnACopy() {
        ArrayList<String> list = new ArrayList<>(Collections.singletonList("x"));
        Bundle bundle = new Bundle();
        bundle.putSerializable("list", list);
        // The constructor works on a copy, so adding y to the original list afterwards does not
        // show through, and a new argument does not reach the source bundle.
        DeepCloneArguments args = new DeepCloneArguments(bundle);
        list.add("y");
        assertEquals(Collections.singletonList("x"), args.getArgument("list"));
        args.putArgument("n", 1);
        assertEquals(Integer.valueOf(1), args.getArgument("n", 0));
        assertFalse(bundle.containsKey("n"));

        // a value that can't be serialized is kept as it is
        Holder holder = new Holder();
        bundle.putSerializable("holder", holder);
        assertSame(holder, new DeepCloneArguments(bundle).getArgument("holder"));
    }
}
