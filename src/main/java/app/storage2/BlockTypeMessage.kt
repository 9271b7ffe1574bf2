/*
 * Builds an error text naming the block type found and the one expected, but only when invoked.
 */
package app.storage2

import blockformat.blockCode
import blockformat.blockTypeName

class BlockTypeMessage(private val blockType: Short, private val expectedType: Int) : () -> String {
    override operator fun invoke() =
        "Unexpected block type identifier=$blockType met, was expecting ${blockTypeName(
            expectedType
        )}(${blockCode(expectedType)})"
}
