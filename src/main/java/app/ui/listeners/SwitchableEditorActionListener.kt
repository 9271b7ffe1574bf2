/*
 * One OnEditorActionListener whose mode picks the branch. Mode 0 resubmits a SearchView's current
 * query. Any other mode makes the IME Next action on the image editor's field close the keyboard
 * and advance the selection to the next image.
 */
package app.ui.listeners

import android.content.Context
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import com.branelor.imageeditor.ImageEditorActivity

class SwitchableEditorActionListener(
    private val target: KeyEvent.Callback,
    private val mode: Int
) : TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        return when (mode) {
            0 -> {
                val searchView = target as SearchView
                // Passing true submits the unchanged query again, and the action is always
                // reported handled.
                searchView.setQuery(searchView.query, true)
                return true
            }

            else -> {
                var isDone = false
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    val binding = (target as ImageEditorActivity)
                    isDone = true
                    binding.binding.inputField.clearFocus()
                    (binding.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                        .hideSoftInputFromWindow(binding.binding.inputField.windowToken, 0)
                    val index = binding.getViewModel().getSelectedIndexLiveData().value?.position?.plus(1)
                    // Advances only within the list: with 5 images, position 2 selects index 3,
                    // while position 4 gives 5 and selects nothing, yet the action still counts as
                    // handled.
                    if (index != null && index < (binding.getViewModel().getImagesLiveData().value?.size ?: 0)) {
                        binding.getViewModel()
                            .markSelected(binding.getViewModel().getImagesLiveData().value?.get(index))
                    }
                }
                isDone
            }
        }
    }

}
