// Stand-in for a library's data binding mapper (not served here): the library has no binding layouts.
package me.hgj.jetpackmvvm;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
}
