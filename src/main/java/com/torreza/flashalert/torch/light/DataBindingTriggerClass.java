/*
 * Empty public class with no fields, methods or constructors declared.
 */
package com.torreza.flashalert.torch.light;

@SuppressWarnings("unused")
public class DataBindingTriggerClass {
}
