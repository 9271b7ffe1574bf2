package app.livefeed.create

import androidx.lifecycle.MutableLiveData
import app.featureflags.SuccessState
import app.featureflags.UiState
import app.livefeed.LiveFeedUI
import app.livefeed.flow.LiveFeedRepository
import app.livefeed.flow.mappers
import app.livefeed.flow.toLiveFeed
import app.ui.widgets.ChannelPickerDialog
import com.branelor.livefeed.provider.repository.models.LiveFeedSingleDTOv6
import kotlinx.coroutines.flow.FlowCollector

/**
 * The post opened for editing (collectPost): once it is loaded, it is mapped as the lists show posts
 * (ChannelPickerDialog.map) and posted as the post being edited. Loading and error states change nothing. MEDIUM.
 */
class PostLoadedCollector(
    private val repository: LiveFeedRepository,
    private val details: MutableLiveData<LiveFeedUI?>
) : FlowCollector<UiState> {
    override suspend fun emit(value: UiState) {
        if (value is SuccessState) {
            val dto = (value.data as? LiveFeedSingleDTOv6)?.data ?: return
            details.postValue(ChannelPickerDialog.map(repository.mappers.toLiveFeed(dto)))
        }
    }
}
