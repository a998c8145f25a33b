package com.torreza.flashalert.torch.light.model

/**
 * pos is the language's index in the list; it is stored with codeCountry as the chosen one.
 */
data class Language(
    val imageCountry: Int,
    val nameCountry: String,
    val codeCountry: String,
    val pos: Int,
)
