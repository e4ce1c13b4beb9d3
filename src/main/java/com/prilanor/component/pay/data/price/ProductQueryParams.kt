/*
 * Product id, plus whether it is queried as a subscription or as a one-time product.
 */
package com.prilanor.component.pay.data.price

data class ProductQueryParams(val productId: String, val isSubscribe: Boolean)
