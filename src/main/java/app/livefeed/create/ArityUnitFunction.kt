/*
 * Supplies shared instances of a zero-argument function whose invoke does nothing and returns
 * Unit.
 */
package app.livefeed.create

class ArityUnitFunction(arity: Int) : Function0<Unit> {
    override fun invoke() {}
    
    companion object {
        val ARITY_1 = ArityUnitFunction(1)
        val ARITY_2 = ArityUnitFunction(2)
        val ARITY_3 = ArityUnitFunction(3)
    }
}
