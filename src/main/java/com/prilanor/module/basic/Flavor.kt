package com.prilanor.module.basic

import java.util.Locale

/** 海外版：当前地区不是中国大陆 */
fun isI18N(): Boolean = Locale.getDefault().country != Locale.CHINA.country
