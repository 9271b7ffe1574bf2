package callback;

/**
 * Click callback of the news article bindings (EditorBindingImpl, NewsArticleFormBinding): the shared
 * DispatchingClickListener (kind 13) hands on the id of the clicked view.
 */
public interface NewsArticleClickListener {
    void onClick(int id);
}
