package lorlara.status.alllateststatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FavouritesDatabaseTest {

    private static Test copiedDatabase() throws Exception {
        Test db = new Test(RuntimeEnvironment.getApplication());
        db.createDataBase();
        return db;
    }

    @org.junit.Test
    public void databaseIsCopiedOnlyOnce() throws Exception {
        copiedDatabase().insert_fevret("Love", "kept");
        List<Fevret_datatype> favourites = copiedDatabase().fevretlist();
        assertEquals(1, favourites.size());
        assertEquals("kept", favourites.get(0).getSms());
    }

    @org.junit.Test
    public void favouritesAreStoredListedAndDeleted() throws Exception {
        Test db = copiedDatabase();
        assertEquals(0, db.fevretlist().size());
        db.insert_fevret("Love", "first");
        db.insert_fevret("Jokes", "it's second");
        List<Fevret_datatype> favourites = db.fevretlist();
        assertEquals("first", favourites.get(0).getSms());
        assertEquals("it's second", favourites.get(1).getSms());

        db.delete(1);
        favourites = db.fevretlist();
        assertEquals(1, favourites.size());
        assertEquals("it's second", favourites.get(0).getSms());

        db.restor(2);
        assertEquals(0, db.fevretlist().size());
    }

    @org.junit.Test
    public void backupsGoToExternalStorageAndLeaveLiveDatabase() throws Exception {
        Test db = copiedDatabase();
        db.insert_fevret("Love", "kept");
        db.createDataBase1();
        assertTrue(new File(Test.DATABASE_PATH1 + "noaddwhatsapp.sqlite").exists());
        assertEquals(1, db.fevretlist().size());

        db.copyDatabackup();
        assertTrue(new File(Environment.getExternalStorageDirectory(), "noaddwhatsapp.sqlite").exists());
    }
}
