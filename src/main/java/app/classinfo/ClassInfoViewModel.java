/*
 * View model for a class-info screen, with the whole pipeline wired in the constructor.
 * BrivoNorLoadFlow builds a flow from the class-room-info use case and the device language. An
 * onEach step (ClassInfoLoadCoroutine) updates the loading and teachers flags, two
 * IndexedCollector stages follow, and a transformLatest step (ClassInfoTeachersTransform) produces
 * uiState. Each mutable LiveData is also exposed under a second field that refers to the same
 * object.
 */
package app.classinfo;

import app.ui.dialog.BaseViewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;

import java.util.Locale;

import app.flow2.IndexedCollector;
import app.classinfo.ClassInfoTeachersTransform;

import behavior.ModuleHolder;

import app.classes.repository.ClassesRepository;

import app.brivonor.flow.GetClassRoomInfo;
import app.brivonor.flow.GetClassRoomTeachers;
import app.brivonor.flow.BrivoNorLoadFlow;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.FlowLiveDataConversions;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class ClassInfoViewModel extends BaseViewModel {
    public final LiveData classes;
    public final MutableLiveData mutableClassInfo;
    public final ModuleHolder userProvider;
    public final MutableLiveData classInfo;
    public final MutableLiveData mutableIsLoading;
    public final MutableLiveData isLoading;
    public final MutableLiveData mutableTeachers;
    public final MutableLiveData teachers;
    public final GetClassRoomTeachers teachersUseCase;
    /**
     * Converted with asLiveData, so the flow is collected only while uiState has active observers.
     */
    public final LiveData uiState;

    public ClassInfoViewModel(ClassesRepository classesRepository, GetClassRoomInfo getClassRoomInfo, GetClassRoomTeachers getClassRoomTeachers, ModuleHolder userProvider) {
        Intrinsics.checkNotNullParameter(classesRepository, "classesRepository");
        Intrinsics.checkNotNullParameter(getClassRoomInfo, "getClassRoomInfo");
        Intrinsics.checkNotNullParameter(getClassRoomTeachers, "getClassRoomTeachers");
        this.teachersUseCase = getClassRoomTeachers;
        this.userProvider = userProvider;
        // The selected-class flow is likewise collected only while classes is observed.
        this.classes = FlowLiveDataConversions.asLiveData(classesRepository.selectedClassFlow);
        MutableLiveData d0_2Var = new MutableLiveData();
        this.mutableClassInfo = d0_2Var;
        this.classInfo = d0_2Var;
        // isLoading starts at false, while classInfo and teachers hold no value until something
        // posts.
        MutableLiveData d0_2Var2 = new MutableLiveData(Boolean.FALSE);
        this.mutableIsLoading = d0_2Var2;
        this.isLoading = d0_2Var2;
        MutableLiveData d0_2Var3 = new MutableLiveData();
        this.mutableTeachers = d0_2Var3;
        this.teachers = d0_2Var3;
        // The language is read once here, so a later locale change is not seen by this view model.
        String language = Locale.getDefault().getLanguage();
        final BrivoNorLoadFlow infoLoader = new BrivoNorLoadFlow(getClassRoomInfo, language, null);
        final Flow builder = FlowKt.flow(infoLoader);
        final Flow flow = FlowKt.onEach(builder, new ClassInfoLoadCoroutine(this, null));
        final IndexedCollector indexed = new IndexedCollector(flow, 25);
        final IndexedCollector indexed1 = new IndexedCollector(indexed, 26);
        // transformLatest cancels the running transform when a new value arrives, so only the
        // newest state is carried through to the end.
        uiState = FlowLiveDataConversions.asLiveData(FlowKt.transformLatest(indexed1, new ClassInfoTeachersTransform(this)));
    }
}
