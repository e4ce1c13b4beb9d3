package com.prilanor.android.httpcore;

import android.os.Handler;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.prilanor.android.data.HandlerBinder;
import com.prilanor.android.data.ParamTyped;
import com.prilanor.android.data.SafeRunnable;
import com.prilanor.android.data.json.JsonEngine;

import engine.HttpConfig;
import engine.HttpEngine;
import engine.HttpRequest;
import engine.HttpResponse;

import java.io.Serializable;

/**
 * Wrapping and encapsulating the underlying engine interface and adding some interoperability data.
 *
 */
public abstract class HttpTask<H extends Serializable> extends ParamTyped<H, Void, Void> 
        implements HttpEngine.Callback, HandlerBinder {
    
    /**
     * Copied from Parsable.jsonEngine once at class load; reassigning this field does not change
     * the engine Parsable uses.
     */
    public static JsonEngine sJsonEngine = Parsable.jsonEngine;
    
    private final Object mTag;
    private HttpResponse mResponse;
    
    private int mPollTimes;
    private boolean mPollFinished;
    private boolean mFailed;
    private boolean mCanceled;

    private Handler mCallbackHandler;
    
    protected final Parsable<H> parsable;
    
    public HttpTask(Handler callbackHandler, Object tag) {
        super( );

        mCallbackHandler = callbackHandler;
        mTag = tag;
    
        // Resolves the first type argument H. When it is void, parsable stays null and subclasses
        // must not parse through it.
        final Class<?> type = getParamTypeAt(0);

        if (void.class != type) {
            this.parsable = new Parsable<>(type);
        } else {
            this.parsable = null;
        }
    }
    
    public HttpTask(Handler callbackHandler, Object tag, Class<?> type) {
        super( );
    
        mCallbackHandler = callbackHandler;
        mTag = tag;
    
        // Always builds a Parsable, even when type is void.class.
        this.parsable = new Parsable<>(type);
    }
    
    public final void bindHandler(Handler mainHandler) {
        mCallbackHandler = mainHandler;
    }
    
    /**
     * Notify http request on failed happened
     */
    @CallSuper
    public void onHttpFailed(@NonNull HttpResponse response) {
        mResponse = response;
        mFailed = true;
    }
    
    /**
     * Intercept and parse http response, and handle {@link ClientError} that occurred
     * during intercepting and parsing.
     */
    @CallSuper
    public boolean onHttpSuccess(@NonNull HttpResponse response) {
        mResponse = response;
        
        boolean state = true;

        ClientError throwable = null;

        // Any exception from handleResponse is turned into a ClientError, so parse failures reach
        // dispatchError instead of escaping to the engine callback.
        try {
            throwable = handleResponse(response);
        } catch (Exception e) {
            throwable = new ClientError(0, 90000,
                    "Exception: " + e.getLocalizedMessage( ));
        }
        
        // Marks the response failed before dispatching, so error handlers already see
        // response.failed set.
        if(null != throwable) {
            response.failed = true;
            dispatchError(throwable);
            mFailed = true;
            state = false;
        }
    
        // False when handleResponse returned or threw an error, true otherwise.
        return state;
    }
    
    /**
     * Notify http request is canceled
     */
    @CallSuper
    public void onHttpCanceled(@NonNull HttpRequest request) {
        mCanceled = true;
    }
    
    /**
     * Determine whether polling should be performed again
     *
     * @param times index of times polled
     * @param item  wrapped http request of {@link HttpEngine}
     */
    @CallSuper
    @WorkerThread
    public boolean onNextPoll(int times, @NonNull HttpRequest item) {
        // Records the poll index; the default declines any further poll.
        mPollTimes = times;
        return false;
    }
    
    /**
     * Notify polling is canceled,times up
     *
     * @param times times polled
     */
    @CallSuper
    @WorkerThread
    public void onPollTimesUp(int times) {
        mPollTimes = times;
    }
    
    /**
     * Notify polling has finished
     *
     * @param response response of this http request
     * @note if this run in wrong thread, you can invoke {@link #post(Runnable)} or
     * {@link #postSafe(Runnable)} .
     */
    @CallSuper
    @WorkerThread
    public void onPollFinish(@Nullable HttpResponse response) {
        // Response may be null here. The post-finish callback goes through postSafe, so its
        // exceptions reach onException and mark the task failed.
        mResponse = response;
        mPollFinished = true;
    
        postSafe(() -> {
            notifyPostPollFinish(response);
        });
    }
    
    @CallSuper
    public void onPostPollFinish(@Nullable HttpResponse response) {
    
    }
    
    /**
     * Determine if polling should be perform again
     *
     * @param response response of this http request
     */
    @CallSuper
    @WorkerThread
    public boolean onPolling(@NonNull HttpResponse response) {
        return false;
    }
    
    /**
     * Get config of request
     *
     * @note invoked in working thread
     */
    @Nullable
    @WorkerThread
    public HttpConfig getConfig() {
        return null;
    }
    
    @Nullable
    @WorkerThread
    public abstract ClientError handleResponse(@NonNull HttpResponse response);
    
    @WorkerThread
    public abstract void dispatchError(@NonNull ClientError throwable);
    
    /**
     * Handle exception thrown by a runnable posted through {@link #postSafe(Runnable)}.
     */
    @WorkerThread
    public abstract void onException(Exception e);
    
    final public void post(Runnable runnable) {
        if(null != mCallbackHandler) {
            // Runs inline when already on the handler's looper thread; otherwise queued. With no
            // handler bound, it always runs on the calling thread.
            if (Thread.currentThread() == mCallbackHandler.getLooper().getThread()) {
                runnable.run();
            } else {
                mCallbackHandler.post(runnable);
            }
        } else {
            runnable.run();
        }
    }
    
    final public void postSafe(Runnable runnable) {
        post(new SafeRunnable(runnable) {
            @Override
            public final void onException(Exception e) {
                // The exception is printed, forwarded to the subclass, and only then is the task
                // marked failed.
                e.printStackTrace();
                HttpTask.this.onException(e);
                mFailed = true;
            }
        });
    }
    
    public final Object getTag() {
        return mTag;
    }
    
    public final HttpResponse getResponse() {
        return mResponse;
    }
    
    public final boolean isFailed() {
        return mFailed;
    }
    
    public final boolean isCanceled() {
        return mCanceled;
    }
    
    public final int getPollTimes() {
        return mPollTimes;
    }
    
    public final boolean isPollFinished() {
        return mPollFinished;
    }
    
    private void notifyPostPollFinish(@Nullable HttpResponse response) {
        onPostPollFinish(response);
    }
    
}
