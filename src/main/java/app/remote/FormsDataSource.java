package app.remote;

/**
 * The forms data source as the view models hold it; ApiGateway implements it. It declares no
 * methods: holders call the gateway's own calls.
 */
public interface FormsDataSource {
}
