/*
 * Fans app lifecycle, page, error and event calls out to every analytics provider loaded by class
 * name. init() builds the candidate list, loads each class reflectively, and keeps those that load
 * and initialise in PROVIDERS, keyed by class name. The dispatch methods then loop over that map.
 * SWITCH gates all dispatch and lookup, while init() and preInit() register providers whether or
 * not it is open.
 */
package com.prilanor.android.analysis.common;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.prilanor.android.annotation.DoNotStrip;
import com.prilanor.android.data.ObjectBox;
import com.prilanor.android.logcat.Logcat;
import com.prilanor.android.third.common.Config;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import analysis.AnalysisProvider;
import analysis.TrackerAnalysis;
import analysis.TenjinAnalysis;

@DoNotStrip
public class Analysis {
    private static final Logcat LOGCAT = Logcat.obtain(Analysis.class);
    public static final String ENGINE_TCA = "com.prilanor.android.analysis.tca.TcaProvider";
    public static final String ENGINE_MTA = "com.prilanor.android.analysis.mta.MtaProvider";
    public static final String ENGINE_UMENG = "com.prilanor.android.analysis.umeng.UmengProvider";
    public static final String ENGINE_GIO = "com.prilanor.android.analysis.gio.GioProvider";
    public static final String ENGINE_FIREBASE = "com.prilanor.android.firebase.analysis.FirebaseAnalysisProvider";
    public static final String ENGINE_TENJIN = "com.prilanor.android.analysis.tenjin.TenjinProvider";
    public static final String ENGINE_TRACKINGIO = "com.prilanor.android.analysis.trackingio.TrackingIOProvider";
    public static final String ENGINE_APPSFLYER = "com.prilanor.android.analysis.appsflyer.AppsflyerProvider";
    public static final String ENGINE_SENSOR = "com.prilanor.android.analysis.sensor.SensorProvider";
    
    /**
     * Starts open. close() and open() flip it without touching PROVIDERS, so reopening resumes
     * dispatch to the same instances.
     */
    private static final ObjectBox<Boolean> SWITCH = new ObjectBox<>(true);
    /**
     * HashMap iteration order, not the order of the list built in init(), decides the order
     * providers are called in.
     */
    private static final Map<String, AnalysisProvider> PROVIDERS = new HashMap<>(5);
    
    /**
     * Tells each provider the app is exiting; the providers stay registered afterwards.
     */
    public static void destroy() {
        if (!SWITCH.unbox()) {
            return;
        }
        for (AnalysisProvider provider : PROVIDERS.values()) {
            provider.onAppExit();
        }
    }

    /**
     * Returns the first registered provider that implements TenjinAnalysis. When none is loaded,
     * or SWITCH is closed, the shared INSTANCE is returned instead.
     */
    public static TenjinAnalysis getTenjin() {
        if (!SWITCH.unbox()) {
            return TenjinAnalysis.INSTANCE;
        }
        for (AnalysisProvider provider : PROVIDERS.values()) {
            if(provider instanceof TenjinAnalysis) {
                return (TenjinAnalysis)provider;
            }
        }
        return TenjinAnalysis.INSTANCE;
    }
    
    /**
     * Same lookup as getTenjin(), for TrackerAnalysis.
     */
    public static TrackerAnalysis getTracker() {
        if (!SWITCH.unbox()) {
            return TrackerAnalysis.INSTANCE;
        }
        for (AnalysisProvider provider : PROVIDERS.values()) {
            if(provider instanceof TrackerAnalysis) {
                return (TrackerAnalysis)provider;
            }
        }
        return TrackerAnalysis.INSTANCE;
    }
    
    /**
     * Umeng and Sensor are tried only when their flags are set, and the other seven engines are
     * always tried. Calling init() again creates fresh instances that replace earlier ones under
     * the same key.
     */
    public static void init(@NonNull Application app, boolean initUmeng, boolean initSensor, Config... configs) {
        ArrayList<String> services = new ArrayList<>(8);
        services.add(ENGINE_MTA);
        services.add(ENGINE_TCA);
        
        if(initUmeng) {
            services.add(ENGINE_UMENG);
        }
        services.add(ENGINE_GIO);
        services.add(ENGINE_FIREBASE);
        services.add(ENGINE_TENJIN);
        services.add(ENGINE_TRACKINGIO);
        services.add(ENGINE_APPSFLYER);
        
        if(initSensor) {
            services.add(ENGINE_SENSOR);
        }
        
        for (String providerClassName : services) {
            try {
                //noinspection unchecked
                Class<AnalysisProvider> providerClass = (Class<AnalysisProvider>) Class.forName(providerClassName);
                AnalysisProvider provider = providerClass.asSubclass(AnalysisProvider.class).newInstance();
                // The config looked up for this class name is passed in. The provider is stored
                // only after init() returns, so one that throws here is dropped like a missing
                // class.
                provider.init(app, Config.getConfig(providerClassName, configs));
                PROVIDERS.put(providerClassName, provider);
            } catch (Exception e) {
                // Any exception, including ClassNotFoundException when the engine class is not on
                // the classpath, is logged as a warning, and the remaining engines still load.
                LOGCAT.w("服务没有找到：" + providerClassName);
            }
        }
    }
    
    public static void launch() {
        if (!SWITCH.unbox()) {
            return;
        }
        for (AnalysisProvider provider : PROVIDERS.values()) {
            provider.onLaunch();
        }
    }

    public static void onLowMem() {
        if (!SWITCH.unbox()) {
            return;
        }
        for (AnalysisProvider provider : PROVIDERS.values()) {
            provider.onLowMem();
        }
    }
    
    /**
     * A null or empty page name is treated as a plain pause, so each provider gets onPause instead
     * of onPageEnd.
     */
    public static void onPageEnd(@NonNull Context context, String currPageName) {
        if (!SWITCH.unbox()) {
            return;
        }
        for (AnalysisProvider provider : PROVIDERS.values()) {
            if(!TextUtils.isEmpty(currPageName)) {
                provider.onPageEnd(context, currPageName);
            } else {
                provider.onPause(context);
            }
        }
    }
    
    /**
     * Mirror of onPageEnd(): without a page name, each provider gets onResume.
     */
    public static void onPageStart(@NonNull Context context, String currPageName) {
        if (!SWITCH.unbox()) {
            return;
        }
        for (AnalysisProvider provider : PROVIDERS.values()) {
            if(!TextUtils.isEmpty(currPageName)) {
                provider.onPageStart(context, currPageName);
            } else {
                provider.onResume(context);
            }
        }
    }
    
    /**
     * 上报普通异常(主要指业务上判定的异常，或者Crash等)
     */
    @Deprecated
    public static void postError(String err, Throwable e) {
        if (!SWITCH.unbox()) {
            return;
        }
        for (AnalysisProvider provider : PROVIDERS.values()) {
            // The Throwable is reported only when err is null or empty; otherwise only the message
            // reaches the providers.
            if(TextUtils.isEmpty(err)) {
                provider.onPostException(e);
            } else {
                provider.onPostError(err);
            }
        }
    }

    public static void postEvent(String kid, String arg) {
        if (!SWITCH.unbox()) {
            return;
        }
        for (AnalysisProvider provider : PROVIDERS.values()) {
            // kid is passed as both the first and the second argument.
            provider.onPostEvent(kid, kid, arg);
        }
    }

    /**
     * 请不要使用此API，专为Umeng提供
     * @param context 上下文
     * @param config 配置
     */
    public static void preInit(Context context, Config config) {
        // Registers the Umeng provider under the same key init() uses, ignoring SWITCH. A later
        // init() with initUmeng set replaces this instance.
        try {
            //noinspection unchecked
            Class<AnalysisProvider> providerClass = (Class<AnalysisProvider>) Class.forName(ENGINE_UMENG);
            AnalysisProvider provider = providerClass.asSubclass(AnalysisProvider.class).newInstance();
            provider.preInit(context, config);
            PROVIDERS.put(ENGINE_UMENG, provider);
        } catch (Exception e) {
            e.printStackTrace();
            LOGCAT.e("服务没有找到：" + ENGINE_UMENG);
        }
    }
    
    /**
     * Same fan-out as the String variant, with a map of values.
     */
    public static void postEvent(String kid, Map<String, Serializable> arg) {
        if (!SWITCH.unbox()) {
            return;
        }
        for (AnalysisProvider provider : PROVIDERS.values()) {
            provider.onPostEvent(kid, kid, arg);
        }
    }
    
    public static void close() {
        SWITCH.reset(false);
    }
    
    public static void open() {
        SWITCH.reset(true);
    }
}
