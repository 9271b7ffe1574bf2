/*
 * Keeps two untyped values, first and second, each possibly null.
 */
package app.binding

class TargetItem(val first: Any?, val second: Any?)
