// Stands in for the app's server: a non-envelope answer (a file download).
package localserver;

import java.util.LinkedHashMap;
import java.util.Map;

public class Raw {
    public final int status;
    public final String contentType;
    public final byte[] body;
    public final Map<String, String> headers = new LinkedHashMap<>();

    public Raw(int status, String contentType, byte[] body) {
        this.status = status;
        this.contentType = contentType;
        this.body = body;
    }
}
