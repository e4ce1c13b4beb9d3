/*
 * Each constant stores the package name of a client app and the class name of its launcher
 * activity. Some constants share values: both Wechat constants name the same app and launcher, and
 * the three TIKTOK constants use one launcher class under different packages. More carries empty
 * strings, which ShareHelper.isShareSupported treats as needing no installed app.
 */
package com.prilanor.android.system;

/**
 * 分享与授权的第三方平台：客户端包名与启动页。
 */
public enum Platform {
    /**
     * Same package as WechatCircle, so an install check cannot tell these two apart.
     */
    Wechat("com.tencent.mm", "com.tencent.mm.ui.LauncherUI"),
    WechatCircle("com.tencent.mm", "com.tencent.mm.ui.LauncherUI"),
    QQ("com.tencent.mobileqq", "com.tencent.mobileqq.activity.SplashActivity"),
    QZone("com.qzone", "com.qzonex.module.main.QZoneTabActivity"),
    KuaiShou("com.smile.gifmaker", "com.yxcorp.gifshow.HomeActivity"),
    Sina("com.sina.weibo", "com.sina.weibo.SplashActivity"),
    MeiPai("com.meitu.meipaimv", "com.meitu.meipaimv.StartupActivity"),
    TIKTOK("com.ss.android.ugc.aweme", "com.ss.android.ugc.aweme.splash.SplashActivity"),
    TIKTOK_I18N("com.zhiliaoapp.musically", "com.ss.android.ugc.aweme.splash.SplashActivity"),
    TIKTOK_I18N_2("com.ss.android.ugc.trill", "com.ss.android.ugc.aweme.splash.SplashActivity"),
    Facebook("com.facebook.katana", "com.facebook.katana.LoginActivity"),
    Instagram("com.instagram.android", "com.instagram.mainactivity.MainActivity"),
    /**
     * The $ separates a nested class in its binary name, the form that component class names use.
     */
    YouTube("com.google.android.youtube", "com.google.android.youtube.app.honeycomb.Shell$HomeActivity"),
    Snapchat("com.snapchat.android", "com.snap.mushroom.MainActivity"),
    WhatsApp("com.whatsapp", "com.whatsapp.Main"),
    Messenger("com.facebook.orca", "com.facebook.orca.auth.StartScreenActivity"),
    Line("jp.naver.line.android", "jp.naver.line.android.activity.SplashActivity"),
    More("", "");

    private final String packageName;

    private final String launchClazz;

    Platform(String packageName, String launchClazz) {
        this.packageName = packageName;
        this.launchClazz = launchClazz;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getLaunchClazz() {
        return launchClazz;
    }
}
