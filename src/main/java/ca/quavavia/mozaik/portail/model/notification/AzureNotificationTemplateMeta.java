/*
 * Describes the single body property for the SCRATCH model framework, pairing its name with the
 * Impl's accessor and setter names, and passes that list to the base class.
 */
package ca.quavavia.mozaik.portail.model.notification;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unused", "SimplifiableIfStatement"})
public class AzureNotificationTemplateMeta extends SCRATCHBaseModelMeta<AzureNotificationTemplateImpl> {
    public static final SCRATCHModelProperty<String> body = new SCRATCHModelProperty<String>("body", "body",
            "setBody", String.class);

    // Unmodifiable, so no meta instance can alter this shared static list.
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(
            Arrays.asList(
                    body));

    public AzureNotificationTemplateMeta(final AzureNotificationTemplateImpl instance,
            final boolean hasNonnullField, final boolean hasNullableField) {
        super(instance, hasNonnullField, hasNullableField, propertyFields);
    }
}
