/*
 * Static helpers for the local file system and for images: deleting, sizing and copying files,
 * formatting byte counts as bare numbers with no unit, checking external storage, resolving a
 * content Uri to a file path, reading a bitmap from Fresco's in-memory cache and saving a bitmap
 * into the device gallery. The methods share no state and can be called in any order. The
 * recursive ones walk a directory tree depth-first, so each directory's children are handled
 * before the directory itself.
 */
package com.tortatix.movies.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.image.CloseableBitmap;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.request.ImageRequest;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;

/**
 * 文件工具类
 */
public class FileUtils {
    private static final String TAG="FileUtil";
    private static String storageDir;

    /**
     * 根据文件的绝对路径判断并删除该文件
     * @param filePath 文件绝对路径
     * @return true：删除成功；false：删除失败
     */
    public static boolean deleteFile(String filePath) {
        // Returns false both when the path does not exist and when File.delete fails, so a caller
        // cannot tell the two cases apart.
        boolean result=false;
        //如果要删除的文件存在
        File targetFile=new File(filePath);
        if (targetFile.exists()) {
            if (targetFile.delete()) {
                result=true;
            }
        }
        return result;
    }

    /**
     * Returns how many files and directories were actually removed. A directory's children are
     * deleted first because File.delete only removes an empty directory; the directory then adds
     * one if it goes too. A null argument returns 0.
     */
    public static int deleteRecursively(File file) {
        int result=0;
        if (file != null) {
            if (file.isDirectory()) {
                File[] files=file.listFiles();
                for (File childFile:files) {
                    result+=deleteRecursively(childFile);
                }
                result+=(file.delete() ? 1:0);
            } else {
                Log.i(TAG, file.getName()+" deleted");
                result+=(file.delete() ? 1:0);
            }
        }
        return result;
    }

    /**
     * Returns a plain file's own length, or the sum of File.length over every file beneath a
     * directory; directory entries add nothing themselves, and null yields 0.
     */
    public static long getFileSize(File pFile) {
        long fileSize=0;
        if (pFile != null) {
            if (pFile.isDirectory()) {
                File[] files=pFile.listFiles();
                for (File file:files) {
                    fileSize+=getFileSize(file);
                }
            } else {
                fileSize=pFile.length();
            }

            return fileSize;
        }
        return 0;
    }

    /**
     * Scales by powers of 1024 and returns only the number, with no unit, so the caller must know
     * which band applied: below 1024 the raw count, then KB, MB or GB with two decimals. Example:
     * 1536 gives 1536/1024 = 1.5, printed as 1.50.
     */
    public static String formatSize(long size) {
        DecimalFormat formatKb=new DecimalFormat("#.00");
        if (size < 1024) {
            return (size)+"";
        } else if (size < 1024*1024) {
            return formatKb.format(size/(1024*1.0))+"";
        } else if (size < 1024*1024*1024) {
            return formatKb.format(size/(1024*1024*1.0))+"";
        } else {
            return formatKb.format(size/(1024*1024*1024*1.0))+"";
        }
    }

    /**
     * Works like formatSize but uses decimal bands of 1000 and always rounds up to two decimals.
     * Dividing by 10 (or 10^4, 10^7) and taking ceil gives hundredths of a KB, MB or GB. Example:
     * 1234 bytes gives ceil(123.4) = 124, and 124/100 prints as 1.24.
     */
    public static String formatSizeRounded(long size) {
        DecimalFormat formatKb=new DecimalFormat("#.00");
        if (size < 1000) {
            return (size)+"";
        } else if (size < 1000*1000) {
            double sizeKb=Math.ceil(size/10.0);
            return formatKb.format(sizeKb/100.0)+"";
        } else if (size < 1000*1000*1000) {
            double sizeMb=Math.ceil(size/(10000.0));
            return formatKb.format(sizeMb/100.0)+"";
        } else {
            double sizeGb=Math.ceil(size/(10000000.0));
            return formatKb.format(sizeGb/100.0)+"";
        }
    }

    /**
     * Copies the file in 1 KB chunks, replacing any existing destination. Returns false if the
     * source is missing or any stream call throws, and true once the read loop reaches end of
     * stream.
     */
    public static boolean copyFile(String sourcePath, String destPath) {
        File sourceFile=new File(sourcePath); // 要复制的文件
        File destFile=new File(destPath); // 要粘贴到的文件
        if (!sourceFile.exists()) {
            return false;
        }
        // 判断是否存在这么个文件，存在的话删了
        if (destFile.exists()) {
            // Removing the old file first means none of its bytes remain behind the new content.
            destFile.delete();
        }
        // 分别定义文件输入/输出流对象
        FileInputStream fis=null;
        FileOutputStream fos=null;
        try {
            // 建立文件输入/输出流对象
            fis=new FileInputStream(sourceFile);
            fos=new FileOutputStream(destFile);

            // 每次读取的字节数
            int temp=0;
            // 定义缓存数组
            byte[] buf=new byte[1024];
            while (true) {
                temp=fis.read(buf);
                // -1 marks end of stream. An empty source exits here at once and still leaves an
                // empty destination file with a true result.
                if (temp == -1) {
                    break;
                }
                // 如果没有读完，缓存区就直接输出对应长度大小的字节
                fos.write(buf, 0, temp);
            }
            return true;
        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Runs on the success and failure paths alike, including after the return true above,
            // so both streams are closed whenever they were opened.
            try {
                // 关闭输入流
                if (fis != null) {
                    fis.close();
                }
                /* 关闭输出流 */
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * 判断SD卡是否已经安装
     * @return true：安装了SD卡；false：没有安装SD卡
     */
    public static boolean isExternalStorageMounted() {
        // Only MEDIA_MOUNTED counts, so a read-only mount reports false.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * Queries the MediaStore DATA column for the given content Uri and returns its value from the
     * first row. Because the cursor comes from managedQuery, the Activity manages its lifecycle.
     */
    public static String getRealPathFromUri(Activity activity, Uri contentUri) {

        String[] proj={MediaStore.Images.Media.DATA};

        @SuppressWarnings("deprecation")
        Cursor cursor=activity.managedQuery(contentUri, proj, null, null, null);

        int column_index=cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        return cursor.getString(column_index);
    }

    /**
     * 从Fresco的缓冲中获取Bitmap对象
     */
    public static Bitmap getCachedBitmap(Uri uri) {
        Bitmap bitmap=null;
        ImagePipeline imagePipeline=Fresco.getImagePipeline();
        ImageRequest imageRequest=ImageRequest.fromUri(uri);
        // fetchImageFromBitmapCache looks only at the decoded-bitmap memory cache, never at disk
        // or network. With CallerThreadExecutor the result is available synchronously, so
        // getResult is null when the image is not cached.
        DataSource<CloseableReference<CloseableImage>> dataSource=imagePipeline.fetchImageFromBitmapCache(imageRequest, CallerThreadExecutor.getInstance());
        try {
            CloseableReference<CloseableImage> imageReference=dataSource.getResult();
            if (imageReference == null)
                return null;
            try {
                bitmap=((CloseableBitmap)imageReference.get()).getUnderlyingBitmap();

                if (bitmap != null) {
                    // A copy, as the cache may recycle its own once the reference is closed below.
                    return bitmap.copy(bitmap.getConfig(), false);
                }
                return null;
            } finally {
                // The image reference and then the data source are released on every path,
                // including the early null returns.
                CloseableReference.closeSafely(imageReference);
            }
        } finally {
            dataSource.close();
        }
    }

    /**
     * Writes the bitmap as a quality-100 JPEG, named after the current time in milliseconds, into
     * an ExampleCinema folder on external storage. It then inserts the file into MediaStore and
     * asks the media scanner to index it. Write and insert failures are only printed, and the
     * later steps still run.
     */
    public static void saveBitmapToGallery(Context context, Bitmap bmp) {
        // 首先保存图片
        File appDir=new File(Environment.getExternalStorageDirectory(), "ExampleCinema");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        String fileName=System.currentTimeMillis()+".jpg";
        File file=new File(appDir, fileName);
        try {
            FileOutputStream fos=new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // 其次把文件插入到系统图库
        try {
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), fileName, null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // 最后通知图库更新
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://"+file.getPath())));
    }
}
