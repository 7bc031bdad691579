/*
 * GZIP-compresses and decompresses data held in byte arrays, streams or files. Every file and path
 * overload ends in the stream pair compress(InputStream, OutputStream) or decompress(InputStream,
 * OutputStream), which copy in BUFFER_SIZE chunks; the byte-array overloads wrap the data in
 * in-memory streams. File methods write next to the source, derive the output name with GZ_SUFFIX,
 * refuse when that name equals the input, and delete the source by default once the copy is done.
 */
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

/**
 * GZIP压缩/解压缩工具类
 *
 */
public abstract class GzipUtils {
	/**
	 * Appended to a path on compression and removed from it on decompression; both file methods
	 * reject the call when this leaves the path unchanged.
	 */
	public static final String GZ_SUFFIX = "";

	/**
	 * Chunk size for both copy loops: a 5000-byte stream is copied as 2048, 2048 and 904 bytes.
	 */
	public static final int BUFFER_SIZE = 2048;

	/**
	 * 文件解压缩
	 * 
	 * @param file
	 * @throws IOException
	 */
	public static void decompress(File file) throws IOException {
		decompress(file, true);
	}

	/**
	 * 文件解压缩
	 * 
	 * @param file
	 * @param delete
	 * @throws IOException
	 */
	public static void decompress(File file, boolean delete) throws IOException {
		// replace removes every occurrence of the suffix in the path, not only a trailing one.
		String outPath = file.getPath().replace(GZ_SUFFIX, "");
		// Without this check the FileOutputStream would truncate the source before it is read.
		if (outPath.equals(file.getPath())) {
			throw new IOException("Output path equals input path: " + outPath);
		}
		FileInputStream fis = new FileInputStream(file);
		FileOutputStream fos = new FileOutputStream(outPath);
		decompress(fis, fos);
		fis.close();
		fos.flush();
		fos.close();
		// The source is deleted only after a successful copy; an exception earlier leaves it in
		// place.
		if(delete) {
			file.delete();
		}
	}

	/**
	 * 数据解压缩
	 * 
	 * @param is
	 * @param os
	 * @throws IOException
	 */
	public static void decompress(InputStream is, OutputStream os) throws IOException {
		// The constructor reads the GZIP header at once, so non-GZIP input fails here with an
		// IOException.
		GZIPInputStream gis = new GZIPInputStream(is);

		int count;
		byte data[] = new byte[BUFFER_SIZE];
		while ((count = gis.read(data, 0, BUFFER_SIZE)) != -1) {
			os.write(data, 0, count);
		}
		// Closing gis also closes is; os is left open for the caller to flush and close.
		gis.close();
	}

	/**
	 * 文件解压缩
	 * 
	 * @param path
	 * @throws IOException
	 */
	public static void decompress(String path) throws IOException {
		decompress(path, true);
	}

	/**
	 * 文件解压缩
	 * 
	 * @param path
	 *            文件绝对路径
	 * @param delete
	 * @throws IOException
	 */
	public static void decompress(String path, boolean delete) throws IOException {
		File file = new File(path);
		decompress(file, delete);
	}

	/**
	 * 数据解压缩
	 * 
	 * @param data
	 * @throws IOException
	 */
	public static byte[] decompress(byte[] data) throws IOException {
		byte[] b = null;

		ByteArrayInputStream bis = new ByteArrayInputStream(data);
		ByteArrayOutputStream bos = new ByteArrayOutputStream();

		decompress(bis, bos);
		// Closing a ByteArrayOutputStream has no effect, so the order of toByteArray and close
		// does not change the result.
		b = bos.toByteArray();
		bos.flush();
		bos.close();
		bis.close();

		return b;
	}

	/**
	 * 文件压缩
	 * 
	 * @param file
	 *            文件
	 * @throws IOException
	 */
	public static void compress(File file) throws IOException {
		compress(file, true);
	}

	/**
	 * 文件压缩
	 * 
	 * @param file
	 *            文件
	 * @param delete
	 * @throws IOException
	 */
	public static void compress(File file, boolean delete) throws IOException {
		String outPath = file.getPath() + GZ_SUFFIX;
		// Same guard as in decompress: an unchanged path would make the output stream truncate the
		// input.
		if (outPath.equals(file.getPath())) {
			throw new IOException("Output path equals input path: " + outPath);
		}
		FileInputStream fis = new FileInputStream(file);

		FileOutputStream fos = new FileOutputStream(outPath);

		compress(fis, fos);

		fis.close();
		fos.flush();
		fos.close();

		if (delete) {
			file.delete();
		}

	}

	/**
	 * 数据压缩
	 * 
	 * @param is
	 * @param os
	 * @throws IOException
	 */
	public static void compress(InputStream is, OutputStream os) throws IOException {

		GZIPOutputStream gos = new GZIPOutputStream(os);

		int count;
		byte data[] = new byte[BUFFER_SIZE];
		while ((count = is.read(data, 0, BUFFER_SIZE)) != -1) {
			gos.write(data, 0, count);
		}

		gos.flush();
		// finish writes the GZIP trailer, and close then also closes os.
		gos.finish();
		gos.close();
	}

	/**
	 * 文件压缩
	 * 
	 * @param path
	 * @throws IOException
	 */
	public static void compress(String path) throws IOException {
		compress(path, true);
	}

	/**
	 * 文件压缩
	 * 
	 * @param path
	 *            文件绝对路径
	 * @param delete
	 * @throws IOException
	 */
	public static void compress(String path, boolean delete) throws IOException {
		File file = new File(path);
		compress(file, delete);
	}

	/**
	 * 数据压缩
	 * 
	 * @param data
	 * @throws IOException
	 */
	public static byte[] compress(byte[] data) throws IOException {
		byte[] b = null;

		ByteArrayInputStream bis = new ByteArrayInputStream(data);
		ByteArrayOutputStream bos = new ByteArrayOutputStream();

		compress(bis, bos);
		// compress has already closed bos through the GZIP stream, but toByteArray still returns
		// the full output because that close has no effect.
		b = bos.toByteArray();
		bos.flush();
		bos.close();
		bis.close();

		return b;
	}
}
