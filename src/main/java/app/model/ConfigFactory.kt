package app.model

/**
 * Builds a [Config] from Kotlin with named arguments.
 * The last parameter is never passed: it only keeps this signature apart from the Java
 * constructor, which positional calls still reach.
 */
fun Config(
    characterNoLimit: Int,
    dateTimeType: String,
    description: String,
    dropdown: Boolean,
    leftLabel: String,
    questionQuantity: Int,
    requiredAnswer: Boolean,
    rightLabel: String,
    upperBound: Int,
    @Suppress("UNUSED_PARAMETER") namedCall: Unit = Unit,
): Config = Config(
    characterNoLimit, dateTimeType, description, dropdown, leftLabel, questionQuantity, requiredAnswer,
    rightLabel, upperBound,
)
