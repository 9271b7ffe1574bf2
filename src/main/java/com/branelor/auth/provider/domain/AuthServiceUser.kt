/*
 * Holds a signed-in user's profile and works out product access and class roles from the string
 * values in the roles map. Each check reads the current key first and falls back to a legacy key
 * only when the current key is absent. Media access can later be overridden through
 * updateMediaPermissions.
 */
package com.branelor.auth.provider.domain

import androidx.annotation.Keep

@Keep
data class AuthServiceUser(
    val userId: String = "",
    val email: String = "",
    val avatar: String = "",
    val clientId: String = "",
    val pendingTermsOfUse: Boolean = true,
    val roles: Map<String, String> = mapOf(),
    val locale: String = ""
) {
    companion object {
        private const val CLASSES_ROLE = "lms_classes"
        private const val STAFF_ROOMS = "lms_staff"
        private const val GUARDIAN_ROLE = "guardian"
        private const val STUDENT_ROLE = "student"
        private const val LEGACY_CLASS = "rooms"
        private const val LEGACY_STAFF_ROOMS = "staff_rooms"
        private const val STAFF = "staff"

        const val MEDIA_ROLE = "media"
    }

    private var realMedia: Boolean? = null

    /**
     * Set once in init from the roles map alone: it is true when any of the three product checks
     * is false, and a later media override leaves it unchanged.
     */
    val moreThanOneProduct: Boolean

    init {
        moreThanOneProduct = !listOf(
            isMediaEnabled(),
            isPrivoNiaEnabled(),
            isRoomsEnabled()
        ).all { it } //if all values true, then there is not at least one true and at least one false
    }

    /**
     * The override from updateMediaPermissions wins; otherwise only a media value of "true", in
     * any case, counts.
     */
    fun isMediaEnabled(): Boolean = realMedia ?: (roles[MEDIA_ROLE].toBoolean())

    /**
     * A present lms_staff value counts whenever it is non-empty, so even "false" enables it.
     */
    fun isPrivoNiaEnabled(): Boolean =
        roles[STAFF_ROOMS]?.isNotEmpty() ?: (roles[LEGACY_STAFF_ROOMS].toBoolean())

    /**
     * This is a substring match; for example, lms_classes = "student" gives false even if rooms
     * contains "staff".
     */
    fun isRoomsEnabled(): Boolean =
        roles[CLASSES_ROLE]?.contains(STAFF) ?: (roles[LEGACY_CLASS]?.contains(STAFF) ?: false)

    fun isStudent(): Boolean = roles[CLASSES_ROLE]?.contains(STUDENT_ROLE)
        ?: (roles[LEGACY_CLASS]?.contains(STUDENT_ROLE) ?: false)

    fun isGuardian(): Boolean = roles[CLASSES_ROLE]?.contains(GUARDIAN_ROLE)
        ?: (roles[LEGACY_CLASS]?.contains(GUARDIAN_ROLE) ?: false)

    fun updateMediaPermissions(hasMediaProduct: Boolean) {
        realMedia = hasMediaProduct
    }
}
