/*
 * Shows one form's response dashboard inside a parent fragment and works through the parent's
 * FormsListViewModel. onCreateView checks that every required child view exists and keeps the
 * usable ones in a binding; onViewCreated then starts two lifecycle-bound collectors and attaches
 * the click listeners. The injection plumbing (context wrapper, component manager, once-only
 * injector lookup) is driven from both onAttach overloads and getContext, and all of it goes
 * through ensureInjected. The companion's formatDate supplies the UTC date strings that the date
 * callback sends to the view model's search.
 */
package app.forms.responses

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.forms.responses.CloseDatePickerClickListener
import androidx.viewbinding.ViewBindings
import androidx.lifecycle.flowWithLifecycle
import app.ui.binding3.DashboardBinding
import app.ui.widgets.ChannelPickerDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ResponseDetailsFragment : Fragment(), GeneratedComponentManager<Any> {

    /**
     * Resolved lazily against the parent fragment, so this screen and its parent share one
     * FormsListViewModel; the first access throws IllegalStateException if the fragment has no
     * parent.
     */
    val viewModel: FormsListViewModel by viewModels(
        ownerProducer = ::requireParentFragment,
    )
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager published by
     * another thread.
     */
    @Volatile
    private var componentManager: FragmentComponentManager? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it with !! outside that window
     * throws.
     */
    @JvmField var binding: DashboardBinding? = null
    /**
     * Set by whichever onAttach overload gets there first, so the component lookup and cast happen
     * once per instance.
     */
    private var hasInjected = false
    private val lock = Any()
    /**
     * Built once by ensureInjected from the host context; getContext returns it and the Activity
     * attach check compares against it.
     */
    private var contextWrapper: ContextWrapper? = null
    /**
     * Holds the FragmentGetContextFix result, whatever the name suggests; when true, getContext
     * keeps returning the wrapper even after super.getContext() has become null.
     */
    private var injected = false
    /**
     * Read by SurveyActions for kind 2; reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var formId: String

    /**
     * Wraps the default factory so that view models scoped to this fragment can be built through
     * the injection graph.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    /**
     * super.onAttach(context) can itself call the Activity overload below when the host is an
     * activity, which is why the cast is guarded by hasInjected.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureInjected()
        if (!hasInjected) {
            hasInjected = true
            generatedComponent() as ResponseDetailsFragment_GeneratedInjector
        }
    }

    /**
     * Before attach, super.getContext() is null, and null is returned unless injected is true;
     * otherwise ensureInjected runs and the wrapper is returned in place of the raw host context.
     */
    override fun getContext(): Context? =
        if (super.getContext() == null && !injected) null else {
            ensureInjected()
            contextWrapper
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_form_responses, container, false)
        // i always holds the ID being checked, so when a lookup returns null the nested ifs fall
        // through with i naming the missing view.
        var i = R.id.answerListLabel
        // Several views are only tested for presence and not kept; the binding stores the root
        // plus nine of the found views.
        if ((ViewBindings.findChildViewById(view, i) as AppCompatTextView?) != null) {
            i = R.id.incompleteIndicatorLabel
            if ((ViewBindings.findChildViewById(view, i) as AppCompatTextView?) != null) {
                i = R.id.incomplete_indicator_text
                if ((ViewBindings.findChildViewById(view, i) as AppCompatTextView?) != null) {
                    i = R.id.statistics_date_label
                    if ((ViewBindings.findChildViewById(view, i) as AppCompatTextView?) != null) {
                        i = R.id.fab
                        val button = ViewBindings.findChildViewById(view, i) as FloatingActionButton?
                        if (button != null) {
                            i = R.id.share_button
                            val button1 = ViewBindings.findChildViewById(view, i) as MaterialButton?
                            if (button1 != null) {
                                i = R.id.share_buttons_layout
                                val button2 = ViewBindings.findChildViewById(view, i) as MaterialButton?
                                if (button2 != null) {
                                    i = R.id.statistics_date_border
                                    if ((ViewBindings.findChildViewById(view, i) as CardView?) != null) {
                                        i = R.id.statistics_date_layout
                                        val layout = ViewBindings.findChildViewById(view, i) as ConstraintLayout?
                                        if (layout != null) {
                                            i = R.id.surveyRefreshGuideline
                                            if ((ViewBindings.findChildViewById(view, i) as Guideline?) != null) {
                                                i = R.id.toggleSwitch
                                                val compat = ViewBindings.findChildViewById(view, i) as SwitchCompat?
                                                if (compat != null) {
                                                    i = R.id.tv_search_by_date
                                                    val view1 = ViewBindings.findChildViewById(view, i) as AppCompatTextView?
                                                    if (view1 != null) {
                                                        i = R.id.tv_search_by_date_label
                                                        val view2 = ViewBindings.findChildViewById(view, i) as AppCompatTextView?
                                                        if (view2 != null) {
                                                            i = R.id.tv_search_by_initials
                                                            val view3 = ViewBindings.findChildViewById(view, i) as AppCompatTextView?
                                                            if (view3 != null) {
                                                                i = R.id.tv_search_by_initials_label
                                                                val view4 = ViewBindings.findChildViewById(view, i) as AppCompatTextView?
                                                                if (view4 != null) {
                                                                    i = R.id.tv_survey_name
                                                                    if ((ViewBindings.findChildViewById(view, i) as AppCompatTextView?) != null) {
                                                                        i = R.id.vg_swipe_refresh_layout
                                                                        if (ViewBindings.findChildViewById<View>(view, i) != null) {
                                                                            i = R.id.vg_title_values
                                                                            if (ViewBindings.findChildViewById<View>(view, i) != null) {
                                                                                i = R.id.vg_toggle_switch
                                                                                if (ViewBindings.findChildViewById<View>(view, i) != null) {
                                                                                    // Casting the root to ConstraintLayout throws
                                                                                    // ClassCastException if the inflated layout has a
                                                                                    // different root type.
                                                                                    binding = DashboardBinding(
                                                                                        view as ConstraintLayout,
                                                                                        button,
                                                                                        button1,
                                                                                        button2,
                                                                                        layout,
                                                                                        compat,
                                                                                        view1,
                                                                                        view2,
                                                                                        view3,
                                                                                        view4,
                                                                                    )
                                                                                    return view
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if tv_search_by_date is absent, i ends as that ID and the message ends in
        // id/tv_search_by_date.
        val resourceName = view.resources.getResourceName(i)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view hierarchy, since the fragment instance
        // can outlive its views.
        binding = null
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Cloning the inflater onto a wrapped context makes the views inflated for this fragment
        // see the fragment's component context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both jobs live in the view lifecycle scope, so they are cancelled with the view and
        // started again for each new view.
        viewLifecycleOwner.lifecycleScope.launch { collectFormState() }
        viewLifecycleOwner.lifecycleScope.launch { collectUpdates() }
        // onCreateView either set binding or threw, so it is non-null at this point.
        val b = binding!!
        b.fab.setOnClickListener(CloseDatePickerClickListener(this))
        b.toggleSwitch.setOnClickListener(CloseDateSwitchClickListener(b, this))
    }

    /**
     * flowWithLifecycle pauses collection below STARTED, and collectLatest cancels
     * FormDetailsBinder's work on an older state when a newer one arrives.
     */
    private suspend fun collectFormState() {
        viewModel.formStateFlow.flowWithLifecycle(
            viewLifecycleOwner.lifecycle,
        ).collectLatest(FormDetailsBinder(this, null) as suspend (Any?) -> Unit)
    }

    /**
     * Same pattern for refreshFlow, with FormsRootAnimator handling each value.
     */
    private suspend fun collectUpdates() {
        viewModel.refreshFlow.flowWithLifecycle(
            viewLifecycleOwner.lifecycle,
        ).collectLatest(FormsRootAnimator(this, null) as suspend (Any?) -> Unit)
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val cw = contextWrapper
        // A second attach whose existing wrapper belongs to a different activity fails with
        // IllegalStateException; on the first attach cw is still null and the check passes.
        check(cw == null || FragmentComponentManager.findActivity(cw) == activity) {
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        }
        ensureInjected()
        if (!hasInjected) {
            hasInjected = true
            generatedComponent() as ResponseDetailsFragment_GeneratedInjector
        }
    }

    /**
     * Double-checked locking: the unlocked test skips the monitor once the manager exists, and the
     * locked retest stops two threads from creating two managers.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    /**
     * Only the first call made while no wrapper exists builds one; every later call returns at
     * once, so the wrapper and the injected flag are fixed from then on.
     */
    private fun ensureInjected() {
        if (contextWrapper == null) {
            val cw = super.getContext()
            contextWrapper = FragmentComponentManager.createContextWrapper(cw, this)
            injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    /**
     * The texts come from the delete-form strings; the callback is SurveyActions with kind 0,
     * whose invoke sets SURVEY_STATUS_ARCHIVED on the view model.
     */
    fun showConfirmDialog() {
        val title = getString(R.string.alert_delete_form_title)
        val message = getString(R.string.alert_delete_form_description)
        val confirm = getString(R.string.alert_delete_form_cta)
        ChannelPickerDialog.showInfoDialog(
            childFragmentManager,
            title,
            message,
            confirm,
            SurveyActions(this, 0),
        )
    }

    companion object {
        const val defaultIndex = 0

        /**
         * A new SimpleDateFormat is built on each call, so no instance of that mutable class is
         * shared between callers or threads.
         */
        @JvmStatic
        fun formatDate(vm: ResponseDetailsFragment, date: Date): String {
            return SimpleDateFormat(androidx.lifecycle.y0_2.O().isoUtcDateTimePattern, Locale.getDefault()).apply {
                // Formatting in UTC gives the same string for the same instant on every device,
                // whatever its zone; the locale still comes from the device.
                timeZone = TimeZone.getTimeZone("UTC")
            }.format(date)
        }
    }
}
