/*
 * Checks that the staff-room group members view model fetches a group's members from the stub
 * server and publishes them in its Success state. One member is first posted to the server under
 * group g1. The view model is then taken from a live MainActivity and asked to load that group.
 * The test polls, running the main looper, until the Success list is no longer empty.
 */
package app.brivonor;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.ViewModelProvider;

import brivonor.StaffGroupMembersState;

import com.branelor.thrillshare.main.MainActivity;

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

/** The staff-room group members screen's view model loads a group's members from the rooms API. */
@RunWith(RobolectricTestRunner.class)
public class BrivoNorGroupMembersViewModelTest {
    private StubServer server;

    @Before
    public void start() throws Exception {
        server = new StubServer().start();
        // Points the app at the stub server before the activity is built, so the graph's clients
        // are created on this address.
        System.setProperty(ServerAddress.PROPERTY, server.address());
    }

    @After
    public void stop() throws Exception {
        System.clearProperty(ServerAddress.PROPERTY);
        server.shutdown();
    }

    @Test
    public void theGroupsMembersAreListed() throws Exception {
        String member = "{\"userId\":\"u7\",\"firstName\":\"Sam\",\"lastName\":\"Rivera\",\"avatarUrl\":\"https://img.example/sam.png\"}";
        // Seeds the stub store with one member of group "g1", in the form the API would post it.
        new OkHttpClient().newCall(new Request.Builder().url(server.address() + "v1/groups/g1/members")
            .post(RequestBody.create(member, MediaType.get("application/json"))).build()).execute().close();

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        BrivoNorGroupMembersViewModel viewModel = new ViewModelProvider(activity).get(BrivoNorGroupMembersViewModel.class);
        viewModel.loadItems("g1");
        // Polls up to 400 times with 50 ms sleeps, about 20 seconds, running main-looper tasks
        // each round. The cast means the state must already be a Success, empty until the load
        // lands.
        for (int i = 0; i < 400 && ((StaffGroupMembersState.Success) viewModel.mutableMembersState.getValue()).getGroupChildDTO().isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }

        StaffGroupMembersState.Success members = (StaffGroupMembersState.Success) viewModel.mutableMembersState.getValue();
        assertEquals(1, members.getGroupChildDTO().size());
        // The member's userId "u7" comes out as the DTO's id.
        assertEquals("u7", members.getGroupChildDTO().get(0).id);
    }
}
