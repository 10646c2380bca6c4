/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package com.ys.dfmy;

public class DataBindingTriggerClass {
}
