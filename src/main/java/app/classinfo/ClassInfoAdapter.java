/*
 * RecyclerView adapter for a teacher list. Rows are diffed with a shared TeacherDiffCallback, each
 * holder inflates R.layout.teacher_list_item through data binding, and binding pushes the row's
 * TeacherUI2 into the generated binding. The viewModel is checked for null at construction and
 * kept for binding.
 */
package app.classinfo;

import com.branelor.thrillshare.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.recycler.LifecycleAdapter;
import app.recycler.LifecycleViewHolder;

import app.classinfo.TeacherDiffCallback;

import quavetra.ProfileCardBinding;
import quavetra.ProfileCardContentBinding;

import assignments2.TeacherUI2;
import kotlin.jvm.internal.Intrinsics;

public final class ClassInfoAdapter extends LifecycleAdapter {
    /**
     * Static, so every adapter instance shares one diff callback.
     */
    public static final TeacherDiffCallback diffCallback = new TeacherDiffCallback();
    public final ClassInfoViewModel viewModel;

    public ClassInfoAdapter(ClassInfoViewModel classInfoViewModel) {
        super(diffCallback);
        Intrinsics.checkNotNullParameter(classInfoViewModel, "viewModel");
        this.viewModel = classInfoViewModel;
    }

    @Override
    public final LifecycleViewHolder createLifecycleViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        // attachToRoot is false because the RecyclerView adds the row view to the parent itself.
        ProfileCardBinding binding = (ProfileCardBinding) DataBindingUtil.inflate(layoutInflater, R.layout.teacher_list_item, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new ClassInfoViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ClassInfoViewHolder classInfoViewHolder = (ClassInfoViewHolder) holder;
        Intrinsics.checkNotNullParameter(classInfoViewHolder, "holder");
        TeacherUI2 teacherUI2 = (TeacherUI2) this.getItem(i);
        // A null item leaves the row showing whatever it was last bound to.
        if (teacherUI2 != null) {
            Intrinsics.checkNotNullParameter(this.viewModel, "viewModel");
            classInfoViewHolder.binding.getClass();
            // This cast throws ClassCastException if the inflated binding is not a
            // ProfileCardContentBinding.
            ProfileCardContentBinding contentBinding = (ProfileCardContentBinding) classInfoViewHolder.binding;
            contentBinding.itemData = teacherUI2;
            // The dirty bit is set under the binding's monitor so it cannot interleave with other
            // code that locks the same binding; invalidateAll then schedules a full rebind.
            synchronized (contentBinding) {
                contentBinding.dirtyFlags |= 1L;
            }
            contentBinding.notifyPropertyChanged(21);
            contentBinding.invalidateAll();
        }
    }
}
