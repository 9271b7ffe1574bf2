package com.branelor.forms.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.branelor.forms.R

/** The forms list's navigation actions (the safe-args shape FormsFragment calls): the create-form screen. */
class FormsFragmentDirections private constructor() {
    companion object {
        /** To the create-form screen (no arguments). */
        @JvmStatic
        fun actionFormsFragmentToCreateFormFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_formsFragment_to_createFormFragment)
    }
}
