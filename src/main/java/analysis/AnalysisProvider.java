/*
 * Defines the callbacks an analytics backend may implement. Every method has an empty default, so
 * an implementation overrides only the lifecycle, event, error and page hooks it needs.
 */
package analysis;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilanor.android.third.common.Config;

import java.io.Serializable;
import java.util.Map;

/** 统计服务：Analysis 按类名加载并把事件分发给每个服务；未实现的回调什么也不做。 */
public interface AnalysisProvider {

    /**
     * preInit takes a plain Context and requires a Config, while init gets the Application and may
     * receive no Config.
     */
    default void preInit(Context appContext, @NonNull Config config) {
    }

    default void init(@NonNull Application appContext, @Nullable Config config) {
    }

    default void onLaunch() {
    }

    default void onResume(@NonNull Context context) {
    }

    default void onPause(@NonNull Context context) {
    }

    default void onAppExit() {
    }

    /**
     * Both overloads carry the same event and label. Extra data comes either as a map of
     * serializable values or as one string, and may be null in both.
     */
    default void onPostEvent(@NonNull String event, @NonNull String label, @Nullable Map<String, Serializable> data) {
    }

    default void onPostEvent(@NonNull String event, @NonNull String label, @Nullable String data) {
    }

    default void onPostError(@NonNull String error) {
    }

    default void onPostException(@NonNull Throwable throwable) {
    }

    default void onPageStart(@NonNull Context context, @NonNull String page) {
    }

    default void onPageEnd(@NonNull Context context, @NonNull String page) {
    }

    default void onLowMem() {
    }
}
