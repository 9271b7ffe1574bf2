package blockformat

/*
 * The block types of the stored TLV files, by their index: 0 VERSION_CODE (raw value 0x00),
 * 1 DATA (raw value 0x01). app.storage2.BlockTypeMessage names the one it expected.
 */

private val blockTypes = listOf("VERSION_CODE" to 0x00, "DATA" to 0x01)

/** The name of the block type at this index. */
fun blockTypeName(type: Int): String = blockTypes[type].first

/** The raw value written in a file for the block type at this index. */
fun blockCode(type: Int): Int = blockTypes[type].second
