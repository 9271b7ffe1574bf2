/*
 * Checks that the class-info view model, given a selected class, loads that class's description
 * and lists its owner as the one teacher. The class is first posted to the stub server. The
 * selection is then applied through the sections view model's classes repository, inside
 * runBlocking. Only after that is the class-info view model created and observed. The test polls
 * until the first teacher list arrives, then runs the main looper once more before reading the
 * description.
 */
package app.classinfo;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.ViewModelProvider;

import assignments2.TeacherUI2;

import com.branelor.thrillshare.main.MainActivity;

import app.sections.sync.SectionsViewModel;

import classroom.ClassInfo;


import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import modules.ServerAddress;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import stubserver.StubServer;

import teacher.ui.TeachersUIList;

/**
 * The class-info screen's view model loads the selected class room (in the device language) and lists
 * its teacher.
 */
@RunWith(RobolectricTestRunner.class)
public class ClassInfoViewModelTest {
    private StubServer server;

    @Before
    public void start() throws Exception {
        server = new StubServer().start();
        System.setProperty(ServerAddress.PROPERTY, server.address());
    }

    @After
    public void stop() throws Exception {
        System.clearProperty(ServerAddress.PROPERTY);
        server.shutdown();
    }

    @Test
    public void theClassInfoAndItsTeacherAreLoaded() throws Exception {
        // the loader asks for the selected class (the rooms placeholder the interceptor fills)
        String group = "{\"id\":\"c7\",\"className\":\"Biology 101\",\"description\":\"Cells and life\","
            + "\"owner\":{\"id\":\"t1\",\"firstName\":\"Ada\",\"lastName\":\"Byron\"}}";
        // Seeds the store with class "c7", whose owner is "t1".
        new OkHttpClient().newCall(new Request.Builder().url(server.address() + "v1/classes")
            .post(RequestBody.create(group, MediaType.get("application/json"))).build()).execute().close();

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The selected class has id "c7", matching the posted class; its room and building strings
        // are empty.
        ClassInfo selected = new ClassInfo("Biology 101", "", "c7", "", 7L, null, "", "", 32);
        // applyClass is a suspend function called from Java. runBlocking with an empty context
        // passes the lambda a continuation, and the selection completes before the class-info view
        // model exists.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
            new ViewModelProvider(activity).get(SectionsViewModel.class).getClassesRepository().applyClass(selected, continuation));
        // Created after the selection, so its first load sees class c7.
        ClassInfoViewModel viewModel = new ViewModelProvider(activity).get(ClassInfoViewModel.class);
        // A one-slot array lets the observer lambda store the value it receives.
        Object[] teachers = new Object[1];
        // observeForever makes the LiveData active without a lifecycle owner.
        viewModel.uiState.observeForever(value -> teachers[0] = value);
        for (int i = 0; i < 400 && teachers[0] == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        // One more looper pass after the teacher list arrives, before classInfo is read.
        ShadowLooper.idleMainLooper();

        assertEquals("Cells and life", viewModel.classInfo.getValue());
        // The class owner comes out as the first entry of teacherList, as a TeacherUI2.
        TeacherUI2 teacher = (TeacherUI2) ((TeachersUIList) teachers[0]).teacherList.get(0);
        assertEquals("Ada", teacher.firstName);
        assertEquals("Byron", teacher.lastName);
    }
}
