/*
 * Loads translations from JSON, given as a file, stream, string or parsed root node, and answers
 * lookups from them. Each load overload hands off to the next down to the root-node form, which
 * maps the JSON to Translations and then rebuilds the locale set from every locale any key has.
 * availableLocales, get and exists pass fields through Validate.notNull that stay null until a
 * load has run; a later load replaces both fields.
 */
package com.dralanor.circumflex;

import com.dralanor.circumflex.model.Translations;
import com.dralanor.circumflex.model.TranslationsMapper;
import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.core.Validate;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;
import com.dralanor.scratch.java.annotation.FieldsAreNonnullByDefault;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.annotation.CheckForNull;
import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;

@FieldsAreNonnullByDefault
@ParametersAreNonnullByDefault
public class JsonLocalizedStringSource extends AbstractLocalizedStringSource {
    /**
     * Maps each key to a map from locale to format string; read by get, exists and
     * parseAllLocales.
     */
    @CheckForNull
    private Translations translations;
    /**
     * Union of every locale code found under any key, rebuilt on each load.
     */
    @CheckForNull
    private Set<String> locales;

    public void load(File file) {
        try (InputStream fis = new FileInputStream(file)) {
            load(fis);
        } catch (IOException e) {
            // The checked IOException from opening or closing the file is rethrown unchecked.
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the whole stream into memory, decodes it as UTF-8 and closes it in finally; closing
     * the buffered wrapper also closes the caller's stream, so it cannot be reused afterwards.
     */
    public void load(InputStream is) {
        InputStream bis = new BufferedInputStream(is);
        try {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            // read() returns -1 only at end of stream; the buffering wrapper keeps each one-byte
            // read from going to the source.
            for (int result = bis.read(); result != -1; result = bis.read()) {
                buf.write(result);
            }
            // Decoding only after all bytes are collected keeps multi-byte UTF-8 characters from
            // being split.
            load(buf.toString("utf8"));
        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally {
            try {
                // A failure while closing is swallowed so it cannot replace the loaded result or
                // an earlier exception.
                bis.close();
            } catch (IOException ignore) {
            }
        }
    }

    public void load(String jsonString) {
        // A new parser is made on each call from SCRATCHConfiguration.
        load(SCRATCHConfiguration.createNewJsonParser().parse(jsonString));
    }

    public void load(SCRATCHJsonRootNode jsonRootNode) {
        // translations must be assigned before parseAllLocales, which reads it; swapping these
        // lines would build locales from the previous load.
        this.translations = TranslationsMapper.toObject(jsonRootNode.getObject());
        parseAllLocales();
    }

    private void parseAllLocales() {
        // Example: keys greeting {en, fr} and farewell {en} give {en, fr}; a locale present under
        // only one key still counts as available.
        locales = new HashSet<String>();
        for (Map<String, String> translations : Validate.notNull(translations).map().values()) {
            locales.addAll(translations.keySet());
        }
    }

    @Nonnull
    @Override
    public Set<String> availableLocales() {
        // Callers get a read-only view, so they cannot add locales with no translations behind
        // them.
        return Collections.unmodifiableSet(Validate.notNull(locales));
    }

    @Nonnull
    @Override
    public String get(String locale, LocalizedStringKey key, @Nullable Object... arguments) {
        // A key absent from the JSON, or present without this locale, falls through to the
        // placeholder below instead of throwing.
        Map<String, String> translationMap = Validate.notNull(translations).map().get(key.key());
        if (translationMap != null) {
            String result = translationMap.get(locale);
            if (result != null) {
                // The translation is a String.format pattern: "Hello %s" with argument "world"
                // gives "Hello world"; too few arguments makes String.format throw.
                return String.format(result, arguments);
            }
        }
        // Example: key "home.title" with no matching entry yields "{missing translation
        // home.title}".
        return String.format("{missing translation %s}", key.key());
    }
    
    @Override
    public boolean exists(LocalizedStringKey key) {
        // True when the key has any entry, even one lacking the current locale, so exists does not
        // ensure get returns a real translation.
        return Validate.notNull(translations).map().containsKey(key.key());
    }
}
