/*
 * Describes Tokens to the model framework as a single property, "tokens", named by its getter and
 * setter. That one-entry property list goes to the base meta together with the mutability and
 * validation flags.
 */
package ca.quavavia.mozaik.portail.model.auth.storage;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class TokensMeta extends SCRATCHBaseModelMeta<TokensImpl> {

    public static final SCRATCHModelProperty<Map<String, Token>> tokens = new SCRATCHModelProperty<>("tokens", "tokens", "setTokens", Map.class);

    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(tokens));

    @SuppressWarnings("SameParameterValue")
    public TokensMeta(final TokensImpl object, final boolean isMutable, final boolean isValidating) {
        super(object, isMutable, isValidating, propertyFields);
    }
}
