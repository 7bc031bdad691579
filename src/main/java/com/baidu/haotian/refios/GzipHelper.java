package com.baidu.haotian.refios;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public abstract class GzipHelper {
    public static final String GZIP_SUFFIX = ".gz";
    public static final int BUFFER_SIZE = 2048;

    public static void decompress(File file) throws IOException {
        decompress(file, true);
    }

    /**
     * The source is deleted only after the output is closed, so an exception during decompression
     * keeps the source file.
     */
    public static void decompress(File file, boolean deleteSource) throws IOException {
        // Every ".gz" in the whole path is removed, not just a trailing one. For example,
        // "data.gz" becomes "data", and any existing file with that name is overwritten.
        String outputPath = file.getPath().replace(GZIP_SUFFIX, "");
        if (outputPath.equals(file.getPath())) {
            throw new IOException("Output path equals input path: " + outputPath);
        }
        FileInputStream fileInputStream = new FileInputStream(file);
        FileOutputStream fileOutputStream = new FileOutputStream(outputPath);
        decompress(fileInputStream, fileOutputStream);
        fileInputStream.close();
        fileOutputStream.flush();
        fileOutputStream.close();
        if (deleteSource) {
            file.delete();
        }
    }

    /**
     * Copies in BUFFER_SIZE chunks until end of stream. Closing the GZIP stream also closes
     * inputStream, but outputStream is left open for the caller. Input that is not GZIP fails in
     * the constructor.
     */
    public static void decompress(InputStream inputStream, OutputStream outputStream) throws IOException {
        GZIPInputStream gzip = new GZIPInputStream(inputStream);
        byte[] bytes = new byte[BUFFER_SIZE];
        while (true) {
            int read = gzip.read(bytes, 0, BUFFER_SIZE);
            if (read != -1) {
                outputStream.write(bytes, 0, read);
            } else {
                gzip.close();
                return;
            }
        }
    }

    public static void decompress(String path) throws IOException {
        decompress(path, true);
    }

    public static void decompress(String path, boolean deleteSource) throws IOException {
        decompress(new File(path), deleteSource);
    }

    public static byte[] decompress(byte[] data) throws IOException {
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(data);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        decompress(byteArrayInputStream, byteArrayOutputStream);
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        byteArrayOutputStream.flush();
        byteArrayOutputStream.close();
        byteArrayInputStream.close();
        return byteArray;
    }

    public static void compress(File file) throws IOException {
        compress(file, true);
    }

    /**
     * As with decompress, the source is deleted only once the output has been written and closed.
     */
    public static void compress(File file, boolean deleteSource) throws IOException {
        FileInputStream fileInputStream = new FileInputStream(file);
        // Appends ".gz" to the full path. For example, "log.txt" becomes "log.txt.gz", replacing
        // any file already there.
        FileOutputStream fileOutputStream = new FileOutputStream(file.getPath() + GZIP_SUFFIX);
        compress(fileInputStream, fileOutputStream);
        fileInputStream.close();
        fileOutputStream.flush();
        fileOutputStream.close();
        if (deleteSource) {
            file.delete();
        }
    }

    public static void compress(InputStream inputStream, OutputStream outputStream) throws IOException {
        GZIPOutputStream gzip = new GZIPOutputStream(outputStream);
        byte[] bytes = new byte[BUFFER_SIZE];
        while (true) {
            int read = inputStream.read(bytes, 0, BUFFER_SIZE);
            if (read != -1) {
                gzip.write(bytes, 0, read);
            } else {
                // finish writes the GZIP trailer. Without it the output is truncated. close then
                // also closes outputStream.
                gzip.flush();
                gzip.finish();
                gzip.close();
                return;
            }
        }
    }

    public static void compress(String path) throws IOException {
        compress(path, true);
    }

    public static void compress(String path, boolean deleteSource) throws IOException {
        compress(new File(path), deleteSource);
    }

    public static byte[] compress(byte[] data) throws IOException {
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(data);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        compress(byteArrayInputStream, byteArrayOutputStream);
        // toByteArray still works after compress has closed the stream, because closing a
        // ByteArrayOutputStream has no effect.
        byte[] byteArray = byteArrayOutputStream.toByteArray();
        byteArrayOutputStream.flush();
        byteArrayOutputStream.close();
        byteArrayInputStream.close();
        return byteArray;
    }
}
