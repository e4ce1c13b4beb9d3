// Stand-in for the outside toast library's global state (obfuscated w2.n, not served).
package w2;

import android.app.Application;

import x2.c_2;

public final class n_2 {
    /** the application, set by init */
    public static Application a;
    /** the queue that shows toasts */
    public static m_2 b;
    /** the default style */
    public static c_2<?> c;
    /** the default interceptor */
    public static k_2 d;
    /** whether the application is debuggable */
    public static Boolean e;

    private n_2() {
    }
}
