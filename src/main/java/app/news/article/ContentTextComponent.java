package app.news.article;

/**
 * Marker type with no members. InjectableContentTextFragment casts its generated component to this
 * type (then to the component impl) when it injects NewsCreateArticleContentTextFragment.
 */
public interface ContentTextComponent {
}
