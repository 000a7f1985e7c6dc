package com.tortatix.movies.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.tortatix.movies.model.District;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The profile screen's region picker: provinces, then the cities of the chosen province, from
 * the bundled region table.
 */
@RunWith(RobolectricTestRunner.class)
public class DistrictDaoTest {

    private DistrictDao dao;

    @Before
    public void setUp() {
        dao = new DistrictDao(RuntimeEnvironment.getApplication());
    }

    @Test
    public void provincesAreTheTopLevelRows() {
        List<District> provinces = dao.getProvinces();
        assertNotNull(provinces);
        assertEquals(35, provinces.size());
        for (District province : provinces) {
            assertTrue(province.getId(), Integer.parseInt(province.getId()) <= 35);
        }
    }

    @Test
    public void aProvinceGivesItsOwnCities() {
        District beijing = null;
        for (District province : dao.getProvinces()) {
            if ("北京".equals(province.getName())) {
                beijing = province;
            }
        }
        assertNotNull(beijing);
        ArrayList<District> cities = dao.getCities(beijing.getId());
        assertEquals(18, cities.size());
        for (District city : cities) {
            int id = Integer.parseInt(city.getId());
            assertTrue(city.getId(), id >= 36 && id <= 53);
        }
        assertEquals(38, dao.getCities("4").size());
    }

    @Test
    public void aRegionWithoutCitiesGivesAnEmptyList() {
        ArrayList<District> cities = dao.getCities("35");
        assertNotNull(cities);
        assertTrue(cities.isEmpty());
    }
}
