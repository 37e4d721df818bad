package app.net.host;

import java.util.Map;

/**
 * The net layer's transport: answers the body of a GET of the url (with the given headers, if any).
 */
public interface AdContract {
    String fetch(BaseAdProvider settings, String url, Map<String, String> headers) throws Exception;
}
