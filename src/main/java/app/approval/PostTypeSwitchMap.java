/*
 * Builds, once when the class loads, the lookup table that a switch over PostType uses, with one
 * slot per enum constant.
 */
package app.approval;

import posts.PostType;

// Maps post status ordinals to switch case labels.
public abstract class PostTypeSwitchMap {
    public static final int[] $SwitchMap$posts$PostStatus;

    static {
        int[] mapping = new int[PostType.values().length];
        // Each write sits in its own try, so a NoSuchFieldError skips only that entry. Ordinals 0,
        // 1, 2 and 4 get labels 1 to 4, and ordinal 3 keeps the default 0.
        try {
            PostType status = PostType.Posted;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            PostType status = PostType.Posted;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            PostType status = PostType.Posted;
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            PostType status = PostType.Posted;
            mapping[4] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$posts$PostStatus = mapping;
    }
}
