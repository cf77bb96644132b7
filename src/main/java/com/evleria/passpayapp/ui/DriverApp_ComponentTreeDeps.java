/*
 * An empty final class with no fields, methods or state.
 */
package com.evleria.passpayapp.ui;

public final class DriverApp_ComponentTreeDeps {
}
