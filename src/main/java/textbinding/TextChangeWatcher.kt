package textbinding

import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.TextViewBindingAdapter

/**
 * The text watcher of a two-way text binding: each callback is passed on to its listener when one
 * is set, and every text change also notifies the inverse binding listener so the bound value is
 * read back. mode tells the binding adapter that created it; it does not change the behaviour.
 */
class TextChangeWatcher(
    private val before: TextViewBindingAdapter.BeforeTextChanged?,
    private val on: TextViewBindingAdapter.OnTextChanged?,
    private val textAttrChanged: InverseBindingListener?,
    private val after: TextViewBindingAdapter.AfterTextChanged?,
    private val mode: Int,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        before?.beforeTextChanged(s, start, count, after)
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        on?.onTextChanged(s, start, before, count)
        textAttrChanged?.onChange()
    }

    override fun afterTextChanged(s: Editable?) {
        after?.afterTextChanged(s)
    }
}
