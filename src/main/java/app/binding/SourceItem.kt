/*
 * Pairs two values of any type; either may be null.
 */
package app.binding

class SourceItem(val first: Any?, val second: Any?)
