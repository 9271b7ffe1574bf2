/*
 * Empty interface that declares no members for implementers.
 */
package app.news.article;

public interface CreateArticleNavigation {
}
