package com.prilanor.module.main;

import com.pixelplay.ai.R;

public final class d_2 {
    public static final int main_activity_cartoon_list = R.layout.main_activity_cartoon_list;
    public static final int main_activity_confirm_photo = R.layout.main_activity_confirm_photo;
    public static final int main_activity_guide = R.layout.main_activity_guide;
    public static final int main_activity_handle_photo = R.layout.main_activity_handle_photo;
}
