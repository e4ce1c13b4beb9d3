// Stand-in for the outside toast library's show queue (obfuscated w2.m, not served): shows a toast over android.widget.Toast.
package w2;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import x2.c_2;

public final class m_2 {
    /** main-thread handler the toasts are posted to */
    public static final Handler d = new Handler(Looper.getMainLooper());
    /** the application */
    public Application a;
    /** token of this queue's pending toast */
    public final Object c = new Object();

    /** The task that shows the toast. */
    public Runnable a_2(final l_2 params) {
        return () -> {
            c_2<?> style = params.c;
            View view = style.createView(a);
            Toast toast = new Toast(a);
            toast.setView(view);
            toast.setText(params.a);
            TextView message = view.findViewById(android.R.id.message);
            if (message != null) message.setText(params.a);
            toast.setDuration(params.b);
            toast.setGravity(style.getGravity(), style.getXOffset(), style.getYOffset());
            toast.setMargin(style.getHorizontalMargin(), style.getVerticalMargin());
            toast.show();
        };
    }
}
