package app.livefeed.sorting;

import app.imageeditor.ImageEdit;

import java.util.Comparator;

/**
 * Orders a post's picked images as they were picked (their position): the create-post image passes sort the list
 * with it before posting it (kinds 11/13 the shown list, 12/14 the Twitter list; the kind does not change the
 * order).
 */
public final class AttachmentComparator implements Comparator<ImageEdit> {
    public final int kind;

    public AttachmentComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(ImageEdit first, ImageEdit second) {
        return Integer.compare(first.position, second.position);
    }
}
