/*
 * Wraps one file operation as a function of a File, with the operation chosen by kind. The
 * companion holds one instance for each kind from 0 to 8.
 */
package app.files

import java.io.File
import kotlin.jvm.internal.Lambda

class FileCheck(val kind: Int) : Lambda<Any?>(1), (File) -> Any? {

    companion object {
        val CAN_READ = FileCheck(0)
        val CAN_WRITE = FileCheck(1)
        val DELETE = FileCheck(2)
        val EXISTS = FileCheck(3)
        val IS_DIRECTORY = FileCheck(4)
        val IS_FILE = FileCheck(5)
        val LENGTH = FileCheck(6)
        val LIST_FILES = FileCheck(7)
        val MKDIRS = FileCheck(8)
    }

    fun check(file: File): Boolean = when (kind) {
        0 -> file.canRead()
        1 -> file.canWrite()
        2 -> file.delete()
        3 -> file.exists()
        4 -> file.isDirectory
        5 -> file.isFile
        else -> file.mkdirs()
    }

    /**
     * Kind 6 returns a Long and kind 7 a nullable File array; every other kind returns the Boolean
     * from check.
     */
    override fun invoke(file: File): Any? = when (kind) {
        6 -> file.length()
        7 -> file.listFiles()
        else -> check(file)
    }
}
