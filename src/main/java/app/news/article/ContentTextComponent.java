package app.news.article;

import javax.inject.Provider;

/**
 * Entry point (its getters hand on the singleton component's providers). InjectableContentTextFragment casts its generated component to this
 * type when it injects NewsCreateArticleContentTextFragment.
 */
public interface ContentTextComponent {
    Provider encryptedSessionStoreProvider();
}
