package app.flow2

/**
 * One loaded page of items with the offsets of the original pages it came from. hintIndices, when
 * present, runs parallel to data and gives each item's index in its original page; hintOffset is
 * the original page offset those indices refer to.
 */
class PageList<T : Any>(
    val pageOffsets: IntArray,
    val data: List<T>,
    val hintOffset: Int,
    val hintIndices: List<Int>?,
)
