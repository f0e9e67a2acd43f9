package com.applovin.array.apphub;

/**
 * Declares nothing, so it carries no state or behavior at runtime.
 */
public class DataBindingTriggerClass {
}
