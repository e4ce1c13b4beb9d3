/*
 * A one-shot ViewLifecycle that waits for the activity result carrying its own request code,
 * detaches itself, and passes the result to the callback. The value sent is the intent's "result"
 * extra, replaced by whatever resultBox holds when that is non-null. When no intent arrives, the
 * value is null.
 */
package com.prilanor.android.app.core;

import android.content.Intent;

import com.prilanor.android.data.ObjectBox;

import java.io.Serializable;

public final class ActivityResultDispatcher extends ViewLifecycle {

    public final ObjectBox<Serializable> resultBox;

    public final LifecycleFuture.SimpleFuture callback;

    public final int requestCode;

    public ActivityResultDispatcher(int requestCode, ObjectBox<Serializable> resultBox, LifecycleFuture.SimpleFuture callback) {
        this.requestCode = requestCode;
        this.resultBox = resultBox;
        this.callback = callback;
    }

    @Override
    public final void onResult(int requestCode, int resultCode, Intent data) {
        super.onResult(requestCode, resultCode, data);
        // Results for other request codes are ignored and leave the dispatcher attached.
        if (this.requestCode != requestCode) return;
        // Detaching first means the callback runs with this dispatcher already unbound from its
        // component.
        detach();
        Serializable result = null;
        if (this.requestCode == requestCode && data != null) {
            result = data.getSerializableExtra("result");
            if (null != resultBox.unbox()) {
                result = resultBox.unbox();
            }
        }
        callback.onComplete(result);
    }
}
