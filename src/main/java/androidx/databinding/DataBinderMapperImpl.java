package androidx.databinding;

/** DataBindingUtil instantiates this class by name; the app build normally generates it. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.rennero.gftdelivery.DataBinderMapperImpl());
    }
}
