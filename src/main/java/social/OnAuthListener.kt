package social

/** callback.AuthListener 的另一个名字 */
interface OnAuthListener : callback.AuthListener
