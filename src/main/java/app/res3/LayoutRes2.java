package app.res3;

import com.pixelplay.ai.R;

public final class LayoutRes2 {
    public static final int dialog_network_error_tip = R.layout.dialog_network_error_tip;
    public static final int dialog_privacy = R.layout.dialog_privacy;
    public static final int dialog_update_app = R.layout.dialog_update_app;
    public static final int dialog_use_timer_tip = R.layout.dialog_use_timer_tip;
}
