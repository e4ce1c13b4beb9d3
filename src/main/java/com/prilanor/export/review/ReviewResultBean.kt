/*
 * Review outcome: a success flag plus an optional error message, null by default.
 */
package com.prilanor.export.review

data class ReviewResultBean(
    val isSuccess: Boolean,
    val errorMsg : String? = null
)
