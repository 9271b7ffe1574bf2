/*
 * Data-binding adapters and static helpers that drive Android views from bound values: visibility
 * toggles, Glide image loading with an initials placeholder, HTML and media pages in a WebView,
 * file-type icons, text colours and a pull-to-refresh listener. Each helper is a @JvmStatic
 * function on the companion of an abstract class, so generated binding code can call it as a plain
 * static method. Many functions are aliases that forward unchanged to one adapter, so a change to
 * setVisibleIf, setImageOrInitials, loadWebContent or setFileTypeIcon reaches every alias of it.
 * The helpers keep no state of their own; all state lives in the views they are given.
 */
package app.binding

import androidx.core.graphics.ColorUtils
import app.common.TimezoneViewModel
import app.download.AttachmentType
import imaging.DrawableFactory
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.lifecycle.y0_2
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.transition.TransitionManager
import com.branelor.core.ui.customviews.ExpandableTextView
import com.branelor.core.ui.customviews.RequiredFieldTextInputEditText
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.protobuf.ByteString
import java.util.Locale

/**
 * Abstract base whose TimezoneViewModel bind and reset have empty bodies, so subclasses inherit
 * no-op versions; every helper lives in the companion object.
 */
abstract class ViewBindings : TimezoneViewModel {

    override fun bind(view: View) {}

    override fun reset() {}

    companion object {

        /**
         * Renders each byte as C-style escaped text: quote, apostrophe and backslash get a leading
         * backslash, bytes 7 to 13 get their letter escapes, printable ASCII 32..126 is copied as
         * is, and any other byte becomes a backslash plus three octal digits; the builder's
         * starting capacity is the byte count, a lower bound once escapes are added.
         */
        @JvmStatic
        fun escapeBytes(input: ByteString): String {
            val builder = StringBuilder(input.size())
            for (i in 0 until input.size()) {
                // byteAt gives a signed byte, so toInt yields -128..127 and every byte from 0x80
                // up arrives negative, missing all branches but the octal one.
                val b = input.byteAt(i).toInt()
                when (b) {
                    '"'.code -> builder.append("\\\"")
                    '\''.code -> builder.append("\\'")
                    '\\'.code -> builder.append("\\\\")
                    7 -> builder.append("\\a")
                    8 -> builder.append("\\b")
                    9 -> builder.append("\\t")
                    10 -> builder.append("\\n")
                    11 -> builder.append("\\v")
                    12 -> builder.append("\\f")
                    13 -> builder.append("\\r")
                    else -> if (b in 32..126) {
                        builder.append(b.toChar())
                    } else {
                        // Other bytes are written as three-digit octal escapes
                        builder.append('\\')
                        // Worked example: byte 0xFF is -1 here; (-1 ushr 6) and 3 is 3, (-1 ushr
                        // 3) and 7 is 7, and -1 and 7 is 7, giving \377. The masks keep only the
                        // low eight bits of the sign-extended int, and byte 0 gives \000.
                        builder.append(((b ushr 6 and 3) + '0'.code).toChar())
                        builder.append(((b ushr 3 and 7) + '0'.code).toChar())
                        builder.append(((b and 7) + '0'.code).toChar())
                    }
                }
            }
            return builder.toString()
        }

        /**
         * Builds a TargetItem from the receiver's first and second, in that order.
         */
        @JvmStatic
        fun SourceItem.toTargetItem(): TargetItem = TargetItem(first, second)

        /**
         * -65 is 0xBF as a signed byte, so this is false exactly for 0x80..0xBF, the UTF-8
         * continuation bytes, and true for ASCII and for lead bytes 0xC0 and above, which arrive
         * as -64..-1.
         */
        @JvmStatic
        fun isNotTrailingByte(b: Byte): Boolean = b > -65

        /**
         * Only a literal true shows the view; false and null both set GONE, which, unlike
         * INVISIBLE, also frees the view's layout space.
         */
        @JvmStatic
        fun setVisibleIf(view: View, condition: Boolean?) =
            view.setVisibility(if (condition == true) View.VISIBLE else View.GONE)

        /** setVisibleIf under the name the bindings call. */
        @JvmStatic
        fun setVisible(view: View, condition: Boolean?) = setVisibleIf(view, condition)

        /** setVisibleIf under the other names the bindings call (visible when true, else gone). */
        @JvmStatic
        fun setVisibleOrGone(view: View, condition: Boolean?) = setVisibleIf(view, condition)

        /**
         * Alias of setVisibleIf; null hides the view.
         */
        @JvmStatic
        fun visibility(view: View, condition: Boolean?) = setVisibleIf(view, condition)

        /**
         * Forwards to setVisibleIf unchanged.
         */
        @JvmStatic
        fun setShown(view: View, condition: Boolean?) = setVisibleIf(view, condition)

        /** An error label is shown only while its error holds. */
        @JvmStatic
        fun setErrorLabelVisible(view: View, condition: Boolean?) = setVisibleIf(view, condition)

        /**
         * Forwards to setVisibleIf, so null or false gives GONE.
         */
        @JvmStatic
        fun bindVisibility(view: View, condition: Boolean?) = setVisibleIf(view, condition)

        /** setFileTypeIcon under the name the document detail binding calls (extension or mime type, url). */
        @JvmStatic
        fun setMimeIcon(view: ImageView, extension: String?, url: String?) = setFileTypeIcon(view, extension, url)

        /** setRequiredError under the name the create bindings call. */
        @JvmStatic
        fun setShowError(view: RequiredFieldTextInputEditText, isRequired: Boolean) = setRequiredError(view, isRequired)

        /** setOnRefreshAction under the name the documents binding calls. */
        @JvmStatic
        fun setOnRefresh(view: SwipeRefreshLayout, function: () -> Unit) = setOnRefreshAction(view, function)

        /** loadWebContent under the name the document preview binding calls (mime type, url, name, client). */
        @JvmStatic
        fun loadDocument(webView: WebView, extension: String?, url: String?, messageId: String?, webClient: WebViewClient) =
            loadWebContent(webView, extension, url, messageId, webClient)

        /** setImageOrInitials under the name the bindings call. */
        @JvmStatic
        fun loadImageOrInitials(
            view: ImageView,
            imageUrl: String?,
            imageTitle: String?,
            isCircle: Boolean?,
            placeholderOverride: Drawable?,
            imageTextColor: Int?,
            imageBackgroundColor: Int?
        ) = setImageOrInitials(view, imageUrl, imageTitle, isCircle, placeholderOverride, imageTextColor, imageBackgroundColor)

        /**
         * The default-argument call of setImageOrInitials as the adapters make it: placeholderOverride always default;
         * mask bits (8 isCircle, 32 imageTextColor, 64 imageBackgroundColor) mark the arguments left at their defaults.
         */
        @JvmStatic
        fun loadImageWithDefaults(
            view: ImageView,
            imageUrl: String?,
            imageTitle: String?,
            isCircle: Boolean?,
            imageTextColor: Int?,
            imageBackgroundColor: Int?,
            mask: Int
        ) = setImageOrInitials(
            view, imageUrl, imageTitle,
            if (mask and 8 != 0) null else isCircle,
            null,
            if (mask and 32 != 0) null else imageTextColor,
            if (mask and 64 != 0) null else imageBackgroundColor
        )

        /** setRequiredError under the name the event form binding calls. */
        @JvmStatic
        fun setFieldError(view: RequiredFieldTextInputEditText, isRequired: Boolean) = setRequiredError(view, isRequired)

        /** Label text in the theme's error colour while its field is in error, the surface text colour otherwise. */
        @JvmStatic
        fun setErrorColor(view: TextView, isError: Boolean) {
            view.setTextColor(y0_2.X(view.context, if (isError) R.attr.colorError else R.attr.colorOnSurface))
        }

        /** loadHtmlAdapter under the name the bindings call. */
        @JvmStatic
        fun loadHtmlContent(view: WebView, htmlData: String?) = loadHtmlAdapter(view, htmlData)

        /**
         * The MaterialFade transition is started on the parent before the visibility changes, so
         * the change is captured and animated; the view must have a ViewGroup parent or the cast
         * throws. Same true-only rule as setVisibleIf.
         */
        @JvmStatic
        fun setVisibleAnimated(view: View, visible: Boolean?) {
            TransitionManager.beginDelayedTransition(view.parent as ViewGroup, com.google.android.material.transition.MaterialFade())
            view.setVisibility(if (visible == true) View.VISIBLE else View.GONE)
        }

        /**
         * Loads imageUrl with Glide and shows a placeholder while it loads: placeholderOverride
         * when given, otherwise an initials drawable built from imageTitle. Each colour argument
         * is a resource id.
         */
        @JvmStatic
        @BindingAdapter(value = ["imageUrl", "imageTitle", "isCircle", "placeholderOverride", "imageTextColor", "imageBackgroundColor"], requireAll = false)
        fun setImageOrInitials(
            view: ImageView,
            imageUrl: String?,
            imageTitle: String?,
            isCircle: Boolean? = null,
            placeholderOverride: Drawable? = null,
            @ColorRes imageTextColor: Int? = null,
            @ColorRes imageBackgroundColor: Int? = null
        ) {

            // textColor comes from the imageBackgroundColor argument, falling back to the
            // colorBackground attribute, and becomes the drawable's color below; backgroundColor
            // likewise comes from imageTextColor or colorPrimary and is the first argument to
            // build.
            val textColor =
                imageBackgroundColor?.let { ContextCompat.getColor(view.context, it) }
                        ?: y0_2.X(view.context, R.attr.colorBackground)
            val backgroundColor =
                    imageTextColor?.let { ContextCompat.getColor(view.context, it) }
                        ?: y0_2.X(view.context, android.R.attr.colorPrimary)
            var placeholder: Drawable? = placeholderOverride
            // CenterCrop and the circle-crop options are applied in this order for every call;
            // isCircle does not change the crop, it only adds a stroke to the initials
            // placeholder.
            val glideOptions = Glide.with(view.context)
                .load(imageUrl)
                .transform(CenterCrop())
                .apply(com.bumptech.glide.request.RequestOptions.circleCropTransform())

            // Initials are built only for a non-blank title with no override. Example: north wind
            // sky splits into three words, take(2) keeps north and wind, first letters n and w
            // join and uppercase to NW; a single word north gives N. split never returns an empty
            // list, so reduce always has an element, and an empty word from a doubled space adds
            // an empty string.
            if (!imageTitle.isNullOrBlank() && placeholder == null) {
                placeholder = DrawableFactory.builder().apply {
                    color = textColor
                    bold = true
                    // A true isCircle sets a stroke width of 4; null or false leave the builder's
                    // default.
                    if (isCircle == true) strokeWidth = 4
                }.build(
                    backgroundColor,
                    imageTitle
                        .split(' ')
                        .take(2)
                        .map {
                            it.firstOrNull()?.toString() ?: ""
                        }
                        .reduce { acc, item -> acc + item }
                        .uppercase(Locale.getDefault())
                )
            }

            // With no override and a null or blank title, placeholder stays null and Glide gets no
            // placeholder.
            glideOptions.placeholder(placeholder).into(view)
        }


        /**
         * Wraps htmlData in a page whose CSS gives links the primary colour and breaks long words,
         * and scales images to the width; null htmlData gives an empty body, and each escaped
         * quote is turned back into a plain quote before loading. Base and history URLs are null.
         */
        @JvmStatic
        @BindingAdapter("htmlData")
        fun loadHtmlAdapter(view: WebView, htmlData: String?) {
            // For a colour with full alpha, toHexString gives eight digits and substring(2) drops
            // the alpha pair: 0xFF6200EE gives ff6200ee, then 6200ee for the CSS value.
            val colorAccent =
                Integer.toHexString(y0_2.X(view.context, android.R.attr.colorPrimary)).substring(2)

            view.loadDataWithBaseURL(
                null,
                "<html><head><style> a { color: #" + colorAccent +
                        " !important; overflow-wrap: break-word;} img { max-width:100%; height:auto !important; width:auto !important;} </style></head><body> ${htmlData.orEmpty().replace("\\\"", "\"")} </body></html>",
                "text/html; charset=utf-8",
                "utf-8",
                null
            )
        }

        /**
         * Loads url with no fade, caching in Glide's ALL disk mode, centre-cropped into the view.
         */
        @JvmStatic
        fun loadImage(view: ImageView, url: String?) {
            Glide.with(view.context)
                .load(url)
                .dontAnimate()
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .transform(CenterCrop())
                .into(view)
        }

        @BindingAdapter(
            value = ["url", "chatView"],
            requireAll = false
        )
        /**
         * Does nothing when url is null, leaving the WebView's clients and settings untouched.
         * Otherwise it sets up the WebView, then branches on the AttachmentType ordinal of
         * extension: audio, video and image get a small inline HTML page, ordinals 0 and 10 go to
         * url itself, and any other ordinal is opened through the Google Docs viewer with the url
         * encoded as a query parameter.
         */
        @SuppressLint("SetJavaScriptEnabled")
        @JvmStatic
        fun loadWebContent(
            webView: WebView,
            extension: String?,
            url: String?,
            messageId: String?,
            webClient: WebViewClient
        ) {
            if (url != null) {
                webView.webChromeClient = WebChromeClient()
                webView.webViewClient = webClient
                // These settings are applied before any page loads; turning off
                // mediaPlaybackRequiresUserGesture lets the audio or video elements play without a
                // tap.
                webView.settings.javaScriptEnabled = true
                webView.settings.setSupportZoom(true)
                webView.settings.builtInZoomControls = true
                webView.settings.domStorageEnabled = true
                webView.settings.mediaPlaybackRequiresUserGesture = false
                webView.settings.pluginState = WebSettings.PluginState.ON
                // Branches follow the ordinals of AttachmentType
                when (AttachmentType.fromExtension(extension).ordinal) {
                    // Audio
                    7 -> {
                        // extension is read as a mime type: removePrefix strips audio/, so
                        // audio/mpeg gives type audio/mpeg and a bare mp3 gives audio/mp3; a null
                        // extension becomes the text null through toString. url and type are
                        // html-encoded so a quote in them cannot close the attribute.
                        val mediaPlayerData = "<html><head><style>\n" +
                                "video{\n" +
                                "  position: fixed;\n" +
                                "  max-width: 100%;\n" +
                                "  height: auto;\n" +
                                "}\n" +
                                "</style></head><body> <audio controls preload=\"none\">\n" +
                                "  <source src=\"${TextUtils.htmlEncode(url)}\" type=\"audio/${TextUtils.htmlEncode(extension?.let { it.removePrefix("audio/") }.toString())}\">\n" +
                                "</audio></body></html>"

                        webView.loadData(
                            mediaPlayerData,
                            "text/html",
                            "utf-8"
                        )
                    }
                    // Video
                    8 -> {
                        // messageId becomes the video element's id, with null turned into the text
                        // null; the type is built the same way as for audio, with the video/
                        // prefix stripped and put back.
                        val videoData = "<html><head><style>\n" +
                                "video{\n" +
                                "  position: fixed;\n" +
                                "  max-width: 100%;\n" +
                                "  height: auto;\n" +
                                "}\n" +
                                "</style></head><body> <video id=\"${TextUtils.htmlEncode(messageId.toString())}\" preload=\"meta\" controls=\"\" playsinline=\"\">" +
                                "<source type=\"video/${TextUtils.htmlEncode(extension?.let { it.removePrefix("video/") }.toString())}\" src=\"${TextUtils.htmlEncode(url)}\"></video></body></html>"
                        webView.loadData(
                            videoData,
                            "text/html",
                            "utf-8"
                        )
                    }
                    // AttachmentType.IMAGE
                    6 -> webView.loadData(
                        "<html><head><style>\n" +
                                "img{\n" +
                                "  position: fixed;\n" +
                                "  max-width: 100%;\n" +
                                "  height: auto;\n" +
                                "}\n" +
                                "</style></head><body> <img src=\"${TextUtils.htmlEncode(url)}\" class=\"center\"></body></html>",
                        "text/html",
                        "utf-8"
                    )
                    // Ordinals 0 and 10: a url containing forms.gle (case-sensitive) is handed to
                    // another app through ACTION_VIEW instead of the WebView; startActivity throws
                    // ActivityNotFoundException if no app handles it.
                    0, 10 -> if (url
                            .orEmpty()
                            .contains(other = "forms.gle", ignoreCase = false)
                    ) {
                        webView.context.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(url)
                            )
                        )
                    } else {
                        webView.loadUrl(url)
                    }
                    else -> webView.loadUrl("https://docs.google.com/viewerng/viewer?url=${Uri.encode(url)}&embedded=true")
                }
            }
        }

        @JvmStatic
        @BindingAdapter(
            value = ["onRefresh"]
        )
        /**
         * isRefreshing is cleared as soon as function returns, so the spinner stops then, not when
         * any work the callback starts finishes.
         */
        fun setOnRefreshAction(
            view: SwipeRefreshLayout,
            function: () -> Unit
        ) {
            view.setOnRefreshListener {
                function()
                view.isRefreshing = false
            }
        }

        @JvmStatic
        @BindingAdapter(
            value = ["previewUrl", "previewExtensionType"],
            requireAll = false
        )
        /**
         * Picks an icon by the AttachmentType ordinal of the extension, lowercased with
         * Locale.ROOT so the device locale cannot change the match; null becomes an empty string
         * first. Any ordinal without a branch leaves the view's current image.
         */
        fun setFileTypeIcon(
            view: ImageView,
            extension: String?,
            url: String?
        ) {
            val type = AttachmentType.fromExtension(extension?.lowercase(Locale.ROOT).orEmpty())
            // Branches follow the ordinals of AttachmentType
            when (type.ordinal) {
                0, 1 -> view.setImageResource(2131231085)
                2 -> view.setImageResource(2131231168)
                3 -> view.setImageResource(2131231041)
                4 -> view.setImageResource(2131231273)
                // Ordinal 5 shows a different icon when url is non-empty, and the same icon as
                // ordinals 0 and 1 otherwise.
                5 -> view.setImageResource(
                    if (app.util.StringUtils.isNotNullOrEmpty(url)) {
                        2131231179
                    } else {
                        2131231085
                    }
                )
                // AttachmentType.IMAGE
                6 -> {
                    // Images load url itself as the icon; the rounded centre crop is added only
                    // when url is non-empty.
                    val request = Glide.with(view.context).load(url)
                    if (app.util.StringUtils.isNotNullOrEmpty(url)) {
                        request.transform(CenterCrop(), RoundedCorners(y0_2.u(4)))
                    }
                    request.dontAnimate().into(view)
                }
                7 -> view.setImageResource(2131231148)
                8 -> view.setImageResource(2131231266)
                9 -> view.setImageResource(2131231080)
                // Ordinal 10 chooses between two icons by the result of y0_2.e0 on url; a null url
                // always takes the second icon.
                10 -> view.setImageResource(
                    if (url?.let { y0_2.e0(it) } == true) {
                        2131231087
                    } else {
                        2131231129
                    }
                )
                else -> {
                }
            }
            // Padding is set only when there is a url: every non-image type gets y0_2.u(8) on each
            // side, images get 0 so the picture fills the view. With no url the earlier padding
            // stays.
            if (app.util.StringUtils.isNotNullOrEmpty(url)) {
                val padding = if (type != AttachmentType.IMAGE) y0_2.u(8) else 0
                view.setPadding(padding, padding, padding, padding)
            }
        }

        @JvmStatic
        @BindingAdapter(
            value = [" android:text"]
        )
        /**
         * Forwards the bound text to ExpandableTextView.setExpandableText.
         */
        fun setExpandableText(
            view: ExpandableTextView,
            text: String
        ) = view.setExpandableText(text)


        @JvmStatic
        @BindingAdapter(
            value = ["isGrademarkTextDark"]
        )
        /**
         * Uses the colorOnBackground attribute when isDark is true and colorOnSecondary otherwise,
         * both through y0_2.X.
         */
        fun setTextColorForFlag(
            view: TextView,
            isDark: Boolean
        ) =
            view.setTextColor(
                if (isDark) {
                    y0_2.X(view.context, R.attr.colorOnBackground)
                } else {
                    y0_2.X(view.context, R.attr.colorOnSecondary)
                }
            )

        @JvmStatic
        @BindingAdapter("alphaBackground")
        fun setBackgroundWithAlpha(view: RelativeLayout, @ColorRes color: Int?) {
            // 0.9 times 255 is 229.5, truncated to 229 (0xE5) by toInt. color is used as the
            // colour value itself, and null becomes 0, giving 0xE5000000, black at 90% opacity.
            val alpha = 0.9f // 90% alpha
            view.setBackgroundColor(
                ColorUtils.setAlphaComponent(
                    color ?: 0,
                    (alpha * 255.0f).toInt()
                )
            )
        }

        @JvmStatic
        @BindingAdapter("text")
        fun setContentDescriptionFromList(view: ImageView, list: List<String>) {
            // Joins the strings with comma and space: a and b give a, b; an empty list gives an
            // empty description.
            view.contentDescription = list.joinToString(", ")
        }


        @JvmStatic
        @BindingAdapter(value = ["isRequired"])
        fun setRequiredError(view: RequiredFieldTextInputEditText, isRequired: Boolean) {
            // Hands the flag to the custom field's setError; this adapter does nothing else.
            view.setError(isRequired)
        }
    }
}
