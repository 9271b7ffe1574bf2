package app.news.api

/**
 * A link attachment of an article update (UpdateArticleFlow's postLinksAttachments). An article's
 * body has no link list (its one link is the attributes' link), so nothing reads these; a type only.
 */
class LinkBodyAttributes
