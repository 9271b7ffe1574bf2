/*
 * Function object that reports whether its two Boolean arguments are equal.
 */
package app.login

internal final object BooleanEqualityLambda : Function2<Boolean, Boolean, Boolean> {
    override fun invoke(t1: Boolean, t2: Boolean): Boolean {
        return t1 == t2
    }
}
