/*
 * One callback class handles several unrelated fragment events, and the kind fixed at construction
 * chooses the behaviour. Kind 0 takes a selected element and updates the organizations repository.
 * Kind 1 turns a ScoresEvent into changes to content visibility and the back-button icon, and kind
 * 2 refreshes the adapter. Kind 3 refreshes on success or shows a toast for a resource error, and
 * any other kind asks for confirmation before deleting a record. Each kind casts the incoming
 * value to the type it expects, so passing the wrong type for the kind throws ClassCastException.
 */
package app.scores

import android.view.View
import android.widget.Toast
import androidx.lifecycle.CommonUtils
import app.featureflags.ResourceErrorState
import app.featureflags.SuccessState
import app.featureflags.UiState
import app.recipients.SelectionElement
import app.recipients.SelectionElementWithLong
import app.scores2.AttachmentRecord
import com.branelor.thrillshare.scores.list.ScoresFragment

/**
 * Implements Function1, so an instance can be passed directly wherever a (Any?) -> Unit listener
 * or observer is expected.
 */
class ScoresFragmentHandler(
    val fragment: ScoresFragment,
    val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(
        value: Any?,
    ) {
        // The kind never changes after construction, so one instance takes the same branch on
        // every call.
        when (kind) {
            0 -> {
                Unit
                    .let {
                        // This is a non-null cast, so a null or non-selection value throws here.
                        val selection =
                            value as SelectionElement
                        // Only selections that carry a long id update the repository; other
                        // selection elements are ignored.
                        if (selection is SelectionElementWithLong) {
                            (
                                selection as SelectionElementWithLong
                            ).let {
                                element ->
                                fragment.viewModel
                                    .organizationsRepository
                                    .update(
                                        element.id,
                                    )
                            }
                        }
                    }
            }
            1 -> {
                value.let { event ->
                    @Suppress("IMPLICIT_CAST_TO_ANY")
                    when (event as ScoresEvent?) {
                        is ScoresLoadingEvent -> {
                            // Loading shows the content but uses the same back-button icon and
                            // description as retry; only the empty state switches to a different
                            // pair.
                            fragment.setContentVisibility(
                                true,
                            )
                            fragment
                                .binding
                                .backButton
                                .setImageResource(
                                    2131231131,
                                )
                            fragment
                                .binding
                                .backButton
                                .contentDescription =
                                fragment
                                    .getString(
                                        2132017808,
                                    )
                        }

                        is ScoresRetryEvent -> {
                            fragment.setContentVisibility(
                                false,
                            )
                            fragment
                                .binding
                                .backButton
                                .setImageResource(
                                    2131231131,
                                )
                            fragment
                                .binding
                                .backButton
                                .contentDescription =
                                fragment
                                    .getString(
                                        2132017808,
                                    )
                            // Only the retry branch touches weekView and no branch hides it again,
                            // so once a retry has shown it, it stays visible through later loading
                            // or empty events.
                            fragment
                                .binding
                                .weekView
                                .setVisibility(
                                    View.VISIBLE
                                )
                        }

                        is ScoresEmptyEvent -> {
                            fragment.setContentVisibility(
                                false,
                            )
                            fragment
                                .binding
                                .backButton
                                .setImageResource(
                                    2131230944,
                                )
                            fragment
                                .binding
                                .backButton
                                .contentDescription =
                                fragment
                                    .getString(
                                        2132017314,
                                    )
                        }

                        else -> Unit
                    }
                }
            }
            2 -> {
                Unit
                    .let {
                        // Kind 2 ignores the value entirely and just asks the paged data to
                        // reload.
                        fragment.adapter.refresh()
                    }
            }
            3 -> {
                Unit
                    .let {
                        value.let { state ->
                            @Suppress("IMPLICIT_CAST_TO_ANY")
                            when (state as UiState) {
                                is SuccessState -> {
                                    // A success reloads the paged list; the state's own contents
                                    // are not read.
                                    fragment.adapter.refresh()
                                }

                                is ResourceErrorState -> {
                                    (
                                        state as ResourceErrorState
                                    ).let {
                                        // errorCode is used as a string resource id, so it must
                                        // name a valid string resource or getString throws.
                                        error ->
                                        Toast
                                            .makeText(
                                                fragment.context,
                                                fragment
                                                    .getString(
                                                        error
                                                            .errorCode,
                                                    ),
                                                Toast
                                                    .LENGTH_SHORT,
                                            ).show()
                                    }
                                }

                                else -> Unit
                            }
                        }
                    }
            }
            else -> {
                Unit
                    .let {
                        // Any kind outside 0 to 3, including negative values, lands here and
                        // expects an AttachmentRecord.
                        val item =
                            value as AttachmentRecord
                        CommonUtils
                            .showConfirmationDialog(
                                fragment
                                    .requireContext(),
                                2132017217,
                                2132017381,
                                {
                                    // The record is deleted only if showConfirmationDialog invokes
                                    // this lambda; merely showing the dialog deletes nothing.
                                    fragment
                                        .viewModel
                                        .deleteScore(
                                            item,
                                        )
                                },
                            )
                    }
            }
        }
    }
}
