/*
 * Mutable request under construction: body starts null, header and part lists start empty, mode
 * stays Default and the header format starts as HEADERS.
 */
package app.net;

import holders.BodyHolder;

import java.util.ArrayList;

public final class RequestBuilder {
    public BodyHolder body;
    public final ArrayList headers = new ArrayList();
    public final ArrayList parts = new ArrayList();
    public final RequestMode mode = RequestMode.Default;
    public HeaderFormat version = HeaderFormat.HEADERS;
}
