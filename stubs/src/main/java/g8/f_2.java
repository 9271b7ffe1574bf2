// Stand-in for the Datadog SDK's RUM CI test (com.datadog.android.rum.model.ActionEvent.CiTest), which is not served
// here: the CI test execution an event comes from.
package g8;

public final class f_2 {
    public final String testExecutionId;

    public f_2(String testExecutionId) {
        this.testExecutionId = testExecutionId;
    }
}
