package observers

/**
 * The observer that hands each value to a function (kind tells the merged adapters apart): the
 * same class as p0.l_2.
 */
typealias FunctionObserver = p0.l_2
