package app.res3;

import com.pixelplay.ai.R;

public final class ViewId {
    public static final int btnConfirm = R.id.btnConfirm;
    public static final int btnUpgrade = R.id.btnUpgrade;
    public static final int ivClose = R.id.ivClose;
    public static final int ivUpgrade = R.id.ivUpgrade;
    public static final int iv_close = R.id.iv_close;
    public static final int iv_image = R.id.iv_image;
    public static final int layoutContent = R.id.layoutContent;
    public static final int sv_privacy_layout = R.id.sv_privacy_layout;
    public static final int tvDesc = R.id.tvDesc;
    public static final int tvTitle = R.id.tvTitle;
    public static final int tv_btn_privacy_agree = R.id.tv_btn_privacy_agree;
    public static final int tv_btn_privacy_no_agree = R.id.tv_btn_privacy_no_agree;
    public static final int tv_confirm = R.id.tv_confirm;
    public static final int tv_desc = R.id.tv_desc;
    public static final int tv_privacy_desc = R.id.tv_privacy_desc;
    public static final int tv_privacy_title = R.id.tv_privacy_title;
    public static final int tv_title = R.id.tv_title;
}
