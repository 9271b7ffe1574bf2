package modules;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import okhttp3.Dns;
import okhttp3.HttpUrl;

/**
 * The one setting that points the app's servers at another machine: the system property
 * {@code thrillshare.server}, an address such as {@code http://127.0.0.1:8080/} (the stand-in server
 * of stubs/, stubserver.StubServer). Unset, every base URL is the host the code names.
 *
 * Set, each base URL keeps its host name (the interceptors tell the services apart by host: rooms-api,
 * files-api, the identity host) and takes the setting's scheme and port, and the clients of the
 * dependency graph resolve every host name to the setting's host.
 */
public final class ServerAddress {
    public static final String PROPERTY = "thrillshare.server";

    private ServerAddress() {
    }

    /** The setting, or null when it is not set. */
    public static HttpUrl setting() {
        String value = System.getProperty(PROPERTY);
        if (value == null || value.trim().isEmpty()) {
            return null;
        }
        return HttpUrl.get(value.trim());
    }

    /** The base URL to use in place of {@code defaultUrl}. */
    public static String url(String defaultUrl) {
        HttpUrl server = setting();
        if (server == null) {
            return defaultUrl;
        }
        return HttpUrl.get(defaultUrl).newBuilder().scheme(server.scheme()).port(server.port()).build().toString();
    }

    /**
     * The name lookup of the app's clients: every host is the setting's host while it is set. A client
     * built while the setting was set keeps its host after the setting is cleared (a request still
     * under way when a test stops its stub server and clears the setting goes to the stopped server,
     * not to the services' real host names).
     */
    public static Dns dns() {
        final HttpUrl built = setting();
        return new Dns() {
            @Override
            public List<InetAddress> lookup(String hostname) throws UnknownHostException {
                HttpUrl server = setting();
                if (server == null) {
                    server = built;
                }
                return Dns.SYSTEM.lookup(server == null ? hostname : server.host());
            }
        };
    }
}
