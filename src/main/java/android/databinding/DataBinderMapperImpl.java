package android.databinding;

/**
 * The mapper DataBindingUtil loads by name; as the data binding compiler would, it registers the
 * app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.evnerix.du51.DataBinderMapperImpl());
    }
}
