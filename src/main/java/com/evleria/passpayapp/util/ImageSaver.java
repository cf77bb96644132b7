/*
 * Writes a downloaded OkHttp response body into the device gallery under Pictures/<app name>.
 * saveImageToGallery normalises the file name, then uses a MediaStore insert on Android 10 and
 * later, or a direct file write into public Pictures plus a media scan on older versions. Both
 * paths stream the body through copyBodyToStream, which shows a toast on the main thread when the
 * disk is full and then rethrows. Both paths remove partial output and return false on failure.
 */
package com.evleria.passpayapp.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.Toast;

import com.evleria.passpayapp.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;
import java.util.Objects;

import okhttp3.ResponseBody;

public final class ImageSaver {

  private ImageSaver() {}

  /**
   * Lưu ảnh về bộ nhớ máy (Android 10+: MediaStore, <10: Pictures public + MediaScanner).
   *
   * @param context      Application context hoặc Activity (sẽ tự lấy appContext)
   * @param body         ResponseBody từ OkHttp download
   * @param filenameBase tên file không cần/đuôi (ví dụ "stamped_123"), đuôi sẽ tự gắn nếu thiếu
   * @return true nếu lưu thành công; false nếu thất bại
   */
  public static boolean saveImageToGallery(Context context, ResponseBody body, String filenameBase) {
    // filenameBase must not be null. The helpers receive the application context rather than the
    // context passed in.
    String filename = ensureExtension(filenameBase);
    Context appCtx = context.getApplicationContext();

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      return saveImageModern(appCtx, body, filename); // Android 10+
    } else {
      return saveImageLegacy(appCtx, body, filename); // Android 9-
    }
  }

  // ---- Helpers ----

  private static String ensureExtension(String name) {
    // The check is case-insensitive using Locale.US. For example, "photo.PNG" is kept as is,
    // "stamped_123" becomes "stamped_123.jpg", and "scan.gif" becomes "scan.gif.jpg".
    String lower = name.toLowerCase(Locale.US);
    if (!(lower.endsWith(".jpg") || lower.endsWith(".jpeg")
            || lower.endsWith(".png") || lower.endsWith(".webp"))) {
      return name + ".jpg";
    }
    return name;
  }

  private static String guessMimeType(String filename) {
    // The type is picked by suffix; for example, "photo.PNG" gives image/png, and both .jpg and
    // .jpeg give image/jpeg.
    String lower = filename.toLowerCase(Locale.US);
    if (lower.endsWith(".png")) return "image/png";
    if (lower.endsWith(".webp")) return "image/webp";
    if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) return "image/jpeg";
    return "image/jpeg";
  }

  private static void showNoSpaceToast(Context context) {
    Runnable toast = () -> Toast.makeText(context.getApplicationContext(),
            "No storage space is available", Toast.LENGTH_SHORT).show();
    // A Toast has to be shown from a looper thread, so calls made from a background thread are
    // posted to the main looper.
    if (Looper.myLooper() == Looper.getMainLooper()) {
      toast.run();
    } else {
      new Handler(Looper.getMainLooper()).post(toast);
    }
  }

  private static void copyBodyToStream(Context context, ResponseBody body, OutputStream os) throws IOException {
    // Copies in 4 KB chunks until read returns -1, then flushes. The output stream stays open for
    // the caller to close.
    byte[] buffer = new byte[4 * 1024];
    InputStream is = null;
    try {
      is = body.byteStream();
      int read;
      while ((read = is.read(buffer)) != -1) {
        os.write(buffer, 0, read);
      }
      os.flush();
    } catch (IOException e) {
      // A full disk is detected only by this exact exception message; any other IOException skips
      // the toast. In both cases the exception is rethrown so the caller can discard partial
      // output.
      if (Objects.equals(e.getMessage(), "No space left on device")) {
        showNoSpaceToast(context);
      }
      throw e;
    } finally {
      if (is != null) try { is.close(); } catch (IOException ignored) {}
    }
  }

  // ---- Implementations ----

  private static boolean saveImageModern(Context context, ResponseBody body, String filename) {
    ContentResolver resolver = context.getContentResolver();
    ContentValues cv = new ContentValues();
    String mime = guessMimeType(filename);

    // IS_PENDING set to 1 keeps the new entry hidden from other apps while it is being written.
    cv.put(MediaStore.Images.Media.DISPLAY_NAME, filename);
    cv.put(MediaStore.Images.Media.MIME_TYPE, mime);
    cv.put(MediaStore.Images.Media.RELATIVE_PATH,
            Environment.DIRECTORY_PICTURES + File.separator + context.getString(R.string.app_name));
    cv.put(MediaStore.Images.Media.IS_PENDING, 1);

    Uri uri = null;
    OutputStream os = null;

    try {
      Uri collection = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);
      uri = resolver.insert(collection, cv);
      // A null insert result is turned into an IOException, so it reaches the same catch and the
      // method returns false.
      if (uri == null) throw new IOException("Failed to create new MediaStore record");

      os = resolver.openOutputStream(uri);
      if (os == null) throw new IOException("Failed to open output stream");

      copyBodyToStream(context, body, os);

      // Done writing
      cv.clear();
      // cv is cleared first so the update sends only the IS_PENDING flag, and setting it to 0
      // publishes the entry.
      cv.put(MediaStore.Images.Media.IS_PENDING, 0);
      resolver.update(uri, cv, null, null);

      return true;
    } catch (IOException e) {
      // A row created before the failure is deleted, so no pending entry is left behind.
      if (uri != null) {
        resolver.delete(uri, null, null);
      }
      return false;
    } finally {
      if (os != null) try { os.close(); } catch (IOException ignored) {}
    }
  }

  private static boolean saveImageLegacy(Context context, ResponseBody body, String filename) {
    String mime = guessMimeType(filename);
    // Writes directly to the shared public Pictures folder. If the app subfolder cannot be
    // created, the save fails before any body data is read.
    File picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
    File outDir = new File(picturesDir, context.getString(R.string.app_name));
    if (!outDir.exists()) {
      if (!outDir.mkdirs()) {
        return false;
      }
    }
    // An existing file with the same name is overwritten.
    File outFile = new File(outDir, filename);

    try (OutputStream os = new FileOutputStream(outFile)) {
      copyBodyToStream(context, body, os);

      // Quét MediaStore để hiện trong Gallery
      MediaScannerConnection.scanFile(
              context,
              new String[]{outFile.getAbsolutePath()},
              new String[]{mime},
              null
      );
      return true;
    } catch (IOException e) {
      // A partially written file is removed on failure.
      if (outFile.exists()) {
        //noinspection ResultOfMethodCallIgnored
        outFile.delete();
      }
      return false;
    }
  }
}
