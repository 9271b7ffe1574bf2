/*
 * Fans each logging call out to every planted tree. plant adds a tree to the shared forest list
 * under a lock and replaces the trees array with a fresh copy. Every logging method iterates that
 * array, so the trees receive the call in the order they were planted. Calling log directly on
 * this class throws.
 */
package logging

internal class ForestTree : Tree() {
    override fun log(tag: String?, message: String, priority: Int) {
        throw AssertionError()
    }

    fun plant(tree: Tree) {
        // Planting this instance would make every fan-out call itself again without end.
        require(tree !== this) { "Cannot plant Timber into itself." }
        synchronized(AppLogger.forest) {
            AppLogger.forest.add(tree)
            // The array is rebuilt on each plant, so the logging methods iterate a copy rather
            // than the list being changed.
            AppLogger.trees = AppLogger.forest.toTypedArray()
        }
    }

    override fun wtf(e: Exception?) {
        AppLogger.trees.forEach { it.wtf(e) }
    }


    override fun verbose(message: String?, vararg args: Any?) {
        AppLogger.trees.forEach { it.verbose(message, *args) }
    }

    override fun error(e: Exception?, message: String?, vararg args: Any?) {
        AppLogger.trees.forEach { it.error(e, message, *args) }
    }

    override fun debug(message: String?, vararg args: Any?) {
        AppLogger.trees.forEach { it.debug(message, *args) }
    }


    override fun error(e: Throwable?) {
        AppLogger.trees.forEach { it.error(e) }
    }

    override fun warn(e: Exception?) {
        AppLogger.trees.forEach { it.warn(e) }
    }

    override fun info(message: String?, vararg args: Any?) {
        AppLogger.trees.forEach { it.info(message, *args) }
    }


    override fun warn(message: String?, vararg args: Any?) {
        AppLogger.trees.forEach { it.warn(message, *args) }
    }

    override fun wtf(message: String?, vararg args: Any?) {
        AppLogger.trees.forEach { it.wtf(message, *args) }
    }


}
