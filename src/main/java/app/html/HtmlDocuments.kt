package app.html

import org.jsoup.Jsoup
import org.jsoup.nodes.Document

/**
 * Parses this HTML text (the rich editor's content) into a Jsoup document; callers read its plain
 * text with wholeText() to count the characters without the markup.
 */
fun String.fetchDocument(): Document = Jsoup.parse(this)
