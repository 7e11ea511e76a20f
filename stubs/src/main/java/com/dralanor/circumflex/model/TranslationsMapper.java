// Stand-in for the circumflex library's TranslationsMapper (not obtainable): written from this project's callers.
package com.dralanor.circumflex.model;

import com.dralanor.scratch.core.json.SCRATCHJsonNode;

import java.util.HashMap;
import java.util.Map;

/**
 * Reads {"key": {"fr": "...", "en": "..."}, ...}; non-object entries and non-string texts are skipped.
 */
public class TranslationsMapper {
    public static Translations toObject(SCRATCHJsonNode node) {
        Map<String, Map<String, String>> map = new HashMap<>();
        for (String key : node.keySet()) {
            SCRATCHJsonNode textsNode = node.getJsonNode(key);
            if (textsNode == null) {
                continue;
            }
            Map<String, String> texts = new HashMap<>();
            for (String locale : textsNode.keySet()) {
                String text = textsNode.getNullableString(locale);
                if (text != null) {
                    texts.put(locale, text);
                }
            }
            map.put(key, texts);
        }
        return new Translations(map);
    }
}
