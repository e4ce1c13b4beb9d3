/*
 * Adapts the analytics provider interface onto Firebase Analytics. Only the map-based onPostEvent
 * reaches Firebase; the other lifecycle and reporting callbacks are empty. init must run before
 * onPostEvent, because init creates the FirebaseAnalytics instance held in dataApi, and
 * onPostEvent calls it directly.
 */
package com.prilanor.android.firebase.analysis;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilanor.android.annotation.DoNotStrip;
import com.prilanor.android.logcat.Logcat;
import com.prilanor.android.third.common.Config;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

import analytics.AnalysisProvider;

@DoNotStrip
public class FirebaseAnalysisProvider implements AnalysisProvider {
    
    private Context context;
    private Logcat logcat = Logcat.obtain(this);
    private FirebaseAnalytics dataApi;

    /**
     * Copies each map entry into a Bundle as a Serializable value, so the pairs reach logEvent as
     * event parameters; an empty map gives an empty Bundle.
     */
    private Bundle wrapperData(Map<String, Serializable> params) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, Serializable> entry : params.entrySet()) {
            bundle.putSerializable(entry.getKey(), entry.getValue());
        }
        return bundle;
    }
    
    @Override
    public void preInit(Context appContext, @NonNull Config config) {
        
    }
    
    @SuppressLint("MissingPermission")
    @Override
    public void init(@NonNull Application appContext, @Nullable Config config) {
        context = appContext;
        // The instance is obtained from the application context stored just above, and every later
        // event is logged through it.
        dataApi = FirebaseAnalytics.getInstance(context);
        logcat.e("FirebaseAnalysis服务启动成功");
    }

    @Override
    public void onLaunch() {
    }

    @Override
    public void onResume(@NonNull Context context) {
    }

    @Override
    public void onPause(@NonNull Context context) {
    }

    @Override
    public void onAppExit() {
    }

    @Override
    public void onPostEvent(@NonNull String event, @NonNull String label, @Nullable Map<String, Serializable> data) {
        // An empty event name is dropped before anything is logged. The label argument is never
        // sent in either case.
        if (event.isEmpty()) {
            return;
        }
        
        // A null map becomes an empty one so wrapperData can iterate it; the event is then logged
        // with no parameters.
        if (data == null) {
            data = new HashMap<>();
        }
        dataApi.logEvent(event, wrapperData(data));
    }

    /**
     * Events posted with string data are not forwarded; only the map overload above reaches
     * Firebase.
     */
    @Override
    public void onPostEvent(@NonNull String event, @NotNull String label, @Nullable String data) {

    }

    @Override
    public void onPostError(@NonNull String error) {
    }

    @Override
    public void onPostException(@NonNull Throwable throwable) {
    }

    @Override
    public void onPageStart(@NonNull Context context, @NonNull String pageName) {
    }
    
    @Override
    public void onPageEnd(@NonNull Context context, @NonNull String pageName) {
    }

    @Override
    public void onLowMem() {
    }
}
