/*
 * Turns a list into comma-separated text: strings are single-quoted, other values use toString,
 * and nested lists are bracketed one level deep.
 */
package com.ironsource.mediationsdk.testSuite.utils

object ValueFormatter {
    fun listOf(vararg ids: Any): List<Any> {
        return kotlin.collections.listOf(*ids)
    }

    /**
     * Example: ("a", 1, ("b", 2)) gives 'a',1,['b',2]; an empty list gives an empty string.
     */
    fun formatList(list: List<Any>): String {

        var stringList = ""

        list.forEach { value ->

            stringList += if (value is List<*>) {

                formatNestedList(value)

            } else {

                formatValue(value)
            } + ","
        }

        // drop the trailing comma
        return stringList.dropLast(1)
    }

    private fun formatNestedList(list: List<Any?>): String {

        var stringList = "["

        list.forEach { value ->

            stringList += formatValue(value) + ","
        }

        // removeSuffix keeps an empty nested list as [] rather than cutting the bracket.
        return stringList.removeSuffix(",") + "]"
    }

    private fun formatValue(value: Any?): String {
        return (
                when (value) {
                    is String -> {
                        "'$value'"
                    }
                    else -> {
                        "$value"
                    }
                }
                )
    }
}
