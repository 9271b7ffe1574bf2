package webpage;

/**
 * A page host told the loaded page's title and address when a web page finishes loading
 * (ViewerWebViewClient kind 2).
 */
public interface PageInfoListener {
    void updateTitle(String title);

    void updateUrl(String url);
}
