// Stand-in for the Itch library's ItchRequestParameter (not obtainable): written from this project's callers.
package com.dralanor.itch.http;

import com.dralanor.itch.core.ItchScope;
import com.dralanor.scratch.core.http.SCRATCHHttpRequestBody;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One HTTP request description: method, path (relative to the operation's base URL, path
 * variables and scope properties such as {org}, {fiche} or {lang} already put in), headers,
 * parameters (query or form) and an optional body.
 */
public final class ItchRequestParameter {
    private final String method;
    private final String path;
    private final Map<String, String> headers;
    private final Map<String, Object> parameters;
    private final SCRATCHHttpRequestBody body;

    private ItchRequestParameter(String method, String path, Map<String, String> headers, Map<String, Object> parameters, SCRATCHHttpRequestBody body) {
        this.method = method;
        this.path = path;
        this.headers = new LinkedHashMap<>(headers);
        this.parameters = new LinkedHashMap<>(parameters);
        this.body = body;
    }

    public static Builder get(String path) {
        return new Builder("GET", path);
    }

    public static Builder post(String path) {
        return new Builder("POST", path);
    }

    public static Builder put(String path) {
        return new Builder("PUT", path);
    }

    public static Builder patch(String path) {
        return new Builder("PATCH", path);
    }

    public static Builder delete(String path) {
        return new Builder("DELETE", path);
    }

    public String getMethod() {
        return method;
    }

    public String getPath() {
        return path;
    }

    public Map<String, String> getHeaders() {
        return new LinkedHashMap<>(headers);
    }

    public Map<String, Object> getParameters() {
        return new LinkedHashMap<>(parameters);
    }

    public SCRATCHHttpRequestBody getBody() {
        return body;
    }

    public static final class Builder {
        private final String method;
        private final String path;
        private final Map<String, String> headers = new LinkedHashMap<>();
        private final Map<String, Object> parameters = new LinkedHashMap<>();
        private final List<ItchPathVariable> pathVariables = new ArrayList<>();
        private SCRATCHHttpRequestBody body;

        private Builder(String method, String path) {
            this.method = method;
            this.path = path;
        }

        public Builder header(String name, String value) {
            headers.put(name, value);
            return this;
        }

        public Builder param(String name, Object value) {
            parameters.put(name, value);
            return this;
        }

        public Builder params(Map<String, ?> values) {
            if (values != null) {
                parameters.putAll(values);
            }
            return this;
        }

        public Builder pathVariable(String name, Object value, ItchPathVariable.Encoding encoding) {
            pathVariables.add(new ItchPathVariable(name, value, encoding));
            return this;
        }

        public Builder body(SCRATCHHttpRequestBody body) {
            this.body = body;
            return this;
        }

        /**
         * Puts the path variables in first, then resolves the remaining "{name}" placeholders
         * through the scope's property resolver.
         */
        public ItchRequestParameter build(ItchScope scope) {
            String resolvedPath = path;
            for (ItchPathVariable pathVariable : pathVariables) {
                resolvedPath = pathVariable.apply(resolvedPath);
            }
            resolvedPath = scope.getPropertyResolver().resolve(resolvedPath);
            return new ItchRequestParameter(method, resolvedPath, headers, parameters, body);
        }
    }
}
