package app.mappers

/**
 * The copy the Kotlin form loaders call on a form (UpdateSurveyState, UpdateSurveyStatus), over FormUI's
 * static copy: the same seven replaceable values, named as the callers name them. Their isClosed is
 * FormUI's error flag (the one flag copy can replace; FormUI's own isClosed follows status).
 */
fun FormUI.copy(
    name: String = this.name,
    status: SurveyStatus = this.status,
    closeDate: String = this.closeDate,
    completedForms: Int = this.completedForms,
    pendingForms: Int = this.pendingForms,
    totalForms: Int = this.totalForms,
    isClosed: Boolean = this.error,
): FormUI = FormUI.copy(this, name, status, closeDate, completedForms, pendingForms, totalForms, isClosed, 0)
