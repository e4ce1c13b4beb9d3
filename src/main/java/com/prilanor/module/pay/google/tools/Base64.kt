package com.prilanor.module.pay.google.tools

import android.util.Base64

/** UTF-8 内容的 Base64，不含换行 */
fun String.base64(): String = Base64.encodeToString(toByteArray(), Base64.NO_WRAP)
