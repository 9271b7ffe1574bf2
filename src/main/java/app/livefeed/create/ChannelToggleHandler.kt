/*
 * Keeps the create-post message limits and per-channel labels in CreatePostViewModel in step with
 * the typed text and the channel switches. The switchId given at construction decides how a value
 * is read. MESSAGE_TEXT_ID takes the new text, MESSAGE_LIMIT_ID ignores the value and recounts the
 * stored message, and every other id takes a Boolean toggle. Turning a channel on records its
 * label resource in the saveEvent map and lowers messageMaxLength to that channel's cap when the
 * current limit is larger. Turning it off removes the label and picks a new limit from the
 * remaining enabled flags in a fixed priority.
 */
package app.livefeed.create

import app.channel.ChannelType

// One handler per observed value: the message text, the length limit or a channel toggle.
class ChannelToggleHandler(
    private val viewModel: CreatePostViewModel,
    private val switchId: Int
) : (Any?) -> Unit {

    /**
     * The casts follow switchId alone: a toggle id with a null or non-Boolean value throws here.
     */
    override fun invoke(value: Any?) {
        when (switchId) {
            MESSAGE_TEXT_ID -> onMessageTextChanged(value as String?)
            MESSAGE_LIMIT_ID -> onMessageLimitChanged()
            else -> onToggleChanged(value as Boolean)
        }
    }

    fun onMessageTextChanged(newText: String?) {
        viewModel.apply {
            // The limit and unicode flags change only while the live feed is on, and then come
            // from the organization alone, replacing any cap a channel toggle set.
            if (liveFeedEnabled.value == true) {
                // The school's limit holds the message: its label names the live feed when the post is refused (9990).
                saveEvent.value = (saveEvent.value ?: hashMapOf()).apply { put(ChannelType.LIVE_FEED, R.string.post_card_channel_live_feed) }
                val text = newText ?: ""
                val organization = selectedOrganization.value
                // Text with non-ASCII characters uses the unicode limit when it is not larger than the SMS limit
                if (text.any { it > '\u007f' } &&
                    organization.smsUnicodeCharacterLimit <= organization.smsCharacterLimit
                ) {
                    // Example: with an SMS limit of 160 and a unicode limit of 70, typing "café"
                    // sets the limit to 70; with a unicode limit of 200, the SMS limit of 160 is
                    // used instead.
                    messageMaxLength.value = organization.smsUnicodeCharacterLimit
                    unicodeDetected.value = true
                    unicodeWarningVisible.value = true
                } else {
                    messageMaxLength.value = organization.smsCharacterLimit
                    unicodeDetected.value = false
                    unicodeWarningVisible.value = false
                }
            }
            // messageLength is updated whether or not the live feed is on, and the text must not
            // be null at this point.
            messageLength.value = newText!!.length
        }
    }

    /**
     * The length comes from the stored message, 0 when it is null.
     */
    fun onMessageLimitChanged() {
        viewModel.apply {
            messageLength.value = (message.value ?: "").length
        }
    }

    fun onToggleChanged(isChecked: Boolean) {
        viewModel.apply {
            when (switchId) {
                // Turning the app option off clears appOption; turning it on changes nothing and
                // records no label.
                APP_ID -> {
                    if (!isChecked) appOption.value = null
                }

                SMS_ID -> {
                    val eventData = saveEvent.value ?: hashMapOf()
                    if (isChecked) {
                        val characterLimit =
                            selectedOrganization.value.smsCharacterLimit
                        eventData[ChannelType.SMS] = R.string.message_label_via_sms
                        // A null limit counts as 0, so it is never lowered then; a limit of 2000
                        // with an SMS limit of 160 drops to 160.
                        if (characterLimit < (messageMaxLength.value ?: 0)) {
                            messageMaxLength.value = characterLimit
                        }
                    } else {
                        eventData.remove(ChannelType.SMS)
                        // Priority when SMS goes off: Twitter 280, then the live feed's organization
                        // SMS limit, then voice call or Instagram 2000, then email 5000, else 999999.
                        messageMaxLength.value = when {
                            twitterEnabled.value == true -> TWITTER_MESSAGE_LIMIT
                            liveFeedEnabled.value == true -> selectedOrganization.value.smsCharacterLimit
                            voiceCallEnabled.value == true -> MESSAGE_DEFAULT_SIZE
                            instagramEnabled.value == true -> MESSAGE_DEFAULT_SIZE
                            emailEnabled.value == true -> EMAIL_MESSAGE_LIMIT
                            else -> MESSAGE_LIMITLESS
                        }
                    }
                    // The map is written back even when it is the same instance read from
                    // saveEvent.
                    saveEvent.value = eventData
                }
                INSTAGRAM_ID -> {
                    val eventData = saveEvent.value ?: hashMapOf()
                    if (isChecked) {
                        // The label is recorded only when the cap actually drops: with Twitter's
                        // 280 already set, 2000 < 280 fails and neither the label nor the limit
                        // changes.
                        if (MESSAGE_DEFAULT_SIZE < (messageMaxLength.value ?: 0)) {
                            eventData[ChannelType.INSTAGRAM] = R.string.message_label_instagram
                            messageMaxLength.value = MESSAGE_DEFAULT_SIZE
                        }
                    } else {
                        eventData.remove(ChannelType.INSTAGRAM)
                        messageMaxLength.value = when {
                            twitterEnabled.value == true -> TWITTER_MESSAGE_LIMIT
                            liveFeedEnabled.value == true -> selectedOrganization.value.smsCharacterLimit
                            voiceCallEnabled.value == true -> MESSAGE_DEFAULT_SIZE
                            instagramEnabled.value == true -> MESSAGE_DEFAULT_SIZE
                            emailEnabled.value == true -> EMAIL_MESSAGE_LIMIT
                            else -> MESSAGE_LIMITLESS
                        }
                    }
                    saveEvent.value = eventData
                }
                VOICE_CALL_ID -> {
                    val eventData = saveEvent.value ?: hashMapOf()
                    if (isChecked) {
                        // The same rule as Instagram applies: the label and the 2000 cap apply
                        // only when the current limit is larger.
                        if (MESSAGE_DEFAULT_SIZE < (messageMaxLength.value ?: 0)) {
                            eventData[ChannelType.VOICE_CALL] = R.string.message_label_voice_call
                            messageMaxLength.value = MESSAGE_DEFAULT_SIZE
                        }
                    } else {
                        eventData.remove(ChannelType.VOICE_CALL)
                        // This list does not check voiceCallEnabled itself.
                        messageMaxLength.value = when {
                            twitterEnabled.value == true -> TWITTER_MESSAGE_LIMIT
                            liveFeedEnabled.value == true -> selectedOrganization.value.smsCharacterLimit
                            instagramEnabled.value == true -> MESSAGE_DEFAULT_SIZE
                            emailEnabled.value == true -> EMAIL_MESSAGE_LIMIT
                            else -> MESSAGE_LIMITLESS
                        }
                    }
                    saveEvent.value = eventData
                }

                TWITTER_ID -> {
                    val eventData = saveEvent.value ?: hashMapOf()
                    if (isChecked) {
                        // The Twitter label is recorded whether or not the limit drops, unlike the
                        // Instagram, voice call and email cases.
                        eventData[ChannelType.TWITTER] = R.string.message_label_twitter
                        if (TWITTER_MESSAGE_LIMIT < (messageMaxLength.value ?: 0)) {
                            messageMaxLength.value = TWITTER_MESSAGE_LIMIT
                        }
                    } else {
                        eventData.remove(ChannelType.TWITTER)
                        messageMaxLength.value = when {
                            // Without Twitter, the live feed's organization SMS limit comes first.
                            liveFeedEnabled.value == true -> selectedOrganization.value.smsCharacterLimit
                            voiceCallEnabled.value == true -> MESSAGE_DEFAULT_SIZE
                            instagramEnabled.value == true -> MESSAGE_DEFAULT_SIZE
                            emailEnabled.value == true -> EMAIL_MESSAGE_LIMIT
                            else -> MESSAGE_LIMITLESS
                        }
                    }
                    saveEvent.value = eventData
                }

                // EMAIL_ID and any other id
                else -> {
                    val eventData = saveEvent.value ?: hashMapOf()
                    if (isChecked) {
                        // From the 999999 limit the cap drops to 5000 and the email label is
                        // added; from 2000 nothing changes.
                        if (EMAIL_MESSAGE_LIMIT < (messageMaxLength.value ?: 0)) {
                            eventData[ChannelType.EMAIL] = R.string.message_label_email
                            messageMaxLength.value = EMAIL_MESSAGE_LIMIT
                        }
                    } else {
                        eventData.remove(ChannelType.EMAIL)
                        // emailEnabled is not checked here, so with none of the listed flags on
                        // the limit returns to 999999.
                        messageMaxLength.value = when {
                            twitterEnabled.value == true -> TWITTER_MESSAGE_LIMIT
                            liveFeedEnabled.value == true -> selectedOrganization.value.smsCharacterLimit
                            voiceCallEnabled.value == true -> MESSAGE_DEFAULT_SIZE
                            instagramEnabled.value == true -> MESSAGE_DEFAULT_SIZE
                            else -> MESSAGE_LIMITLESS
                        }
                    }
                    saveEvent.value = eventData
                }
            }
        }
    }

    companion object {
        /**
         * APP_ID and the ids from TWITTER_ID to EMAIL_ID reach onToggleChanged; invoke handles the
         * two message ids directly.
         */
        const val APP_ID = 0
        const val MESSAGE_TEXT_ID = 1
        const val MESSAGE_LIMIT_ID = 2
        const val TWITTER_ID = 3
        const val SMS_ID = 4
        const val VOICE_CALL_ID = 5
        const val INSTAGRAM_ID = 6
        const val EMAIL_ID = 7

        private const val TWITTER_MESSAGE_LIMIT = 280
        private const val MESSAGE_DEFAULT_SIZE = 2000
        private const val EMAIL_MESSAGE_LIMIT = 5000
        /**
         * Used as the limit when none of the checked channel flags is on.
         */
        private const val MESSAGE_LIMITLESS = 999999
    }
}
