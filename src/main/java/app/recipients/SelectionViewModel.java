package app.recipients;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

import runtime.Checks;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each public field aliases its source field, so writes through either one reach the same
 * observers.
 */
public final class SelectionViewModel extends ViewModel {
    public final MutableLiveData elementsSource;
    public final MutableLiveData elements;
    public final MutableLiveData multiSelectSource = new MutableLiveData();
    public final MutableLiveData multiSelect;
    public final MutableLiveData selectedSource;
    public final MutableLiveData selected;
    public final MutableLiveData expandedSource;
    public final MutableLiveData expanded;
    public final MutableLiveData selectionSource;
    public final MutableLiveData selection;
    /** The checked elements: the list toggleSelection changes (the same LiveData as elements). */
    public final MutableLiveData selectedItems;
    /** Whether the search field shows: the dialog's include-search flag (the same LiveData as expanded). */
    public final MutableLiveData showSearch;
    /**
     * The selection the confirm button hands on: the same LiveData as selection, which the dialog observes
     * (SelectionHandler kind 0 hands it to the multi-selection callback and closes the picker).
     */
    public final MutableLiveData confirmedSelection;
    /** Whether confirming needs at least one checked element: the dialog's required flag (the same LiveData as selected). */
    public final MutableLiveData selectionRequired;

    public SelectionViewModel() {
        // Elements start as an empty mutable list, so toggleSelection always has a list to change.
        MutableLiveData elementsData = new MutableLiveData(new ArrayList());
        this.elementsSource = elementsData;
        this.elements = elementsData;
        this.multiSelect = this.multiSelectSource;
        this.selectedSource = new MutableLiveData();
        this.selected = this.selectedSource;
        this.expandedSource = new MutableLiveData();
        this.expanded = this.expandedSource;
        this.selectionSource = new MutableLiveData();
        this.selection = this.selectionSource;
        this.selectedItems = elementsData;
        this.showSearch = this.expanded;
        this.confirmedSelection = this.selection;
        this.selectionRequired = this.selected;
    }

    /**
     * Multi-select keeps at least one element and swaps in a new one; otherwise a tap adds or
     * removes the element.
     */
    public final void toggleSelection(SelectionElement selectionElement) {
        Intrinsics.checkNotNullParameter(selectionElement, "item");
        // A null multiSelect value takes the add or remove branch.
        if (Checks.isTrue((Boolean) this.multiSelect.getValue())) {
            List<SelectionElement> list = (List) this.elements.getValue();
            if (list != null) {
                // The last remaining element stays; a new one replaces the current ones.
                if (list.contains(selectionElement) && list.size() > 1) {
                    list.remove(selectionElement);
                } else if (!list.contains(selectionElement)) {
                    list.clear();
                    list.add(selectionElement);
                    // Only a newly picked element publishes to selection; removals do not.
                    this.selectionSource.setValue(list);
                }
                // The same list instance is set again after changing it in place, so observers see
                // identical references.
                this.elementsSource.setValue(list);
            }
        } else {
            List<SelectionElement> list2 = (List) this.elements.getValue();
            if (list2 != null) {
                if (!list2.contains(selectionElement)) {
                    list2.add(selectionElement);
                } else {
                    list2.remove(selectionElement);
                }
                this.elementsSource.setValue(list2);
            }
        }
    }
}
