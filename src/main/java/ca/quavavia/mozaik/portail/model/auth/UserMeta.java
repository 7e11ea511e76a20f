/*
 * Declares a SCRATCHModelProperty for each of the six User fields and hands the full list to the
 * base meta class for UserImpl. Each property gives its property name, accessor name, setter name
 * and value type. The strings match the accessor and setter methods of UserImpl, such as
 * setFamilyName.
 */
package ca.quavavia.mozaik.portail.model.auth;

import com.dralanor.scratch.model.SCRATCHModelProperty;
import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class UserMeta extends SCRATCHBaseModelMeta<UserImpl> {
    static {
        //noinspection KeyFor
        sub = new SCRATCHModelProperty<>("sub", "sub", "setSub", String.class);
        //noinspection KeyFor
        email = new SCRATCHModelProperty<>("email", "email", "setEmail", String.class);
        //noinspection KeyFor
        emailVerified = new SCRATCHModelProperty<>("emailVerified", "emailVerified", "setEmailVerified", Boolean.class);
        //noinspection KeyFor
        familyName = new SCRATCHModelProperty<>("familyName", "familyName", "setFamilyName", String.class);
        //noinspection KeyFor
        givenName = new SCRATCHModelProperty<>("givenName", "givenName", "setGivenName", String.class);
        //noinspection KeyFor
        name = new SCRATCHModelProperty<>("name", "name", "setName", String.class);
    }

    /**
     * These blank finals are assigned in the static block above. Static initializers run in
     * textual order, and propertyFields reads all six, so that block must stay above the
     * propertyFields declaration.
     */
    public static final SCRATCHModelProperty<String> sub;
    public static final SCRATCHModelProperty<String> email;
    public static final SCRATCHModelProperty<Boolean> emailVerified;
    public static final SCRATCHModelProperty<String> familyName;
    public static final SCRATCHModelProperty<String> givenName;
    public static final SCRATCHModelProperty<String> name;
    /**
     * Fixes the order in which the base class receives the properties: sub, email, emailVerified,
     * familyName, givenName, name.
     */
    public static final List<? extends SCRATCHModelProperty> propertyFields = Collections.unmodifiableList(Arrays.asList(sub, email, emailVerified, familyName, givenName, name));

    /**
     * Passes the two flags and propertyFields to the base class unchanged.
     */
    public UserMeta(UserImpl immutableClazz, boolean nullable, boolean nonnull) {
        super(immutableClazz, nullable, nonnull, propertyFields);
    }
}
