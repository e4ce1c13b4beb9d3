package com.prilanor.module.basic.extension.dialog

/**
 * Three outcomes of a dialog click: confirm, cancel or something else.
 */
enum class ClickResult {
    YES, CANCEL, OTHER
}
