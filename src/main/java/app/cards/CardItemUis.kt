package app.cards

/** The events list row under the name the events paging source imports. */
typealias CardItemUi = cards.CardItemUi
