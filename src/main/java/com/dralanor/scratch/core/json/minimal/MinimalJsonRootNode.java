/*
 * Parses one JSON document from either a Reader or a String, and returns it as a list of nodes, a
 * single object or an array. Instances from obtain come from a shared synchronized pool and go
 * back through recycle, which clears the node buffer. getList returns that buffer, so its list is
 * valid only until the next read or recycle. Each read closes the reader, so a reader-backed
 * instance supports one read. Parse failures are rethrown as SCRATCHJsonParserException.
 */
package com.dralanor.scratch.core.json.minimal;

import com.eclipsesource.json.JsonArray;
import com.eclipsesource.json.JsonObject;
import com.eclipsesource.json.Json;
import com.eclipsesource.json.JsonValue;
import com.eclipsesource.json.ParseException;
import com.dralanor.scratch.core.SCRATCHPools;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.core.json.SCRATCHJsonArray;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHJsonParserException;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;

import java.io.Closeable;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

public class MinimalJsonRootNode implements SCRATCHJsonRootNode {
    /**
     * Shared across threads; obtain takes instances from it and recycle returns them.
     */
    private static final SCRATCHPools.SynchronizedPool<MinimalJsonRootNode> sPool = new SCRATCHPools.SynchronizedPool<>(4);
    /**
     * Reused result list: getList returns this very object, so callers must copy it before
     * recycling or reading again.
     */
    private final List<SCRATCHJsonNode> nodeBuffer = new ArrayList<SCRATCHJsonNode>(500);
    private Reader reader;
    private String json;

    public MinimalJsonRootNode(Reader reader) {
        this.reader = reader;
    }

    public MinimalJsonRootNode(String json) {
        this.json = json;
    }

    /**
     * Reuses a pooled instance when one is available, replacing only its reader; otherwise creates
     * a new one.
     */
    public static MinimalJsonRootNode obtain(Reader reader) {
        MinimalJsonRootNode instance = sPool.acquire();
        if (instance != null) {
            instance.reader = reader;
        } else {
            instance = new MinimalJsonRootNode(reader);
        }
        return instance;
    }

    @Override
    public void recycle() {
        // Clears buffered nodes before release so the next user of this pooled instance does not
        // see them; the caller must not touch the instance or its list afterwards.
        nodeBuffer.clear();
        sPool.release(this);
    }

    @Override
    public List<SCRATCHJsonNode> getList() {
        try {
            try {
                // Any exception from tryReadFromArray, including a non-object element rejected by
                // asObject, leads to a second attempt through tryReadFromObject; IOException or
                // ParseException from that attempt is then wrapped.
                return tryReadFromArray();
            } catch (Exception parsingIgnored) {
                // Not an array: fall back to reading a single object
                return tryReadFromObject();
            }
        } catch (IOException | ParseException e) {
            throw new SCRATCHJsonParserException(e);
        } finally {
            // Runs after either attempt, so the reader is closed whether getList returns or
            // throws.
            closeQuietly(reader);
        }
    }

    private List<SCRATCHJsonNode> tryReadFromObject() throws IOException {
        // Always yields a one-element list; its node wraps null when there is no reader and the
        // string is empty.
        nodeBuffer.clear();
        JsonObject jsonObject = readJsonObject();
        nodeBuffer.add(new MinimalJsonNode(jsonObject));
        return nodeBuffer;
    }

    private List<SCRATCHJsonNode> tryReadFromArray() {
        try {
            nodeBuffer.clear();

            JsonValue value = reader != null ? Json.parse(reader) : Json.parse(json);
            // A single top-level object is read here as a one-element list, because the source
            // has already been consumed.
            if (value.isArray()) {
                // Each element goes through asObject, so an array holding a number or string
                // throws here.
                for (JsonValue val : value.asArray()) {
                    nodeBuffer.add(new MinimalJsonNode(val.asObject()));
                }
            } else if (value.isObject()) {
                nodeBuffer.add(new MinimalJsonNode(value.asObject()));
            }
            // Any other top-level value, such as a bare number, leaves the list empty.
            return nodeBuffer;
        } catch (IOException e) {
            // Drops partial results so the buffer is empty after a failed read.
            nodeBuffer.clear();
            throw new SCRATCHJsonParserException(e);
        }
    }

    @Override
    public SCRATCHJsonNode getObject() {
        try {
            // readJsonObject returns null for an empty string source, which gives a node that
            // wraps null.
            return new MinimalJsonNode(readJsonObject());
        } catch (UnsupportedOperationException | IOException | ParseException e) {
            throw new SCRATCHJsonParserException(e);
        } finally {
            closeQuietly(reader);
        }
    }

    @Override
    public SCRATCHJsonArray getArray() {
        try {
            return new MinimalJsonArray(readJsonArray());
        } catch (UnsupportedOperationException | IOException | ParseException e) {
            throw new SCRATCHJsonParserException(e);
        } finally {
            closeQuietly(reader);
        }
    }

    private JsonObject readJsonObject() throws IOException {
        try {
            // The reader takes priority when set; with no reader and a null or empty string, the
            // method returns null instead of throwing.
            if (reader != null) {
                return JsonObject.readFrom(reader);
            } else if (!SCRATCHStringUtils.isNullOrEmpty(json)) {
                return JsonObject.readFrom(json);
            }
        } catch (UnsupportedOperationException | ParseException e) {
            throw new SCRATCHJsonParserException(e);
        }
        return null;
    }

    private JsonArray readJsonArray() throws IOException {
        try {
            if (reader != null) {
                return JsonArray.readFrom(reader);
            } else if (!SCRATCHStringUtils.isNullOrEmpty(json)) {
                return JsonArray.readFrom(json);
            }
        } catch (UnsupportedOperationException | ParseException e) {
            throw new SCRATCHJsonParserException(e);
        }
        return null;
    }

    /**
     * Close failures are swallowed so they cannot hide the result or the exception of the read.
     */
    private void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException ignored) {
        }
    }
}
