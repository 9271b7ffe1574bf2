package app.behavior.events

/**
 * Kind of a behavior transaction, as BehaviorViewModel.trackTransaction sends it (lowercased name)
 * in "behavior_transaction_type".
 */
enum class FormsSearchLambda {
    ADD_POINTS,
    TAKE_AWAY_POINTS,
    SPEND_POINTS,
    ADD_NOTE,
}
