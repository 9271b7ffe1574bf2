package app.home;

import com.branelor.auth.provider.domain.AuthServiceUser;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The home screen's flow steps (HomeViewModel), each handing on to SectionsLoader:
 * kind 0 combines the school's sections with the classes into the menu rows (loadSections),
 * kind 1 appends the staff rooms of the room result (loadPrivoNia), and the two-argument form is
 * the transformLatest step on the signed-in user that emits the account row (loadMedia).
 */
public final class HomeFlowTransform implements Function3<Object, Object, Object, Object> {
    public final HomeViewModel viewModel;
    public final int kind;

    public HomeFlowTransform(HomeViewModel viewModel, Continuation continuation, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    public HomeFlowTransform(Continuation continuation, HomeViewModel viewModel) {
        this(viewModel, continuation, 2);
    }

    @Override
    public final Object invoke(Object first, Object second, Object continuation) {
        SectionsLoader loader = new SectionsLoader(this.viewModel);
        switch (this.kind) {
            case 0:
                return loader.loadSections((List) first, (List) second, (Continuation) continuation);
            case 1:
                return loader.loadPrivoNia((List) first, second, (Continuation) continuation);
            default:
                return loader.loadMedia((FlowCollector) first, (AuthServiceUser) second, (Continuation) continuation);
        }
    }
}
