package analysis;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilanor.android.third.common.Config;

import java.io.Serializable;
import java.util.Map;

/** 未加载对应服务时 Analysis 返回的空实现。 */
public class TenjinAnalysis implements AnalysisProvider {

    public static final TenjinAnalysis INSTANCE = new TenjinAnalysis();

    @Override
    public void preInit(Context appContext, @NonNull Config config) {
    }

    @Override
    public void init(@NonNull Application appContext, @Nullable Config config) {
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
    }

    @Override
    public void onPostEvent(@NonNull String event, @NonNull String label, @Nullable String data) {
    }

    @Override
    public void onPostError(@NonNull String error) {
    }

    @Override
    public void onPostException(@NonNull Throwable throwable) {
    }

    @Override
    public void onPageStart(@NonNull Context context, @NonNull String page) {
    }

    @Override
    public void onPageEnd(@NonNull Context context, @NonNull String page) {
    }

    @Override
    public void onLowMem() {
    }
}
