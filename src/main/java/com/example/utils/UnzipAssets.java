/*
 * Extracts a zip file bundled in the app's assets into the app's private data directory, and does
 * so only once per install. releaseData reads a boolean flag from private preferences, calls unZip
 * with override off, and sets the flag only after unZip returns without throwing. unZip streams
 * the entries through a ZipInputStream, creates folders and files under the output path, and
 * copies each file's bytes through one shared buffer.
 */
package com.example.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class UnzipAssets {

    //解压assets的zip压缩文件到指定目录
    public static void releaseData(Context context,String name) {
        // The preferences name "yqqsdata" and the key "isFisrt" must stay exactly as spelled,
        // because changing either one reads as an unset flag and the extraction runs again.
        SharedPreferences sharedPreferences = context.getSharedPreferences("yqqsdata" ,Context.MODE_PRIVATE);
        // This is the parent of the files directory, so entries land beside files/ rather than
        // inside it.
        String unzipLocation=context.getFilesDir().getParent();
        try {
            boolean released = sharedPreferences.getBoolean("isFisrt",false);
            if(!released)
            {
                // override is false, so files that already exist are kept; if unZip throws, the
                // flag stays false and the next call tries again.
                unZip(context,name,unzipLocation,false);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putBoolean("isFisrt",true);
                // commit writes synchronously, so the flag is stored before releaseData returns.
                editor.commit();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

        /**
         * zip解压缩
         *
         * @param zipFileString    assets中的zip文件名
         * @param outPathString    输出路径
         * @param override         是否覆盖文件
         * @throws IOException
         */
        public static void unZip(Context context,String zipFileString, String outPathString, boolean override) throws IOException {
            File outPath = new File(outPathString);
            if (!outPath.exists()) {
                outPath.mkdirs();
                Log.e("创建目录成功", outPath.mkdirs() + "");
            }
            // try-with-resources closes the asset stream even when an entry fails part way.
            try (ZipInputStream inZip = new ZipInputStream(context.getAssets().open(zipFileString))) {
                ZipEntry zipEntry;
                String szName = "";
                // A single 1 MiB buffer (1024 * 1024 bytes) is reused for every entry.
                byte[] buff=new byte[1024 * 1024];
                // getNextEntry moves to the start of the next entry's data and skips any unread
                // bytes of the current one, which is how skipped files get passed over.
                while ((zipEntry = inZip.getNextEntry()) != null) {
                    szName = zipEntry.getName();

                    if (zipEntry.isDirectory()) {
                        //获取部件的文件夹名
                        File folder = new File(outPathString+ File.separator + szName);
                        // With override off, a folder that already exists is left alone.
                        if (override||!folder.exists()) {
                            folder.mkdirs();
                        }
                    } else {
                        // The entry name is appended to the output path as given, including any
                        // subfolders it contains.
                        File file = new File(outPathString + File.separator  + szName);
                        if (override||!file.exists()) {
                            // Parent folders are created first, because a file entry can arrive
                            // before its folder entry or with no folder entry at all.
                            file.getParentFile().mkdirs();
                            file.createNewFile();
                            // 获取文件的输出流
                            try (FileOutputStream out = new FileOutputStream(file)) {
                                int len;
                                // 读取（字节）字节到缓冲区
                                while ((len = inZip.read(buff)) > 0) {
                                    // 从缓冲区（0）位置写入（字节）字节
                                    out.write(buff, 0, len);
                                }
                            }
                        }
                    }
                }
            }
        }
    }
