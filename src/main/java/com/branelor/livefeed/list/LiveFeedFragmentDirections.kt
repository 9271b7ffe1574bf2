package com.branelor.livefeed.list

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.branelor.livefeed.R

/** The live feed list's navigation actions (safe-args style). */
class LiveFeedFragmentDirections private constructor() {
    companion object {
        /** The action button: to the image picker screen of a new post. */
        @JvmStatic
        fun actionLiveFeedFragmentToLiveFeedImageSelectedFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_liveFeedFragment_to_liveFeedImageSelectedFragment)

        /** The add button: to the create-post screen. */
        @JvmStatic
        fun actionLiveFeedFragmentToLiveFeedCreatePostFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_liveFeedFragment_to_liveFeedCreatePostFragment)
    }
}
