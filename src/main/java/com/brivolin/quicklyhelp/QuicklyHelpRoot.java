/*
 * Declares an empty final class in the root package; it has no fields or methods.
 */
package com.brivolin.quicklyhelp;

public final class QuicklyHelpRoot {
}
