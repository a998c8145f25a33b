/*
 * An empty class: it declares no fields and no methods.
 */
package com.torreza.flashalert.torch.light.utils;

public class AutoStartHelper {
}
