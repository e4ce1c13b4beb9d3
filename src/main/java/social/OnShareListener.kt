package social

/** callback.ShareListener 的另一个名字 */
interface OnShareListener : callback.ShareListener
