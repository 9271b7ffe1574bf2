package app.files

import java.io.File
import java.nio.charset.Charset
import kotlin.jvm.internal.Lambda

class FileReader2(val charset: Charset, val kind: Int) : Lambda<Any>(1), (File) -> Any {

    // Kind 0 reads the file as a list of lines, any other kind as a single string
    override fun invoke(file: File): Any = when (kind) {
        // Both branches decode with the given charset, so a mismatched charset garbles text.
        0 -> file.readLines(charset)
        else -> file.readText(charset)
    }
}
