package files

import java.io.File

/** Removes files the live feed create screen leaves behind (its uploaded recording on leaving). */
object FileCleaner {
    fun delete(file: File): Boolean = file.delete()
}
