/*
 * Resolves a Firebase Dynamic Link from an incoming Intent and reports the result through an
 * optional listener. The lookup is asynchronous: registerDeepLink returns at once, and onSuccess
 * or onFail runs later from the task's listeners.
 */
package com.prilanor.android.firebase.deeplink;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.prilanor.android.annotation.DoNotStrip;
import com.prilanor.android.third.common.deeplink.IDeepLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

@DoNotStrip
public class DynamicLinkUtils implements IDeepLink {

    private static final String TAG = "DynamicLinkUtils";

    @SuppressLint("MissingPermission")
    @Override
    public void registerDeepLink(@NonNull Intent intent, OnRegisterListener l) {
        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(intent)
                .addOnSuccessListener(data -> {
                    // Null data means the intent carried no dynamic link; no callback fires in
                    // that case, and none fires when the link Uri is null either.
                    if (data == null) {
                        return;
                    }
                    Uri deepLink = data.getLink();

                    String log = deepLink == null ? "" : deepLink.toString();

                    if (l != null && deepLink != null) {
                        l.onSuccess(deepLink);
                    }

                })
                .addOnFailureListener((e) -> {
                    // Any lookup failure is passed to the listener unchanged, when one is given.
                    if (l != null) {
                        l.onFail(e);
                    }
                });
    }
}
