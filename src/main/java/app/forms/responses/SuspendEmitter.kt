/*
 * Emits the FormUI captured at construction on the filter view model's uiEventFlow.
 */
package app.forms.responses

import app.mappers.FormUI

class SuspendEmitter(private val viewModel: FormsFilterViewModel, private val state: FormUI) {
    suspend fun emitState() {
        viewModel.uiEventFlow.emit(state)
    }
}
