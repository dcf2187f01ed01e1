/*
 * Immutable pair of two strings, compared by value as a data class.
 */
package com.evraria.module_main.entity

data class SecurityQuestionEntity(
    val first: String,
    val second: String
)
