/*
 * Contract with a load step that turns an attachment config holder into a ResourceFlow, and a
 * dispose step.
 */
package app.lifecycle;

import app.attachment.AttachmentConfigHolder;
import app.flow.ResourceFlow;

public interface ResourceLoader {
    ResourceFlow load(AttachmentConfigHolder config);
    void dispose();
}
