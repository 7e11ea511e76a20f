package androidx.databinding;

/**
 * What the data-binding compiler generates in the app: DataBindingUtil does
 * "new androidx.databinding.DataBinderMapperImpl()", which delegates to the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // Every binding lookup goes to the app package's mapper, the only one added here.
        addMapper(new ca.quavavia.mozaik.portail.DataBinderMapperImpl());
    }
}
