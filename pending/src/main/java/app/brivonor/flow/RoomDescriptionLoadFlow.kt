package app.brivonor.flow

import app.featureflags.SuccessResult
import com.branelor.thrillshare.rooms.info.provider.data.remote.models.RoomsInfoDTO
import kotlinx.coroutines.flow.flow

/**
 * Emits [RoomDescriptionLoaded] with the room description (empty string if missing)
 * on success, or [RoomDescriptionFailed] otherwise.
 */
suspend operator fun RoomSource.invoke() = flow {
    when (val response = repository.getRoomsInfo()) {
        is SuccessResult -> {
            val data: RoomsInfoDTO? = response.data
            // When the success data is null or has no description, the loaded state carries an
            // empty string and never null.
            emit(RoomDescriptionLoaded(data?.description ?: ""))
        }
        else -> emit(RoomDescriptionFailed)
    }
}
