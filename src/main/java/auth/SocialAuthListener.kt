package auth

/** 页面收到的授权结果：callback.AuthListener 的另一个名字 */
interface SocialAuthListener : callback.AuthListener
