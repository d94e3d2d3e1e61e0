package com.solderio.time.house.android;

import android.app.Application;
import static org.junit.Assert.assertEquals;

import com.solderio.time.house.android.entity.RelationshipEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** The relationship roles the pick list (job 39) offers: names in order, letters A.., codes 101.., the custom entry last. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RelationshipRolesTest {

    @Test
    public void rolesMapToLettersAndCodesWithTheCustomEntryLast() throws Exception {
        new StartTest().newProcess();
        List<RelationshipEntity> roles = UrlOpener.getRelationships();
        assertEquals(25, roles.size());
        assertEquals("妈妈", roles.get(0).getRsName());
        assertEquals("A", roles.get(0).getRsLetter());
        assertEquals("101", roles.get(0).getRsCode());
        assertEquals("爸爸", roles.get(1).getRsName());
        assertEquals("102", roles.get(1).getRsCode());
        RelationshipEntity custom = roles.get(roles.size() - 1);
        assertEquals("其他", custom.getRsName());
        assertEquals("Y", custom.getRsLetter());
        assertEquals("999", custom.getRsCode());
    }
}
