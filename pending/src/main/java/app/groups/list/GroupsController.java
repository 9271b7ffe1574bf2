package app.groups.list;

import android.content.Context;
import app.brivonor.RoomInfoLambda;
import app.brivonor.BrivoNorInfoUi;
import binding.BaseRecyclerFlagBinding;
import binding.BaseRecyclerToggleBinding;
import binding.BaseTextBinding;
import controller.BaseController;

/**
 * Owns both list adapters and the form state; the binding fields stay null until assigned
 * elsewhere.
 */
public final class GroupsController extends BaseController {
    public final Context context;
    public BaseRecyclerFlagBinding itemBinding;
    public BaseRecyclerToggleBinding listBinding;
    public BrivoNorInfoUi formState;
    public BaseTextBinding fragmentBinding;
    public final ChildAdapter childAdapter = new ChildAdapter();
    public final GroupAdapter groupAdapter;

    public GroupsController(Context context, RoomInfoLambda roomInfoLambda) {
        this.context = context;
        this.groupAdapter = new GroupAdapter(roomInfoLambda);
        // The mask 31 covers five bits, one per argument, so all five fields take their defaults.
        this.formState = new BrivoNorInfoUi(null, null, null, null, null, 31);
    }
}
