/*
 * Performs one of the create-post fragment's actions, picked by the index fixed at construction,
 * as a no-argument function that can be handed out as a callback: cases 0 to 7 each act on the
 * view model, the view binding or navigation, and any other index saves the body editor's content
 * and swaps the editor for the search input.
 */
package app.livefeed.create

import android.view.View
import androidx.navigation.fragment.findNavController
import com.branelor.livefeed.create.ui.LiveFeedCreatePostFragment
import com.branelor.livefeed.create.ui.LiveFeedCreatePostRecordFragment
import kotlin.jvm.internal.Lambda

// Runs one of the create-post screen's actions, chosen by index.
internal class CreatePostActionLambda(private val fragment: LiveFeedCreatePostFragment, val index: Int) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        when(index){
            0 -> {
                fragment.viewModel.handleEvent(EmptyState.INSTANCE)
            }
            1 -> {
                // A null voice-call number skips nd.a_2.b, but navigation up still happens.
                fragment.viewModel.voiceCallNumberLive.value?.let{nd.a_2.b(it)}
                fragment.findNavController().navigateUp()
            }
            2 -> {
                fragment.viewModel.organizationsLoaded = true
                fragment.updateOrganizations(fragment.organizations)
            }
            3 -> {
                fragment.requireBinding().inviteButton.isEnabled = true
            }
            4 -> {
                fragment.requireBinding().visibilityToggle.isChecked = false
            }
            5 -> {
                fragment.requireBinding().archiveCheckBox.performClick()
                fragment.viewModel.disableVoiceCall()
            }
            6 -> {
                // The record screen's callback is case 5 of this same class, so invoking it clicks
                // the archive box and disables voice calls.
                LiveFeedCreatePostRecordFragment
                    .newInstance(
                        fragment.parentFragmentManager,
                        LiveFeedCreatePostCallback(fragment, 21),
                        CreatePostActionLambda(fragment, 5))
            }
            7 -> {
                fragment.viewModel.enableTts()
            }
            else -> {
                val bodyString = fragment.requireBinding().bodyEditor.html
                // Null editor HTML is parsed as an empty string, and setMessageTexts also gets an
                // empty string for it.
                val document = org.jsoup.Jsoup.parse(bodyString ?: "")
                val elements = document.X()
                fragment.viewModel.setMessageTexts(fragment.requireBinding().bodyEditor.html?:"",elements.U())
                fragment.requireBinding().bodyEditor.visibility = View.GONE
                fragment.requireBinding().searchInput.visibility = View.VISIBLE
            }
        }
    }
}
