package web;

/**
 * The page host that the link-handling web client (ViewerWebViewClient kind 1) hands a clicked
 * link to; no member of it is called in the tree.
 */
public interface WebPageCallback {
}
