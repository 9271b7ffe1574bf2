/*
 * Loads the icon library for a key and maps its rewards entries into IconItem values. These are
 * returned in an IconsLoadedEvent, or an IconsFailedEvent is returned.
 */
package app.pbis.incentives

import api.ApiHolder
import app.featureflags.ErrorResult
import app.featureflags.ExceptionResult
import app.featureflags.SuccessResult
import com.branelor.pbis.provider.data.remote.models.IconsLibraryResponseDTO
import pbis.icons.IconItem
import network.safeApiResult

class IconsLibraryUseCase(
    val repository: ApiHolder
) {
    suspend fun fetchIconsLibrary(key: String): IconsLibraryEvent {
        // With no else branch, this when must cover every result type: ErrorResult passes its
        // message on, and ExceptionResult gives a failure without one.
        return when (val result = safeApiResult { repository.api.getIconsLibrary(key) }) {
            is SuccessResult -> {
                // Missing fields become empty strings, and a null payload or rewards list gives an
                // empty list rather than a failure.
                val icons = (result.data as IconsLibraryResponseDTO?)?.rewards?.map {
                    IconItem(
                        id = it.id.orEmpty(),
                        name = it.name.orEmpty(),
                        url = it.url.orEmpty()
                    )
                }.orEmpty()
                IconsLoadedEvent(icons = icons)
            }
            is ErrorResult -> IconsFailedEvent(result.message)
            is ExceptionResult -> IconsFailedEvent()
        }
    }
}
