package app.imageeditor;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The editor adapter's reference to {@code ImageEditViewModel::updateImageSize} (width, height,
 * image), handed to each thumbnail target so it can report the decoded size.
 */
public final class ImageSizeReference extends FunctionReferenceImpl implements Function3 {

    public ImageSizeReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object width, Object height, Object imageEdit) {
        ImageEditSizesKt.updateImageSize((ImageEditViewModel) this.receiver, (Integer) width, (Integer) height, (ImageEdit) imageEdit);
        return Unit.INSTANCE;
    }
}
