/*
 * Describes the five properties of PhotoEnfantImpl as SCRATCHModelProperty constants and passes
 * them in a fixed order, together with an instance and two flags, to the SCRATCHBaseModelMeta
 * constructor.
 */
package ca.quavavia.mozaik.portail.model.individu;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

@SuppressWarnings({"unchecked", "rawtypes"})
public class PhotoEnfantMeta extends SCRATCHBaseModelMeta<PhotoEnfantImpl> {

    // The second and third strings match the accessor and setter names in PhotoEnfantImpl exactly,
    // so renaming one of those methods means editing its string here.
    public static final SCRATCHModelProperty<String> id = new SCRATCHModelProperty<>("id", "id", "setId", String.class);
    public static final SCRATCHModelProperty<Integer> fiche = new SCRATCHModelProperty<>("fiche", "fiche", "setFiche", Integer.class);
    public static final SCRATCHModelProperty<Date> date = new SCRATCHModelProperty<>("date", "date", "setDate", Date.class);
    public static final SCRATCHModelProperty<String> mimeType = new SCRATCHModelProperty<>("mimeType", "mimeType", "setMimeType", String.class);
    public static final SCRATCHModelProperty<String> base64 = new SCRATCHModelProperty<>("base64", "base64", "setBase64", String.class);

    // The list is unmodifiable and shared by every PhotoEnfantMeta instance, and a property left
    // out of it is not handed to the base class.
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(
        Arrays.asList(
            id,
            fiche,
            date,
            mimeType,
            base64
        )
    );

    public PhotoEnfantMeta(final PhotoEnfantImpl object, final boolean isImmutable, final boolean partialPropertyFieldInfo) {
        super(object, isImmutable, partialPropertyFieldInfo, propertyFields);
    }

}
