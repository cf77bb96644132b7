/*
 * Resolves app-specific folders for pictures and audio, deletes them, and turns a picked image Uri
 * into a compressed JPEG file. Every folder lookup goes through getExternalFilesDir, which falls
 * back to a subfolder of internal storage when external storage is unavailable, so callers get a
 * File whichever storage is present. The image path runs from resizeAndCompressImage to
 * resizeImage (decode, EXIF rotation, downscale) and then to compressImage (write a JPEG, lowering
 * quality until it is under a size limit). The one-time picture cleanup depends on a flag kept in
 * AppPref.
 */
package com.evleria.passpayapp.util;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;

import androidx.exifinterface.media.ExifInterface;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.pref.AppPref;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.io.FileUtils;

import timber.log.Timber;

public class FileUtil {
    
    /**
     * These constants are relative paths passed as the type argument of getExternalFilesDir, so
     * they produce nested subfolders; for example, PATH_PICTURES_CHAT resolves to a Chat folder
     * inside Pictures.
     */
    public static final String DIRECTORY_PICTURES = "Pictures";
    public static final String PATH_PICTURES_DOCUMENTS = DIRECTORY_PICTURES+ "/Documents";
    public static final String PATH_PICTURES_DELIVERY = DIRECTORY_PICTURES+ "/Delivery";
    public static final String PATH_PICTURES_CHAT = DIRECTORY_PICTURES+ "/Chat";
    
    private static final String DIRECTORY_AUDIOS = "Audios";
    /**
     * The trailing slash lets getPathAudioTopics append a topic id directly.
     */
    private static final String PATH_AUDIOS_TOPICS = DIRECTORY_AUDIOS + "/Topics/";
    public static final String PATH_AUDIOS_CURRENT_ORDER = DIRECTORY_AUDIOS + "/CurrentOrder";
    
    /**
     * Returns the app-specific external folder for type. When that is null, as when external
     * storage is not mounted, it returns a folder of the same name under getFilesDir instead. The
     * mkdirs result is ignored, so the fallback folder may not exist. It never returns null,
     * because both branches return a File.
     */
    private static File getExternalFilesDir(Context context, String type) {
        
        File exteralDirectory = context.getExternalFilesDir(type);
        if(exteralDirectory != null) return exteralDirectory;
        
        final File internalDirectory = new File(context.getFilesDir(), type);
        if(!internalDirectory.exists())
            internalDirectory.mkdirs();
        return internalDirectory;
    }
    
    /**
     * Get dir pictures in app directory
     *
     * @return directory pictures in app directory
     */
    private static File getDirPictures(Context context) {
        return getExternalFilesDir(context, Environment.DIRECTORY_PICTURES);
    }
    
    /**
     * type may be a relative path such as PATH_PICTURES_DOCUMENTS, not only a single folder name.
     */
    public static File getDirPictures(Context context, String type) {
        return getExternalFilesDir(context, type);
    }
    
    /**
     * Delete all file from app directory - only once
     */
    public static void deleteFilesFromDirectoryPictures(Context context) {
        
        // The flag is set even if some deletes failed, so once it is set later calls never retry
        // the wipe.
        if (!AppPref.isDeletedFilesInDirectoryPictures()) {
            
            File dirPictures = getDirPictures(context);
            deleteFilesInDirectory(dirPictures);
            
            AppPref.setDeletedFilesInDirectoryPictures(true);
        }
    }
    
    /**
     * Deletes only regular files directly inside the folder. Subfolders and their contents are
     * left in place, and delete results are ignored.
     */
    private static void deleteFilesInDirectory(File fileDirectory) {
        
        if (fileDirectory != null) {
            
            // validate
            if (fileDirectory.exists() && fileDirectory.isDirectory()) {
                // listFiles returns null on an I/O error, and the next check treats that like an
                // empty folder.
                File[] files = fileDirectory.listFiles();
                if (files != null) {
                    for (File file : files) {
                        if (file.isFile() && file.exists()) {
                            file.delete();
                        }
                    }
                }
            }
            
        }
    }
    
    /**
     * Delete sub directory in Pictures Android
     */
    public static void deleteDirPictures(File dirPath) {
        // dirPath must not be null. FileUtils.deleteDirectory removes the folder recursively; any
        // exception is swallowed, so a failure can leave part of the tree behind.
        if (dirPath.exists()) {
            try {
                FileUtils.deleteDirectory(dirPath);
            } catch (Exception e) {
                //Do nothing
            }
        }
    }
    
    /**
     * Delete the whole folder pictures in Android
     */
    public static void deleteMainDirPictures(Context context) {
        // Removes the whole Pictures tree, including the Documents, Delivery and Chat subfolders,
        // because they are nested under it.
        File mainDirPicture = getExternalFilesDir(context, DIRECTORY_PICTURES);
        if (mainDirPicture != null && mainDirPicture.exists()) {
            try {
                FileUtils.deleteDirectory(mainDirPicture);
            } catch (Exception e) {
                //Do nothing
            }
        }
    }
    
    /**
     * Builds a relative path for getDirAudios; for example, "abc" gives "Audios/Topics/abc".
     */
    public static String getPathAudioTopics(String topicUUId) {
        return PATH_AUDIOS_TOPICS + topicUUId;
    }
    
    public static File getDirAudios(Context context, String fileName) {
        return getExternalFilesDir(context, fileName);
    }
    
    /**
     * fileName is a relative path such as the output of getPathAudioTopics or
     * PATH_AUDIOS_CURRENT_ORDER. The folder and everything under it is deleted, and errors are
     * ignored.
     */
    public static void deleteDirAudios(Context context, String fileName) {
        File dirAudios = getDirAudios(context, fileName);
        if (dirAudios != null && dirAudios.exists()) {
            try {
                FileUtils.deleteDirectory(dirAudios);
            } catch (Exception e) {
                //Do nothing
            }
        }
    }
    
    /**
     * Delete the whole folder audios in Android
     */
    public static void deleteMainDirAudios(Context context) {
        // Covers both the Topics and CurrentOrder folders, because both sit under Audios.
        File mainDirAudio = getExternalFilesDir(context, DIRECTORY_AUDIOS);
        if (mainDirAudio != null && mainDirAudio.exists()) {
            try {
                FileUtils.deleteDirectory(mainDirAudio);
            } catch (Exception e) {
                //Do nothing
            }
        }
    }
    
    /**
     * Returns the written JPEG inside dirPictures. It returns null when the Uri cannot be opened
     * or decoded, because compressImage checks for a null bitmap, and also when writing fails.
     * resizeMax bounds the longer side in pixels, and sizeLimitation is in kilobytes.
     */
    public static File resizeAndCompressImage(Uri imageUri, ContentResolver resolver,
            File dirPictures, int resizeMax, int sizeLimitation) {
        
        Bitmap resizeBitmap = resizeImage(imageUri, resolver, resizeMax);
        return compressImage(resizeBitmap, dirPictures, sizeLimitation);
        
    }
    
    private static Bitmap resizeImage(Uri imageUri, ContentResolver resolver, int resizeMax) {
        
        Bitmap resizedBitmap = null;
        InputStream is = null;
        ParcelFileDescriptor parcelFileDescriptor = null;
        
        try {
            
            int width_tmp, height_tmp;
            
            // Pixels are decoded from a file descriptor, while the EXIF tags are read later from a
            // separate stream opened on the same Uri. Both handles are closed in the finally
            // block.
            parcelFileDescriptor = resolver.openFileDescriptor(imageUri, "r");
            
            if (parcelFileDescriptor == null) {
                return null;
            }
            
            FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
            
            Bitmap originalBitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor);
            
            // null here means the content is not a decodable image.
            if (originalBitmap == null) {
                return null;
            }
            
            is = resolver.openInputStream(imageUri);
            // If the stream cannot be opened, the image keeps the orientation it was decoded in.
            if (is != null) {
                ExifInterface exif = new ExifInterface(is);
                int orientaion = exif
                        .getAttributeInt(ExifInterface.TAG_ORIENTATION,
                                ExifInterface.ORIENTATION_NORMAL);
                int degree;
                // Only the three pure rotations are handled. Mirrored or transposed orientations
                // fall to degree 0 and are left as decoded.
                switch (orientaion) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        degree = 90;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        degree = 180;
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        degree = 270;
                        break;
                    default:
                        degree = 0;
                        break;
                }
                if (degree != 0) {
                    Timber.e("ROTATION: %d", degree);
                    Matrix matrix = new Matrix();
                    matrix.postRotate(degree);
                    Bitmap rotatedBitmap =
                            Bitmap.createBitmap(originalBitmap, 0, 0, originalBitmap.getWidth(),
                                    originalBitmap.getHeight(), matrix, true);
                    // createBitmap can return the same instance, so the source is recycled only
                    // when a new bitmap was made.
                    if (rotatedBitmap != originalBitmap)
                        originalBitmap.recycle();
                    originalBitmap = rotatedBitmap;
                }
            }
            
            // Width and height are read after rotation, so a 90 or 270 degree turn has already
            // swapped them.
            width_tmp = originalBitmap.getWidth();
            height_tmp = originalBitmap.getHeight();
            
            int finalWidth, finalHeight;
            // Scales the longer side down to resizeMax and keeps the aspect ratio with integer
            // division. For example, with resizeMax 1280, a 4000x3000 image becomes 1280x960 and a
            // 3000x4000 image becomes 960x1280. A square image takes the else branch. Images
            // already within bounds are returned unscaled.
            if (width_tmp > resizeMax || height_tmp > resizeMax) {
                if (width_tmp > height_tmp) {
                    finalWidth = resizeMax;
                    finalHeight = height_tmp * resizeMax / width_tmp;
                } else {
                    finalHeight = resizeMax;
                    finalWidth = width_tmp * resizeMax / height_tmp;
                }
                // With filter set to false, scaling skips bilinear filtering.
                resizedBitmap = Bitmap.createScaledBitmap(originalBitmap, finalWidth, finalHeight,
                        false);
                
            } else {
                resizedBitmap = originalBitmap;
            }
            return resizedBitmap;
        } catch (IOException e) {
            return null;
        } finally {
            // Both handles are closed on every path, including the early returns and the
            // IOException return.
            if (parcelFileDescriptor != null) {
                try {
                    parcelFileDescriptor.close();
                } catch (IOException ignored) {
                }
            }
            if (is != null) {
                try {
                    is.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
    
    private static File compressImage(Bitmap resizedBitmap, File dirPictures, int sizeLimitation) {
        
        if (resizedBitmap == null) {
            return null;
        }
        
        File rvToReturn = null;
        // sizeLimitation is in kilobytes; for example, 500 gives a limit of 512000 bytes.
        int size = sizeLimitation * 1024;
        
        try {
            
            // The file name comes from the current millisecond timestamp.
            String fileName = "IMG_COMPRESS_" + System.currentTimeMillis() + ".jpg";
            
            FileOutputStream outputStream = null;
            rvToReturn = new File(dirPictures, fileName);
            
            // getByteCount is the size of the uncompressed pixel buffer, not the JPEG size. A
            // 1000x800 bitmap at 4 bytes per pixel counts as 3200000 bytes, so it enters the loop
            // against a 512000 limit. A bitmap under the limit is written once at quality 100,
            // without checking the file length.
            if (resizedBitmap.getByteCount() > (size)) {
                // lower the JPEG quality step by step (90, 80, ... 10) until the file fits
                for (int i = 1; i < 10; i++) {
                    // Each pass reopens the stream on the same file and truncates it, so only the
                    // latest attempt stays on disk.
                    outputStream = new FileOutputStream(rvToReturn);
                    int percent = 100 - (10 * i);
                    resizedBitmap
                            .compress(Bitmap.CompressFormat.JPEG, percent, outputStream);
                    outputStream.close();
                    Timber.e("Compressed size: %d, quality: %d", rvToReturn.length(), percent);
                    // If no quality down to 10 fits, the loop ends and the quality-10 file is
                    // returned anyway.
                    if (rvToReturn.length() <= size) {
                        return rvToReturn;
                    }
                }
            } else {
                outputStream = new FileOutputStream(rvToReturn);
                resizedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                outputStream.close();
            }
            
        } catch (IOException exception) {
            Timber.e("Can't get original image bitmap");
            return null;
        }
        
        return rvToReturn;
    }
    
    public static File getPassPayDirectory(Context context) {
        // Uses the shared public Pictures folder, not app-specific storage. The mkdirs results are
        // ignored, so the returned folder may not exist if creation fails.
        File picturePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!picturePath.exists()) {
            Timber.e("picturePath is not exist");
            picturePath.mkdirs();
        } else {
            Timber.e("picturePath is exist");
        }
        
        // The subfolder is named after the app_name string resource.
        File dirPath = new File(picturePath, "/" + context.getResources().getString(R.string.app_name));
        if (!dirPath.exists()) {
            Timber.e("dirPath is not exist");
            dirPath.mkdirs();
        } else {
            Timber.e("dirPath is exist");
        }
        return dirPath;
    }
    
    public static Bitmap getBitmapFromFile(File fileImage){
        
        // Decodes the full image at ARGB_8888 without downsampling. decodeFile returns null if the
        // file is missing or is not an image.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = false;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;

        String filePath = fileImage.getPath();
        return BitmapFactory.decodeFile(filePath, options);
    }
    
}
