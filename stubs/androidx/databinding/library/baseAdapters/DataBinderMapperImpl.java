// Stand-in for a library's data binding mapper (not served here): the library has no binding layouts.
package androidx.databinding.library.baseAdapters;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
}
