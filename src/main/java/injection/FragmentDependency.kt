package injection

/**
 * The dependency the article form declares for injection (NewsCreateArticleFragment); nothing
 * reads it, so it is a type only.
 */
class FragmentDependency
