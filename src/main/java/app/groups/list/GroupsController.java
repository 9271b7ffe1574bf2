package app.groups.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.branelor.staff.info.R;
import kotlin.jvm.functions.Function3;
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

    public GroupsController(Context context, Function3 roomInfoLambda) {
        this.context = context;
        this.groupAdapter = new GroupAdapter(roomInfoLambda);
        // The mask 31 covers five bits, one per argument, so all five fields take their defaults.
        this.formState = new BrivoNorInfoUi(null, null, null, null, null, 31);
    }

    /** Three pages: the room's description, its moderators and its groups. */
    @Override
    public final int getCount() {
        return 3;
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        if (position == 0) {
            return context.getString(R.string.staff_room_info_tab);
        }
        return context.getString(position == 1 ? R.string.staff_room_moderators_tab : R.string.staff_room_groups_tab);
    }

    /** Inflates the page's view, hands it its list adapter and shows the current state on it. */
    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        ViewDataBinding page;
        if (position == 0) {
            fragmentBinding = DataBindingUtil.inflate(inflater, R.layout.staff_rooms_info_view, container, false);
            page = fragmentBinding;
        } else if (position == 1) {
            itemBinding = DataBindingUtil.inflate(inflater, R.layout.staff_rooms_info_moderators_view, container, false);
            itemBinding.list.setAdapter(childAdapter);
            page = itemBinding;
        } else {
            listBinding = DataBindingUtil.inflate(inflater, R.layout.staff_rooms_groups_view, container, false);
            listBinding.list.setAdapter(groupAdapter);
            page = listBinding;
        }
        bindState();
        container.addView(page.getRoot());
        return page.getRoot();
    }

    /**
     * Shows the room's info (BrivoNorInfoFragment hands over each one the view model posts): the
     * moderators and groups go to their lists, the description to its page.
     */
    public final void submitList(BrivoNorInfoUi info) {
        formState = info;
        childAdapter.submitList(info.moderators);
        groupAdapter.submitList(info.groups);
        bindState();
    }

    /** An empty list shows its page's message instead of the list. */
    private void bindState() {
        if (fragmentBinding != null) {
            fragmentBinding.setText(formState.description);
        }
        if (itemBinding != null) {
            itemBinding.setEnabled(formState.moderators.isEmpty());
        }
        if (listBinding != null) {
            listBinding.setEnabled(formState.groups.isEmpty());
        }
    }
}
