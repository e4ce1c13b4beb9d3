/*
 * A horizontal progress bar running from 0 to 100, set from a float.
 */
package com.prilanor.module.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * 作品生成结果：生成中显示进度。
 */
public class WorksResultView extends ProgressBar {

    public WorksResultView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        setMax(100);
    }

    public static void updateProgress(WorksResultView view, float progress) {
        // The cast truncates, so 99.9 shows as 99; ProgressBar clamps values outside 0 to 100.
        view.setProgress((int) progress);
    }
}
