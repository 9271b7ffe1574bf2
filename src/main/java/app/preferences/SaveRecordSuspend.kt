/*
 * Queues a DataStore write via ExtrasCoroutine on preferencesScope and returns at once, so readers
 * may briefly see earlier stored values.
 */
package app.preferences

import kotlinx.coroutines.launch

fun UserPreferencesRepository.saveRecordSuspend(length: Int, timestamp: Long, source: String, record: String, filters: Map<String, Boolean>) {
    preferencesScope.launch {
        dataStore.updateData(ExtrasCoroutine(length, timestamp, this@saveRecordSuspend, source, record, filters, null))
    }
}
