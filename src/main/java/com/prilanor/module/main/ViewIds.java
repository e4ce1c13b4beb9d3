package com.prilanor.module.main;

import com.pixelplay.ai.R;

public final class ViewIds {
    public static final int btnMakeAgain = R.id.btnMakeAgain;
    public static final int ivBack = R.id.ivBack;
    public static final int ivGradePro = R.id.ivGradePro;
    public static final int ivHome = R.id.ivHome;
    public static final int ivImage = R.id.ivImage;
    public static final int ivPhoto = R.id.ivPhoto;
    public static final int ivSaveSuccess = R.id.ivSaveSuccess;
    public static final int iv_close = R.id.iv_close;
    public static final int iv_image = R.id.iv_image;
    public static final int iv_un_consent_privacy_tip_close = R.id.iv_un_consent_privacy_tip_close;
    public static final int main_un_consent_guideline = R.id.main_un_consent_guideline;
    public static final int nestedScrollView = R.id.nestedScrollView;
    public static final int rvAiList = R.id.rvAiList;
    public static final int rvShareList = R.id.rvShareList;
    public static final int tvAiTitle = R.id.tvAiTitle;
    public static final int tvConfirm = R.id.tvConfirm;
    public static final int tvDesc = R.id.tvDesc;
    public static final int tvGotIt = R.id.tvGotIt;
    public static final int tvGrade = R.id.tvGrade;
    public static final int tvShare = R.id.tvShare;
    public static final int tvTitle = R.id.tvTitle;
    public static final int tv_confirm = R.id.tv_confirm;
    public static final int tv_desc = R.id.tv_desc;
    public static final int tv_message = R.id.tv_message;
    public static final int tv_reselect_photo = R.id.tv_reselect_photo;
    public static final int tv_title = R.id.tv_title;
    public static final int tv_un_consent_privacy_tip_confirm = R.id.tv_un_consent_privacy_tip_confirm;
    public static final int tv_un_consent_privacy_tip_ok = R.id.tv_un_consent_privacy_tip_ok;
    public static final int tv_un_consent_privacy_tip_title = R.id.tv_un_consent_privacy_tip_title;
    public static final int viewStatusBar = R.id.viewStatusBar;
    public static final int viewTopBg = R.id.viewTopBg;
}
