// Stand-in for the outside toast library's activity tracker (obfuscated w2.a, not served): remembers the resumed activity.
package w2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class a_2 implements Application.ActivityLifecycleCallbacks {
    /** the registered tracker */
    public static volatile a_2 d;
    /** the resumed activity, if any */
    public Activity a;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        a = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (a == activity) a = null;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
