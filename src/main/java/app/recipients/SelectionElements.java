/*
 * Pairs the list of available elements with the list of selected ones and gives copies of either
 * list. options and selectedOptions refer to the same two lists under other names.
 */
package app.recipients;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;

public final class SelectionElements {
    public final List elements;
    public final List selected;
    /** The filter options the calendar offers (the elements). */
    public final List options;
    /** The filter options chosen (the selected elements). */
    public final List selectedOptions;

    // Bit 1 of mask selects an empty element list.
    public SelectionElements(ArrayList elements, int mask) {
        // selected always starts as the shared empty list here. Mask 1 also drops the given
        // elements, so new SelectionElements(list, 1) holds two empty lists.
        this((mask & 1) != 0 ? EmptyList.INSTANCE : elements, EmptyList.INSTANCE);
    }

    /**
     * Returns a new list, so adding to or removing from it leaves the stored list unchanged; the
     * elements themselves are shared.
     */
    public final ArrayList<SelectionElement> copyElements() {
        return new ArrayList((Collection) this.elements);
    }

    public final List getSelected() {
        return this.selected;
    }

    /** The selected elements, under the name the pickers' callers read them by. */
    public final List<SelectionElement> getSelectedElements() {
        return this.selected;
    }

    public final ArrayList<SelectionElement> copySelected() {
        return new ArrayList((Collection) this.selected);
    }

    /**
     * Only elements and selected are compared, and the aliases never differ from them.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionElements)) {
            return false;
        }
        SelectionElements selectionElements = (SelectionElements) obj;
        if (!Intrinsics.areEqual(this.elements, selectionElements.elements)) {
            return false;
        }
        return Intrinsics.areEqual(this.selected, selectionElements.selected);
    }

    public int hashCode() {
        return this.selected.hashCode() + (this.elements.hashCode() * 31);
    }

    public String toString() {
        return "SelectionElements(elements=" + this.elements + ", selected=" + this.selected + ")";
    }

    /**
     * No list is copied: options is elements and selectedOptions is selected, so a change through
     * one name shows through the other.
     */
    public SelectionElements(List elements, List selected) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        Intrinsics.checkNotNullParameter(selected, "selected");
        this.elements = elements;
        this.selected = selected;
        this.options = elements;
        this.selectedOptions = selected;
    }
}
