/*
 * Declares the three property descriptors of the base64 image view model: base64Image,
 * imageResource and isHidden. Each gives a field key, getter name, setter name and value class.
 * Base64ImageViewModelBase reads and writes its fields through these keys. propertyFields fixes
 * their order for the base meta class, together with the null-check and missing-default flags
 * passed to the constructor.
 */
package ca.quavavia.mozaik.portail.viewmodel.base;

import com.dralanor.scratch.model.impl.SCRATCHBaseModelMeta;
import com.dralanor.scratch.viewmodel.ImageResource;
import com.dralanor.scratch.viewmodel.PropertyField;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class Base64ImageViewModelMeta extends SCRATCHBaseModelMeta<Base64ImageViewModelBase> {

    public static final PropertyField<String> base64Image = new PropertyField<>("base64Image", "getBase64Image", "setBase64Image", String.class);
    public static final PropertyField<ImageResource> imageResource = new PropertyField<>("imageResource", "getImageResource", "setImageResource", ImageResource.class);
    /**
     * The getter string is "isHidden", matching the isHidden() accessor rather than a get-prefixed
     * name.
     */
    public static final PropertyField<Boolean> isHidden = new PropertyField<>("isHidden", "isHidden", "setIsHidden", Boolean.class);
    public static final List<? extends PropertyField> propertyFields = Collections.unmodifiableList(Arrays.asList(base64Image, imageResource, isHidden));

    public Base64ImageViewModelMeta(Base64ImageViewModelBase instance, boolean hasNullCheck, boolean hasFailOnMissingDefault) {
        super(instance, hasNullCheck, hasFailOnMissingDefault, propertyFields);
    }
}
