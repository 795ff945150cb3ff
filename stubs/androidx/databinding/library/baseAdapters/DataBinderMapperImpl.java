package androidx.databinding.library.baseAdapters;

import androidx.databinding.DataBinderMapper;

/**
 * Stand-in for the data-binding base adapters, which no registry here serves: a mapper with no
 * bindings and no dependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
}
