/*
 * Runs one of three deferred actions chosen by type. Type 0 either refreshes folders or selects a
 * room in a documents view model, type 1 invalidates a live feed data source factory, and any
 * other value calls load on a Loader target. invoke runs the action and returns null in every
 * case.
 */
package app.tasks;

import kotlin.jvm.functions.Function0;

import Ub.c_2;

import androidx.lifecycle.LiveData;

import app.approval.LiveFeedViewModel;

import app.databinding.layouts.AttachmentListBindingBase;

import app.databinding6.DocumentsFragmentBinding;

import app.documents.flow.DocumentsViewModel;

import documents.DocumentItem;

import java.util.List;

import kotlin.Unit;

import util.Loader;

public final class DeferredTask implements Function0 {
    public final int type;
    public final Object target;

    // The first argument is not used.
    public DeferredTask(int ignored, int type, Object target) {
        // target must match type: a DocumentsFragmentBinding for 0, an AttachmentListBindingBase
        // for 1 and a Loader for any other value, or the cast in execute throws
        // ClassCastException.
        this.type = type;
        this.target = target;
    }

    public final Unit execute() {
        switch (type) {
            case 0: {
                DocumentsViewModel vm = ((DocumentsFragmentBinding) target).viewModel;
                if (vm != null) {
                    List breadcrumbs = (List) vm.breadcrumbs.getValue();
                    LiveData folderData = vm.currentFolder;
                    // refreshFolders runs only when both c_2 checks pass, on the breadcrumbs and
                    // on the current folder's isSelected. Otherwise control falls through to
                    // selectRoom with c_2.D0 applied to the folder's timestamp, or to null when
                    // there is no folder.
                    if (c_2.w0(breadcrumbs)) {
                        DocumentItem folder = (DocumentItem) folderData.getValue();
                        if (c_2.F0(folder != null ? Boolean.valueOf(folder.isSelected) : null)) {
                            DocumentsViewModel.refreshFolders(vm);
                            return null;
                        }
                    }
                    DocumentItem item = (DocumentItem) folderData.getValue();
                    vm.selectRoom(c_2.D0(item != null ? Long.valueOf(item.timestamp) : null));
                }
                return null;
            }
            case 1: {
                LiveFeedViewModel vm = ((AttachmentListBindingBase) target).viewModel;
                if (vm != null) vm.liveFeedDataSourceFactory.invalidate();
                return null;
            }
            default: {
                ((Loader) target).load();
                return null;
            }
        }
    }

    @Override
    public final Object invoke() {
        // Both branches yield null, since every path through execute returns null.
        if (type != 0)
            return execute();
        execute();
        return null;
    }
}
