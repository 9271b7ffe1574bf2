package sequences

private class GeneratorIterator<T : Any>(generator: GeneratorSequence<T>) : Iterator<T> {
    /**
     * -2 -- initial state, the first value has not been computed yet
     * -1 -- the next value has to be computed from the previous one
     * 0 -- the sequence has ended
     * 1 -- the next value is held in [nextItem]
     */
    private var state = -2
    private var nextItem: T? = null
    private val generator: GeneratorSequence<T>

    private fun calcNext() {
        nextItem = if (state == -2) generator.getInitialValue() else generator.getNextValue(nextItem!!)
        state = if (nextItem == null) 0 else 1
    }

    init {
        this.generator = generator
    }

    override fun hasNext(): Boolean {
        if (state < 0) {
            calcNext()
        }
        return state == 1
    }

    override fun next(): T {
        if (state < 0) {
            calcNext()
        }
        if (state == 0) {
            throw NoSuchElementException()
        }
        val result = nextItem as T
        state = -1
        return result
    }
}
