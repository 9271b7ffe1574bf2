/*
 * Describes navigation to the individual response details destination, carrying a response, the
 * form id and the title as arguments. arguments builds a new Bundle on every read, and equality,
 * hashing and toString use all three fields.
 */
package app.forms.responses

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.branelor.forms.ui.models.FormIndividualResponseUI
import java.io.Serializable

class ToResponseDetailsAction(
    val individualResponseUI: FormIndividualResponseUI,
    val formId: String,
    val formTitle: String,
) : NavDirections {

    override val actionId: Int = R.id.to_form_individual_response_details_fragment

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            bundle.putString("formId", formId)

            // The checks use the declared class, so a response type that is neither Parcelable nor
            // Serializable throws UnsupportedOperationException when arguments is read, not at
            // construction.
            when {
                Parcelable::class.java.isAssignableFrom(FormIndividualResponseUI::class.java) ->
                    bundle.putParcelable("individualResponseUI", individualResponseUI as Parcelable)
                Serializable::class.java.isAssignableFrom(FormIndividualResponseUI::class.java) ->
                    bundle.putSerializable("individualResponseUI", individualResponseUI as Serializable)
                else -> throw UnsupportedOperationException(
                    FormIndividualResponseUI::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.",
                )
            }

            bundle.putString("formTitle", formTitle)
            return bundle
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToResponseDetailsAction) return false
        return individualResponseUI == other.individualResponseUI
            && formId == other.formId
            && formTitle == other.formTitle
    }

    /**
     * Matches equals: each field is folded in with multiplier 31, so two actions with equal fields
     * always hash alike.
     */
    override fun hashCode(): Int = 31 * (31 * individualResponseUI.hashCode() + formId.hashCode()) + formTitle.hashCode()

    override fun toString(): String =
        "ToFormIndividualResponseDetailsFragment(individualResponseUI=$individualResponseUI, formId=$formId, formTitle=$formTitle)"
}
