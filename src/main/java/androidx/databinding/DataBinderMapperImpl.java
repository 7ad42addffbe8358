// The top-level data-binding mapper the data-binding compiler normally generates: DataBindingUtil
// creates it and it hands every layout to the app's mapper, com.lorlavex.DataBinderMapperImpl.
// (Waits in src/unbuilt until that mapper compiles.)
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.lorlavex.DataBinderMapperImpl());
  }
}
