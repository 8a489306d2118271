package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name: it routes every layout to the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.quanovan.albarkahyperdashboard.DataBinderMapperImpl());
  }
}
