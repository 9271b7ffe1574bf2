package app.behavior.events

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import pbis.icons.IconItem
import pbis.models.PbisIconUI

/**
 * The loaded icons as rows for [IconAdapter]: each IconsLoaded state of [IconsLibraryViewModel.getLoading],
 * with every icon's image named after it plus ".png" (as IconsStateCollector maps them).
 */
val IconsLibraryViewModel.iconItems: Flow<List<PbisIconUI>>
    get() = loading.filterIsInstance<IconsLoaded>().map { state ->
        state.icons.map { icon -> (icon as IconItem).let { PbisIconUI(it.id, it.name + ".png") } }
    }
