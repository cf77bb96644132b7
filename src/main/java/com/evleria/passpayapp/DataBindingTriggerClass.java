/*
 * Empty class with no members; it holds no state and runs nothing.
 */
package com.evleria.passpayapp;

public class DataBindingTriggerClass {
}
