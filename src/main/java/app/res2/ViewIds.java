package app.res2;

import com.pixelplay.ai.R;

public final class ViewIds {
    public static final int btnAli = R.id.btnAli;
    public static final int btnPurchase = R.id.btnPurchase;
    public static final int btnWechat = R.id.btnWechat;
    public static final int exoPlayer = R.id.exoPlayer;
    public static final int indicator = R.id.indicator;
    public static final int ivAli = R.id.ivAli;
    public static final int ivClose = R.id.ivClose;
    public static final int ivWechat = R.id.ivWechat;
    public static final int iv_back = R.id.iv_back;
    public static final int iv_tip = R.id.iv_tip;
    public static final int line = R.id.line;
    public static final int loopPage = R.id.loopPage;
    public static final int rvGoodsList = R.id.rvGoodsList;
    public static final int scrollView = R.id.scrollView;
    public static final int tvAli = R.id.tvAli;
    public static final int tvGoodsName = R.id.tvGoodsName;
    public static final int tvIntro1 = R.id.tvIntro1;
    public static final int tvIntro2 = R.id.tvIntro2;
    public static final int tvIntro3 = R.id.tvIntro3;
    public static final int tvIntro4 = R.id.tvIntro4;
    public static final int tvIntroTitle = R.id.tvIntroTitle;
    public static final int tvPayTerms = R.id.tvPayTerms;
    public static final int tvPayTips = R.id.tvPayTips;
    public static final int tvPrice = R.id.tvPrice;
    public static final int tvPriceSymbol = R.id.tvPriceSymbol;
    public static final int tvPrivacy = R.id.tvPrivacy;
    public static final int tvTerms = R.id.tvTerms;
    public static final int tvTitle = R.id.tvTitle;
    public static final int tvWechat = R.id.tvWechat;
    public static final int tv_logout_account = R.id.tv_logout_account;
    public static final int tv_tip_content = R.id.tv_tip_content;
    public static final int tv_tip_desc = R.id.tv_tip_desc;
    public static final int tv_tip_title = R.id.tv_tip_title;
    public static final int tv_title = R.id.tv_title;
    public static final int viewVipMask = R.id.viewVipMask;
    public static final int view_exit_login = R.id.view_exit_login;
    public static final int view_logout_account = R.id.view_logout_account;
}
