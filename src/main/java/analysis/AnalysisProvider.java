package analysis;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilanor.android.third.common.Config;

import java.io.Serializable;
import java.util.Map;

/** 统计服务：Analysis 按类名加载并把事件分发给每个服务。 */
public interface AnalysisProvider {

    void preInit(Context appContext, @NonNull Config config);

    void init(@NonNull Application appContext, @Nullable Config config);

    void onLaunch();

    void onResume(@NonNull Context context);

    void onPause(@NonNull Context context);

    void onAppExit();

    void onPostEvent(@NonNull String event, @NonNull String label, @Nullable Map<String, Serializable> data);

    void onPostEvent(@NonNull String event, @NonNull String label, @Nullable String data);

    void onPostError(@NonNull String error);

    void onPostException(@NonNull Throwable throwable);

    void onPageStart(@NonNull Context context, @NonNull String page);

    void onPageEnd(@NonNull Context context, @NonNull String page);

    void onLowMem();
}
