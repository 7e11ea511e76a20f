/*
 * Describes the single fonctionnalites property of MessagesContextImpl for the SCRATCH model
 * framework: its name, getter name, setter name and type. The getter name is the bare accessor
 * fonctionnalites, because MessagesContextImpl has no getFonctionnalites method.
 */
package ca.quavavia.mozaik.portail.viewmodel.messages;

import ca.quavavia.mozaik.portail.model.application.Fonctionnalites;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class MessagesContextMeta extends SCRATCHBaseModelMeta<MessagesContextImpl> {
    public static final SCRATCHModelProperty<Fonctionnalites> fonctionnalites = new SCRATCHModelProperty<>("fonctionnalites", "fonctionnalites", "setFonctionnalites", Fonctionnalites.class);
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(fonctionnalites));

    public MessagesContextMeta(MessagesContextImpl instance, boolean checkNullI, boolean preValidateI) {
        super(instance, checkNullI, preValidateI, propertyFields);
    }
}
