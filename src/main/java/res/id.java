package res;

import com.pixelplay.ai.R;

public final class id {
    public static final int day_wv = R.id.day_wv;
    public static final int fl_center_container = R.id.fl_center_container;
    public static final int fl_right_container = R.id.fl_right_container;
    public static final int load_progress_bar = R.id.load_progress_bar;
    public static final int month_wv = R.id.month_wv;
    public static final int reloading = R.id.reloading;
    public static final int softKeyboardLayout = R.id.softKeyboardLayout;
    public static final int state_view = R.id.state_view;
    public static final int title_bar = R.id.title_bar;
    public static final int tv_back = R.id.tv_back;
    public static final int tv_cancel = R.id.tv_cancel;
    public static final int tv_meta = R.id.tv_meta;
    public static final int tv_option_cancel = R.id.tv_option_cancel;
    public static final int tv_option_reload = R.id.tv_option_reload;
    public static final int tv_options = R.id.tv_options;
    public static final int tv_share_cancel = R.id.tv_share_cancel;
    public static final int tv_title = R.id.tv_title;
    public static final int tv_title_debug_url = R.id.tv_title_debug_url;
    public static final int tv_yes = R.id.tv_yes;
    public static final int vg_states = R.id.vg_states;
    public static final int video_fullView = R.id.video_fullView;
    public static final int view_title_bar_driver_line = R.id.view_title_bar_driver_line;
    public static final int web_view = R.id.web_view;
    public static final int year_wv = R.id.year_wv;
}
