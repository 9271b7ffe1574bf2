/*
 * Builds one UserFeatures snapshot from the default profile, the current school view and the
 * current user, then emits it to the given collector. A social channel is enabled only when the
 * school both supports the service and lists that channel name. Email needs both the live feed
 * email flag and email support. Each flag is read from the current .value at call time, so the
 * snapshot does not follow later changes.
 */
package app.livefeed.create

import app.models.feed.UserFeatures
import app.session.Profile
import app.session.User
import kotlinx.coroutines.flow.FlowCollector

// Coroutine continuation for flow collection of feed settings
suspend fun CollectSettingsCoroutine(collector: FlowCollector<UserFeatures>, viewModel: CreatePostViewModel) {
    // The casts to Profile and User fail if those values are null or of another type, so both must
    // be loaded first. Alerts is true only when the permissions map has an entry keyed by the
    // school id as a string and that entry contains alerts_v2, matched case-sensitively. A missing
    // entry gives false.
    val featureSettings = UserFeatures(
        profileImageUrl = (viewModel.mediaInfoRepository.defaultProfile.value as Profile).avatarUrl,
        facebook = viewModel.organizationsRepository.currentSchoolView.value.supportedServices.facebook && 
                   viewModel.organizationsRepository.currentSchoolView.value.socialMediaChannels.names.contains("facebook"),
        twitter = viewModel.organizationsRepository.currentSchoolView.value.supportedServices.twitter && 
                   viewModel.organizationsRepository.currentSchoolView.value.socialMediaChannels.names.contains("twitter"),
        instagram = viewModel.organizationsRepository.currentSchoolView.value.supportedServices.instagram && 
                     viewModel.organizationsRepository.currentSchoolView.value.socialMediaChannels.names.contains("instagram"),
        phoneCall = viewModel.organizationsRepository.currentSchoolView.value.supportedServices.phoneCall,
        textToSpeech = viewModel.organizationsRepository.currentSchoolView.value.supportedServices.textToSpeech,
        textMessaging = viewModel.organizationsRepository.currentSchoolView.value.supportedServices.textMessaging,
        email = viewModel.organizationsRepository.currentSchoolView.value.liveFeedEmailEnabled && 
                 viewModel.organizationsRepository.currentSchoolView.value.supportedServices.email,
        alerts = (viewModel.mediaInfoRepository.user.value as User).permissions[viewModel.organizationsRepository.currentSchoolView.value.id.toString()]?.let { raw ->
            raw.contains("alerts_v2", false)
        } ?: false,
        globalAccess = (viewModel.mediaInfoRepository.user.value as User).canPostGlobal,
        moderatedAccess = (viewModel.mediaInfoRepository.user.value as User).isModeratedUser,
        adminAccess = (viewModel.mediaInfoRepository.user.value as User).isAdmin,
        userAccess = (viewModel.mediaInfoRepository.user.value as User).isUser,
        crossSchoolAccess = (viewModel.mediaInfoRepository.user.value as User).isSuperAdmin
    )
    // Emits exactly once and suspends until the collector has handled the value.
    collector.emit(featureSettings)
}
