/*
 * Resolves the launcher activity from the package manager's launch intent and builds it through
 * its full startup. It then walks the content view tree depth-first into indented lines, each
 * showing the simple class name, the resource entry name, any TextView text and a hidden marker.
 */
package com.pixelplay.ai;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertNotNull;

/**
 * The start command: launches the manifest's launcher activity in Robolectric and prints its screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void launch() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Fails when the manifest declares no launcher activity.
        assertNotNull(launch);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        // setup() takes the activity through create, start, postCreate, resume and visible, so the
        // view tree exists before printing.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        StringBuilder screen = new StringBuilder("Screen of " + launcher.getName() + ":\n");
        // android.R.id.content is the parent of the activity's own layout, so window decor stays
        // out of the output.
        print(activity.getWindow().getDecorView().findViewById(android.R.id.content), "  ", screen);
        System.out.println(screen);
    }

    static void print(View view, String indent, StringBuilder out) {
        out.append(indent).append(view.getClass().getSimpleName());
        // Views with NO_ID are printed by class name only.
        if (view.getId() != View.NO_ID) out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
        if (view instanceof TextView) out.append(" \"").append(((TextView) view).getText()).append('"');
        // Only VISIBLE views get no suffix; INVISIBLE and GONE views both print as hidden.
        out.append(view.getVisibility() == View.VISIBLE ? "" : " (hidden)").append('\n');
        if (view instanceof ViewGroup) {
            // Each child level adds two spaces of indent, so nesting depth is readable from the
            // output.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ", out);
            }
        }
    }
}
