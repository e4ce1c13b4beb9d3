/*
 * Serializable purchase result that holds a Google purchase's raw JSON and signature, both
 * nullable.
 */
package com.prilanor.component.pay.google.data

import purchase.PurchaseResult
import java.io.Serializable

data class GooglePurchaseResultImpl(
    val originalJson: String?,
    val signature: String?
) : PurchaseResult, Serializable
