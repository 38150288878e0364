/*
 * Pairs a book's display title with its string identifier.
 */
package com.norletix.bankir.models

data class Mybook(
        val name:String,
        val packagename:String
)
