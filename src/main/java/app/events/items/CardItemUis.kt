package app.events.items

/** The events list row under the name the delete handler and the list collector import. */
typealias CardItemUi = cards.CardItemUi
