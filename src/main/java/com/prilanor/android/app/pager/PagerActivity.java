/*
 * Activity whose content is one root view. It offers a FrameLayout to onPerformCreateView,
 * installs the returned view, and keeps it for getView.
 */
package com.prilanor.android.app.pager;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilanor.android.app.core.ActivityBase;

/**
 * 以一个容器视图承载页面内容的页面。
 */
public abstract class PagerActivity extends ActivityBase implements PagerPage {

    private View view;

    @Override
    public void onPerformCreate(@Nullable Bundle savedInstanceState) {
        super.onPerformCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        View content = onPerformCreateView(container, savedInstanceState);
        // Returning null or the container itself makes the FrameLayout the content. Returning
        // another view leaves the container unused.
        view = content != null ? content : container;
        setContentView(view);
    }

    @Nullable
    public View onPerformCreateView(@NonNull View view, @Nullable Bundle savedInstanceState) {
        return view;
    }

    @NonNull
    public View getView() {
        return view;
    }

    @Override
    public void onPerformDestroyView() {
        // The onPerformDestroy hook runs after the base view teardown; getView is non-null only
        // after onPerformCreate.
        super.onPerformDestroyView();
        onPerformDestroy();
    }

    public void onPerformDestroy() {
    }
}
