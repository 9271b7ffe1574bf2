package sequences

/**
 * A sequence given by its first value and a function from each value to the next; a null value
 * ends it. GeneratorIterator walks it.
 */
class GeneratorSequence<T : Any>(
    val getInitialValue: () -> T?,
    val getNextValue: (T) -> T?,
)
