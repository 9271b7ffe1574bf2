package app.session

/**
 * The named-argument form the article form builds an article's author profile with
 * (NewsCreateArticleFragment: id, name, imageUrl); the profile is not the default one.
 */
fun Profile(id: Long, name: String, imageUrl: String): Profile = Profile(id, name, imageUrl, false)
