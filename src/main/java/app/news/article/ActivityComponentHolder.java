package app.news.article;

/**
 * Marker type with no members. InjectableArticleFragment casts its generated component to this type when it
 * injects NewsCreateArticleFragment.
 */
public interface ActivityComponentHolder {
}
