package com.prilanor.module.common.http

/** 通过 HTTP 接口取数据的数据源 */
interface HttpDataSource
