package app.livefeed.create

import app.imageeditor.ImageEdit
import app.models.FacebookPage
import app.models.InstagramPage
import app.models.School
import app.models.SocialMediaChannels
import app.models.SupportedServices
import app.models.TwitterAccount

// The create-post view model's names for members of the school and image models.

/** The school's allowed Facebook pages (OrganizationSchoolsMapper fills them with FacebookPage). */
@Suppress("UNCHECKED_CAST")
val School.facebookPages: List<FacebookPage>
    get() = allowedFacebookPages as List<FacebookPage>

/** The school's allowed Instagram pages. */
@Suppress("UNCHECKED_CAST")
val School.instagramPages: List<InstagramPage>
    get() = allowedInstagramPages as List<InstagramPage>

/** The school's allowed Twitter accounts. */
@Suppress("UNCHECKED_CAST")
val School.twitterAccounts: List<TwitterAccount>
    get() = allowedTwitterAccounts as List<TwitterAccount>

/** Whether the image is shared to Twitter: [ImageEdit.toTwitter]. */
var ImageEdit.postToTwitter: Boolean
    get() = toTwitter
    set(value) {
        toTwitter = value
    }

/** Whether the image is shared to Instagram: [ImageEdit.toInstagram]. */
var ImageEdit.postToInstagram: Boolean
    get() = toInstagram
    set(value) {
        toInstagram = value
    }

/** A copy with only the Twitter flag changed: the mask keeps every other field (all bits but 256, toTwitter). */
fun ImageEdit.copy(postToTwitter: Boolean = toTwitter): ImageEdit =
    ImageEdit.`copy$default`(this, null, null, null, false, 0, null, false, postToTwitter, 0, 0, false, 1 or 2 or 4 or 8 or 16 or 32 or 64 or 128 or 512 or 1024 or 2048 or 8192)

/** The school's social media channel names ("facebook", "twitter", "instagram"; ChannelMapper fills the list from the DTO's name lists). */
@Suppress("UNCHECKED_CAST")
val SocialMediaChannels.names: List<String>
    get() = socialMediaChannels as List<String>

/** Whether the school may send voice calls: [SupportedServices.voice]. */
val SupportedServices.phoneCall: Boolean
    get() = voice

/** Whether the school may send text-to-speech calls: [SupportedServices.tts]. */
val SupportedServices.textToSpeech: Boolean
    get() = tts

/** Whether the school may send text messages: [SupportedServices.sms]. */
val SupportedServices.textMessaging: Boolean
    get() = sms
