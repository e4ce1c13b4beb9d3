package com.prilanor.module.main;

import com.pixelplay.ai.R;

public final class c_2 {
    public static final int btnNext = R.id.btnNext;
    public static final int btnUse = R.id.btnUse;
    public static final int group_no_pro = R.id.group_no_pro;
    public static final int group_pro_show = R.id.group_pro_show;
    public static final int group_unlocked_pro = R.id.group_unlocked_pro;
    public static final int ivBack = R.id.ivBack;
    public static final int iv_back = R.id.iv_back;
    public static final int iv_banner = R.id.iv_banner;
    public static final int iv_banner_arrow = R.id.iv_banner_arrow;
    public static final int iv_banner_diamond = R.id.iv_banner_diamond;
    public static final int iv_banner_pro = R.id.iv_banner_pro;
    public static final int iv_photo = R.id.iv_photo;
    public static final int iv_pro_continue_arrow = R.id.iv_pro_continue_arrow;
    public static final int pageItem = R.id.pageItem;
    public static final int progressBar = R.id.progressBar;
    public static final int rav_scan = R.id.rav_scan;
    public static final int rvCartoon = R.id.rvCartoon;
    public static final int textItem1 = R.id.textItem1;
    public static final int textItem2 = R.id.textItem2;
    public static final int textItem3 = R.id.textItem3;
    public static final int tvTitle = R.id.tvTitle;
    public static final int tv_advertising_free = R.id.tv_advertising_free;
    public static final int tv_advertising_free_desc = R.id.tv_advertising_free_desc;
    public static final int tv_banner_title = R.id.tv_banner_title;
    public static final int tv_banner_title_desc = R.id.tv_banner_title_desc;
    public static final int tv_continue = R.id.tv_continue;
    public static final int tv_continue_desc = R.id.tv_continue_desc;
    public static final int tv_pro_continue = R.id.tv_pro_continue;
    public static final int tv_title = R.id.tv_title;
    public static final int view_bottom_bg = R.id.view_bottom_bg;
    public static final int view_continue = R.id.view_continue;
    public static final int view_open_pro = R.id.view_open_pro;
    public static final int view_pro_continue = R.id.view_pro_continue;
    public static final int view_top_bg = R.id.view_top_bg;
}
