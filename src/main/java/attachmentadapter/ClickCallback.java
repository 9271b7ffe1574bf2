package attachmentadapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The attachment list's row click as the host set it (ExpandableAttachmentList.setAttachmentClick,
 * kind 0): the clicked attachment is handed to the host's click function.
 */
public final class ClickCallback implements Function1<Object, Unit> {
    public final int kind;
    public final Function1 click;

    public ClickCallback(int kind, Function1 click) {
        this.kind = kind;
        this.click = click;
    }

    @Override
    public Unit invoke(Object attachment) {
        this.click.invoke(attachment);
        return Unit.INSTANCE;
    }
}
