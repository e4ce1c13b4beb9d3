package com.prilanor.module.main;

import com.pixelplay.ai.R;

public final class LayoutIds {
    public static final int main_activity_save_success = R.layout.main_activity_save_success;
    public static final int main_custom_tab_item = R.layout.main_custom_tab_item;
    public static final int main_dialog_ad_un_reward_tip = R.layout.main_dialog_ad_un_reward_tip;
    public static final int main_dialog_common_tip = R.layout.main_dialog_common_tip;
    public static final int main_dialog_remake = R.layout.main_dialog_remake;
    public static final int main_dialog_un_consent_privacy_tip = R.layout.main_dialog_un_consent_privacy_tip;
}
