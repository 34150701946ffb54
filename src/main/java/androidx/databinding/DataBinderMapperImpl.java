package androidx.databinding;

/**
 * The merged mapper DataBindingUtil loads: it hands on to the app module's mapper, which in turn
 * names the mappers of the modules it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new cn.net.evdavan.DataBinderMapperImpl());
  }
}
