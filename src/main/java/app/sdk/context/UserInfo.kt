package app.sdk.context

/**
 * The user's id, name and email, each optional; every other key is kept as-is in
 * additionalProperties.
 */
data class UserInfo(
    val id: String?,
    val name: String?,
    val email: String?,
    val additionalProperties: Map<String, Any?>
) {
    companion object {
        // The keys held by the fields above, never copied into additionalProperties.
        @JvmField
        val RESERVED_KEYS: Set<String> = setOf("id", "name", "email")
    }
}
