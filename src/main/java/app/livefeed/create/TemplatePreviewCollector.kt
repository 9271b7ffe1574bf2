package app.livefeed.create

import com.branelor.livefeed.create.ui.LiveFeedCreatePostFragment
import kotlinx.coroutines.flow.FlowCollector

/**
 * The create screen's collector of its view model's screen states (LaunchOnViewCreatedCoroutine;
 * case 11 of the merged collector t_2, which waits and reads another build's editor modes). A
 * picked template (a template row's TemplateNameEvent, or its PreviewTemplateAction) opens the
 * template's preview sheet; the other states change nothing here.
 */
class TemplatePreviewCollector(private val fragment: LiveFeedCreatePostFragment) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (value) {
            is TemplateNameEvent -> if (value.templateName.isNotEmpty()) fragment.showTemplateDialog(value.templateName)
            is PreviewTemplateAction -> fragment.showTemplateDialog(value.templateId)
        }
    }
}
