/*
 * Describes the five installation properties for the SCRATCH model framework. Each property pairs
 * a name with the accessor and setter method names found on the Impl, plus the value's class.
 * propertyFields gathers them in declaration order. Every meta instance passes that list, together
 * with the wrapped instance and two flags, to the base class.
 */
package ca.quavavia.mozaik.portail.model.notification;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"unused", "SimplifiableIfStatement"})
public class AzureNotificationInstallationMeta extends SCRATCHBaseModelMeta<AzureNotificationInstallationImpl> {
    public static final SCRATCHModelProperty<String> installationId = new SCRATCHModelProperty<String>(
            "installationId", "installationId", "setInstallationId", String.class);
    public static final SCRATCHModelProperty<String> platform = new SCRATCHModelProperty<String>("platform",
            "platform", "setPlatform", String.class);
    public static final SCRATCHModelProperty<String> pushChannel = new SCRATCHModelProperty<String>("pushChannel",
            "pushChannel", "setPushChannel", String.class);
    // List.class is a raw class token because generic types are erased at runtime, so the String
    // element type is not carried; the same holds for Map.class below.
    public static final SCRATCHModelProperty<List<String>> tags = new SCRATCHModelProperty<List<String>>("tags",
            "tags", "setTags", List.class);
    public static final SCRATCHModelProperty<Map<String, AzureNotificationTemplate>> templates = new SCRATCHModelProperty<Map<String, AzureNotificationTemplate>>(
            "templates", "templates", "setTemplates", Map.class);

    // Unmodifiable, so no meta instance can alter this shared static list.
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(
            Arrays.asList(
                    installationId,
                    platform,
                    pushChannel,
                    tags,
                    templates));

    // The instance and both flags are forwarded unchanged to the base constructor.
    public AzureNotificationInstallationMeta(final AzureNotificationInstallationImpl instance,
            final boolean hasNonnullField, final boolean hasNullableField) {
        super(instance, hasNonnullField, hasNullableField, propertyFields);
    }
}
