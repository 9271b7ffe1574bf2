/*
 * Turns leveled logging calls into one abstract sink: each helper here formats its message,
 * chooses the Android priority and calls log with a null tag, so a subclass implements log alone
 * to receive every level.
 */
package logging

import android.util.Log

/**
 * A logging destination. Every call ends in [log] with the formatted message and its Android log
 * priority; exceptions are logged with their stack trace as the message.
 */
abstract class Tree {
    abstract fun log(tag: String?, message: String, priority: Int)

    open fun verbose(message: String?, vararg args: Any?) {
        log(null, format(message, args), Log.VERBOSE)
    }

    open fun debug(message: String?, vararg args: Any?) {
        log(null, format(message, args), Log.DEBUG)
    }

    open fun info(message: String?, vararg args: Any?) {
        log(null, format(message, args), Log.INFO)
    }

    open fun warn(message: String?, vararg args: Any?) {
        log(null, format(message, args), Log.WARN)
    }

    open fun warn(e: Exception?) {
        log(null, Log.getStackTraceString(e), Log.WARN)
    }

    open fun error(e: Exception?, message: String?, vararg args: Any?) {
        // The formatted message comes first, then a newline and the stack trace, so log receives
        // both in one string.
        log(null, format(message, args) + "\n" + Log.getStackTraceString(e), Log.ERROR)
    }

    open fun error(e: Throwable?) {
        log(null, Log.getStackTraceString(e), Log.ERROR)
    }

    open fun wtf(message: String?, vararg args: Any?) {
        log(null, format(message, args), Log.ASSERT)
    }

    open fun wtf(e: Exception?) {
        log(null, Log.getStackTraceString(e), Log.ASSERT)
    }

    /**
     * A null message gives "". Without args the message is kept as is, so a literal "%" is never
     * parsed. With args, String.format uses the default locale and throws on a mismatched pattern.
     */
    private fun format(message: String?, args: Array<out Any?>): String =
        if (message == null) "" else if (args.isEmpty()) message else String.format(message, *args)
}
