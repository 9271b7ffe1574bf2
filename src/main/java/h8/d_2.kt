/*
 * Maps a j7.d_2 to a Q7.f_2 by delegating to Q7.b_2.a, with one shared instance held in d.
 */
package h8

class d_2 : Function1<j7.d_2, Q7.f_2> {

    override fun invoke(it: j7.d_2): Q7.f_2 {
        return Q7.b_2.a(it)
    }

    companion object {
        public val d: d_2 = d_2()
    }
}
