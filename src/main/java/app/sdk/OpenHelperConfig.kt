package app.sdk

import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * What a helper is built from (context, name, callback and the two flags): androidx.sqlite's
 * SupportSQLiteOpenHelper.Configuration.
 */
typealias OpenHelperConfig = SupportSQLiteOpenHelper.Configuration
