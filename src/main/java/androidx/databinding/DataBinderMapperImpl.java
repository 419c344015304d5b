package androidx.databinding;

/**
 * The mapper that the Gradle plugin would generate for the app: the app's mapper and, through it,
 * its dependencies. DataBindingUtil (stubs/databinding) loads it by name.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        addMapper(new com.lornevo.app.DataBinderMapperImpl());
    }
}
