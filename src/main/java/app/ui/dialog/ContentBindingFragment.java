/*
 * An empty step between BaseFragment and BaseBindingFragment that adds no behaviour.
 */
package app.ui.dialog;

public abstract class ContentBindingFragment<LayoutBinding extends androidx.databinding.ViewDataBinding> extends BaseFragment<LayoutBinding> {}
