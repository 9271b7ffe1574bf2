package app.sdk

import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * The database helper that AppHelpers.createFeature builds: androidx.sqlite's own helper type
 * (AppHelpers returns an app.database.LazyOpenHelper, which implements it).
 */
typealias OpenHelper = SupportSQLiteOpenHelper
