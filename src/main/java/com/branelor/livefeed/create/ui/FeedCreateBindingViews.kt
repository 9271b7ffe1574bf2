package com.branelor.livefeed.create.ui

import app.databinding3.FeedCreateBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView

// The create screen's views under the names LiveFeedCreatePostFragment reads, as FeedCreateBinding
// holds them: the card that tells which channels can't be edited, the audio row's remove button, and
// the date and poll cards' buttons (each card's button comes in the layout's order of its cards).

val FeedCreateBinding.nonEditableChannelsTooltipCard: MaterialCardView
    get() = topCard

val FeedCreateBinding.removeAudioButton: MaterialButton
    get() = cancelButton

val FeedCreateBinding.dateButton: MaterialButton
    get() = discardButton

val FeedCreateBinding.pollButton: MaterialButton
    get() = draftButton
