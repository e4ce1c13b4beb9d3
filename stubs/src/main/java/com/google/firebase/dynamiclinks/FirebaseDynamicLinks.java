// Stand-in for Firebase Dynamic Links (not served): resolves the "link" parameter of the dynamic link an Intent opened.
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;

public final class FirebaseDynamicLinks {

    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();

    public static FirebaseDynamicLinks getInstance() {
        return INSTANCE;
    }

    /** No data: no pending link. A dynamic link without its "link" parameter fails. */
    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        Uri data = intent == null ? null : intent.getData();
        if (data == null) {
            return Task.forResult(null);
        }
        String link = data.isHierarchical() ? data.getQueryParameter("link") : null;
        if (link == null) {
            return Task.forException(new IllegalArgumentException("Not a dynamic link: " + data));
        }
        return Task.forResult(new PendingDynamicLinkData(Uri.parse(link)));
    }
}
