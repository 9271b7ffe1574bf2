package app.sdk

import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * Runs a session step and reports through one of the two callbacks, and builds the database
 * helper for a configuration.
 */
interface ThreadSyncCoroutine {
    fun handleEvent(onSessionSuccess: () -> Unit, onSessionError: (errorCode: Any?, t: Any?) -> Unit)

    fun createFeature(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper
}
