/*
 * Works with one JSON settings file on disk in three ways: it opens a FileChannel over it, parses
 * its contents into a JSONObject, or overwrites it with the body of a server response. The
 * location is fixed at construction, either as a named file inside the provider's files directory
 * or as a File passed in directly.
 */
package app.launcher;

import kotlin.Unit;
import android.util.Log;

import com.google.firebase.crashlytics.internal.persistence.FileStore;

import dralalio.launcher.util.exception.ParseServerResponseException;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.FileChannel;

import org.json.JSONObject;

public final class SettingsFileStore implements ChannelSource, ResponseSaver {
   public final File settingsFile;

   public SettingsFileStore(FileStore filesProvider) {
      this.settingsFile = new File((File) filesProvider.filesDir, "com.crashlytics.settings.json");
   }

   public SettingsFileStore(File settingsFile) {
      this.settingsFile = settingsFile;
   }

   @Override
   public FileChannel openChannel() throws FileNotFoundException {
      // The caller gets an open channel and must close it. A missing file raises
      // FileNotFoundException.
      return (new FileInputStream(this.settingsFile)).getChannel();
   }

   public JSONObject loadSettings() {
      Log.isLoggable("FirebaseCrashlytics", 3);
      FileInputStream stream = null;
      JSONObject settings;
      try {
         stream = null;
         File settingsFile = this.settingsFile;
         // A missing file, an unreadable file or malformed JSON all yield null rather than an
         // exception. The stream is closed in every case and stays null when the file does not
         // exist.
         if (settingsFile.exists()) {
            stream = new FileInputStream(settingsFile);
            String json = com.google.common.io.CharStreams.toString(new java.io.InputStreamReader(stream, java.nio.charset.StandardCharsets.UTF_8));
            settings = new JSONObject(json);
         } else {
            Log.isLoggable("FirebaseCrashlytics", 2);
            settings = null;
         }
      } catch (Exception e) {
         return null;
      } finally {
         com.google.common.io.Closeables.closeQuietly(stream);
      }
      return settings;
   }

   @Override
   public Object saveResponse(RequestContext context, Drawer drawer) throws ParseServerResponseException {
      IOException failure;
      save: {
         InputStream input = null;
         FileOutputStream output;
         try {
            ResponseContent body = context.body;
            if (body == null) {
               throw new ParseServerResponseException("empty response body", null);
            }
            input = body.getSource().openStream();
            // Opening the output truncates any earlier settings file before the copy begins.
            output = new FileOutputStream(this.settingsFile);
         } catch (IOException e) {
            com.google.common.io.Closeables.closeQuietly(input);
            failure = e;
            break save;
         }

         try {
            StreamUtils.copy(input, output);
         } catch (Throwable copyError) {
            com.google.common.io.Closeables.closeQuietly(input);
            try {
               // closeFinally closes the output and, if closing also fails, attaches that error to
               // copyError as suppressed, so the copy failure is the one rethrown and wrapped.
               kotlin.io.CloseableKt.closeFinally(output, copyError);
               throw copyError;
            } catch (IOException e) {
               failure = e;
               break save;
            }
         }

         com.google.common.io.Closeables.closeQuietly(input);
         try {
            output.close();
         } catch (IOException e) {
            failure = e;
            break save;
         }
         return Unit.INSTANCE;
      }
      // An IOException from opening, copying or closing arrives here and is wrapped with this
      // message.
      throw new ParseServerResponseException("failed to save response to file", failure);
   }
}
