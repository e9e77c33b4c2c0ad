package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name: the app's own, with the libraries' it names.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.velnovex.xiangji.DataBinderMapperImpl());
    }
}
