package popup

/** What a [DynamicPopUpDialog] asks or tells; the constants CreateScoreFragment uses. */
enum class PopUpType {
    DELETE_SCORE,
    MULTI_LINE_SCORE_UNSELECTABLE
}
