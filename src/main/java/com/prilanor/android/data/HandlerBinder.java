/*
 * Lets an object receive the Handler it should post work to.
 */
package com.prilanor.android.data;

import android.os.Handler;

public interface HandlerBinder {
    void bindHandler(Handler handler);
}
