package app.flow.collectors

import app.home.items.AccountItem
import app.rooms.info.RoomsUser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The home menu's account row when rooms (not media) is enabled (SectionsLoader.loadMedia): each
 * rooms user the upstream holds becomes an AccountItem with the user's full name, email and avatar.
 * [kind] is the selector of the merged flow class; the home screen builds kind 6, the only one the
 * program uses. [owner] is the view model that builds it (nothing of it is read).
 */
@Suppress("UNUSED_PARAMETER")
class RoomsFlow(private val kind: Int, private val upstream: Flow<*>, owner: Any?) : Flow<AccountItem> {

    override suspend fun collect(collector: FlowCollector<AccountItem>) {
        upstream.collect { value ->
            val user = value as RoomsUser
            collector.emit(AccountItem(user.fullName, user.email, user.avatarUrl))
        }
    }
}
