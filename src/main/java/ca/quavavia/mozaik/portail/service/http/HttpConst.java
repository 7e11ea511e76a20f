/*
 * HTTP status codes as int constants; HttpRequestFactoryProxy uses CODE_UNAUTHORIZED for its
 * synthetic expired-token error.
 */
package ca.quavavia.mozaik.portail.service.http;

public class HttpConst {
    public static final int CODE_OK = 200;
    public static final int CODE_BAD_REQUEST = 400;
    public static final int CODE_UNAUTHORIZED = 401;
    public static final int CODE_FORBIDDEN = 403;
    public static final int CODE_NOT_FOUND = 404;
    public static final int CODE_UNPROCESSABLE_ENTITY = 422;
    public static final int CODE_SERVER_ERROR = 500;
}
