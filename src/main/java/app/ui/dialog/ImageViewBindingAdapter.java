/*
 * Builds a text placeholder for an ImageView from a comma-separated names string and hands it to
 * Glide with circular cropping. One name becomes its upper-cased first letters, and more than one
 * becomes a plus sign and the count. Both colours are read from resources through the view's
 * context before the text is worked out, then passed to the drawable builder.
 */
package app.ui.dialog;

import android.content.Context;
import android.widget.ImageView;

import androidx.lifecycle.y0_2;

import com.google.crypto.tink.shaded.protobuf.W_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class ImageViewBindingAdapter {
    public static void loadInitials(ImageView view, String names) {
        Number color2 = 2131100862;
        Number color1 = 2131100499;
        Intrinsics.checkNotNullParameter(names, "names");
        int color1Id = color1.intValue();
        // The colour read from color1 ends up in the builder's f field; the one from color2 is
        // passed along with the text.
        Number background = view.getContext().getColor(color1Id);
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        y0_2.X(context, 2130968863);
        int color22 = background.intValue();
        int color2Id = color2.intValue();
        Number text = view.getContext().getColor(color2Id);
        Context context2 = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
        y0_2.X(context2, android.R.attr.colorPrimary);
        int text2 = text.intValue();
        // Kotlin's split keeps empty pieces and never returns an empty list: an empty string gives
        // one empty part, and "a," gives two.
        List parts = kotlin.text.StringsKt.split(names, new String[]{","}, false, 0);
        String displayText;
        // Several names are shown as a count, a single name as its initials
        if (parts.size() > 1) {
            // For "a,b,c" this shows "+3"; Arrays.copyOf just passes the single count as the
            // varargs array.
            displayText = String.format("+%d", Arrays.copyOf(new Object[]{Integer.valueOf(parts.size())}, 1));
        } else {
            // Here parts has exactly one entry, so the outer loop runs once.
            ArrayList destination = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(parts, 10));
            for (String item : (Iterable<String>) parts) {
                List words = kotlin.text.StringsKt.split(item, new String[]{" "}, false, 0);
                // Only the first two space-separated words count: "red big fox" keeps "red" and
                // "big".
                List items2 = words.subList(0, Math.min(2, words.size()));
                ArrayList destination2 = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(items2, 10));
                for (String item2 : (Iterable<String>) items2) {
                    Intrinsics.checkNotNullParameter(item2, "<this>");
                    // An empty word, for instance from two spaces in a row or an empty name,
                    // contributes an empty string instead of failing on charAt.
                    Character ch = item2.length() == 0 ? null : Character.valueOf(item2.charAt(0));
                    String firstChar = "";
                    if (ch != null) {
                        firstChar = ch.toString();
                    }
                    destination2.add(firstChar);
                }
                Iterator obj = destination2.iterator();
                // words holds at least one entry, so this list has one or two letters and the
                // empty-collection throw is not reached.
                if (!obj.hasNext()) {
                    throw new UnsupportedOperationException("Empty collection can't be reduced.");
                }
                Object initials = obj.next();
                while (obj.hasNext()) {
                    String acc = (String) obj.next();
                    initials = W_2.q((String) initials, acc);
                }
                String str = (String) initials;
                Locale locale = Locale.getDefault();
                Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                // Upper-casing uses the device's default locale, so locale rules such as the
                // Turkish dotted i apply.
                String upperInitials = str.toUpperCase(locale);
                Intrinsics.checkNotNullExpressionValue(upperInitials, "toUpperCase(...)");
                destination.add(upperInitials);
            }
            Iterator obj2 = destination.iterator();
            if (!obj2.hasNext()) {
                throw new UnsupportedOperationException("Empty collection can't be reduced.");
            }
            Object obj3 = obj2.next();
            while (obj2.hasNext()) {
                String acc2 = (String) obj2.next();
                obj3 = W_2.q((String) obj3, acc2);
            }
            String initials3 = (String) obj3;
            Locale locale2 = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale2, "getDefault(...)");
            displayText = initials3.toUpperCase(locale2);
            Intrinsics.checkNotNullExpressionValue(displayText, "toUpperCase(...)");
        }
        int defaultValue = Z2.y_2.i;
        Z2.x_2 builder = new Z2.x_2();
        builder.f = color22;
        builder.h = true;
        if (Ub.c_2.F0(null)) {
            builder.c = 4;
        }
        // The resulting drawable is what Glide shows as the placeholder on the view, with
        // centre-crop and circle-crop options on the request.
        Z2.y_2 drawable = builder.a(text2, displayText);
        ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(view.getContext()).load("")
                .transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop())).apply(com.bumptech.glide.request.RequestOptions.circleCropTransform()).placeholder(drawable)).into(view);
    }
}
