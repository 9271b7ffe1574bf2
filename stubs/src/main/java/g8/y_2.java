// Stand-in for the Datadog SDK's RUM synthetics (com.datadog.android.rum.model.ActionEvent.Synthetics), which is not served
// here: the synthetic test an event comes from.
package g8;

public final class y_2 {
    public final String testId;

    public final String resultId;

    public final Boolean injected;

    public y_2(String testId, String resultId, Boolean injected) {
        this.testId = testId;
        this.resultId = resultId;
        this.injected = injected;
    }
}
