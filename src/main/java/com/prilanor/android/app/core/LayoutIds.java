package com.prilanor.android.app.core;

import com.pixelplay.ai.R;

public final class LayoutIds {
    public static final int app_act_app_loading = R.layout.app_act_app_loading;
    public static final int app_bottom_sheet_dialog = R.layout.app_bottom_sheet_dialog;
}
