package androidx.databinding;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the data-binding runtime, which no registry here serves: a mapper that lists the
 * mappers it falls through to.
 */
public abstract class DataBinderMapper {
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
