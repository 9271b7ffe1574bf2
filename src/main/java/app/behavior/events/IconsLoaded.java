/*
 * State carrying the loaded icon list, stored as given; a null list fails the constructor's Kotlin
 * null check.
 */
package app.behavior.events;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class IconsLoaded implements IconsState {
    public final List icons;

    public IconsLoaded(List icons) {
        Intrinsics.checkNotNullParameter(icons, "icons");
        this.icons = icons;
    }
}
