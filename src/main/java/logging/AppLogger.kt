package logging

/**
 * The planted trees: [forest] is the list that planting changes under its own lock, [trees] the
 * array snapshot of it that forwarding reads without locking.
 */
object AppLogger {
    @JvmField
    val forest = ArrayList<Tree>()

    @Volatile
    @JvmField
    var trees: Array<Tree> = emptyArray()
}
