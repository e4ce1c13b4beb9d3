package com.prilanor.android.app.core;

import com.pixelplay.ai.R;

public final class ViewIds {
    public static final int progress_bar = R.id.progress_bar;
    public static final int coordinator = R.id.coordinator;
    public static final int design_bottom_sheet = R.id.design_bottom_sheet;
    public static final int touch_outside = R.id.touch_outside;
}
