/*
 * Compares dot-separated parts by index; if string2 has fewer parts, the exception falls through
 * to plain equality.
 */
package com.torreza.flashalert.torch.light.utils

fun equalByDotParts(string1: String, string2: String): Boolean {
    try {
        val aSplit: List<String> = string1.split(".")
        val bSplit: List<String> = string2.split(".")

        var eq = true
        // Extra parts in string2 are unchecked: "1.2" against "1.2.3" gives true.
        for (j in aSplit.indices) {
            if (aSplit[j] != bSplit[j]) {
                eq = false
            }
        }
        if (eq) {
            return eq
        }
    } catch (e: Exception) {
    }
    return string1 == string2
}
