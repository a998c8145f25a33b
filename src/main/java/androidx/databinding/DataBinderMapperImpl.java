package androidx.databinding;

/**
 * The merged mapper DataBindingUtil loads by name. It holds the app's mapper, which in turn adds
 * the library's base adapters.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.torreza.flashalert.torch.light.DataBinderMapperImpl());
  }
}
