package app.news.article;

import javax.inject.Provider;

/**
 * Entry point (its getters hand on the singleton component's providers). InjectableArticleFragment casts its generated component to this type when it
 * injects NewsCreateArticleFragment.
 */
public interface ActivityComponentHolder {
    Provider encryptedSessionStoreProvider();
}
