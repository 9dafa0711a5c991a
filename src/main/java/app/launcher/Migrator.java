/*
 * Supports backing up and reading back launcher data. It names new backups with a timestamp,
 * prepares a freshly emptied backup folder in the cache, finds the shared-preferences XML file,
 * verifies that a file is a sound SQLite database, opens a decrypting stream over an encrypted
 * backup, copies files and writes a directory tree into a zip stream. The static helpers take a
 * Migrator only for its context. I/O, security and SQL failures in these helpers are rethrown as
 * BackupException.
 */
package app.launcher;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;

import dralalio.launcher.backup.BackupException;
import dralalio.launcher.savesystem.Database;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class Migrator implements MigrationStep {

    public static final MigratorCompanion Companion = new MigratorCompanion();
    /**
     * The three characters that openDecryptingStream expects at the start of an encrypted backup.
     */
    private static final String HEADER_TITLE = "nlb";
    private static final String FILE_EXTENSION = ".nlb";
    private static final String BACKUP_DIRECTORY = "backup";
    private static final String PREFERENCES_NAME = "dralalio.launcher_preferences.xml";
    /**
     * Joined with PREFERENCES_NAME under the app data directory by getPreferencesFile.
     */
    private static final String PREFERENCES_DIRECTORY = "shared_prefs/";

    public final Context context;
    public final SharedPreferences preferences;
    public final Database database;
    public final Glyphs handler;
    public final Drawer storage;

    public Migrator(Context context, SharedPreferences preferences, Database database, Glyphs handler, Drawer storage) {
        this.context = context;
        this.preferences = preferences;
        this.database = database;
        this.handler = handler;
        this.storage = storage;
    }

    /**
     * Builds the timestamped file name of a new backup.
     */
    public final String generateFileName() {
        // Locale.US keeps the digits ASCII, so the name has the same form whatever the device
        // locale.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HHmmss", Locale.US);
        Date date = new Date(System.currentTimeMillis());
        return "NiagaraLauncherBackup-" + dateFormat.format(date) + FILE_EXTENSION;
    }

    public static final File getBackupDir(Migrator migrator) throws BackupException {
        try {
            File backupDir = new File(migrator.context.getCacheDir(), BACKUP_DIRECTORY);
            // Each call wipes whatever the folder held, so it must be obtained before files are
            // written into it, never after.
            FilesKt.deleteRecursively(backupDir);
            backupDir.mkdir();
            backupDir.deleteOnExit();
            return backupDir;
        } catch (SecurityException e) {
            throw new BackupException(null, e, 0, 5);
        }
    }

    public static final File getPreferencesFile(Migrator migrator) {
        Context context = migrator.context;
        File dataDir;
        if (Build.VERSION.SDK_INT >= 24) {
            dataDir = AndroidCompat.getDataDir(context);
        } else {
            String dataDirPath = context.getApplicationInfo().dataDir;
            // When dataDir is null, new File(null, child) falls back to the relative path
            // shared_prefs/dralalio.launcher_preferences.xml.
            dataDir = dataDirPath != null ? new File(dataDirPath) : null;
        }
        return new File(dataDir, PREFERENCES_DIRECTORY + PREFERENCES_NAME);
    }

    public static SecretKeySpec createKey(VarintCodec privateKey) throws BackupException {
        byte[] keyBytes = new byte[32];
        if (!privateKey.equals(keyBytes)) {
            return new SecretKeySpec(keyBytes, "AES");
        }
        throw new BackupException("Unsupported operation", null, 0, 6);
    }

    public static final void checkDatabase(Migrator migrator, File databaseFile) throws BackupException, IOException {
        try {
            // Flag 1 is SQLiteDatabase.OPEN_READONLY, so the check never writes to the file it
            // verifies.
            SQLiteDatabase sqLiteDatabase = SQLiteDatabase.openDatabase(databaseFile.getPath(), null, 1);
            try {
                if (!sqLiteDatabase.isDatabaseIntegrityOk()) {
                    throw new BackupException("Database integrity check failed", null, 0, 6);
                }
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    StreamUtils.closeFinally(sqLiteDatabase, e);
                }
            }
            sqLiteDatabase.close();
        } catch (SQLException e) {
            throw new BackupException(null, e, 0, 5);
        }
    }

    public static CipherInputStream openDecryptingStream(VarintCodec privateKey, InputStream inputStream) throws BackupException, IOException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
        // Header: three-byte magic followed by the length of the IV
        byte[] headerBuffer = new byte[4];
        // Bytes 0 to 2 hold the magic and byte 3 the IV length, and a wrong magic is rejected
        // before any cipher is built.
        inputStream.read(headerBuffer, 0, 4);
        String headerTitle = new String(headerBuffer, 0, 3, Charsets.UTF_8);
        if (!headerTitle.equals(HEADER_TITLE)) {
            throw new BackupException(null, null, 1, 3);
        }
        byte lengthByte = headerBuffer[3];
        // AES/CBC takes a 16-byte IV, so a usable header has 16 as its fourth byte; any other
        // length makes cipher.init throw InvalidAlgorithmParameterException.
        byte iv[] = new byte[lengthByte];
        inputStream.read(iv, 0, iv.length);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // Mode 2 is Cipher.DECRYPT_MODE; the returned stream starts right after the IV and
        // decrypts and strips the PKCS5 padding as it is read.
        cipher.init(2, createKey(privateKey), new IvParameterSpec(iv));
        return new CipherInputStream(inputStream, cipher);
    }

    public static void copyFiles(File src, File dest, boolean overwrite) throws BackupException {
        try {
            // Lets the compiler accept the IOException catch below
            if (false) {
                throw (IOException) null;
            }
            // With overwrite false an existing dest makes copyTo fail, and that IOException, like
            // any other I/O error, becomes a BackupException.
            FilesKt.copyTo(src, dest, overwrite, 8192);
        } catch (IOException e) {
            throw new BackupException(null, e, 0, 5);
        }
    }

    public static void zipDirectory(File dir, ZipOutputStream zos, String pathPrefix) throws IOException {
        // listFiles returns null for a non-directory or on an I/O error, in which case nothing is
        // written.
        File[] children = dir.listFiles();
        if (children != null) {
            for (File file : children) {
                String absolutePath;
                // Entry names are relative to the first call's folder: the root passes a null
                // prefix, and each nested level passes its parent's entry name.
                if (pathPrefix != null) {
                    absolutePath = Messages.concat3(pathPrefix, File.separator, file.getName());
                } else {
                    absolutePath = file.getName();
                }
                if (file.isDirectory()) {
                    // A trailing separator marks the entry as a folder; it is closed empty before
                    // its children are written under it.
                    ZipEntry zipEntry = new ZipEntry(Messages.concat(absolutePath, File.separator));
                    zipEntry.setTime(file.lastModified());
                    zipEntry.setSize(file.length());
                    zos.putNextEntry(zipEntry);
                    zos.closeEntry();
                    zipDirectory(file, zos, absolutePath);
                } else {
                    ZipEntry zipEntry2 = new ZipEntry(absolutePath);
                    zipEntry2.setTime(file.lastModified());
                    zipEntry2.setSize(file.length());
                    zos.putNextEntry(zipEntry2);
                    // Contents are streamed into the open entry through an 8192-byte buffer; on
                    // failure the input is closed by closeFinally and the error rethrown,
                    // otherwise the input and then the entry are closed.
                    FileInputStream input = new FileInputStream(file);
                    try {
                        kotlin.io.ByteStreamsKt.copyTo(input, zos, 8192);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            StreamUtils.closeFinally(input, e);
                        }
                    }
                    input.close();
                    zos.closeEntry();
                }
            }
        }
    }

}
