// Stand-in for the androidx.databinding.DataBinderMapperImpl that the data-binding compiler generates for an app: registers the app's mapper.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.selravia.business_manager.LayoutDataBinderMapper());
    }
}
