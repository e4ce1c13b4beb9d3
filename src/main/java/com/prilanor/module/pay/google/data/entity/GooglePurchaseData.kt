package com.prilanor.module.pay.google.data.entity

import java.io.Serializable

internal data class GooglePurchaseData(
    val originalJson: String?,
    val signature: String?
) : Serializable
