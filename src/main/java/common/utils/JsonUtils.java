/*
 * Builds one shared Jackson ObjectMapper in a static initializer and exposes it through the
 * instance field, getInstance and Companion. readValue and toJson turn Jackson's checked
 * IOException into the unchecked JsonException, so callers need no try block but must expect a
 * runtime failure on bad input.
 */
package common.utils;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.Nulls;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.ObjectWriter;
import com.fasterxml.jackson.databind.SerializationFeature;

import java.io.IOException;
import java.util.Map;

public final class JsonUtils {

    public static JsonUtils instance;
    public final ObjectMapper mapper;
    public final ObjectWriter writer;
    public final ObjectWriter prettyWriter;

    static {
        final ObjectMapper mapper = new ObjectMapper();
        // A JSON null skips the setter, so the field keeps its default value instead of becoming
        // null.
        mapper.setDefaultSetterInfo(JsonSetter.Value.forValueNulls(Nulls.SKIP));
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        // Set on the mapper, so the plain writer field indents its output too.
        mapper.enable(SerializationFeature.INDENT_OUTPUT);
        // Leaves out Map entries whose value is null, so a map {a=1, b=null} is written with only
        // the key a.
        mapper.configOverride(Map.class).setInclude(JsonInclude.Value.construct(JsonInclude.Include.NON_NULL,
                JsonInclude.Include.NON_NULL));
        mapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
        // Static initializers run in source order, so this assignment happens before COMPANION is
        // created and getInstance does not return null once the class has loaded.
        instance = new JsonUtils(mapper);
    }

    public JsonUtils(final ObjectMapper mapper) {
        this.mapper = mapper;
        this.writer = mapper.writer();
        this.prettyWriter = mapper.writerWithDefaultPrettyPrinter();
    }

    public static final class JsonException extends RuntimeException {

        public JsonException(final Exception ex) {
            super(ex);
        }
    }

    public final <T> T readValue(final String content, final TypeReference<T> valueType) {
        try {
            return mapper.readValue(content, valueType);
        } catch (final IOException ex) {
            throw new JsonException(ex);
        }
    }

    public final String toJson(final Object obj) {
        try {
            return this.writer.writeValueAsString(obj);
        } catch (final IOException ex) {
            throw new JsonException(ex);
		}
    }

    public static final class Companion {
        public final JsonUtils getInstance() {
            return JsonUtils.getInstance();
        }

        public Companion() {
        }
    }

    public static final Companion COMPANION = new Companion();
    public static final JsonUtils getInstance() {
        return instance;
    }
}
