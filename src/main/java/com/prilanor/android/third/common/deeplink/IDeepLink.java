/*
 * Contract for resolving a deep link from an Intent and reporting either the Uri or the failure to
 * OnRegisterListener.
 */
package com.prilanor.android.third.common.deeplink;

import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

public interface IDeepLink {

    void registerDeepLink(@NonNull Intent intent, OnRegisterListener listener);

    interface OnRegisterListener {
        void onSuccess(Uri deepLink);

        void onFail(Exception e);
    }
}
