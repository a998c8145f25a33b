/*
 * Declares a Degrees type built from a float, holding no fields.
 */
package com.torreza.flashalert.torch.light.widget.widget.compass

class Degrees(degrees: Float)
