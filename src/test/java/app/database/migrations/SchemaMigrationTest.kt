/*
 * Builds the catalog database file "sample-player.db" with destructive fallback for versions 1 to
 * 9 and the step migrations from 10 to 26. The test first creates the file at the current schema,
 * then uses raw SQLite to drop one index and four columns. It inserts one provider and one
 * favourite, sets the version to 24 and reopens through Room. Reopening runs the 24->25 and 25->26
 * steps, which give the provider a 32-character lower-case hex favoriteId and rewrite the
 * favourite's sourceKey to "manual:" plus that id.
 */
package app.database.migrations

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import com.quavezo.player.data.db.QuavezoDb
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The catalog database opened the way app/tasks/ServiceProvider case 4 builds it, over a file left at
 * schema version 24: the 24->25 and 25->26 steps of SchemaMigrations run, and Room's schema check passes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SchemaMigrationTest {
    /**
     * Passing true drops all tables for the listed versions 1 to 9. Versions 10 to 25 each have a
     * chain of step migrations up to 26, and Room's schema check runs after them.
     */
    private fun build(context: Context): QuavezoDb =
        Room.databaseBuilder(context, QuavezoDb::class.java, "sample-player.db")
            .fallbackToDestructiveMigrationFrom(true, 1, 2, 3, 4, 5, 6, 7, 8, 9)
            .addMigrations(
                SchemaMigrations.MIGRATION_10_11, SchemaMigrations.MIGRATION_11_12, SchemaMigrations.MIGRATION_12_13,
                SchemaMigrations.MIGRATION_13_14, SchemaMigrations.MIGRATION_14_15, SchemaMigrations.MIGRATION_15_16,
                SchemaMigrations.MIGRATION_16_17, SchemaMigrations.MIGRATION_17_18, SchemaMigrations.MIGRATION_18_19,
                SchemaMigrations.MIGRATION_19_20, SchemaMigrations.MIGRATION_20_21, SchemaMigrations.MIGRATION_21_22,
                SchemaMigrations.MIGRATION_22_23, SchemaMigrations.MIGRATION_23_24, SchemaMigrations.MIGRATION_24_25,
                SchemaMigrations.MIGRATION_25_26,
            )
            .build()

    @Test
    fun version24FileIsMigratedAndFavoritesRekeyed() {
        val context = RuntimeEnvironment.getApplication()
        // A version 26 file, taken back to version 24 by removing what steps 14 and 15 add.
        build(context).also { it.openHelper.writableDatabase; it.close() }
        val path = context.getDatabasePath("sample-player.db").path
        SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE).use { raw ->
            raw.execSQL("DROP INDEX index_provider_favoriteId")
            for (column in listOf("favoriteId", "manualDnsCode", "panelDeviceMac")) raw.execSQL("ALTER TABLE provider DROP COLUMN $column")
            raw.execSQL("ALTER TABLE favorite DROP COLUMN streamPathHash")
            // The provider's kind, padding, trailing slash and username case all differ from the
            // favourite's key below, and the assertions show the favourite is still rekeyed to
            // this provider's new favoriteId.
            raw.execSQL("INSERT INTO provider(id,name,kind,baseUrl,username,password,active,remoteManaged) VALUES(1,'Home','xtream',' http://127.0.0.1:8080/ ','U','p',1,0)")
            raw.execSQL("INSERT INTO favorite(sourceKey,providerId,kind,remoteId,folderSlot,addedAt,titleSnapshot) VALUES('local:XTREAM|http://127.0.0.1:8080|u',1,'LIVE','10',1,1,'News')")
            // Setting the SQLite user_version to 24 makes Room see the file as version 24 on the
            // next open, so it runs the 24->25 and 25->26 steps.
            raw.version = 24
        }

        val db = build(context)
        db.openHelper.readableDatabase.query("SELECT favoriteId FROM provider WHERE id = 1").use { c ->
            assertTrue(c.moveToFirst())
            val favoriteId = c.getString(0)
            assertTrue(Regex("[0-9a-f]{32}").matches(favoriteId))
            db.openHelper.readableDatabase.query("SELECT sourceKey FROM favorite").use { f ->
                assertTrue(f.moveToFirst())
                assertEquals("manual:$favoriteId", f.getString(0))
            }
        }
        // After the open the stored version is 26, so both steps ran to the end.
        assertEquals(26, db.openHelper.readableDatabase.version)
        db.close()
    }
}
