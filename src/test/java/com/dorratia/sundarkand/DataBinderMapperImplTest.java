/*
 * Checks that the generated data-binding mapper lists exactly one dependency, the base adapters'
 * mapper.
 */
package com.dorratia.sundarkand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.databinding.DataBinderMapper;

import org.junit.Test;

import java.util.List;

public class DataBinderMapperImplTest extends AppTestCase {

    @Test
    public void listsTheBaseAdaptersMapperAsItsDependency() {
        List<DataBinderMapper> dependencies = new DataBinderMapperImpl().collectDependencies();
        assertEquals(1, dependencies.size());
        assertTrue(dependencies.get(0) instanceof androidx.databinding.library.baseAdapters.DataBinderMapperImpl);
    }
}
