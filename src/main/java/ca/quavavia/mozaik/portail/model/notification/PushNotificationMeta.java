/*
 * Property descriptors for PushNotificationImpl, one per field, each pairing the field name with
 * its accessor name, setter name and value class. The ordered propertyFields list bundles them and
 * is handed to the base meta constructor.
 */
package ca.quavavia.mozaik.portail.model.notification;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class PushNotificationMeta extends SCRATCHBaseModelMeta<PushNotificationImpl> {

    public static final SCRATCHModelProperty<PushNotification.Type> type = new SCRATCHModelProperty<PushNotification.Type>(
            "type",
            "type",
            "setType",
            PushNotification.Type.class
    );

    public static final SCRATCHModelProperty<Integer> fiche = new SCRATCHModelProperty<Integer>(
            "fiche",
            "fiche",
            "setFiche",
            Integer.class
    );

    public static final SCRATCHModelProperty<String> codeOrganisme = new SCRATCHModelProperty<String>(
            "codeOrganisme",
            "codeOrganisme",
            "setCodeOrganisme",
            String.class
    );

    public static final SCRATCHModelProperty<String> urlTemplate = new SCRATCHModelProperty<String>(
            "urlTemplate",
            "urlTemplate",
            "setUrlTemplate",
            String.class
    );

    /**
     * Order is type, fiche, codeOrganisme, urlTemplate, the same order the model class uses in
     * equals, hashCode and copyFrom.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(
            type,
            fiche,
            codeOrganisme,
            urlTemplate
    ));

    public PushNotificationMeta(PushNotificationImpl object, boolean immutable, boolean isProxy) {
        // Each instance shares the same static, unmodifiable property list.
        super(object, immutable, isProxy, PushNotificationMeta.propertyFields);
    }
}
