package app.forms.responses

import com.branelor.forms.ui.models.FormIndividualResponseUI

/**
 * FormIndividualResponseUI under the argument names the responses loader passes
 * (LoadResponsesUi: updatedTime = the guardian's name, createdAt = the response's update time),
 * in the class's own order.
 */
fun FormIndividualResponseUI(
    id: String = "",
    studentName: String = "",
    updatedTime: String = "",
    createdAt: String = "",
): FormIndividualResponseUI = FormIndividualResponseUI(id, studentName, updatedTime, createdAt)
