package attachments.ui;

import kotlin.jvm.functions.Function2;

/**
 * Builds a LinkItem from the formatted name and the raw name, then adds it to the view model.
 */
public final class ValidateNameCoroutine extends vc.h_2 implements Function2 {
    public final String $name;
    public final AttachmentListViewModel this$0;

    public ValidateNameCoroutine(AttachmentListViewModel attachmentListViewModel, String str, tc.e_2 continuation) {
        super(2, continuation);
        this.$name = str;
        this.this$0 = attachmentListViewModel;
    }

    @Override
    public final tc.e_2 create(Object obj, tc.e_2 continuation) {
        return new ValidateNameCoroutine(this.this$0, this.$name, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ValidateNameCoroutine coroutine = (ValidateNameCoroutine) create(obj, (tc.e_2) continuation);
        pc.n_2 unit = pc.n_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Ub.e_2.S(obj);
        String str = this.$name;
        // The formatted value is stored next to the raw input; both are kept in the LinkItem.
        String formatted = Ub.c_2.i0(str);
        LinkItem linkItem = new LinkItem(formatted, str);
        this.this$0.addLink(linkItem);
        return pc.n_2.a;
    }
}
