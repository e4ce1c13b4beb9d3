package purchase

/** 支付平台返回的购买结果 */
interface PurchaseResult
