package app.livefeed.create

import app.featureflags.SuccessState
import app.featureflags.UiState
import app.livefeed.LiveFeedUI
import app.livefeed.flow.mappers
import app.livefeed.flow.toLiveFeed
import app.ui.widgets.ChannelPickerDialog
import com.branelor.livefeed.provider.repository.models.LiveFeedSingleDTOv6
import kotlinx.coroutines.flow.FlowCollector

/**
 * The post opened for editing (collectPost): once it is loaded, it is mapped as the lists show posts
 * (ChannelPickerDialog.map) and posted as the post being edited; its message, email subject and the
 * channels it went to fill the form (the channels as the create screen's callback restores the boxes of
 * an edited post). Loading and error states change nothing.
 */
class PostLoadedCollector(private val viewModel: CreatePostViewModel) : FlowCollector<UiState> {
    override suspend fun emit(value: UiState) {
        if (value is SuccessState) {
            val dto = (value.data as? LiveFeedSingleDTOv6)?.data ?: return
            val post = ChannelPickerDialog.map(viewModel.liveFeedRepository.mappers.toLiveFeed(dto))
            viewModel.liveFeedDetails.postValue(post)
            fill(post)
        }
    }

    private fun fill(post: LiveFeedUI) = with(viewModel) {
        currentMessageText.postValue(post.status)
        emailSubjectText.postValue(post.emailSubject)
        liveFeedEnabled.postValue(post.toLiveFeed)
        facebookEnabled.postValue(post.toFacebook)
        twitterEnabled.postValue(post.toTwitter)
        smsEnabled.postValue(post.toSms)
        notificationsEnabled.postValue(post.toPushNotifications)
        instagramEnabled.postValue(post.toInstagram)
        emailEnabled.postValue(post.toEmail)
        voiceCallEnabled.postValue(post.toVoiceCall)
        ttsEnabled.postValue(post.toTTS)
    }
}
