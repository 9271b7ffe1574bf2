package app.livefeed.create

import app.livefeed.LiveFeedUI

// The create-post view model's names for the post's channel flags (LiveFeedUI.to*).

val LiveFeedUI.twitter: Boolean
    get() = toTwitter

val LiveFeedUI.facebook: Boolean
    get() = toFacebook

val LiveFeedUI.instagram: Boolean
    get() = toInstagram

val LiveFeedUI.notifications: Boolean
    get() = toPushNotifications

val LiveFeedUI.liveFeed: Boolean
    get() = toLiveFeed

val LiveFeedUI.voiceCall: Boolean
    get() = toVoiceCall

val LiveFeedUI.sms: Boolean
    get() = toSms

val LiveFeedUI.email: Boolean
    get() = toEmail
