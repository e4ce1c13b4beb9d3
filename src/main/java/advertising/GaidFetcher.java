/*
 * Runnable that reads two strings from h_2 for the given context and stores each non-empty one on
 * b_2: the first under "gaid", the second parsed as a boolean under "lat". After the reads it sets
 * b_2's flag b to false.
 */
package advertising;

import android.content.Context;
import android.text.TextUtils;

import com.ironsource.environment.c.b_2;
import com.ironsource.environment.h_2;

public final class GaidFetcher implements Runnable
{
    public GaidFetcher(b_2 fetcher, Context context) {
        this.fetcher = fetcher;
        this.context = context;
    }

    @Override
    public final void run() {
        try {
            if (context != null) {
                String advertisingId = h_2.C(context);
                if (!TextUtils.isEmpty(advertisingId)) {
                    fetcher.b("gaid", advertisingId);
                }
                String limitTracking = h_2.D(context);
                if (!TextUtils.isEmpty(limitTracking)) {
                    // Boolean.parseBoolean gives true only for "true" in any letter case, so a
                    // value such as "1" is stored as false.
                    fetcher.b("lat", Boolean.parseBoolean(limitTracking));
                }
            }
        } catch (Exception ignored) {
        }
        // This sits outside the try, so the flag is cleared even when a read throws an Exception
        // or the context is null.
        fetcher.b.set(false);
    }

    public final b_2 fetcher;
    public final Context context;
}
