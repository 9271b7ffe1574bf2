package com.branelor.forms.provider.repository.remote.api.models

/**
 * Builds an [UpdateFormAttributesDTO] with the argument names FormRepository.updateForm uses.
 * Its values arrive in the DTO's own order (name, status, close date, url, description, class
 * ids, student ids: UpdateSurveyState/UpdateSurveyStatus pass them so through
 * ApiGateway.searchItems), so they are handed on by position.
 * The last parameter is never passed: it only keeps this signature apart from the constructor.
 */
fun UpdateFormAttributesDTO(
    name: String,
    description: String,
    closedAt: String,
    openedAt: String,
    formStatus: String,
    classId: List<String>,
    studentId: List<String>,
    @Suppress("UNUSED_PARAMETER") namedCall: Unit = Unit,
): UpdateFormAttributesDTO = UpdateFormAttributesDTO(name, description, closedAt, openedAt, formStatus, classId, studentId)
