package app.res2;

import com.pixelplay.ai.R;

public final class LayoutIds {
    public static final int account_activity_logout_account = R.layout.account_activity_logout_account;
    public static final int account_activity_security = R.layout.account_activity_security;
    public static final int account_dialog_pay_cn = R.layout.account_dialog_pay_cn;
    public static final int account_item_video_banner = R.layout.account_item_video_banner;
    public static final int account_purchase_b_activity = R.layout.account_purchase_b_activity;
}
