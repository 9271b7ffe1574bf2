package social

/** A social media page or account, shown by its name. */
interface SocialPage {
    val name: String
}
