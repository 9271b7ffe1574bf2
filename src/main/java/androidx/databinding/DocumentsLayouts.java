/*
 * Maps the documents screens' layout ids to their generated bindings and back. getDataBinder turns
 * a layout id into a tag name through tagName, checks that the inflated root carries the matching
 * "layout/<name>_0" tag, and then builds that layout's binding. getLayoutId goes the other way,
 * from a tag string to a layout id. tagName, getLayoutId and the binding chain list the same seven
 * layouts, so a layout added to one must be added to all three.
 */
package androidx.databinding;

import android.view.View;

import app.databinding6.DocumentDetailViewBinding;
import app.databinding6.DocumentPreviewViewBinding;
import app.databinding6.DocumentsDetailFragmentBinding;
import app.databinding6.DocumentsFileItemBinding;
import app.databinding6.DocumentsFragmentBinding;
import app.databinding6.ItemStatusBinding;
import app.databinding5.TextPairBindingImpl;

import com.branelor.thrillshare.R;

/**
 * The documents screens' data binding layouts that res holds (as the documents mapper,
 * com.branelor.documents.DataBinderMapperImpl, pairs them): documents_detail_fragment, the list's
 * file and folder rows (document_item, documents_folder_item), the list (list_screen), the viewer
 * (document_preview) and the options sheet (documents_options_dialog_fragment), each under the
 * tag of the module's own layout name; and the list's bread crumbs (item_bread_crumb, a core UI
 * layout that only the documents list's BreadCrumbView inflates).
 */
final class DocumentsLayouts extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A null name means the id is none of the seven layouts; null then tells the caller this
        // mapper has no binding for it.
        String name = tagName(layoutId);
        if (name == null) {
            return null;
        }
        Object tag = view.getTag();
        // A root with no tag fails hard rather than returning null, because the id did match one
        // of these layouts.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // The expected tag uses the module name, not the res name: for R.layout.document_item it
        // is layout/documents_file_item_0.
        if (!("layout/" + name + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.documents_detail_fragment) {
            return new DocumentsDetailFragmentBinding(view);
        } else if (layoutId == R.layout.document_item) {
            return new DocumentsFileItemBinding(view);
        } else if (layoutId == R.layout.documents_folder_item) {
            return new ItemStatusBinding(view);
        } else if (layoutId == R.layout.list_screen) {
            return new DocumentsFragmentBinding(view);
        } else if (layoutId == R.layout.document_preview) {
            return new DocumentPreviewViewBinding(view);
        } else if (layoutId == R.layout.item_bread_crumb) {
            return new TextPairBindingImpl(view);
        }
        // Only documents_options_dialog_fragment reaches this line, since tagName already returned
        // null for any id outside the six matched above.
        return new DocumentDetailViewBinding(view);
    }

    /** The module layout name that tags each of these layouts' roots, or null for another layout. */
    private static String tagName(int layoutId) {
        if (layoutId == R.layout.documents_detail_fragment) {
            return "documents_detail_fragment";
        } else if (layoutId == R.layout.document_item) {
            return "documents_file_item";
        } else if (layoutId == R.layout.documents_folder_item) {
            return "documents_folder_item";
        } else if (layoutId == R.layout.list_screen) {
            return "documents_fragment";
        } else if (layoutId == R.layout.document_preview) {
            return "documents_fragment_viewer";
        } else if (layoutId == R.layout.documents_options_dialog_fragment) {
            return "documents_options_dialog_fragment";
        } else if (layoutId == R.layout.item_bread_crumb) {
            return "item_bread_crumb";
        }
        return null;
    }

    /**
     * The views-array form returns null for every layout id, so no binding is built from several
     * roots here.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same result as a tag that matches no case.
        if (tag == null) {
            return 0;
        }
        // Each case is tagName's name wrapped as "layout/" + name + "_0", so the two methods must
        // change together.
        switch (tag) {
            case "layout/documents_detail_fragment_0":
                return R.layout.documents_detail_fragment;
            case "layout/documents_file_item_0":
                return R.layout.document_item;
            case "layout/documents_folder_item_0":
                return R.layout.documents_folder_item;
            case "layout/documents_fragment_0":
                return R.layout.list_screen;
            case "layout/documents_fragment_viewer_0":
                return R.layout.document_preview;
            case "layout/documents_options_dialog_fragment_0":
                return R.layout.documents_options_dialog_fragment;
            case "layout/item_bread_crumb_0":
                return R.layout.item_bread_crumb;
            default:
                return 0;
        }
    }

    /**
     * Always null; this mapper names no BR ids.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
