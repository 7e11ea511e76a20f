/*
 * Immutable error value holding a domain, a numeric code, a message and read-only user data,
 * compared and hashed over all four fields.
 */
package com.dralanor.scratch.core.operation;

import java.util.Collections;
import java.util.Map;

/**
 * A concrete implementation of Error.
 */
public class SCRATCHError implements SCRATCHOperationError {
    private final String domain;
    private final int code;
    private final String message;
    private final Map<Object, Object> userData;

    public SCRATCHError(String domain, int code, String message, Map<Object, Object> userData) {
        this.domain = domain;
        this.code = code;
        this.message = message;
        // unmodifiableMap wraps the caller's map rather than copying it, so later changes to that
        // map show through. A null argument becomes an empty map, so userData is never null.
        this.userData = Collections.unmodifiableMap(userData == null ? Collections.emptyMap() : userData);
    }

    /**
     * A shorthand to create an error without a domain nor userData.
     */
    public SCRATCHError(int code, String message) {
        // Uses an empty domain and no user data.
        this("", code, message, null);
    }

    @Override
    public String getDomain() {
        return domain;
    }

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public Map<Object, Object> getUserData() {
        return userData;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The exact class must match, so an instance of a subclass never equals a plain
        // SCRATCHError.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        SCRATCHError that = (SCRATCHError) o;

        if (code != that.code) {
            return false;
        }
        if (domain != null ? !domain.equals(that.domain) : that.domain != null) {
            return false;
        }
        if (message != null ? !message.equals(that.message) : that.message != null) {
            return false;
        }
        if (userData != null ? !userData.equals(that.userData) : that.userData != null) {
            return false;
        }

        return true;
    }

    /**
     * Combines the same fields that equals compares, so equal errors hash alike. For example, a
     * null domain, code 5, null message and empty user data give 0, then 31*0+5=5, then
     * 31*5+0=155, then 31*155+0=4805.
     */
    @Override
    public int hashCode() {
        int result = domain != null ? domain.hashCode() : 0;
        result = 31 * result + code;
        result = 31 * result + (message != null ? message.hashCode() : 0);
        result = 31 * result + (userData != null ? userData.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SCRATCHError{" +
                "domain='" + domain + '\'' +
                ", code=" + code +
                ", message='" + message + '\'' +
                ", userData=" + userData +
                '}';
    }
}
