/*
 * Flow collector shared by four flows, with branch fixed at construction choosing how each value
 * updates the fragment. Branch 0 shows a School's name on the add button and wires its click.
 * Branch 1 shows a MediaSection's name, resets the view model's selection and filters, and starts
 * a refresh. Branch 2 wires the filter button for a SelectionElements value and shows it. Any
 * other branch tints that button by whether the emitted list is empty. Each emit finishes
 * synchronously and returns Unit.
 */
package app.news.ui;

import android.content.Context;

import androidx.lifecycle.E0_2;

import app.models.MediaSection;
import app.models.School;
import app.ui.binding.ListBindingBase;
import app.ui.dialog.NavigationClickListener;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import com.branelor.thrillshare.news.list.NewsFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.core.content.ContextCompat;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import java.util.ArrayList;

import kotlin.Unit;

import app.recipients.SelectionElements;

public final class NewsEventCollector implements FlowCollector {

    /**
     * Fixed per instance. Any value other than 0, 1 or 2 falls to the default case, which casts
     * the value to ArrayList.
     */
    public final int branch;
    public final NewsFragment fragment;

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int branch = this.branch;
        NewsFragment fragment = this.fragment;
        switch (branch) {

            case 0: {
                School school = (School) obj;
                int i = NewsFragment.TAB_REQUEST_CODE;
                ListBindingBase r = (ListBindingBase) fragment.getBinding();
                String clickedTabName = school.name;
                MaterialButton actionButton = r.addNewButton;
                actionButton.setText(clickedTabName);
                // The listener captures this school, so each new emission replaces the click
                // target with the latest value.
                actionButton.setOnClickListener(new NavigationClickListener(new E0_2(19, fragment, school)));
                return unit;
            }
            case 1: {
                MediaSection mediaSection = (MediaSection) obj;
                int i2 = NewsFragment.TAB_REQUEST_CODE;
                ListBindingBase r = (ListBindingBase) fragment.getBinding();
                String name = mediaSection.name;
                r.emptyStateSecondaryLabel.setText(name);
                NewsViewModel viewModel = fragment.getViewModel();
                // Clears the selected ids, selected filters and filter elements before the
                // refresh, so articles load for the new section without the previous filters.
                viewModel.newsStore.selectedIds.clear();
                ArrayList arrayList = new ArrayList<>();
                viewModel.mutableSelectedFilters.setValue(arrayList);
                SelectionElements selectionState = new SelectionElements((ArrayList) null, 3);
                viewModel.mutableFilters.setValue(selectionState);
                NewsViewModel refreshViewModel = fragment.getViewModel();
                // The refresh runs in the view model's scope, so it is tied to the view model's
                // lifetime and not to the fragment's views.
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(refreshViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshNewsCoroutine(refreshViewModel, null));
                return unit;
            }
            case 2: {
                SelectionElements selectionState = (SelectionElements) obj;
                int i3 = NewsFragment.TAB_REQUEST_CODE;
                ListBindingBase r = (ListBindingBase) fragment.getBinding();
                NavigationClickListener listener = new NavigationClickListener(new E0_2(20, fragment, selectionState));
                FloatingActionButton selectionFab = r.floatingActionButton;
                selectionFab.setOnClickListener(listener);
                // The button shows only with two or more elements: a size of 0 or 1 hides it, and
                // a size of 2 shows it.
                selectionFab.setVisibility(selectionState.elements.size() > 1 ? 0 : 8);
                return unit;
            }
            default: {
                // The tint resource depends only on whether the list has entries; an empty list
                // picks the second resource.
                int colorRes = !((ArrayList) obj).isEmpty() ? 2131100492 : 2131100491;
                Context context = fragment.getContext();
                // Skipped when the fragment has no context, such as after it is detached.
                if (context != null) {
                    ((ListBindingBase) fragment.getBinding()).floatingActionButton.setBackgroundTintList(ContextCompat.getColorStateList(context, colorRes));
                }
                return unit;
            }

        }
    }

    public NewsEventCollector(NewsFragment newsFragment, int i) {
        this.branch = i;
        this.fragment = newsFragment;
    }
}
