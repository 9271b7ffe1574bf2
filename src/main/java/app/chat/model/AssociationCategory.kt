package app.chat.model

/**
 * What a message's association points at, as the message mapper (ThreadViewModel.mapMessageToUi) tells a PBIS
 * note from an assignment; any other resource type is UNSPECIFIED.
 */
enum class AssociationCategory {
    PBIS_NOTE,
    ASSIGNMENT,
    UNSPECIFIED;

    companion object {
        /**
         * The category of a resource type name ("RESOURCE_TYPE_PBIS_NOTE", "RESOURCE_TYPE_ASSIGNMENT", as the
         * type names of this build read, RESOURCE_TYPE_UNSPECIFIED); inferred from the type names' pattern.
         */
        fun of(typeName: String): AssociationCategory =
            entries.firstOrNull { it != UNSPECIFIED && typeName.removePrefix("RESOURCE_TYPE_") == it.name } ?: UNSPECIFIED
    }
}
