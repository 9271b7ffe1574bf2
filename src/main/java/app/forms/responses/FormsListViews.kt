package app.forms.responses

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The list adapter of a forms screen's list slot (CropBinding.cropContainer, TextRowBinding.dividerView),
 * which the shared bindings type as a plain View / ViewGroup; the forms layouts put a RecyclerView there.
 */
var View.adapter: RecyclerView.Adapter<*>?
    get() = (this as RecyclerView).adapter
    set(value) {
        (this as RecyclerView).adapter = value
    }
